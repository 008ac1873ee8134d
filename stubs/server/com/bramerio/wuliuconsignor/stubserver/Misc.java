// Stand-in backend routes (see StubServer): truck sources and follows, the address book and usual routes,
// messages, notices and news, customer service, feedback and banners; /stub/ routes for what others publish.
package com.bramerio.wuliuconsignor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.bramerio.wuliuconsignor.stubserver.StubServer.array;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.copy;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.empty;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.fail;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.num;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.page;

class Misc {

    static final String[] ADDRESS_KEYS = {"type", "name", "tel", "province", "city", "county", "detailedAddress",
            "longitude", "latitude"};
    static final String[] PLACE_KEYS = {"startProvince", "startCity", "startCounty", "endProvince", "endCity", "endCounty"};

    static void register(StubServer s) {
        // truck sources (open to visitors: an empty token is fine)
        s.routes.put("api/carSource/openCarSourcePage", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : s.where("carSource", r -> matches(c, r))) rows.add(carSourceView(s, c, r));
            return page(rows, c, "list");
        });
        s.routes.put("api/carSource/openDetails",
                c -> carSourceView(s, c, s.mine("carSource", c.i("id"), null, 0, "车源不存在")));
        s.stubs.put("carSource", c -> {
            JSONObject r = c.body;
            if (array(r, "carSourceCars").isEmpty() || array(r, "carRecordPlaces").isEmpty()) {
                throw fail("车源要有 carSourceCars 和 carRecordPlaces");
            }
            for (Object o : array(r, "carSourceCars")) {
                JSONObject car = ((JSONObject) o).getJSONObject("car");
                if (car == null) throw fail("carSourceCars 的每一项要有 car");
                if (car.get("id") == null) car.put("id", s.nextId("car"));
            }
            if (empty(r.get("typeCN"))) r.put("typeCN", "个人车主");
            s.add("carSource", r);
            if (r.get("carOwnerId") == null) r.put("carOwnerId", r.get("id"));
            return r;
        });

        // follows
        s.routes.put("api/myFocusPerson/addOrDelFoucsCar", c -> {
            int uid = c.uid();
            int carOwnerId = c.i("beFocuserId");
            List<JSONObject> mine = s.where("follow", f -> f.getIntValue("focuserId") == uid && f.getIntValue("beFocuserId") == carOwnerId);
            if (!mine.isEmpty()) {
                s.all("follow").removeAll(mine);
                return "已取消关注";
            }
            List<JSONObject> sources = s.where("carSource", r -> r.getIntValue("carOwnerId") == carOwnerId);
            if (sources.isEmpty()) throw fail("车主不存在");
            JSONObject f = new JSONObject();
            f.put("focuserId", uid);
            f.put("beFocuserId", carOwnerId);
            f.put("beFocuserName", sources.get(0).get("carOwnerName"));
            f.put("headImg", sources.get(0).get("logo"));
            f.put("focusType", "car_owner");
            s.add("follow", f);
            return "关注成功";
        });
        s.routes.put("api/myFocusPerson/foucsCarList",
                c -> page(s.owned("follow", "focuserId", c), c, "list"));
        s.routes.put("api/statistics/count", c -> {
            int uid = c.uid();
            List<Integer> carOwners = new ArrayList<>();
            for (JSONObject w : s.where("waybill", w -> w.getIntValue("cargoOwnnerId") == uid)) {
                if (!carOwners.contains(w.getIntValue("carOwnnerId"))) carOwners.add(w.getIntValue("carOwnnerId"));
            }
            JSONObject r = new JSONObject();
            r.put("locCarCount", Cargo.carsInTransit(s, uid).size());
            r.put("recCargoCount", 0);
            r.put("followCargoOwnerCount", 0);
            r.put("followCarOwnerCount", s.where("follow", f -> f.getIntValue("focuserId") == uid).size());
            r.put("fimiliarCarCount", carOwners.size());
            return r;
        });

        // address book
        s.routes.put("ofenLocation/page", c -> {
            List<JSONObject> rows = s.owned("address", "cargoOwnerId", c);
            rows.removeIf(a -> !c.s("type").isEmpty() && !c.s("type").equals(a.getString("type")));
            return page(rows, c, "list");
        });
        s.routes.put("ofenLocation/add", c -> {
            int uid = c.uid();
            if (!c.s("type").matches("loading_type|unloading_type")) throw fail("请选择地址类型");
            if (c.s("province").isEmpty() || c.s("city").isEmpty()) throw fail("请选择地址");
            if (c.i("id") != 0) {
                copy(c.params, s.mine("address", c.i("id"), "cargoOwnerId", uid, "地址不存在"), ADDRESS_KEYS);
                return "修改成功";
            }
            JSONObject a = copy(c.params, new JSONObject(), ADDRESS_KEYS);
            a.put("cargoOwnerId", uid);
            s.add("address", a);
            return "添加成功";
        });
        s.routes.put("ofenLocation/delete", c -> {
            s.all("address").remove(s.mine("address", c.i("id"), "cargoOwnerId", c.uid(), "地址不存在"));
            return "删除成功";
        });

        // usual routes
        s.routes.put("api/usedAddress/list", c -> page(s.owned("line", "cargoOwnerId", c), c, "list"));
        s.routes.put("api/usedAddress/add", c -> {
            JSONObject r = new JSONObject();
            r.put("cargoOwnerId", c.uid());
            for (String k : PLACE_KEYS) {
                String begin = k.replace("start", "begin");
                r.put(begin, !c.s(begin).isEmpty() ? c.s(begin) : c.s(k));
            }
            if (r.getString("beginCity").isEmpty() || r.getString("endCity").isEmpty()) throw fail("请选择起点和终点");
            return s.add("line", r);
        });
        s.routes.put("api/usedAddress/delete", c -> {
            s.all("line").remove(s.mine("line", c.i("id"), "cargoOwnerId", c.uid(), "路线不存在"));
            return "删除成功";
        });

        // messages
        s.routes.put("message/accessMessageCount", c -> {
            JSONObject r = new JSONObject();
            String[][] kinds = {{"allNotRead", ""}, {"waybillNotRead", "waybill_message"},
                    {"biddingNotRead", "bidding_message"}, {"approvingNotRead", "approving_message"}};
            for (String[] k : kinds) r.put(k[0], messages(s, c.uid(), k[1], true).size());
            return r;
        });
        s.routes.put("message/selectTypePage", c -> page(messages(s, c.uid(), c.s("msgType"), false), c, "list"));
        s.routes.put("message/markRead", c -> {
            int uid = c.uid();
            JSONArray ids = c.params.getJSONArray("idsList");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JSONObject m = s.find("message", ids.getIntValue(i));
                if (m != null && m.getIntValue("reveicerId") == uid && !m.getBooleanValue("markRead")) {
                    m.put("markRead", true);
                    m.put("readDate", StubServer.now());
                }
            }
            return "已读";
        });
        s.routes.put("message/delete", c -> {
            s.all("message").remove(s.mine("message", c.i("id"), "reveicerId", c.uid(), "消息不存在"));
            return "删除成功";
        });
        s.stubs.put("message", c -> {
            if (empty(c.body.get("msgType")) || empty(c.body.get("content"))) throw fail("消息要有 msgType 和 content");
            return s.message(s.owner(c.body).getIntValue("id"), c.body.getString("msgType"), c.body.getString("content"));
        });

        // notices, news, customer service, feedback, banners
        s.routes.put("api/notice/noticePage", c -> page(s.where("notice", n -> true), c, "list"));
        s.routes.put("api/notice/get", c -> s.mine("notice", c.i("id"), null, 0, "公告不存在"));
        s.routes.put("api/information/inforPage", c -> page(s.where("news", n -> true), c, "list"));
        s.stubs.put("notice", c -> article(s, "notice", c.body));
        s.stubs.put("news", c -> article(s, "news", c.body));
        s.routes.put("customerService/getOne", c -> {
            List<JSONObject> all = s.where("service", r -> true);
            if (all.isEmpty()) throw fail("暂无客服信息");
            return all.get(0);
        });
        s.stubs.put("customerService", c -> s.add("service", c.body));
        s.routes.put("feedback/save", c -> {
            JSONObject f = new JSONObject();
            f.put("userId", c.uid());
            f.put("content", c.s("content"));
            if (f.getString("content").isEmpty()) throw fail("请输入反馈内容");
            s.add("feedback", f);
            return "提交成功";
        });
        s.routes.put("System/GetBanner",
                c -> s.where("banner", b -> c.s("type").isEmpty() || c.s("type").equals(b.getString("type"))));
        s.stubs.put("banner", c -> s.add("banner", c.body));
    }

    /** The truck-source filters of the home page; an empty value matches any. */
    static boolean matches(StubServer.Call c, JSONObject r) {
        if (!c.s("carSourceType").isEmpty() && !c.s("carSourceType").equals(r.getString("carSourceType"))) return false;
        String carType = !c.s("carType").isEmpty() ? c.s("carType") : c.s("carStyle");
        // the name filter of the home page sends a category name in the same key
        boolean car = carType.isEmpty() || carType.equals(r.getString("name"));
        for (Object o : array(r, "carSourceCars")) {
            JSONObject k = ((JSONObject) o).getJSONObject("car");
            car |= carType.equals(k.getString("carType")) || carType.equals(StubServer.CN.get(k.getString("carType")))
                    || carType.equals(k.getString("carTypeCN"));
        }
        boolean place = false;
        for (Object o : array(r, "carRecordPlaces")) {
            boolean all = true;
            for (String k : PLACE_KEYS) all &= c.s(k).isEmpty() || c.s(k).equals(((JSONObject) o).getString(k));
            place |= all;
        }
        return car && place;
    }

    /** A truck source as a user sees it: the owner's photo (an upload id) as its address, followed or not, level and deals. */
    static JSONObject carSourceView(StubServer s, StubServer.Call c, JSONObject r) {
        JSONObject v = (JSONObject) r.clone();
        if (!empty(r.get("logo"))) v.put("logo", s.viewUrl(r.getString("logo")));
        JSONObject u = c.userOrNull();
        int uid = u == null ? -1 : u.getIntValue("id");
        int owner = r.getIntValue("carOwnerId");
        v.put("isFocus", !s.where("follow", f -> f.getIntValue("focuserId") == uid && f.getIntValue("beFocuserId") == owner).isEmpty());
        v.put("levelAVG", Cargo.level(s, owner));
        v.put("allCount", s.where("waybill", w -> w.getIntValue("carOwnnerId") == owner).size());
        v.put("myCount", s.where("waybill", w -> w.getIntValue("carOwnnerId") == owner && w.getIntValue("cargoOwnnerId") == uid).size());
        return v;
    }

    static List<JSONObject> messages(StubServer s, int uid, String type, boolean unread) {
        return s.where("message", m -> m.getIntValue("reveicerId") == uid && (type.isEmpty() || type.equals(m.getString("msgType")))
                && !(unread && m.getBooleanValue("markRead")));
    }

    static JSONObject article(StubServer s, String table, JSONObject a) {
        if (empty(a.get("articleTitle"))) throw fail("要有 articleTitle");
        if (empty(a.get("createTime"))) a.put("createTime", StubServer.now());
        return s.add(table, a);
    }
}
