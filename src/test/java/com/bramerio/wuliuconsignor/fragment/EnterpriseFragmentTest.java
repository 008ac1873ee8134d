/*
 * Runs enterprise certification from start to finish against the in-process stub server. The first
 * test sends an SMS code, reads that code back from the stub and opens the certification screen
 * with it. It switches to the second tab, fills in every field and uploads two photos. It then
 * picks an address through BasicMapActivity using a simulated GPS fix, submits the form and reads
 * the stored customer back from the server. The Places shadow supplies the place search results
 * that the map list shows. The second test submits again and again and expects each toast to name
 * the first field that is still invalid, in a fixed order.
 */
package com.bramerio.wuliuconsignor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.activity.AuthenticationActivity;
import com.bramerio.wuliuconsignor.ui.activity.MainActivity;
import com.bramerio.wuliuconsignor.ui.gaodeditu.BasicMapActivity;
import com.bramerio.wuliuconsignor.ui.gaodeditu.BasicMapActivityTest;
import com.bramerio.wuliuconsignor.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Register as an enterprise, its address picked on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BasicMapActivityTest.Places.class)
public class EnterpriseFragmentTest {

    /**
     * Child 0 of the hs_tab scroll view is the row of tabs, so child 1 of that row is the
     * enterprise tab. The main looper is idled so the ViewPager has switched pages before the
     * current item is checked and the fragment is looked up.
     */
    private static View enterprisePage(AuthenticationActivity a) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.hs_tab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_message)).getCurrentItem());
        // Returns the fragment's root view. fill and submit search this view for field ids.
        return Registration.page(a, EnterpriseFragment.class).getView();
    }

    private static void fill(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /**
     * Idling after the click lets the validation toast and any work posted by the submit run
     * before the caller checks anything.
     */
    private static void submit(View page) {
        page.findViewById(R.id.ll_tijiao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registersAsAnEnterprise() {
        StubServer server = TestSupport.server();
        // Asking for a code makes the stub record one for this phone. stub/sms returns that code
        // as an Object, which String.valueOf turns into the text the screen needs.
        TestSupport.call(server, "tx/sendVerifCodeByAliyun", "{\"params\":{\"phone\":\"13800000032\"}}");
        String code = String.valueOf(TestSupport.call(server, "stub/sms", "{\"phone\":\"13800000032\"}"));
        AuthenticationActivity a = Registration.open("13800000032", code);
        View page = enterprisePage(a);
        EnterpriseFragment form = Registration.page(a, EnterpriseFragment.class);
        fill(page, R.id.et_conpanyname, "南京货运有限公司");
        fill(page, R.id.et_licenseno, "91320100MA1XXXXX0X");
        fill(page, R.id.et_legalname, "王强");
        fill(page, R.id.et_legalidcard, "32010219800101123X");
        fill(page, R.id.et_phone, "02588886666");
        fill(page, R.id.et_detailedaddress, "中山路1号");
        Registration.pickPhoto(a, R.id.rl_selzhizhao, "licence");
        // The upload reply arrives after the click, and the fragment stores the URL only then, so
        // the test waits for the field to be non-null before going on.
        TestSupport.await(() -> form.enterpriseZhiZhaoUrl != null);
        Registration.pickPhoto(a, R.id.rl_selfarenidno, "legal");
        TestSupport.await(() -> form.enterpriseFrIdPicUrl != null);

        // Tapping the address row starts the map activity. Its intent is kept so the result can
        // later be handed back as the answer to that same request.
        page.findViewById(R.id.ll_agentaddress).performClick();
        Intent toMap = shadowOf(a).getNextStartedActivity();
        // The location permission is granted before the map activity is built, so its location
        // request can run once the fix below is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BasicMapActivity map = Robolectric.buildActivity(BasicMapActivity.class, toMap).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.0420);
        fix.setLongitude(118.7850);
        shadowOf(map.getSystemService(LocationManager.class)).simulateLocation(fix);
        RecyclerView places = map.findViewById(R.id.ryc_mapList);
        // The shadow's search answers with two places. The second one is tapped, which sets the
        // map activity's result.
        TestSupport.await(() -> places.getChildCount() == 2);
        places.getChildAt(1).performClick();
        // Robolectric does not pass results between activities on its own, so the map's result
        // code and intent are delivered to the certification screen by hand, matched to the saved
        // intent.
        shadowOf(a).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("江苏省南京市鼓楼区", ((TextView) page.findViewById(R.id.et_agentaddress)).getText().toString());

        submit(page);
        TestSupport.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        String token = SPUtils.getInstance().getString("loginToken");
        JSONObject co = ((JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}"))
                .getJSONObject("cargoOwner");
        assertEquals("organize", co.getString("customerType"));
        assertEquals("鼓楼区", co.getString("county"));
        // The stored latitude is 32.06, not the simulated fix's 32.0420. The saved coordinates
        // come from the tapped place rather than from the device's position.
        assertEquals(32.06, co.getDoubleValue("latitude"), 1e-9);
        JSONObject filed = co.getJSONObject("approveContentCN");
        assertEquals("南京货运有限公司", filed.getString("name"));
        assertEquals("91320100MA1XXXXX0X", filed.getString("creditCode"));
        // The URLs returned by the uploads are stored exactly as the fragment held them.
        assertEquals(form.enterpriseZhiZhaoUrl, filed.getString("businessLicense"));
        assertEquals(form.enterpriseFrIdPicUrl, filed.getString("legalerIdCardFront"));
        assertEquals("32010219800101123X", filed.getString("legalerIdCardNo"));
        assertEquals("02588886666", filed.getString("tel"));
    }

    @Test
    public void formRulesNameTheFirstMissingField() {
        // This test starts no stub server. Every submit is expected to stop at the form check that
        // its toast names.
        AuthenticationActivity a = Registration.open("13800000033", "123456");
        View page = enterprisePage(a);
        EnterpriseFragment form = Registration.page(a, EnterpriseFragment.class);
        submit(page);
        assertEquals("企业名称不能为空!", ShadowToast.getTextOfLatestToast());
        fill(page, R.id.et_conpanyname, "南京货运有限公司");
        submit(page);
        assertEquals("统一社会信用代码不能为空!", ShadowToast.getTextOfLatestToast());
        fill(page, R.id.et_licenseno, "91320100MA1XXXXX0X");
        submit(page);
        assertEquals("请上传企业执照照片", ShadowToast.getTextOfLatestToast());
        // Setting the URL fields directly skips the upload. Any non-empty value gets past the
        // photo checks.
        form.enterpriseZhiZhaoUrl = "1";
        submit(page);
        assertEquals("请上传企业法人身份证照", ShadowToast.getTextOfLatestToast());
        form.enterpriseFrIdPicUrl = "2";
        submit(page);
        assertEquals("企业法人姓名不能为空!", ShadowToast.getTextOfLatestToast());
        fill(page, R.id.et_legalname, "王强");
        // A ten-digit ID number fails the format check. The 18-character number used next passes
        // it and moves the error on to the phone field.
        fill(page, R.id.et_legalidcard, "3201021980");
        submit(page);
        assertEquals("企业法人身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        fill(page, R.id.et_legalidcard, "32010219800101123X");
        submit(page);
        assertEquals("企业电话不能为空!", ShadowToast.getTextOfLatestToast());
        // Even after the last submit the form is still stopped by a check, so the activity stays
        // open.
        assertFalse(a.isFinishing());
    }
}
