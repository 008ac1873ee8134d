// Stand-in backend routes (see StubServer): the category tree, cargo sources and their bids, waybills with their
// vehicles, tracks, settlement and evaluations; /stub/ routes for what the driver app and back office create.
package com.bramerio.wuliuconsignor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.bramerio.wuliuconsignor.stubserver.StubServer.CN;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.array;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.copy;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.dec;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.empty;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.fail;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.money;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.num;
import static com.bramerio.wuliuconsignor.stubserver.StubServer.page;

class Cargo {

    static final String RELEASE = "cargo_source_status_release";
    static final String WAYBILL = "waybill_status_";

    static void register(StubServer s) {
        s.routes.put("category/tree", c -> s.all("category"));
        s.stubs.put("category", c -> {
            ids(s, c.body);
            s.all("category").add(c.body);
            return c.body;
        });

        // cargo sources
        s.routes.put("api/cargoSource/saveCargoSource", c -> save(s, c));
        s.routes.put("api/cargoSource/myCargoSourcePage", c -> {
            int uid = c.uid();
            String status = c.s("status");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : s.where("cargo", r -> r.getIntValue("createBy") == uid)) {
                JSONObject v = cargoView(s, r);
                if (status.isEmpty() || status.equals(v.getString("status"))) rows.add(v);
            }
            return page(rows, c, "list");
        });
        s.routes.put("api/cargoSource/myCargoSourceDetails",
                c -> cargoView(s, s.mine("cargo", c.i("id"), "createBy", c.uid(), "货源不存在")));
        s.routes.put("api/cargoSource/down", c -> move(s, c, RELEASE, "cargo_source_status_down", "下架成功"));
        s.routes.put("api/cargoSource/submitChcek", c -> move(s, c, "cargo_source_status_down", RELEASE, "发布成功"));
        s.routes.put("api/cargoSource/cancel",
                c -> move(s, c, RELEASE + "|cargo_source_status_down", "cargo_source_status_canceled", "取消成功"));

        // bids
        s.routes.put("api/cargoMatter/cargoOwnerGetCargoMatterByCargoId", c -> {
            JSONObject cargo = s.mine("cargo", c.i("cargoId"), "createBy", c.uid(), "货源不存在");
            return page(bids(s, cargo.getIntValue("id")), c, "list");
        });
        s.routes.put("api/cargoMatter/tender", c -> tender(s, c.user(), c.i("id")));
        s.stubs.put("bid", c -> {
            JSONObject cargo = s.mine("cargo", num(c.body.get("cargoId")), null, 0, "货源不存在");
            if (!RELEASE.equals(cargoView(s, cargo).getString("status"))) throw fail("货源不在发布中，不能报价");
            JSONObject b = c.body;
            b.put("cargoId", cargo.getIntValue("id"));
            b.put("cargoOwnerId", cargo.getIntValue("createBy"));
            b.put("cargoOwnerName", cargo.get("cargoOwnerName"));
            b.put("carOwnerId", num(b.get("carOwnerId")));
            b.put("carOwnnerId", b.get("carOwnerId"));
            b.put("createBy", b.get("carOwnerId"));
            b.put("unit", cargo.get("weightUnit"));
            b.put("status", "cargo_matter_status_release");
            if (empty(b.get("totalAmount"))) b.put("totalAmount", money(dec(b.get("matterPrice"))));
            if (empty(b.get("loadDate"))) b.put("loadDate", cargo.get("pickupDate"));
            if (b.get("cargoMatterInfos") == null) {
                JSONObject info = copy(cargo, new JSONObject(), "qty", "startCity", "endCity");
                info.put("name", cargo.get("nameCN"));
                info.put("price", b.get("unitPrice") != null ? b.get("unitPrice") : b.get("matterPrice"));
                b.put("cargoMatterInfos", Arrays.asList(info));
            }
            s.add("bid", b);
            s.message(cargo.getIntValue("createBy"), "bidding_message",
                    "您发布的货源「" + cargo.getString("nameCN") + "」收到" + b.getString("carOwnerName") + "的报价");
            return b;
        });

