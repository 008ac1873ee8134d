/*
 * Builds waybills in the test server by the same sequence of calls the surrounding programs use,
 * then reads them back and walks the views of a screen. start must run first, because it fills the
 * shared static server and token that app, stub, last, chosen, make and stored all read. chosen
 * publishes a cargo source under a new leaf category, bids on it and tenders the bid, which leaves
 * a waybill with no vehicles. make builds on chosen by adding one vehicle row and then, if asked,
 * overriding more fields. texts, first and views walk a view tree depth first, each parent before
 * its children.
 */
package com.bramerio.wuliuconsignor.ui.activity;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;
import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Waybills made as the programs around the app make them: the signed-in cargo owner publishes a cargo source, a
 * car owner bids (/stub/bid), the owner chooses the bid through the app's route, the back office adds the vehicles
 * and later statuses (/stub/waybill).
 */
final class Waybills {

    /**
     * Every helper reads these two fields, and each start replaces both, so an id made before the
     * latest start belongs to the old server.
     */
    static StubServer server;
    static String token;

    private Waybills() {
    }

    /** A clean server and a signed-in cargo owner. */
    static void start() {
        server = TestSupport.server();
        token = TestSupport.signIn(server, "13800000001", "person");
    }

    /** A route of the app, called with the owner's token and these params. */
    static Object app(String path, String params) {
        // The params text is spliced in as it stands, so it must already be a valid JSON value;
        // the token is quoted but not escaped.
        return TestSupport.call(server, path, "{\"token\":\"" + token + "\",\"params\":" + params + "}");
    }

    static JSONObject stub(String path, String json) {
        // Routes under "stub/" act as the other programs; the cast assumes they answer an object,
        // and a list answer would throw ClassCastException.
        return (JSONObject) TestSupport.call(server, "stub/" + path, json);
    }

    /** A chosen bid's waybill (id), 待生成: no vehicles yet. */
    static int chosen() {
        JSONObject category = stub("category", "{\"name\":\"化工\",\"children\":[{\"name\":\"液体\",\"children\":"
                + "[{\"name\":\"甲醇\",\"unitId\":\"ton\",\"unitIdCN\":\"吨\"}]}]}");
        // Takes the first child of the first child, which is the one leaf posted; its id is read
        // from the reply because the posted JSON carries none.
        int leaf = category.getJSONArray("children").getJSONObject(0).getJSONArray("children").getJSONObject(0).getIntValue("id");
        // the places as the app sends them, with the coordinates of the addresses chosen
        List<CargoLocationsBean> places = Arrays.asList(place("loading_type", "山东省", "济南市", "历下区", "2030-05-01 08:00:00", 36.66, 117.02),
                place("unloading_type", "河北省", "石家庄市", "长安区", "2030-05-02 08:00:00", 38.05, 114.52));
        // The reply is ignored; the new cargo's id is read back with last.
        app("api/cargoSource/saveCargoSource", "{\"categoryId\":" + leaf + ",\"tenderWay\":\"bid_mark\",\"carType\":\"car_tractor\","
                + "\"payType\":\"deposit\",\"qty\":30,\"packaged\":false,\"canShare\":false,\"matterPrice\":3000,"
                + "\"endDate\":\"2099-01-01 00:00:00\",\"cargoLocationList\":" + new Gson().toJson(places) + "}");
        int cargoId = last("cargo");
        JSONObject bid = stub("bid", "{\"cargoId\":" + cargoId + ",\"carOwnerId\":900,\"carOwnerName\":\"王师傅\","
                + "\"carOwnerTel\":\"13900000009\",\"matterPrice\":3000,\"totalAmount\":3000}");
        // tender takes the bid's id, not the cargo's; the waybill it leads to is then read back as
        // the newest waybill record.
        app("api/cargoMatter/tender", "{\"id\":" + bid.getIntValue("id") + "}");
        return last("waybill");
    }

    /** The id of the record the server stored last in a table. */
    static int last(String table) {
        List<?> records = (List<?>) TestSupport.call(server, "stub/data", "{\"table\":\"" + table + "\"}");
        // Takes the final element as the newest record; on an empty table size() - 1 is -1 and get
        // throws IndexOutOfBoundsException.
        return ((JSONObject) records.get(records.size() - 1)).getIntValue("id");
    }

    static CargoLocationsBean place(String type, String province, String city, String county, String date, double lat, double lng) {
        CargoLocationsBean p = new CargoLocationsBean();
        p.setType(type);
        p.setProvince(province);
        p.setCity(city);
        p.setCounty(county);
        // Each place carries qty 30, the same quantity as the cargo source posted in chosen.
        p.setQty(30);
        p.setLoadDate(date);
        p.setLatitude(lat);
        p.setLongitude(lng);
        return p;
    }

    /** A waybill (id) whose vehicle the back office has added (待支付); then it sets the fields given, e.g. a status. */
    static int make(String fields) {
        int id = chosen();
        // The first update adds one vehicle row with its driver and supercargo; no other field is
        // sent here.
        stub("waybill", "{\"id\":" + id + ",\"waybillDetails\":[{\"carNo\":\"鲁A12345\",\"driverName\":\"张三\","
                + "\"driverIdCard\":\"370102199001011234\",\"supercargoName\":\"李四\",\"supercargoIdCard\":\"370102199202021234\"}]}");
        // With null fields only the vehicle is added; otherwise a second update is sent, so the
        // given fields land after the vehicle.
        if (fields != null) {
            JSONObject set = JSON.parseObject(fields);
            // put overwrites any "id" in fields, so the update always targets this waybill; for
            // example, {"status":"waybill_status_in_transit"} goes out with this id added.
            set.put("id", id);
            stub("waybill", set.toJSONString());
        }
        return id;
    }

    /** The waybill as the server keeps it. */
    static JSONObject stored(int id) {
        return (JSONObject) app("api/waybill/cargoOwnerDetails", "{\"id\":" + id + "}");
    }

    /** Every text shown under a view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A text counts only if the view itself is VISIBLE, and a group that is not VISIBLE is
        // never entered, so nothing under it is collected.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static <T extends View> T first(View root, Class<T> type) {
        // Returns the first match in pre-order, so the root itself can match; returns null when
        // nothing matches.
        for (View v : views(root)) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    static List<View> views(View v) {
        List<View> out = new ArrayList<>();
        // Unlike texts, this keeps every view whatever its visibility, with the root first.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
