/*
 * Tests of the Mine tab inside MainActivity and of CheckCarLineAdapter for the vehicles carrying
 * the owner's goods. Most tests build their state through Waybills (start, app, stub, make), then
 * open the tab with mineTab. They wait for the asynchronous profile reply before checking texts,
 * visibility and the certification level held by MyApplication. The levels observed are 1 when
 * uncertified, 2 under review and 3 certified. rowsBelowOrdersReachable checks the rows that must
 * stay usable in every state.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.ui.adapter.CheckCarLineAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CheckCarLineBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab (profile, certification state, counters) and the vehicles carrying my goods. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Personal information posted to the app's update endpoint; on its own it leaves the account
     * under review, and a later approve stub call certifies it.
     */
    private static final String PERSON = "{\"legalerName\":\"张三\",\"legalerIdCardNo\":\"370102199001011234\",\"legalerIdCardFront\":\"1\",\"tel\":\"13800000001\"}";

    /**
     * Each call builds a new MainActivity, so a second call shows whatever changed on the server
     * since the first.
     */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.rbMy));
        return main;
    }

    /**
     * Casts to TextView, so id must name a text view or the cast throws.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The rows below the order rows show in every state: 认证中心 and 设置 can be seen and opened. */
    private static void rowsBelowOrdersReachable(MainActivity main) {
        assertTrue(main.findViewById(R.id.rl_renzhengzhongxin).isShown());
        assertTrue(main.findViewById(R.id.rl_setup).isShown());
        // Only 设置 is opened; 认证中心 is only checked as shown.
        TestSupport.click(main.findViewById(R.id.rl_setup));
        assertEquals(SetUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void certifiedOwnerSeesProfileCountersAndRows() {
        Waybills.start();
        Waybills.app("api/carCargoOwner/cargoOwnerUpdatePersonInfo", PERSON);
        // Uses the token Waybills kept from its own sign-in.
        Waybills.stub("approve", "{\"token\":\"" + Waybills.token + "\",\"pass\":true}");
        // One used address is added, so the followed-routes counter should read "1".
        Waybills.app("api/usedAddress/add", "{\"beginProvince\":\"河北省\",\"beginCity\":\"唐山市\",\"endProvince\":\"山东省\",\"endCity\":\"济南市\"}");

        MainActivity main = mineTab();
        // The name arrives with the profile reply, so waiting for it lets the later assertions
        // read the rest of that reply.
        TestSupport.await(() -> "张三".equals(text(main, R.id.tv_name)));

        assertEquals("已认证", text(main, R.id.tv_isrenzheng));
        assertEquals("1", text(main, R.id.tv_guanzhuluxian));
        assertEquals("0", text(main, R.id.tv_shuche));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_up).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_weirenzheng).getVisibility());
        // isAuto returns 3 once certified, against 1 and 2 in the next test.
        assertEquals(3, MyApplication.getApplication().isAuto());

        TestSupport.click(main.findViewById(R.id.ll_daishouhuo));
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(MyYunDanActivity.class.getName(), orders.getComponent().getClassName());
        // daifudingjin is the flag MyYunDanActivityTest maps to tab 2.
        assertEquals("daifudingjin", orders.getStringExtra("flag"));
        TestSupport.click(main.findViewById(R.id.rl_package));
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.click(main.findViewById(R.id.ll_dingwei));
        // With no waybill in transit, the locate row only shows a toast.
        assertEquals("暂无可查看车辆", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uncertifiedAndUnderReviewOwnersSeeTheirState() {
        Waybills.start();
        MainActivity main = mineTab();
        TestSupport.await(() -> "您还未审核认证通过！".equals(text(main, R.id.tv_weishenghestatus)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_qurenzheng).getVisibility());
        // Uncertified, ll_bottom is hidden, yet the helper below still finds the lower rows shown.
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(1, MyApplication.getApplication().isAuto());
        rowsBelowOrdersReachable(main);

        Waybills.app("api/carCargoOwner/cargoOwnerUpdatePersonInfo", PERSON);
        // Same account after submitting; a new tab instance picks up the under-review state.
        MainActivity again = mineTab();
        TestSupport.await(() -> "您正在审核认证中！".equals(text(again, R.id.tv_weishenghestatus)));
        assertEquals(View.GONE, again.findViewById(R.id.tv_qurenzheng).getVisibility());
        assertEquals(2, MyApplication.getApplication().isAuto());
        rowsBelowOrdersReachable(again);
    }

    @Test
    public void aDriverWithoutLogoShowsNoneInARowThatShowedAnother() throws Exception {
        TestSupport.server();
        CheckCarLineBean shown = new CheckCarLineBean();
        // The first bean's logo is an uploaded file id; the second bean has no logo.
        shown.setDriverLogo(String.valueOf(TestSupport.upload()));
        CheckCarLineAdapter adapter = new CheckCarLineAdapter(R.layout.item_checkcarline, Arrays.asList(shown, new CheckCarLineBean()));
        // One view holder is bound to both beans, as a recycled row would be, so row 0's image
        // must not linger into row 1.
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(Robolectric.buildActivity(FragmentActivity.class).setup().get()), 0);
        ImageView logo = row.getView(R.id.iv_headimg);
        adapter.bindViewHolder(row, 0);
        // The image loads asynchronously, so the test waits until it is drawn before rebinding.
        TestSupport.awaitImage(logo);
        adapter.bindViewHolder(row, 1);
        // Binding a bean without a logo must leave the ImageView empty.
        assertNull(logo.getDrawable());
    }

    @Test
    public void listsTheVehiclesCarryingMyGoods() {
        Waybills.start();
        // A single in-transit waybill, expected as the one vehicle counted in tv_kechanum and
        // listed in the dialog.
        Waybills.make("{\"status\":\"waybill_status_in_transit\"}");
        MainActivity main = mineTab();
        TestSupport.await(() -> "1".equals(text(main, R.id.tv_kechanum)));

        TestSupport.click(main.findViewById(R.id.ll_dingwei));
        // The dialog's list appears after a reply, so the test waits until the latest dialog
        // contains it.
        TestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ryc_dingweizhongxin) != null);
        RecyclerView cars = ShadowDialog.getLatestDialog().findViewById(R.id.ryc_dingweizhongxin);
        assertEquals(1, cars.getAdapter().getItemCount());
        // Collects every text in the dialog's view tree and looks for the plate of the waybill
        // Waybills.make created.
        assertTrue(Waybills.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("鲁A12345"));
    }
}