        // waybills
        s.routes.put("api/waybill/cargoOwnerWaybillPage", c -> {
            int uid = c.uid();
            String status = c.s("status");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : s.where("waybill", w -> w.getIntValue("cargoOwnnerId") == uid)) {
                if (status.isEmpty() || status.equals(w.getString("status"))) rows.add(waybillView(s, w));
            }
            return page(rows, c, "list");
        });
        s.routes.put("api/waybill/cargoOwnerDetails", c -> waybillView(s, waybill(s, c, "id")));
        s.routes.put("api/waybill/confirmReceipt", c -> {
            JSONObject w = waybill(s, c, "id");
            if (!(WAYBILL + "in_transit").equals(w.getString("status"))) throw fail("运单不在运输中，不能确认收货");
            w.put("balanceStatus", "wait_start");
            status(s, w, WAYBILL + "wait_balance");
            return "确认收货成功";
        });
        s.routes.put("api/waybill/balance", c -> balance(s, c, "wait_start|rejected", "发起结算成功"));
        s.routes.put("api/waybill/updateBalance", c -> balance(s, c, "wait_car_owner_confirm|rejected", "修改结算成功"));
        s.routes.put("api/waybill/agentCollectApply", c -> {
            JSONObject w = waybill(s, c, "waybillId");
            if (w.get("agentCollectOrder") != null) throw fail("已申请代收");
            JSONObject order = new JSONObject();
            order.put("status", "pending");
            order.put("createDate", StubServer.now());
            w.put("agentCollectOrder", order);
            return "申请已提交";
        });
        s.stubs.put("waybill", c -> vehicles(s, c.body));
        s.stubs.put("waybill/confirmBalance", c -> {
            JSONObject w = s.mine("waybill", num(c.body.get("id")), null, 0, "运单不存在");
            if (!"wait_car_owner_confirm".equals(w.getString("balanceStatus"))) throw fail("运单没有待确认的结算");
            if (Boolean.FALSE.equals(c.body.getBoolean("agree"))) {
                w.put("balanceStatus", "rejected");
                s.message(w.getIntValue("cargoOwnnerId"), "waybill_message", "运单" + w.getString("billNo") + "的结算被车主拒绝");
            } else if ("zero".equals(w.getString("balanceType"))) {
                settled(s, w);
            } else {
                w.put("balanceStatus", "fill".equals(w.getString("balanceType")) ? "wait_fill" : "wait_refund");
            }
            return waybillView(s, w);
        });
        s.stubs.put("waybill/settle", c -> {
            JSONObject w = s.mine("waybill", num(c.body.get("id")), null, 0, "运单不存在");
            String bs = w.getString("balanceStatus");
            if (!"wait_fill".equals(bs) && !"wait_refund".equals(bs)) throw fail("运单没有待支付的补款或退款");
            if ("wait_refund".equals(bs)) {
                JSONObject u = s.find("user", w.getIntValue("cargoOwnnerId"));
                u.put("amount", money(dec(u.get("amount")).add(dec(w.get("balanceAmount")))));
            }
            settled(s, w);
            return waybillView(s, w);
        });

        // vehicles on the road
        s.routes.put("api/waybill/transportRecordList", c -> {
            int id = detail(s, c.uid(), c.i("id"), null)[1].getIntValue("id");
            return s.where("record", r -> r.getIntValue("waybillDetailId") == id);
        });
        s.routes.put("api/carLocation/carLocationPage", c -> {
            JSONObject[] wd = detail(s, c.uid(), c.i("waybillId"), c.s("carNo"));
            JSONObject cargo = s.find("cargo", wd[0].getIntValue("cargoId"));
            JSONObject car = wd[1].getJSONObject("car");
            if (car == null) {
                car = copy(wd[1], new JSONObject(), "carNo", "driverName", "driverLogo");
                car.put("storeQty", wd[1].get("qty"));
                car.put("carUnit", wd[0].get("weightUnit"));
                car.put("carType", cargo.get("carType"));
            }
            List<JSONObject> loading = new ArrayList<>();
            for (Object l : array(cargo, "cargoLocations")) {
                loading.add(copy((JSONObject) l, new JSONObject(), "type", "latitude", "longitude", "province", "city",
                        "county", "loadDate"));
            }
            String carNo = wd[1].getString("carNo");
            JSONObject r = new JSONObject();
            r.put("car", car);
            r.put("statusCN", CN.get(wd[0].getString("status")));
            r.put("list", s.where("carLocation", p -> carNo.equals(p.getString("carNo"))));
            r.put("loadingList", loading);
            return r;
        });
        s.routes.put("api/waybilldetail/locList", c -> carsInTransit(s, c.uid()));
        s.stubs.put("transportRecord", c -> {
            detail(s, 0, num(c.body.get("waybillDetailId")), null);
            return s.add("record", c.body);
        });
        s.stubs.put("carLocation", c -> {
            if (empty(c.body.get("carNo"))) throw fail("请给出 carNo");
            return s.add("carLocation", c.body);
        });

        // evaluations
        s.routes.put("api/evaluate/cargoEvaluateCar", c -> {
            JSONObject u = c.user();
            JSONObject w = waybill(s, c, "waybillId");
            if (w.getBooleanValue("isEvaluate")) throw fail("该运单已评价");
            if (!(WAYBILL + "wait_comment").equals(w.getString("status"))) throw fail("运单还不能评价");
            int level = c.i("evaluateLevel");
            if (level < 1 || level > 5) throw fail("请选择评分");
            JSONObject e = fromWaybill(w);
            e.put("appraiserId", u.getIntValue("id"));
            e.put("appraiserName", Accounts.name(u));
            e.put("appraiserImage", u.get("logo"));
            e.put("appraiserById", w.get("carOwnnerId"));
            e.put("appraiserByName", w.get("carOwnerName"));
            e.put("evaluateType", "evaluate_type_cargo_comments_car");
            e.put("evaluateLevel", level);
            e.put("content", c.s("content"));
            s.add("evaluate", e);
            w.put("isEvaluate", true);
            status(s, w, WAYBILL + "completed");
            return "评价成功";
        });
        s.routes.put("api/evaluate/toCar", c -> page(evaluations(s, "appraiserId", c.uid(), "evaluate_type_cargo_comments"), c, "list"));
        s.routes.put("api/evaluate/fromCar", c -> page(evaluations(s, "appraiserById", c.uid(), "_comments_cargo"), c, "list"));
        s.routes.put("api/evaluate/openPage",
                c -> page(evaluations(s, "appraiserById", c.i("appraiserById"), "evaluate_type_cargo_comments"), c, "list"));
        s.stubs.put("evaluate", c -> {
            JSONObject e = c.body;
            JSONObject w = s.find("waybill", num(e.get("waybillId")));
            if (w != null) {
                JSONObject base = fromWaybill(w);
                base.put("appraiserId", w.get("carOwnnerId"));
                base.put("appraiserName", w.get("carOwnerName"));
                base.put("appraiserById", w.get("cargoOwnnerId"));
                base.put("appraiserByName", w.get("cargoOwnerName"));
                base.putAll(e);
                e = base;
            }
            if (empty(e.get("evaluateType"))) e.put("evaluateType", "evaluate_type_car_comments_cargo");
            if (num(e.get("evaluateLevel")) < 1 || num(e.get("evaluateLevel")) > 5) throw fail("evaluateLevel 应为 1 到 5");
            return s.add("evaluate", e);
        });
    }

    static void ids(StubServer s, JSONObject node) {
        node.put("id", s.nextId("category"));
        JSONArray children = node.getJSONArray("children");
        for (int i = 0; children != null && i < children.size(); i++) ids(s, children.getJSONObject(i));
    }

    static JSONObject leaf(List<?> nodes, int id) {
        for (Object o : nodes) {
            JSONObject n = (JSONObject) o;
            JSONArray children = n.getJSONArray("children");
            if (n.getIntValue("id") == id && (children == null || children.isEmpty())) return n;
            JSONObject found = children == null ? null : leaf(children, id);
            if (found != null) return found;
        }
        return null;
    }

    static String save(StubServer s, StubServer.Call c) {
        JSONObject u = c.user();
        JSONObject leaf = leaf(s.all("category"), c.i("categoryId"));
        if (leaf == null) throw fail("请选择货物类别");
        if (CN.get(c.s("tenderWay")) == null) throw fail("请选择发布类型");
        JSONArray locations = c.params.getJSONArray("cargoLocationList");
        List<JSONObject> load = new ArrayList<>();
        List<JSONObject> unload = new ArrayList<>();
        for (int i = 0; locations != null && i < locations.size(); i++) {
            JSONObject l = (JSONObject) locations.getJSONObject(i).clone();
            l.remove("id");
            l.put("linkman", l.get("name"));
            // the app shows a location's name as the goods carried
            l.put("name", leaf.get("name"));
            ("loading_type".equals(l.getString("type")) ? load : unload).add(l);
        }
        if (load.isEmpty() || unload.isEmpty()) throw fail("请添加装货地和卸货地");
        JSONObject r = copy(c.params, new JSONObject(), "categoryId", "weightUnit", "tenderWay", "priceUnit", "carType",
                "payType", "logo", "qty", "packaged", "canShare", "matterPrice", "marketPrice", "endDate", "remark");
        if (empty(r.get("weightUnit"))) r.put("weightUnit", leaf.get("unitId"));
        if (r.getString("weightUnit").equals(leaf.getString("unitId"))) r.put("weightUnitCN", leaf.get("unitIdCN"));
        if (r.getIntValue("qty") <= 0) {
            int qty = 0;
            for (JSONObject l : load) qty += l.getIntValue("qty");
            r.put("qty", qty);
        }
        r.put("name", leaf.get("name"));
        r.put("nameCN", leaf.get("name"));
        place(r, "start", load.get(0));
        place(r, "end", unload.get(0));
        r.put("pickupDate", load.get(0).get("loadDate"));
        r.put("arrivalDate", unload.get(0).get("loadDate"));
        r.put("mulShipment", load.size() > 1);
        r.put("mulUnload", unload.size() > 1);
        List<JSONObject> all = new ArrayList<>(load);
        all.addAll(unload);
        r.put("cargoLocations", all);
        // one route per group, its loading place first: i-th loading place with i-th unloading place
        List<List<JSONObject>> groups = new ArrayList<>();
        for (int i = 0; i < Math.max(load.size(), unload.size()); i++) {
            groups.add(Arrays.asList(load.get(Math.min(i, load.size() - 1)), unload.get(Math.min(i, unload.size() - 1))));
        }
        r.put("cargoLocationDetail", groups);
        r.put("createBy", u.getIntValue("id"));
        r.put("cargoOwnerName", Accounts.name(u));
        r.put("cargoOwnerTel", u.get("tel"));
        r.put("status", RELEASE);
        s.add("cargo", r);
        return "发布成功";
    }

    static void place(JSONObject r, String prefix, JSONObject l) {
        r.put(prefix + "Province", l.get("province"));
        r.put(prefix + "City", l.get("city"));
        r.put(prefix + "Country", l.get("county"));
    }

    /** The cargo source as the app reads it: expiry applied, bid count and the chosen bid. */
    static JSONObject cargoView(StubServer s, JSONObject r) {
        if (RELEASE.equals(r.getString("status")) && StubServer.past(r.getString("endDate"))) {
            r.put("status", "cargo_source_status_expired");
        }
        JSONObject v = (JSONObject) r.clone();
        v.put("cargoMatterCount", bids(s, r.getIntValue("id")).size());
        v.put("cargoMatter", s.find("bid", r.getIntValue("cargoMatterId")));
        return v;
    }

    static String move(StubServer s, StubServer.Call c, String from, String to, String done) {
        JSONObject r = s.mine("cargo", c.i("id"), "createBy", c.uid(), "货源不存在");
        String status = cargoView(s, r).getString("status");
        if (!status.matches(from)) throw fail("货源状态为「" + CN.get(status) + "」，不能进行此操作");
        r.put("status", to);
        return done;
    }

    static List<JSONObject> bids(StubServer s, int cargoId) {
        return s.where("bid", b -> b.getIntValue("cargoId") == cargoId);
    }

    /** Chooses a bid: the others lose, the cargo source is done, and a waybill waits for its vehicles. */
    static String tender(StubServer s, JSONObject u, int bidId) {
        int uid = u.getIntValue("id");
        JSONObject bid = s.mine("bid", bidId, "cargoOwnerId", uid, "报价不存在");
        JSONObject cargo = s.find("cargo", bid.getIntValue("cargoId"));
        if (!RELEASE.equals(cargoView(s, cargo).getString("status"))) throw fail("货源不在发布中，不能选择承运方");
        if (!"cargo_matter_status_release".equals(bid.getString("status"))) throw fail("该报价不能选择");
        for (JSONObject b : bids(s, cargo.getIntValue("id"))) {
            b.put("status", b == bid ? "cargo_matter_status_tender" : "cargo_matter_status_un_tender");
        }
        cargo.put("cargoMatterId", bidId);
        cargo.put("status", "cargo_source_status_completed");
        JSONObject w = copy(cargo, new JSONObject(), "name", "nameCN", "qty", "weightUnit", "weightUnitCN", "priceUnit",
                "payType", "remark");
        w.put("cargoId", cargo.getIntValue("id"));
        w.put("cargoMatterId", bidId);
        w.put("cargoOwnnerId", uid);
        w.put("cargoOwnerName", Accounts.name(u));
        w.put("carOwnnerId", bid.getIntValue("carOwnerId"));
        copy(bid, w, "carOwnerName", "carOwnerTel");
        BigDecimal total = dec(bid.get("totalAmount"));
        w.put("totalMoney", total);
        w.put("advanceMoeny", total);
        w.put("finalMoney", 0);
        w.put("status", WAYBILL + "wait_generate");
        w.put("isEvaluate", false);
        w.put("waybillDetails", new JSONArray());
        w.put("createBy", uid);
        s.add("waybill", w);
        w.put("createDateCN", w.get("createDate"));
        w.put("billNo", "YD" + w.getString("createDate").replaceAll("\\D", "") + w.getIntValue("id"));
        s.message(uid, "waybill_message", "您已选择" + w.getString("carOwnerName") + "承运，运单" + w.getString("billNo") + "待生成");
        return "选择成功";
    }

    static JSONObject waybill(StubServer s, StubServer.Call c, String key) {
        int id = c.i(key) != 0 ? c.i(key) : c.i("waybillId");
        return s.mine("waybill", id, "cargoOwnnerId", c.uid(), "运单不存在");
    }

    static JSONObject waybillView(StubServer s, JSONObject w) {
        JSONObject v = (JSONObject) w.clone();
        v.put("cargo", cargoView(s, s.find("cargo", w.getIntValue("cargoId"))));
        JSONArray details = new JSONArray();
        for (Object o : array(w, "waybillDetails")) {
            JSONObject d = (JSONObject) ((JSONObject) o).clone();
            d.put("transportRecords", s.where("record", r -> r.getIntValue("waybillDetailId") == d.getIntValue("id")));
            details.add(d);
        }
        v.put("waybillDetails", details);
        v.put("evaluates", s.where("evaluate", e -> e.getIntValue("waybillId") == w.getIntValue("id")));
        v.put("levelAVG", level(s, w.getIntValue("carOwnnerId")));
        return v;
    }

    static void status(StubServer s, JSONObject w, String status) {
        w.put("status", status);
        s.message(w.getIntValue("cargoOwnnerId"), "waybill_message", "运单" + w.getString("billNo") + "状态更新为" + CN.get(status));
    }

    /** From the driver app or back office: vehicles of a waybill, or any other field such as a paid status. */
    static JSONObject vehicles(StubServer s, JSONObject body) {
        JSONObject w = s.mine("waybill", num(body.get("id")), null, 0, "运单不存在");
        JSONObject cargo = s.find("cargo", w.getIntValue("cargoId"));
        String before = w.getString("status");
        for (String k : body.keySet()) {
            if (!k.matches("id|waybillDetails|cargo|cargoId|status")) w.put(k, body.get(k));
        }
        JSONArray details = body.getJSONArray("waybillDetails");
        for (int i = 0; details != null && i < details.size(); i++) {
            JSONObject d = details.getJSONObject(i);
            d.put("id", s.nextId("waybillDetail"));
            d.put("waybillId", w.getIntValue("id"));
            d.put("billNo", w.get("billNo"));
            if (d.get("qty") == null) d.put("qty", w.get("qty"));
            copy(w, d, "weightUnit", "weightUnitCN");
            d.put("createDate", StubServer.now());
            d.put("createDateCN", d.get("createDate"));
            copy(cargo, d, "startProvince", "startCity", "endProvince", "endCity");
            d.put("billLocations", cargo.get("cargoLocations"));
            d.put("billLocationDetails", cargo.get("cargoLocationDetail"));
            array(w, "waybillDetails").add(d);
        }
        String status = body.getString("status");
        if (status == null && details != null && (WAYBILL + "wait_generate").equals(before)) {
            status = WAYBILL + "wait_pay_advance_money";
        }
        if (status != null && !status.equals(before)) status(s, w, status);
        return waybillView(s, w);
    }

    static String balance(StubServer s, StubServer.Call c, String from, String done) {
        JSONObject w = waybill(s, c, "waybillId");
        String bs = w.getString("balanceStatus");
        // a rejected settlement is started again (no type yet) or modified (the app sends its old type)
        boolean ok = bs != null && bs.matches(from);
        if (!(WAYBILL + "wait_balance").equals(w.getString("status")) || !ok) throw fail("运单当前不能" + done.substring(0, 4));
        String type = c.s("balanceType");
        if (!type.matches("fill|refund|zero")) throw fail("请选择结算方式");
        BigDecimal amount = "zero".equals(type) ? BigDecimal.ZERO : dec(c.s("balanceAmount"));
        if (!"zero".equals(type) && amount.signum() <= 0) throw fail("请输入结算金额");
        w.put("balanceType", type);
        w.put("balanceAmount", money(amount));
        w.put("balanceStatus", "wait_car_owner_confirm");
        return done;
    }

    static void settled(StubServer s, JSONObject w) {
        w.put("balanceStatus", "completed");
        status(s, w, WAYBILL + "wait_comment");
    }

    /** The waybill (of uid, any when uid is 0) and its vehicle whose id is id, or the waybill of that id and its car. */
    static JSONObject[] detail(StubServer s, int uid, int id, String carNo) {
        for (JSONObject w : s.where("waybill", w -> uid == 0 || w.getIntValue("cargoOwnnerId") == uid)) {
            for (Object o : array(w, "waybillDetails")) {
                JSONObject d = (JSONObject) o;
                boolean car = empty(carNo) || carNo.equals(d.getString("carNo"));
                if (car && (d.getIntValue("id") == id || carNo != null && w.getIntValue("id") == id)) {
                    return new JSONObject[]{w, d};
                }
            }
        }
        throw fail("运单车辆不存在");
    }

    /** The vehicles of uid's waybills in transit. */
    static List<JSONObject> carsInTransit(StubServer s, int uid) {
        List<JSONObject> cars = new ArrayList<>();
        for (JSONObject w : s.where("waybill", w -> w.getIntValue("cargoOwnnerId") == uid
                && (WAYBILL + "in_transit").equals(w.getString("status")))) {
            for (Object o : array(w, "waybillDetails")) {
                JSONObject d = (JSONObject) o;
                JSONObject car = copy(d, new JSONObject(), "driverName", "driverLogo", "carNo", "startProvince", "startCity",
                        "endProvince", "endCity", "waybillId");
                car.put("waybillDetailId", d.get("id"));
                cars.add(car);
            }
        }
        return cars;
    }

    static JSONObject fromWaybill(JSONObject w) {
        JSONObject e = copy(w, new JSONObject(), "billNo", "name", "nameCN", "qty", "weightUnit", "weightUnitCN", "priceUnit",
                "totalMoney");
        e.put("waybillId", w.getIntValue("id"));
        return e;
    }

    /** Evaluations where key holds id, of the types written by cargo owners or (with "_comments_cargo") about them. */
    static List<JSONObject> evaluations(StubServer s, String key, int id, String type) {
        return s.where("evaluate", e -> e.getIntValue(key) == id && (e.getString("evaluateType").startsWith(type)
                || e.getString("evaluateType").endsWith(type)));
    }

    /** Average level of the evaluations about a car owner. */
    static double level(StubServer s, int carOwnerId) {
        List<JSONObject> es = evaluations(s, "appraiserById", carOwnerId, "evaluate_type_cargo_comments");
        double sum = 0;
        for (JSONObject e : es) sum += e.getIntValue("evaluateLevel");
        return es.isEmpty() ? 0 : Math.round(sum / es.size() * 10) / 10.0;
    }
}
