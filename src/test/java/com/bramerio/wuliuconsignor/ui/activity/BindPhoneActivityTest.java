/*
 * Drives BindPhoneActivity through asking for a code, entering a wrong code, entering the right
 * one, and the form's local checks. The success path reads back the code the server issued for the
 * phone. It then confirms through getCustomer that the owner's safetyPhone changed.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.click;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.elapse;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Bind a safe phone from the corporate account screens (绑定手机). */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Test
    public void bindsThePhone() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000137", "organize");
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();

        fill(a, R.id.et_phone, "13900000137");
        click(a, R.id.tv_getcode);
        // Runs 100 ms of posted main-looper work after the code request, before waiting for its
        // toast.
        elapse(100);
        TestSupport.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // This is a code the server did not issue, so the screen stays open with 验证码错误.
        fill(a, R.id.et_yanzhengma, "000000");
        click(a, R.id.ll_next);
        TestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // Uses the code the server issued for this phone, read back through stub/sms.
        fill(a, R.id.et_yanzhengma, String.valueOf(TestSupport.call(server, "stub/sms", "{\"phone\":\"13900000137\"}")));
        click(a, R.id.ll_next);
        TestSupport.await(a::isFinishing);
        assertEquals("安全手机绑定成功", ShadowToast.getTextOfLatestToast());
        JSONObject user = (JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}");
        assertEquals("13900000137", user.getJSONObject("cargoOwner").getString("safetyPhone"));
    }

    @Test
    public void formRules() {
        // No server or sign-in is used: every case here is rejected by the form, and each toast is
        // checked right after the click.
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        click(a, R.id.tv_getcode);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // 2390000013 has ten digits and starts with 2, so both buttons report a bad format.
        fill(a, R.id.et_phone, "2390000013");
        click(a, R.id.tv_getcode);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        click(a, R.id.ll_next);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        fill(a, R.id.et_phone, "");
        // An empty phone gives a different message for each button: 手机号不能为空 from the code button,
        // 请输入手机号 from ll_next.
        click(a, R.id.ll_next);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(a, R.id.et_phone, "13900000137");
        click(a, R.id.ll_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
