/*
 * Covers the guide screen. On a fresh start it shows three pages, with the start control hidden
 * until the last page, and that control opens the main screen and finishes the guide. Once the
 * main screen has been set up, a later guide launch forwards straight away. The second test
 * depends on state left by setting up MainActivity, so that step must run before the guide is
 * built.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide pages on the first start, then the main screen; later starts go straight on. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void firstStartShowsTheGuideUntilItsLastPage() {
        TestSupport.server();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        View start = guide.findViewById(R.id.iv_lijitiyan);
        assertEquals(3, pages.getAdapter().getCount());
        // The visibility check reads the start control's parent container, not the control itself.
        assertEquals(View.GONE, ((View) start.getParent()).getVisibility());

        // Index 2 is the last of the three pages the adapter reports.
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, ((View) start.getParent()).getVisibility());
        TestSupport.click(start);

        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        TestSupport.server();
        // Setting up the main screen once is what the guide then treats as an earlier start.
        Robolectric.buildActivity(MainActivity.class).setup();

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
