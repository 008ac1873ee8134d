/*
 * Two-tab screen of withdrawal records. Each tab is a TixianRecordFragment created with the same
 * label as its title, and a ViewPager holds the tabs. initView builds the title and fragment lists
 * and hands them to the adapter. initMagicIndicatorTitle then builds a title bar whose titles
 * switch pages when tapped, and a page listener that forwards every pager event to that bar.
 * Titles and fragments must stay in the same order, because tab index i selects page i.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseActivity;
import com.bramerio.wuliuconsignor.fragment.TixianRecordFragment;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.ui.view.ScaleTransitionPagerTitleView;
import com.bramerio.wuliuconsignor.util.BaseMainFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 提现记录首页
 */
public class TixianHomeActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator_title)
    MagicIndicator magicIndicatorTitle;
    @BindView(R.id.tv_right)
    TextView tvRightView;

    //fragment填充页
    private List<Fragment> fragmentList;
    //大标题
    private List<String> titleList;
    /**
     * Built once in initView; the page count it receives comes from titleList.
     */
    private BaseMainFragmentAdapter mBaseMainFragmentAdapter;

    /**
     * The labels here must match the ones in getFragmentList one for one, because the title at
     * index i names the fragment at index i.
     */
    protected List<String> getTitleList() {
        List<String> data = new ArrayList<>();
        data.add("公户");
        data.add("个人账户");
        return data;
    }

    protected List<Fragment> getFragmentList() {
        List<Fragment> data = new ArrayList<>();
        // Each fragment receives its tab's label; what it does with the label is up to
        // TixianRecordFragment.
        data.add(TixianRecordFragment.getInstance("公户"));
        data.add(TixianRecordFragment.getInstance("个人账户"));
        return data;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    public void initView() {
        // A fresh list is filled from getFragmentList, so each initView call creates new fragment
        // instances.
        fragmentList = new ArrayList<>();
        titleList = getTitleList();
        for (Fragment fragment : getFragmentList()) {
            fragmentList.add(fragment);
        }

        // The page count is titleList.size(), so the fragment list must be at least as long; here
        // both have 2 entries.
        mBaseMainFragmentAdapter = new BaseMainFragmentAdapter(getSupportFragmentManager(), titleList.size(), fragmentList);
        mBaseMainFragmentAdapter.setDestroy(true);
        mViewPager.setAdapter(mBaseMainFragmentAdapter);
        // With two pages, a limit of 1 keeps both fragments alive once the second has been
        // created.
        mViewPager.setOffscreenPageLimit(1);
        initMagicIndicatorTitle();
    }

    /**
     * Events are ignored on this screen; the base hook is overridden with an empty body.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {
    }

    private void initMagicIndicatorTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        // Adjust mode spreads the two titles across the bar's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when no titles exist yet, so the bar can be built safely before
                // initView has filled the list.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false switches pages without a smooth scroll; the title bar still
                        // follows because the page listener forwards onPageSelected.
                        mViewPager.setCurrentItem(index,false);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, not at the width of
                // the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dip2px scales dp by screen density; for example, 2dp becomes 6px at density 3.0.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two ends of the line follow different interpolators, so during a swipe the
                // line stretches and then shrinks.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.app_red));
                return indicator;
            }
        });
        magicIndicatorTitle.setNavigator(commonNavigator);

        // The title bar moves only when told, so all three pager callbacks are forwarded; without
        // this, swiping would change pages while the bar stayed still.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicatorTitle.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicatorTitle.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicatorTitle.onPageScrollStateChanged(state);
            }
        });
        // Opens on the first tab.
        mViewPager.setCurrentItem(0);
    }


    /**
     * rl_back comes from the activity_base_tab layout and simply closes the screen.
     */
    @OnClick({R.id.rl_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;


        }

    }


}
