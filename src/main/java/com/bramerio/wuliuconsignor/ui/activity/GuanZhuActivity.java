/*
 * Shows a swipeable list of GuanZhuDataBean items with pull-to-refresh and an empty-state layout,
 * filled through a GuanZhuActivityPersistent. initView builds the list, the adapter around the
 * shared dataBeanList, and a refresh listener that asks the persistent object for data. The result
 * comes back through the GuanZhuActivityView callback getGuanZhuList, which refills the shared
 * list in place, shows or hides rlNodata, notifies the adapter and then signals the handler to end
 * the refresh animation.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customview.SwipeItemLayout;
import com.bramerio.wuliuconsignor.persistent.GuanZhuActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.GuanZhuActivityView;
import com.bramerio.wuliuconsignor.ui.adapter.GuanZhuListAdapter;
import com.bramerio.wuliuconsignor.ui.bean.GuanZhuBean;
import com.bramerio.wuliuconsignor.ui.bean.GuanZhuDataBean;

import java.util.ArrayList;
import java.util.List;

public class GuanZhuActivity extends BaseTitleActivity<GuanZhuActivityPersistent> implements GuanZhuActivityView {


    @BindView(R.id.ryc_guanzhulist)
    RecyclerView rycGuanzhulist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * The adapter is constructed with this list, and getGuanZhuList refills it with clear and
     * addAll before notifying the adapter.
     */
    List<GuanZhuDataBean> dataBeanList;
    GuanZhuListAdapter mAdapter;

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, the main
     * thread. DOWN_COMPLATE ends a pull-to-refresh and PULL_COMPLATE ends a load-more. Only
     * DOWN_COMPLATE is sent here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SpConstant.PULL_COMPLATE:
                    refreshLayout.finishLoadmore();

                    break;
                case SpConstant.DOWN_COMPLATE:
                    refreshLayout.finishRefresh();
                    break;
            }
        }

    };

    @Override
    public int setBodyId() {
        return R.layout.activity_guanzhu;
    }

    @Override
    public void initView() {
        setTvTitle("关注车主");
        setTitleLeft("", R.mipmap.icon_comeback);

        // The persistent object is set before the refresh listener is installed, so a refresh can
        // reach it.
        setPersistent(new GuanZhuActivityPersistent(this));



        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycGuanzhulist.setLayoutManager(layoutManager);
        rycGuanzhulist.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        dataBeanList=new ArrayList<>();
        mAdapter=new GuanZhuListAdapter(R.layout.item_guanzhu,dataBeanList);
        rycGuanzhulist.setAdapter(mAdapter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A zero delay still queues the request on the handler's looper, so it runs after
                // onRefresh returns instead of inside it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the request when no persistent object is set, and the refresh then
                        // stays open.
                        if (persistent != null) {
                            persistent.getGuanZhuList();
                        }
                    }
                }, 0);
            }
        });



    }

    @Override
    public void getGuanZhuList(GuanZhuBean dataBean) {
        // The list is only null before initView runs.
        if (dataBeanList!=null){
            dataBeanList.clear();
        }

        // A null or empty result leaves the list cleared and shows the no-data layout; for
        // example, zero items gives an empty list and a visible rlNodata.
        if (dataBean.getList()!=null&&dataBean.getList().size()>0){
            rlNodata.setVisibility(View.GONE);
            dataBeanList.addAll(dataBean.getList());
        }else {
            rlNodata.setVisibility(View.VISIBLE);
        }

        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }

        // Sent on both branches, so an empty result still ends the refresh.
        handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
    }








}
