/*
 * Runs personal certification against the stub server. The first test sends an SMS code, fills in
 * the form, uploads an ID photo, submits, and then reads the stored customer back using the login
 * token the app saved. The second test submits an incomplete form step by step and checks which
 * field each toast names. The third test picks a head picture before the ID upload has replied and
 * checks that each reply lands in its own field.
 */
package com.bramerio.wuliuconsignor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.activity.AuthenticationActivity;
import com.bramerio.wuliuconsignor.ui.activity.MainActivity;
import com.bramerio.wuliuconsignor.util.SPUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register as a person with the real-name certification. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    /**
     * Goes through TestSupport.click rather than a plain performClick, as the submit taps need.
     */
    private static void click(AuthenticationActivity a, int id) {
        TestSupport.click(a.findViewById(id));
    }

    @Test
    public void registersAsAPerson() {
        StubServer server = TestSupport.server();
        TestSupport.call(server, "tx/sendVerifCodeByAliyun", "{\"params\":{\"phone\":\"13800000030\"}}");
        String code = String.valueOf(TestSupport.call(server, "stub/sms", "{\"phone\":\"13800000030\"}"));
        AuthenticationActivity a = Registration.open("13800000030", code);
        PersonalFragment page = Registration.page(a, PersonalFragment.class);

        // Choosing the woman button is what the stored gender of 0 checked below comes from.
        a.findViewById(R.id.rb_woman).performClick();
        ((TextView) a.findViewById(R.id.et_realname)).setText("李红");
        ((TextView) a.findViewById(R.id.et_idcard)).setText("110101199003071234");
        Registration.pickPhoto(a, R.id.rl_uploadidpic, "idcard");
        // iv_zuo is hidden right after the pick, before the upload reply has been awaited.
        assertEquals(View.GONE, a.findViewById(R.id.iv_zuo).getVisibility());
        // The ID URL is filled in only when the upload replies, so the test waits before
        // submitting.
        TestSupport.await(() -> !page.personalIdPic.isEmpty());
        click(a, R.id.ll_tijiao);
        TestSupport.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        String token = SPUtils.getInstance().getString("loginToken");
        JSONObject co = ((JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}"))
                .getJSONObject("cargoOwner");
        assertEquals("person", co.getString("customerType"));
        assertEquals(0, co.getIntValue("gender"));
        // A submitted personal form leaves the customer with the status incertified.
        assertEquals("incertified", co.getString("status"));
        JSONObject filed = co.getJSONObject("approveContentCN");
        assertEquals("李红", filed.getString("legalerName"));
        assertEquals("110101199003071234", filed.getString("legalerIdCardNo"));
        assertEquals(page.personalIdPic, filed.getString("legalerIdCardFront"));
    }

    @Test
    public void formRulesNameTheFirstMissingField() {
        // No stub server is started. Every submit is expected to stop at a local check.
        AuthenticationActivity a = Registration.open("13800000031", "123456");
        PersonalFragment page = Registration.page(a, PersonalFragment.class);
        click(a, R.id.ll_tijiao);
        assertEquals("请上传个人身份证照片", ShadowToast.getTextOfLatestToast());
        // Any non-empty value gets past the photo check. Here the photo is checked first, before
        // the name.
        page.personalIdPic = "9";
        click(a, R.id.ll_tijiao);
        assertEquals("真实姓名不能为空!", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.et_realname)).setText("李红");
        click(a, R.id.ll_tijiao);
        assertEquals("身份证号不能为空!", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.et_idcard)).setText("11010119900307");
        click(a, R.id.ll_tijiao);
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void headPicturePickedWhileTheIdPictureUploadsKeepsItsOwnId() {
        TestSupport.server();
        AuthenticationActivity a = Registration.open("13800000034", "123456");
        PersonalFragment page = Registration.page(a, PersonalFragment.class);
        // pickPhoto idles only before the picker opens, so the ID upload is still waiting for its
        // reply when the next pick starts.
        Registration.pickPhoto(a, R.id.rl_uploadidpic, "idcard");
        // picked before the ID picture's reply is in: the main looper does not run in between
        a.findViewById(R.id.rl_uploadpic).performClick();
        // The file written by pickPhoto is reused as the head picture. Only the field it belongs
        // to differs.
        Intent picked = new Intent().setData(Uri.fromFile(new File(a.getCacheDir(), "idcard.png")));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked);
        TestSupport.await(() -> !page.personalIdPic.isEmpty() && !page.personalHeadImgUrl.isEmpty());
        // Both uploads were in flight at once, so different values show that each reply set its
        // own field and neither overwrote the other.
        assertNotEquals(page.personalIdPic, page.personalHeadImgUrl);
    }
}
