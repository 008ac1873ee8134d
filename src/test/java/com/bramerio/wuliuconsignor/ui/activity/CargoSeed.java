/*
 * Seeds the data that cargo screen tests need through server calls: a category tree, a published
 * cargo source and a car owner's bid, and it reads back a source's status. The category id feeds
 * publish, and publish's id feeds bid and status, so they are called in that order.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

/** Cargo sources for the screen tests: a category from the back office, sources published through the app's route. */
public final class CargoSeed {

    private CargoSeed() {
    }

    /** Seeds 液化气 › 液化天然气 › LNG (unit 吨) and returns the leaf's id. */
    public static int category(StubServer server) {
        JSONObject top = (JSONObject) TestSupport.call(server, "stub/category", "{\"name\":\"液化气\",\"children\":[{\"name\":"
                + "\"液化天然气\",\"children\":[{\"name\":\"LNG\",\"unitId\":\"ton\",\"unitIdCN\":\"吨\"}]}]}");
        // The call returns the top node with its children filled in; two steps down, through
        // children[0] each time, reach the LNG leaf, whose id the server assigned.
        return top.getJSONArray("children").getJSONObject(0).getJSONArray("children").getJSONObject(0).getIntValue("id");
    }

    /** Publishes a source of 30 吨 from 杭州市西湖区 to 南京市玄武区 as the signed-in owner; returns its id. */
    public static int publish(StubServer server, String token, int categoryId, String tenderWay) {
        // The loading and unloading qty are both 30, equal to the source's qty; endDate and the
        // load dates lie far in the future.
        TestSupport.call(server, "api/cargoSource/saveCargoSource", "{\"token\":\"" + token + "\",\"params\":{\"categoryId\":"
                + categoryId + ",\"weightUnit\":\"ton\",\"tenderWay\":\"" + tenderWay + "\",\"carType\":\"van\","
                + "\"payType\":\"deposit\",\"qty\":30,\"packaged\":true,\"canShare\":false,\"matterPrice\":0.0,"
                + "\"marketPrice\":3000.0,\"endDate\":\"2049-12-30 23:59:59\",\"remark\":\"小心轻放\",\"cargoLocationList\":["
                + "{\"type\":\"loading_type\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"county\":\"西湖区\",\"qty\":30,"
                + "\"loadDate\":\"2049-12-31 08:00:00\"},{\"type\":\"unloading_type\",\"province\":\"江苏省\",\"city\":\"南京市\","
                + "\"county\":\"玄武区\",\"qty\":30,\"loadDate\":\"2050-01-01 08:00:00\"}]}}");
        // The save reply is not used. The id comes from the first entry of the owner's page, which
        // is the new source only when the page lists it first, as it does for an owner with one
        // source.
        JSONObject page = (JSONObject) TestSupport.call(server, "api/cargoSource/myCargoSourcePage",
                "{\"token\":\"" + token + "\",\"params\":{}}");
        return page.getJSONArray("list").getJSONObject(0).getIntValue("id");
    }

    /** A car owner's bid on the source, as the driver app sends it; returns the bid's id. */
    public static int bid(StubServer server, int cargoId, String carOwnerName, String price) {
        // The bidder is always car owner 900 with the same tel; only the name and matterPrice
        // vary, and the price is sent as a string.
        JSONObject bid = (JSONObject) TestSupport.call(server, "stub/bid", "{\"cargoId\":" + cargoId + ",\"carOwnerId\":900,"
                + "\"carOwnerName\":\"" + carOwnerName + "\",\"carOwnerTel\":\"13900000009\",\"matterPrice\":\"" + price
                + "\",\"unitPrice\":\"1.2\"}");
        return bid.getIntValue("id");
    }

    /** The stored status of a cargo source. */
    public static String status(StubServer server, String token, int cargoId) {
        JSONObject cargo = (JSONObject) TestSupport.call(server, "api/cargoSource/myCargoSourceDetails",
                "{\"token\":\"" + token + "\",\"params\":{\"id\":" + cargoId + "}}");
        return cargo.getString("status");
    }
}
