/*
 * Sends one request through HttpManager's singleton with the app's current token and an empty
 * params map, and records which of the listener's two callbacks fired. When a user is signed in,
 * the reply's data comes back as a JSON string holding the user's tel. Without a sign-in, the same
 * call must end in onFailed only.
 */
package com.bramerio.wuliuconsignor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HttpManager.post as the wallet screens use it: the JSON map goes out, the reply's data or message comes back. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * Set by the listener; each test polls one of these until it is non-null, then checks that the
     * other stayed null.
     */
    private String succeed;
    private String failed;

    private void post(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("params", new HashMap<>());
        HttpManager.getInstance().post(url, map, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                succeed = response;
            }

            @Override
            public void onFailed(String message) {
                failed = message;
            }
        });
    }

    @Test
    public void signedInUserGetsTheDataOfTheReply() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000001", "person");

        post("api/carCargoOwner/getCustomer");
        TestSupport.await(() -> succeed != null);

        assertEquals("13800000001", JSON.parseObject(succeed).getString("tel"));
        assertNull(failed);
    }

    @Test
    public void refusedRequestGetsTheMessage() {
        // No sign-in here, so the request is refused and only onFailed runs.
        TestSupport.server();

        post("api/carCargoOwner/getCustomer");
        TestSupport.await(() -> failed != null);

        assertNull(succeed);
    }
}
