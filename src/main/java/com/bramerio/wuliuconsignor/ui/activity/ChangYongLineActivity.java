/*
 * Lists the user's saved routes in swipeable rows, loaded through AddDriverLineActivityPersistent.
 * onResume and pull-to-refresh both call getChangYongLuXian. The reply arrives in
 * getChangYongLuXianData, which replaces dataList, shows or hides the empty view, sets total and
 * closes the refresh indicator through handler. The add button opens TianJiaLuXianActivity while
 * total allows it, and returning from there resumes this screen, which reloads the list.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customview.SwipeItemLayout;
import com.bramerio.wuliuconsignor.persistent.AddDriverLineActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.AddDriverLineActivityView;
import com.bramerio.wuliuconsignor.ui.adapter.OftenUserLineAdapter;
import com.bramerio.wuliuconsignor.ui.bean.ChangYongLuXianBean;
import com.bramerio.wuliuconsignor.ui.bean.ChangYongLuXianDataBean;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangYongLineActivity extends BaseTitleActivity<AddDriverLineActivityPersistent> implements AddDriverLineActivityView {

    @BindView(R.id.tv_addline)
    TextView tvAddline;
    @BindView(R.id.ryc_userofenline)
    RecyclerView rycUserofenline;

    List<ChangYongLuXianDataBean> dataList;
    OftenUserLineAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    /**
     * Route count from the last reply. It is 0 before the first reply and after an empty one, and
     * the add button reads it.
     */
    Integer total = 0;

    @Override
    public void initView() {
        setTvTitle("常用路线");
        setTitleLeft("", R.mipmap.icon_comeback);
        setPersistent(new AddDriverLineActivityPersistent(this));


        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rycUserofenline.setLayoutManager(manager);
        // The swipe touch listener lets rows be swiped open. The adapter is built on dataList, so
        // later in-place changes only need notifyDataSetChanged.
        rycUserofenline.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        dataList = new ArrayList<>();
        mAdapter = new OftenUserLineAdapter(R.layout.item_oftenuserlinelist, dataList);
        rycUserofenline.setAdapter(mAdapter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The load is posted to handler with no delay, so it runs on the main thread after
                // the current callback returns.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (persistent != null) {
                            persistent.getChangYongLuXian();
                        }
                    }
                }, 0);
            }
        });

    }

    @Override
    public int setBodyId() {
        return R.layout.activity_adddriverline;
    }


    /**
     * PULL_COMPLATE closes load-more and DOWN_COMPLATE closes refresh.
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
    public void getChangYongLuXianData(ChangYongLuXianBean changYongLuXianBean) {
        // The list is cleared before every reply, and total follows the reply's count, 0 when empty.
        if (dataList != null) {
            dataList.clear();
        }
        if (changYongLuXianBean.getList() != null && changYongLuXianBean.getList().size() > 0) {
            total = changYongLuXianBean.getList().size();
            rlNodata.setVisibility(View.GONE);
            dataList.addAll(changYongLuXianBean.getList());
        } else {
            total = 0;
            rlNodata.setVisibility(View.VISIBLE);
        }
        // Sends DOWN_COMPLATE so that handleMessage ends the refresh animation, whether the load
        // came from a pull or from onResume.
        handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.tv_addline)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addline:
                // The add screen opens while there are up to and including 5 saved routes: with 5
                // it opens, and with 6 the limit message shows.
                if (total <= 5) {
                    startActivity(new Intent(context, TianJiaLuXianActivity.class));
                } else {
                    ToastUtils.showShort("常用路线已达上限");
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume fetches the list on first display and again after returning
        // from the add screen.
        if (persistent != null) {
            persistent.getChangYongLuXian();
        }
    }
}
