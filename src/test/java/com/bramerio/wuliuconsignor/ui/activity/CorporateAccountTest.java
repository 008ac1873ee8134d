/*
 * Walks the corporate account flow for an enterprise under Robolectric against a stub server.
 * certified() first makes the signed-in enterprise certified on the stub, then turns its record
 * into screen extras through the app's own CargoOwnerBean. The main test fills the form, picks a
 * bank from a separately built KaihuBankActivity whose result is fed back, uploads three photos,
 * submits, approves, and finally opens the display screen. Two smaller tests cover the union bank
 * number check and two photo uploads that overlap.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.bean.user.CargoOwnerBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A certified enterprise submits its corporate account with three photos; once approved it is shown. */
@RunWith(RobolectricTestRunner.class)
public class CorporateAccountTest {

    @After
    public void idle() {
        Screens.idle();
    }

    private static JSONObject owner(StubServer server, String token) {
        return ((JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}"))
                .getJSONObject("cargoOwner");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A certified enterprise and the extras MineFragment passes for it (read through its bean). */
    private static Intent certified(StubServer server, String token) {
        // "9" and "8" are upload ids stored as given. businessLicenseImage "9" later shows that
        // the licence from certification is carried into the account submission.
        TestSupport.call(server, "api/carCargoOwner/cargoOwnerUpdateOrganizeInfo", "{\"token\":\"" + token + "\",\"params\":{"
                + "\"name\":\"顺达物流有限公司\",\"creditCode\":\"91110105MA01ABCD2X\",\"tel\":\"13900000036\",\"businessLicense\":\"9\","
                + "\"legalerName\":\"李四\",\"legalerIdCardNo\":\"110101199003071234\",\"legalerIdCardFront\":\"8\"}}");
        // This approval is what makes the record that the bean reads a certified one.
        TestSupport.call(server, "stub/approve", "{\"token\":\"" + token + "\",\"pass\":true}");
        // The record makes a round trip through Gson into CargoOwnerBean, so the extras are
        // exactly what its getters return, including the old licence value.
        CargoOwnerBean co = new Gson().fromJson(owner(server, token).toJSONString(), CargoOwnerBean.class);
        return new Intent().putExtra("companyname", co.getName()).putExtra("companyzhucenum", co.getCreditCode())
                .putExtra("companyphone", co.getTel()).putExtra("companyfrname", co.getLegalerName())
                .putExtra("companyfridnum", co.getLegalerIdCardNo())
                .putExtra("companyzhizhao", co.getBusinessLicense()).putExtra("oldcompanyzhizhao", co.getOldbusinessLicense());
    }

    @Test
    public void accountIsSubmittedWithItsPhotosAndShownOnceApproved() {
        StubServer server = TestSupport.server();
        String token = Screens.signIn(server, "13800000036", "organize");
        // Two banks are seeded, so the bank list should show exactly two rows, and the second row
        // (index 1) is tapped below.
        TestSupport.call(server, "stub/bank", "{\"name\":\"中国工商银行\",\"code\":\"102\"}");
        TestSupport.call(server, "stub/bank", "{\"name\":\"中国建设银行\",\"code\":\"105\"}");
        DuiGongZhangHaoActivity screen = Robolectric.buildActivity(DuiGongZhangHaoActivity.class, certified(server, token)).setup().get();
        assertEquals("顺达物流有限公司", text(screen, R.id.tv_companyname));
        assertEquals("1101**********1234", text(screen, R.id.tv_companyfridpic));

        Screens.edit(screen, R.id.rl_companyfrphone, R.id.et_companyphone, "13900000036");
        Screens.edit(screen, R.id.rl_companyaccount, R.id.et_companyaccount, "1100123456789");
        screen.findViewById(R.id.rl_companybankname).performClick();
        ShadowActivity.IntentForResult banks = shadowOf(screen).getNextStartedActivityForResult();
        // Robolectric does not start the target activity, so the bank list is built from the very
        // intent the form started. Its result code and result intent are then handed back through
        // receiveResult.
        KaihuBankActivity list = Robolectric.buildActivity(KaihuBankActivity.class, banks.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The rows load asynchronously, so the test waits until both are laid out before it taps
        // one.
        TestSupport.await(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        // Tapping a row finishes the list at once, before any looper run.
        assertTrue(list.isFinishing());
        shadowOf(screen).receiveResult(banks.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("中国建设银行", text(screen, R.id.tv_companybankname));
        Screens.edit(screen, R.id.rl_companybankbranchname, R.id.et_companybranchbankname, "中国建设银行北京朝阳支行");
        Screens.edit(screen, R.id.rl_companyhanghao, R.id.et_companybanknumber, "105100000017");

        screen.findViewById(R.id.iv_companyidzheng).performClick();
        byte[] front = Screens.pick(screen, "front");
        // Each upload is asynchronous and writes its id into a public field. Waiting for each id
        // before the next pick keeps the stub's ids in order: 1, 2, then 3.
        TestSupport.await(() -> "1".equals(screen.strCompanyfrIdNumZheng));
        screen.findViewById(R.id.iv_companyidfan).performClick();
        Screens.pick(screen, "back");
        TestSupport.await(() -> "2".equals(screen.strCompanyfrIdNumFan));
        screen.findViewById(R.id.iv_companyxukezheng).performClick();
        Screens.pick(screen, "licence");
        TestSupport.await(() -> "3".equals(screen.strCompanyXuKeZheng));
        assertArrayEquals(front, Screens.served("1"));

        Screens.idle();
        screen.findViewById(R.id.btRight).performClick();
        TestSupport.await(screen::isFinishing);
        assertEquals("对公账户已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.started(screen).contains(BindPhoneActivity.class.getName()));
        JSONObject co = owner(server, token);
        // The account stays pending until the stub approval below.
        assertEquals("account_no_status_pending", co.getString("accountNoStatus"));
        assertEquals("105100000017", co.getString("unionBank"));
        assertEquals("1", co.getString("identityCardFrontImage"));
        // The third photo (id "3") is stored as bankSettlementImage.
        assertEquals("3", co.getString("bankSettlementImage"));
        assertEquals("9", co.getString("businessLicenseImage"));

        TestSupport.call(server, "stub/approveAccountNo", "{\"token\":\"" + token + "\",\"pass\":true}");
        co = owner(server, token);
        assertEquals("account_no_status_success", co.getString("accountNoStatus"));
        // The display intent is built from the stored record. bankName carries the branch name,
        // which the branch check below confirms.
        Intent shown = new Intent().putExtra("accountNo", co.getString("accountNo")).putExtra("parentBankName", co.getString("parentBankName"))
                .putExtra("bankName", co.getString("bankName")).putExtra("unionBank", co.getString("unionBank"))
                .putExtra("companyname", "顺达物流有限公司");
        DuiGongZhangHaoDisplayActivity display = Robolectric.buildActivity(DuiGongZhangHaoDisplayActivity.class, shown).setup().get();
        assertEquals("1100123456789", text(display, R.id.tv_companyaccount));
        assertEquals("中国建设银行", text(display, R.id.tv_companybankname));
        assertEquals("中国建设银行北京朝阳支行", text(display, R.id.tv_companybankbranchname));
        // The display screen's right button also leads to BindPhoneActivity.
        display.findViewById(R.id.btRight).performClick();
        assertTrue(Screens.started(display).contains(BindPhoneActivity.class.getName()));
    }

    @Test
    public void unionBankNumberMustHaveTwelveDigits() {
        StubServer server = TestSupport.server();
        Screens.signIn(server, "13800000037", "organize");
        // "10510000001" has 11 digits, one short of the 12 that the union bank number needs.
        Intent intent = new Intent().putExtra("companyfrphone", "13900000037").putExtra("accountNo", "1100123456789")
                .putExtra("parentBankName", "中国建设银行").putExtra("bankName", "北京朝阳支行").putExtra("unionBank", "10510000001");
        DuiGongZhangHaoActivity screen = Robolectric.buildActivity(DuiGongZhangHaoActivity.class, intent).setup().get();
        screen.findViewById(R.id.btRight).performClick();
        assertEquals("企业开户行行号格式不正确", ShadowToast.getTextOfLatestToast());
        Screens.idle();
        Screens.edit(screen, R.id.rl_companyhanghao, R.id.et_companybanknumber, "105100000017");
        screen.findViewById(R.id.btRight).performClick();
        // With a 12-digit number the next check is the missing ID front photo, so the number is
        // validated before the photos.
        assertEquals("请上传法人身份证正面", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void frontAndBackPickedTogetherKeepTheirOwnIds() {
        Screens.signIn(TestSupport.server(), "13800000038", "organize");
        // Built without extras; only the photo slots are exercised.
        DuiGongZhangHaoActivity screen = Robolectric.buildActivity(DuiGongZhangHaoActivity.class).setup().get();
        screen.findViewById(R.id.iv_companyidzheng).performClick();
        Screens.idle();
        byte[] front = Screens.pick(screen, "front");
        // picked before the front's reply is in: the main looper does not run in between
        screen.findViewById(R.id.iv_companyidfan).performClick();
        byte[] back = Screens.pick(screen, "back");
        // Each field must hold the id of its own image. A reply must land in the slot that was
        // picked for it, not in whichever slot was tapped last.
        TestSupport.await(() -> screen.strCompanyfrIdNumZheng != null && screen.strCompanyfrIdNumFan != null);
        assertArrayEquals(front, Screens.served(screen.strCompanyfrIdNumZheng));
        assertArrayEquals(back, Screens.served(screen.strCompanyfrIdNumFan));
    }
}
