/*
 * Tests the notice and news lists against the stub server. seed adds numbered articles, host
 * attaches a fragment to a bare activity, and list and row find the RecyclerView and a row by its
 * title. The tests cover opening a notice's detail page, the empty view, loading the next page,
 * reloading after pause and resume, image sources in a notice's HTML, and the 资讯频道 pager's two
 * tabs. Each waits for both the adapter count and the laid-out child count, because data arrives
 * before rows are laid out.
 */
package com.bramerio.wuliuconsignor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.activity.GongGaoXiangQingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Notices and news, from the 新闻资讯 tab (and the orphan 资讯频道 pager) to the notice's page. */
@RunWith(RobolectricTestRunner.class)
public class ZiXunNewFragmentTest {

    /**
     * Static and package-visible. It returns the activity once the fragment's view is attached.
     */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Titles are the table name followed by the index, such as notice2. Math.min keeps the day to
     * a single digit after the fixed "0", so i = 12 gives "09" instead of "012".
     */
    static void seed(StubServer server, String table, int n) {
        for (int i = 1; i <= n; i++) {
            TestSupport.call(server, "stub/" + table, "{\"articleTitle\":\"" + table + i + "\",\"articleContent\":\"<p>正文" + i
                    + "</p>\",\"createTime\":\"2024-05-0" + Math.min(i, 9) + " 10:00:00\"}");
        }
    }

    /** The shown row whose tv_title reads title. */
    static View row(RecyclerView list, String title) {
        // Looks only at children that are laid out, so the row must be on screen when this is
        // called.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The notice and news pages use ryc_fahuolist as their list id.
     */
    static RecyclerView list(View root) {
        return root.findViewById(R.id.ryc_fahuolist);
    }

    @Test
    public void readsANoticeFromTheTab() {
        StubServer server = TestSupport.server();
        seed(server, "notice", 2);
        ZiXunNewFragment fragment = new ZiXunNewFragment();
        FragmentActivity activity = host(fragment);
        RecyclerView list = list(fragment.getView());
        // The adapter can hold both items before they are laid out, so the child count is awaited
        // too before looking for a row.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        row(list, "notice2").performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GongGaoXiangQingActivity.class.getName(), next.getComponent().getClassName());
        GongGaoXiangQingActivity detail = Robolectric.buildActivity(GongGaoXiangQingActivity.class, next).setup().get();
        TextView html = detail.findViewById(R.id.tv_html);
        // The detail page loads its HTML body after setup, so the test waits until the text
        // contains the seeded body.
        TestSupport.await(() -> html.getText().toString().contains("正文2"));
        assertEquals("notice2", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void noNoticesShowTheEmptyView() {
        TestSupport.server();
        ZiXunNewFragment fragment = new ZiXunNewFragment();
        host(fragment);
        View empty = fragment.getView().findViewById(R.id.rl_nodata);
        TestSupport.await(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        StubServer server = TestSupport.server();
        seed(server, "notice", 12);
        ZiXunNewFragment fragment = new ZiXunNewFragment();
        host(fragment);
        RecyclerView list = list(fragment.getView());
        // Twelve notices load as a first page of ten.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);

        // Scrolling far past the end makes the list fetch the remaining two, bringing the total to
        // 12.
        list.scrollBy(0, 100000);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void comingBackAfterTheSecondPageShowsEachNoticeOnce() {
        StubServer server = TestSupport.server();
        seed(server, "notice", 12);
        ZiXunNewFragment fragment = new ZiXunNewFragment();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = list(fragment.getView());
        TestSupport.loadSecondPage(list);

        host.pause().resume();
        // After resuming, the list is back to the first ten. A higher count would mean reloaded
        // rows were added to the old ones.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void uploadedImagesInANoticeLoadFromTheServer() {
        StubServer server = TestSupport.server();
        // The stub returns the stored notice as a JSON object carrying its id. The image's src is
        // a relative path.
        int id = ((com.alibaba.fastjson.JSONObject) TestSupport.call(server, "stub/notice",
                "{\"articleTitle\":\"图\",\"articleContent\":\"<p>看图</p><img src=\\\"/view/7\\\">\"}")).getIntValue("id");
        Intent intent = new Intent().putExtra("title", "图").putExtra("gonggaoId", id);
        GongGaoXiangQingActivity detail = Robolectric.buildActivity(GongGaoXiangQingActivity.class, intent).setup().get();
        TextView html = detail.findViewById(R.id.tv_html);
        TestSupport.await(() -> html.getText().toString().contains("看图"));

        ImageSpan[] images = ((Spanned) html.getText()).getSpans(0, html.length(), ImageSpan.class);
        // The relative src is turned into an absolute one by putting MyApplication.baseUrl in
        // front.
        assertEquals(MyApplication.baseUrl + "/view/7", images[0].getSource());
    }

    @Test
    public void channelShowsNoticesAndNewsOnTheirTabs() {
        StubServer server = TestSupport.server();
        seed(server, "notice", 1);
        seed(server, "news", 2);
        ZiXunFragment fragment = new ZiXunFragment();
        host(fragment);
        androidx.viewpager.widget.ViewPager pager = fragment.getView().findViewById(R.id.view_pager);
        // The pager builds its pages after setup. Child 0 is the notice page and child 1 the news
        // page.
        TestSupport.await(() -> pager.getChildCount() >= 2);
        RecyclerView notices = list(pager.getChildAt(0));
        RecyclerView news = list(pager.getChildAt(1));
        TestSupport.await(() -> notices.getAdapter().getItemCount() == 1 && news.getAdapter().getItemCount() == 2);
        TestSupport.await(() -> notices.getChildCount() == 1 && news.getChildCount() == 2);
        // row throws AssertionError when no row has the title, so these calls work as assertions.
        row(news, "news1");
        row(notices, "notice1");
    }
}
