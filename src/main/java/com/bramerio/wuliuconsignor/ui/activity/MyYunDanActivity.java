/*
 * Shows waybills in eight tabs over a ViewPager with a sliding tab strip, one YunDanFragment per
 * status code, and opens on the tab named by the flag intent extra. strTitle and strTitleCN are
 * parallel arrays: index i gives the tab label and the status code its fragment receives. The
 * first tab receives the empty code. The flag maps to tabs 1 through 5, and any other value,
 * including no extra, selects tab 0.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.fragment.YunDanFragment;
import com.bramerio.wuliuconsignor.ui.adapter.MyPagerAdapter;

import java.util.ArrayList;

/**
 * 我的运单
 */
public class MyYunDanActivity extends BaseTitleActivity {

    @BindView(R.id.hs_tab)
    SlidingTabLayout hsTab;
    @BindView(R.id.vp_yundan)
    ViewPager vpYundan;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private MyPagerAdapter mAdapter;
    /**
     * Must stay the same length as strTitleCN, because the loop reads strTitleCN with strTitle's
     * indexes.
     */
    String[] strTitle={"全部","待生成","待支付","运输中","待结算","待评价","已完成","已取消"};
    String[] strTitleCN={"","waybill_status_wait_generate", "waybill_status_wait_pay_advance_money", "waybill_status_in_transit", "waybill_status_wait_balance", "waybill_status_wait_comment", "waybill_status_completed", "waybill_status_cancelled"};
    String flag;

    @Override
    public int setBodyId() {
        return R.layout.activity_my_yundan;
    }

    @Override
    public void initView() {
        setTvTitle("我的运单");
        setTitleLeft("", R.mipmap.icon_comeback);
        for (int i=0;i<strTitle.length;i++){
            // When hsTab is null, no fragments are added, yet the adapter is still built over the
            // empty list.
            if(hsTab!=null){
                mFragments.add(YunDanFragment.getInstance(strTitleCN[i]));
            }
        }

        if (getIntent() != null){
            flag=getIntent().getStringExtra("flag");
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(),strTitle, mFragments);
        vpYundan.setAdapter(mAdapter);

        hsTab.setViewPager(vpYundan);
        hsTab.setCurrentTab(0);

        vpYundan.setCurrentItem(0);


//路由该选的tab
        if  ("daishengcheng".equals(flag)){
            vpYundan.setCurrentItem(1);
        }else if  ("daifudingjin".equals(flag)){
            vpYundan.setCurrentItem(2);
        }else if  ("yunshuzhong".equals(flag)){
            vpYundan.setCurrentItem(3);
        }else if  ("daijs".equals(flag)){
            vpYundan.setCurrentItem(4);
        }else if  ("daipingjia".equals(flag)){
            vpYundan.setCurrentItem(5);
        }else {
            vpYundan.setCurrentItem(0);
        }
    }
}
