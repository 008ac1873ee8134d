/*
 * Tests the user profile screen opened with the extras a certified person gets. It checks that the
 * name and masked id number are shown. It then taps the avatar, supplies an image through
 * Screens.pick and waits for the success toast. Next it confirms the stub server stored those
 * bytes under "1" and set the user's logo to "1", and that tapping the avatar row opens the
 * full-size view for that image. A second test opens the screen with an empty id number.
 * Screens.idle runs after every test.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A person's profile, a new avatar picked, uploaded and set, then shown full size. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @After
    public void idle() {
        Screens.idle();
    }

    @Test
    public void avatarIsUploadedSetAndShown() {
        StubServer server = TestSupport.server();
        String token = Screens.signIn(server, "13800000034", "person");
        // The extras MineFragment passes to a certified person.
        Intent intent = new Intent().putExtra("username", "张三").putExtra("gender", "男").putExtra("phone", "13800000034")
                .putExtra("idnumber", "110101199003071234");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_username)).getText().toString());
        // An 18-character id keeps its first 4 and last 4 characters, and the 10 between become
        // stars: "110101199003071234" → "1101" + 10 stars + "1234".
        assertEquals("1101**********1234", ((TextView) screen.findViewById(R.id.tv_idnumber)).getText().toString());

        screen.findViewById(R.id.iv_headImg).performClick();
        // The pick follows the tap that opened the chooser, and it returns the exact bytes it
        // supplied so the upload can be compared.
        byte[] avatar = Screens.pick(screen, "avatar");
        TestSupport.await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded file is named "1". The same value becomes the user's logo and the "/view/1"
        // path of the full-size url.
        assertArrayEquals(avatar, Screens.served("1"));
        JSONObject user = (JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}");
        assertEquals("1", user.getString("logo"));

        Screens.idle();
        screen.findViewById(R.id.rl_touxiang).performClick();
        Intent full = shadowOf(screen).getNextStartedActivity();
        // The full-size url is baseUrl + "/view/" + the logo value, passed as the "imgurl" extra.
        assertEquals(MyApplication.baseUrl + "/view/1", full.getStringExtra("imgurl"));
        DisplayHeadActivity head = Robolectric.buildActivity(DisplayHeadActivity.class, full).setup().get();
        assertEquals("头像照片", ((TextView) head.findViewById(R.id.tv_title)).getText().toString());
        // The title only proves the screen opened, so the test also waits until the photo view
        // actually holds the loaded image.
        TestSupport.awaitImage(head.findViewById(R.id.photoView));
    }

    @Test
    public void profileWithoutAnIdNumberOpens() {
        // Only a name and an empty id number are passed, with no gender or phone. The screen must
        // still open, and it shows the empty id as empty rather than masked.
        Intent intent = new Intent().putExtra("username", "张三").putExtra("idnumber", "");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_idnumber)).getText().toString());
    }
}
