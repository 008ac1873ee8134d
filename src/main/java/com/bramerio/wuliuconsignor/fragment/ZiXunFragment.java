/*
 * Hosts two pages in a ViewPager, one InfroMationSubOneFragment for each entry of mTitlesEN, and
 * keeps the segment tab bar and the pager in step in both directions.
 */
package com.bramerio.wuliuconsignor.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleFragment;
import com.bramerio.wuliuconsignor.ui.adapter.MyPagerAdapter;

import java.util.ArrayList;

public class ZiXunFragment extends BaseTitleFragment {
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Parallel to mTitlesEN: index i gives the tab label here and the type of the page at position
     * i there, so both arrays need the same length.
     */
    private String[] mTitles = {"公告中心", "新闻资讯"};
    private String[] mTitlesEN = {"gonggao", "xinwen"};
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl_tag)
    SegmentTabLayout tlTag;
    private MyPagerAdapter mAdapter;

    @Override
    public int setBodyId() {
        return R.layout.fragment_zi_xun;
    }

    @Override
    public void initView() {
        setTvTitle("资讯频道");

        // Pages are created in mTitlesEN order, so pager position i matches tab i.
        for (String info_type : mTitlesEN) {
            mFragments.add(InfroMationSubOneFragment.getInstance(info_type));
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        viewPager.setAdapter(mAdapter);
        tlTag.setTabData(mTitles);
        tlTag.setCurrentTab(0);
        viewPager.setCurrentItem(0);
        // A selected tab moves the pager; the page listener below does the reverse when the user
        // swipes.
        tlTag.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);//跳转页面
            }

            @Override
            public void onTabReselect(int position) {
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tlTag.setCurrentTab(position);//刷新
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

}
