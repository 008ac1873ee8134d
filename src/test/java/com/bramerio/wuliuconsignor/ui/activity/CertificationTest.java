/*
 * Drives the certification form RenZhengZhongXinActivity with the intent extras that MineFragment
 * would pass, picks photos through Screens, submits, and checks what the server stored in
 * approveContentCN. The back office's decision is made through stub/approve. After it, the owner
 * is read as a CargoOwnerBean to build the display or re-submit intent. Upload ids come back as
 * strings counting from 1 on a fresh server, so the first photo picked is "1".
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.bean.user.ApproveContentCNBean;
import com.bramerio.wuliuconsignor.ui.bean.user.CargoOwnerBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Person and enterprise certification with their photos, the back office's decision, the display. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * An 18-digit ID number used wherever a valid one is needed; the display masks it as
     * 1101**********1234, keeping the first and last four digits with ten stars between them.
     */
    private static final String ID = "110101199003071234";

    @After
    public void idle() {
        Screens.idle();
    }

    private static JSONObject owner(StubServer server, String token) {
        // Returns the cargoOwner object inside getCustomer's reply, read straight from the server
        // rather than through the screens.
        return ((JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}"))
                .getJSONObject("cargoOwner");
    }

    /** The owner as MineFragment reads it. */
    private static CargoOwnerBean bean(StubServer server, String token) {
        // Gson maps the JSON onto CargoOwnerBean's fields, so getters such as getLegalerName
        // return what the server stored.
        return new Gson().fromJson(owner(server, token).toJSONString(), CargoOwnerBean.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A finger's tap near the right end of a bar, through the window. */
    private static void tapRightEnd(View bar) {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // x lies 10 px inside the bar's right edge and y at its vertical middle, both in window
        // coordinates.
        float x = at[0] + bar.getWidth() - 10, y = at[1] + bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later make a tap that the root view routes by hit-testing, so it
        // reaches whatever view takes touches at that spot, not one chosen by id.
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
    }

    @Test
    public void personIsCertifiedAndShown() {
        StubServer server = TestSupport.server();
        String token = Screens.signIn(server, "13800000030", "person");
        // The extras MineFragment passes to an uncertified person.
        Intent intent = new Intent().putExtra("customerType", "person").putExtra("gender", "男");
        RenZhengZhongXinActivity screen = Robolectric.buildActivity(RenZhengZhongXinActivity.class, intent).setup().get();

        Screens.edit(screen, R.id.rl_username, R.id.et_name, "张三");
        Screens.edit(screen, R.id.rl_phone, R.id.et_phone, "13800000030");
        Screens.edit(screen, R.id.rl_idnumber, R.id.et_idcard, ID);
        // Tapping the photo opens the picker; Screens.pick answers it with the returned bytes, and
        // the upload's id lands in strPersonalIdUrl.
        screen.findViewById(R.id.iv_idpic).performClick();
        byte[] photo = Screens.pick(screen, "idcard");
        TestSupport.await(() -> "1".equals(screen.strPersonalIdUrl));
        // The server holds exactly the picked bytes under id 1.
        assertArrayEquals(photo, Screens.served("1"));

        screen.findViewById(R.id.btRight).performClick();
        TestSupport.await(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject filed = owner(server, token).getJSONObject("approveContentCN");
        assertEquals("张三", filed.getString("legalerName"));
        assertEquals(ID, filed.getString("legalerIdCardNo"));
        assertEquals("1", filed.getString("legalerIdCardFront"));
        // Submitting files the form and sets the owner's status to incertified before any decision
        // is made.
        assertEquals("incertified", owner(server, token).getString("status"));

        TestSupport.call(server, "stub/approve", "{\"token\":\"" + token + "\",\"pass\":true}");
        CargoOwnerBean certified = bean(server, token);
        assertEquals("certified", certified.getStatus());
        // What MineFragment passes to the display once certified.
        Intent shown = new Intent().putExtra("customerType", "person").putExtra("applyStatus", "hide_but")
                .putExtra("username", certified.getLegalerName()).putExtra("phone", certified.getTel())
                .putExtra("idnumber", certified.getLegalerIdCardNo())
                .putExtra("idpic", certified.getLegalerIdCardFront())
                .putExtra("oldIdpic", certified.getOldLegalerIdCardFront());
        RenZhengZhongXinDisplayActivity display = Robolectric.buildActivity(RenZhengZhongXinDisplayActivity.class, shown).setup().get();
        assertEquals("张三", text(display, R.id.tv_username));
        assertEquals("13800000030", text(display, R.id.tv_phone));
        assertEquals("1101**********1234", text(display, R.id.tv_idnumber));
        assertEquals("", text(display, R.id.btRight));
        // Waits until the id-card photo, fetched by its upload id, is drawn.
        TestSupport.awaitImage(display.findViewById(R.id.iv_idpic));
        // display only: no right-title button, and a tap at the bar's right end files nothing again
        assertFalse(display.findViewById(R.id.btRight).isShown());
        tapRightEnd(display.findViewById(R.id.rl_title));
        TestSupport.await(() -> true);
        // approveStatus is still be_approved, as set by the passing decision, after the tap.
        assertEquals("be_approved", owner(server, token).getString("approveStatus"));
        shadowOf(display).clearNextStartedActivities();    // the storage permission request
        display.findViewById(R.id.rl_username).performClick();
        // Tapping a field on the display starts no activity.
        assertNull(shadowOf(display).getNextStartedActivity());
    }

    @Test
    public void enterpriseFilesCompanyAndLegalPersonWithTwoPhotos() {
        StubServer server = TestSupport.server();
        String token = Screens.signIn(server, "13800000031", "organize");
        Intent intent = new Intent().putExtra("customerType", "organize");
        RenZhengZhongXinActivity screen = Robolectric.buildActivity(RenZhengZhongXinActivity.class, intent).setup().get();

        Screens.edit(screen, R.id.rl_companyname, R.id.et_companyname, "顺达物流有限公司");
        Screens.edit(screen, R.id.rl_companyzhucenum, R.id.et_companyzhucenum, "91110105MA01ABCD2X");
        Screens.edit(screen, R.id.rl_companyphone, R.id.et_companyphone, "13900000031");
        Screens.edit(screen, R.id.rl_companyfrname, R.id.et_companyfrname, "李四");
        Screens.edit(screen, R.id.rl_farenidnumber, R.id.et_companyfridnum, ID);
        screen.findViewById(R.id.iv_companyzhizhaopic).performClick();
        byte[] licence = Screens.pick(screen, "licence");
        // The licence is picked first and gets id 1; the legal person's photo gets id 2.
        TestSupport.await(() -> "1".equals(screen.strCompanyZhiZhaoUrl));
        screen.findViewById(R.id.iv_companyfarenpic).performClick();
        Screens.pick(screen, "legal");
        TestSupport.await(() -> "2".equals(screen.strCompanyIdUrl));
        assertArrayEquals(licence, Screens.served("1"));

        screen.findViewById(R.id.btRight).performClick();
        TestSupport.await(screen::isFinishing);
        JSONObject filed = owner(server, token).getJSONObject("approveContentCN");
        assertEquals("顺达物流有限公司", filed.getString("name"));
        assertEquals("91110105MA01ABCD2X", filed.getString("creditCode"));
        assertEquals("13900000031", filed.getString("tel"));
        assertEquals("1", filed.getString("businessLicense"));
        assertEquals("2", filed.getString("legalerIdCardFront"));

        // A refusal with a reason sets approveStatus to not_approved.
        TestSupport.call(server, "stub/approve", "{\"token\":\"" + token + "\",\"pass\":false,\"reason\":\"照片不清晰\"}");
        assertEquals("not_approved", owner(server, token).getString("approveStatus"));
        // Filed again as MineFragment prefills it from the rejected data: the photos go back as their upload ids.
        ApproveContentCNBean rejected = bean(server, token).getApproveContentCN();
        Intent again = new Intent().putExtra("customerType", "organize").putExtra("companyname", rejected.getName())
                .putExtra("companyzhucenum", rejected.getCreditCode()).putExtra("companyphone", rejected.getTel())
                .putExtra("companyfrname", rejected.getLegalerName()).putExtra("companyfridnum", rejected.getLegalerIdCardNo())
                .putExtra("companyzhizhao", rejected.getBusinessLicense()).putExtra("oldcompanyzhizhao", rejected.getOldBusinessLicense())
                .putExtra("companyfridpic", rejected.getLegalerIdCardFront()).putExtra("oldcompanyfridpic", rejected.getOldLegalerIdCardFront());
        RenZhengZhongXinActivity resubmit = Robolectric.buildActivity(RenZhengZhongXinActivity.class, again).setup().get();
        // Waits for the prefilled licence photo to load before submitting.
        TestSupport.awaitImage(resubmit.findViewById(R.id.iv_companyzhizhaopic));
        resubmit.findViewById(R.id.btRight).performClick();
        TestSupport.await(resubmit::isFinishing);
        filed = owner(server, token).getJSONObject("approveContentCN");
        // No new photo was picked, yet the stored ids are still 1 and 2, because the re-submission
        // sends the prefilled upload ids back.
        assertEquals("1", filed.getString("businessLicense"));
        assertEquals("2", filed.getString("legalerIdCardFront"));
    }

    /** A re-submission prefilled from MineFragment's extras, with one field wrong at a time. */
    @Test
    public void enterpriseFormNamesTheFirstWrongField() {
        StubServer server = TestSupport.server();
        String token = Screens.signIn(server, "13800000032", "organize");
        // Each case breaks one field of the valid set used in this file: a 17-character and a
        // 19-character credit code against the 18 of 91110105MA01ABCD2X, a 10-digit phone starting
        // with 2, and an ID whose month digits read 13.
        String[][] cases = {
                {"91110105MA01ABCD2", "13900000032", ID, "统一社会信用代码格式不正确"},
                {"91110105MA01ABCD2XY", "13900000032", ID, "统一社会信用代码格式不正确"},
                {"91110105MA01ABCD2X", "2390000003", ID, "企业电话格式不正确"},
                {"91110105MA01ABCD2X", "13900000032", "110101199013071234", "企业法人身份证号格式不正确"},
        };
        for (String[] c : cases) {
            // The old photo ids 7 and 8 are passed too, so each case differs from a full
            // re-submission only in its bad field.
            Intent intent = new Intent().putExtra("customerType", "organize").putExtra("companyname", "顺达物流有限公司")
                    .putExtra("companyzhucenum", c[0]).putExtra("companyphone", c[1]).putExtra("companyfrname", "李四")
                    .putExtra("companyfridnum", c[2]).putExtra("oldcompanyzhizhao", "7").putExtra("oldcompanyfridpic", "8");
            RenZhengZhongXinActivity screen = Robolectric.buildActivity(RenZhengZhongXinActivity.class, intent).setup().get();
            screen.findViewById(R.id.btRight).performClick();
            Screens.idle();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
        }
        // No case reached the server, so nothing was filed for this owner.
        assertNull(owner(server, token).get("approveContentCN"));
    }

    @Test
    public void personFormAsksForThePhotoLast() {
        Screens.signIn(TestSupport.server(), "13800000033", "person");
        Intent intent = new Intent().putExtra("customerType", "person").putExtra("username", "张三")
                .putExtra("phone", "13800000033").putExtra("idnumber", ID);
        RenZhengZhongXinActivity screen = Robolectric.buildActivity(RenZhengZhongXinActivity.class, intent).setup().get();
        // Every text field comes prefilled and valid, so the missing photo is the only complaint
        // left; it is checked after the text fields.
        screen.findViewById(R.id.btRight).performClick();
        assertEquals("请上传货主身份证照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void licenceAndLegalPhotosPickedTogetherKeepTheirOwnIds() {
        Screens.signIn(TestSupport.server(), "13800000034", "organize");
        Intent intent = new Intent().putExtra("customerType", "organize");
        RenZhengZhongXinActivity screen = Robolectric.buildActivity(RenZhengZhongXinActivity.class, intent).setup().get();
        screen.findViewById(R.id.iv_companyzhizhaopic).performClick();
        Screens.idle();
        byte[] licence = Screens.pick(screen, "licence");
        // picked before the licence's reply is in: the main looper does not run in between
        screen.findViewById(R.id.iv_companyfarenpic).performClick();
        byte[] legal = Screens.pick(screen, "legal");
        // The ids may come back in either order here, so each one is checked by the bytes it
        // serves rather than by its number.
        TestSupport.await(() -> screen.strCompanyZhiZhaoUrl != null && screen.strCompanyIdUrl != null);
        assertArrayEquals(licence, Screens.served(screen.strCompanyZhiZhaoUrl));
        assertArrayEquals(legal, Screens.served(screen.strCompanyIdUrl));
    }
}
