/*
 * Shows a paged list of waybills of the given yuDanType, loaded through YunDanFragmentPersistent,
 * which passes each page back to getYunDanList. The shared index field holds the current page.
 * initView, refresh and onResume set it to 1 and load-more increments it, and getYunDanList uses
 * it to decide whether to replace or extend yunDanDataBeanList, the list the adapter shows. Row
 * taps open the waybill details. Taps on the settlement button either launch a mini program or
 * open JieSuanActivity, depending on the row's balance status. The refresh layout is told that
 * refresh or load-more has finished by messages sent to the handler.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.persistent.YunDanFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.YunDanFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.JieSuanActivity;
import com.bramerio.wuliuconsignor.ui.activity.YunDanXiangQingActivity;
import com.bramerio.wuliuconsignor.ui.adapter.YunDanAdapter;
import com.bramerio.wuliuconsignor.ui.bean.YunDanBean;
import com.bramerio.wuliuconsignor.ui.bean.YunDanDataBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.wxchat.ComentWx;

import java.util.ArrayList;
import java.util.List;

public class YunDanFragment extends BaseFragment<YunDanFragmentPersistent> implements YunDanFragmentView {

    @BindView(R.id.ryc_yudanlist)
    RecyclerView rycYudanlist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    YunDanAdapter mAdapter;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    List<YunDanDataBean> yunDanDataBeanList;
    /**
     * Page number; getYunDanList reads it when a response arrives, so it reflects the latest
     * request rather than the one that produced the response.
     */
    Integer index = 1;
    /**
     * Empty until initView replaces it from the arguments.
     */
    private String yuDanType = "";


    public static YunDanFragment getInstance(String yuDanType) {
        YunDanFragment yunDanFragment = new YunDanFragment();
        // The type is kept in the arguments, so a re-created fragment keeps it.
        Bundle bundle = new Bundle();
        bundle.putString("yuDanType", yuDanType);
        yunDanFragment.setArguments(bundle);
        return yunDanFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_yundan;
    }

    @Override
    public void initView() {
        // Read before the first request, since every load passes it to the persistent.
        yuDanType = getArguments().getString("yuDanType");
        // Must be set before the persistent != null checks below, or no page is ever loaded.
        setPersistent(new YunDanFragmentPersistent(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycYudanlist.setLayoutManager(linearLayoutManager);
        yunDanDataBeanList = new ArrayList<>();
        mAdapter = new YunDanAdapter(R.layout.item_yundanlist, yunDanDataBeanList);
        rycYudanlist.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), YunDanXiangQingActivity.class);
                // getItem reads the same list that yunDanDataBeanList refers to, so the position
                // matches the shown row.
                intent.putExtra("yundanid", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String title;
                switch (view.getId()) {
                    case R.id.tv_jiesuan:
                        // Status "wait_fill" opens the mini program instead of an activity,
                        // passing the waybill id and the stored login token in the page path.
                        if ("wait_fill".equals(yunDanDataBeanList.get(position).getBalanceStatus())) {
//                            发起结算进入小程序
                            IWXAPI msgApi = ComentWx.getInstance().getWXAPI();
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                            // With an id of 42 the path becomes
                            // "pages/index/index?type=repair&id=42&token=" followed by the value
                            // stored under "loginToken".
                            req.path = "pages/index/index?type=repair" +
                                    "&id=" + yunDanDataBeanList.get(position).getId() + "&token=" + SPUtils.getInstance().getString("loginToken");
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            msgApi.sendReq(req);
                        } else {
                            // Every status other than "wait_fill" opens JieSuanActivity;
                            // "wait_car_owner_confirm" gets the title "修改结算" and any other status
                            // gets "发起结算".
                            if ("wait_car_owner_confirm".equals(yunDanDataBeanList.get(position).getBalanceStatus())) {
                                title = "修改结算";
                            } else {
                                title = "发起结算";
                            }
                            Intent intent_jiesuan = new Intent(getActivity(), JieSuanActivity.class);
                            // The activity receives the waybill id, the chosen title, and the
                            // row's current balance type and amount.
                            intent_jiesuan.putExtra("waybillId", yunDanDataBeanList.get(position).getId());
                            intent_jiesuan.putExtra("title", title);
                            intent_jiesuan.putExtra("type", yunDanDataBeanList.get(position).getBalanceType());
                            intent_jiesuan.putExtra("value", yunDanDataBeanList.get(position).getBalanceAmount());
                            startActivity(intent_jiesuan);
                        }

                        break;
                }
            }
        });

        // First load, page 1.
        if (persistent != null) {
            persistent.getYunDanList(index, yuDanType);
        }

        /**
         下拉刷新
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A zero delay still runs the request on a later pass of the main loop rather than
                // inside the refresh callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index = 1;
                        if (persistent != null) {
                            persistent.getYunDanList(index, yuDanType);
                        }
                    }
                }, 0);

            }
        });
        /**
         * 上拉加载
         */
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (persistent != null) {
                            // Pre-increment sends the new page and stores it, so index 2 becomes a
                            // request for page 3 and index stays 3.
                            persistent.getYunDanList(++index, yuDanType);
                        }

                    }
                }, 0);
            }
        });


    }

    @Override
    public void getYunDanList(YunDanBean yunDanBean) {
        // On page 1 the list is rebuilt from scratch and the empty view reflects whether the page
        // had any rows.
        if (1 == index) {
            refreshLayout.resetNoMoreData();
            if (yunDanDataBeanList != null) {
                yunDanDataBeanList.clear();
            }
            if (yunDanBean.getList() != null && yunDanBean.getList().size() > 0) {
                rlNodata.setVisibility(View.GONE);
                yunDanDataBeanList.addAll(yunDanBean.getList());
            } else {
                rlNodata.setVisibility(View.VISIBLE);
            }
            // DOWN_COMPLATE ends the refresh and PULL_COMPLATE ends load-more, both handled in the
            // handler below.
            handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        } else if (index > 1) {
            if (yunDanBean.getList() != null && yunDanBean.getList().size() > 0) {
                yunDanDataBeanList.addAll(yunDanBean.getList());
            } else {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
            handler.sendEmptyMessage(SpConstant.PULL_COMPLATE);
        }
        // The adapter holds yunDanDataBeanList itself, so one notify covers both the clear and the
        // appends.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * finish calls run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SpConstant.PULL_COMPLATE:
                    refreshLayout.finishLoadmore(); // 结束加载更多
                    break;
                case SpConstant.DOWN_COMPLATE:
                    refreshLayout.finishRefresh(); // 结束刷新
                    break;
            }
        }
    };

    /**
     * Reloads from page 1 each time the fragment resumes, as a refresh does.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (persistent != null) {
            // Resetting to 1 first makes getYunDanList replace the list rather than append to it.
            index = 1;
            persistent.getYunDanList(index, yuDanType);
        }
    }
}
