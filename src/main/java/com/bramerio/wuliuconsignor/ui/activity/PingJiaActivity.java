/*
 * Shows two evaluation lists as swipeable tabs. initView builds one PingJiaListFragment per role,
 * passes them with the tab titles to a pager adapter, then attaches the tab strip to the pager.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.fragment.PingJiaListFragment;
import com.bramerio.wuliuconsignor.ui.adapter.MyPagerAdapter;

import java.util.ArrayList;

/**
 * 评价: the evaluations I gave (huozhu) and those car owners gave me (chezhu), one tab each.
 */
public class PingJiaActivity extends BaseTitleActivity {

    @BindView(R.id.hs_tab)
    SlidingTabLayout hsTab;
    @BindView(R.id.vp_pingjia)
    ViewPager vpPingjia;

    /**
     * Titles match the fragments list built in initView by index, so both must keep the same order
     * and length.
     */
    String[] strTitle = {"我的评价", "车主评价"};

    @Override
    public int setBodyId() {
        return R.layout.activity_pingjia;
    }

    @Override
    public void initView() {
        setTvTitle("评价");
        setTitleLeft("", R.mipmap.icon_comeback);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PingJiaListFragment.getInstance("huozhu"));
        fragments.add(PingJiaListFragment.getInstance("chezhu"));
        vpPingjia.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), strTitle, fragments));
        // Called after setAdapter, since the tab strip builds its tabs from the pager's pages.
        hsTab.setViewPager(vpPingjia);
    }
}
