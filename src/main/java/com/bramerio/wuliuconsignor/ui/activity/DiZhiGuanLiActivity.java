/*
 * Lists the user's saved addresses page by page, with pull-to-refresh and load-more. index holds
 * the page last requested. Refresh and onResume set it to 1, load-more advances it before asking
 * the persistent class, and getDiZhiDataList reads it to decide whether a reply replaces the list
 * or is appended. After each reply the handler ends the refresh or load-more animation. The "添加"
 * title button opens AddDiZhiActivity in add mode.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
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
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.persistent.DiZhiGuanLiActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.DiZhiGuanLiActivityView;
import com.bramerio.wuliuconsignor.ui.adapter.DiZhiGuanLiAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiBean;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理: the saved addresses, with add, edit and delete. Opened with from = "fahuo" it is a picker:
 * a tap returns the address as a CargoLocationsBean under "result" with result code 4.
 */
public class DiZhiGuanLiActivity extends BaseTitleActivity<DiZhiGuanLiActivityPersistent> implements DiZhiGuanLiActivityView {

    @BindView(R.id.ryc_dizhi)
    RecyclerView rycDizhi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    DiZhiGuanLiAdapter mAdapter;
    List<DiZhiGuanLiDataBean> dataBeanList;
    /**
     * This is the page number, starting at 1. The request side and the callback share it, so a
     * reply is handled by whatever index holds when the reply arrives.
     */
    Integer index = 1;
    /**
     * Set from the "from" extra and null when that extra is absent. When it is not "fahuo",
     * tapping an item does nothing.
     */
    String strFrom;

    @Override
    public int setBodyId() {
        return R.layout.activity_dizhiguanli;
    }

    @Override
    public void initView() {
        setTvTitle("地址管理");
        setTitleLeft("", R.mipmap.icon_comeback);
        setTitleRight("添加");
        setPersistent(new DiZhiGuanLiActivityPersistent(this));
        if (getIntent() != null) {
            strFrom = getIntent().getStringExtra("from");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycDizhi.setLayoutManager(layoutManager);
        // The adapter holds this same list object. getDiZhiDataList changes the list in place and
        // then notifies the adapter, so the field must never be given a new list.
        dataBeanList = new ArrayList<>();
        mAdapter = new DiZhiGuanLiAdapter(R.layout.item_dizhiguanli, dataBeanList);
        rycDizhi.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "fahuo".equals(strFrom) is false for a null strFrom, so no null check is needed.
                if ("fahuo".equals(strFrom)) {
                    Intent intent = new Intent();
                    intent.putExtra("result", toLocation(mAdapter.getItem(position)));
                    // finish follows at once, so the picker closes after a single tap.
                    setResult(4, intent);
                    finish();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A delay of 0 posts the reload to the main looper instead of running it inside
                // the refresh callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Going back to page 1 also tells getDiZhiDataList to replace the list
                        // rather than append to it.
                        index = 1;
                        if (persistent != null) {
                            persistent.getDiZhiGuanLiList(index);
                        }
                    }
                }, 0);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (persistent != null) {
                            // The pre-increment means that from page 1 the next request asks for
                            // page 2. index stays at 2 whatever the reply turns out to be.
                            persistent.getDiZhiGuanLiList(++index);
                        }
                    }
                }, 0);
            }
        });
    }

    /**
     * Reloads from page 1 each time the screen shows, so an address added or edited meanwhile appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        index = 1;
        if (persistent != null) {
            persistent.getDiZhiGuanLiList(index);
        }
    }

    @Override
    protected void rightClick(View view) {
        // Only the "add" tag is sent; no address data goes with it.
        Intent intent = new Intent(context, AddDiZhiActivity.class);
        intent.putExtra("title_tag", "add");
        startActivity(intent);
    }

    /**
     * Only the name, phone, province, city, county, detailed address and coordinates are copied
     * into the returned bean.
     */
    private CargoLocationsBean toLocation(DiZhiGuanLiDataBean item) {
        CargoLocationsBean bean = new CargoLocationsBean();
        bean.setName(item.getName());
        bean.setTel(item.getTel());
        bean.setProvince(item.getProvince());
        bean.setCity(item.getCity());
        bean.setCounty(item.getCounty());
        bean.setDetailedAddress(item.getDetailedAddress());
        bean.setLongitude(item.getLongitude());
        bean.setLatitude(item.getLatitude());
        return bean;
    }

    @Override
    public void getDiZhiDataList(DiZhiGuanLiBean diZhiGuanLiBean) {
        // For example, after onResume index is 1, so a reply with three items clears the list,
        // adds the three and hides the no-data view. A page-2 reply with no items leaves the list
        // as it is and marks that there is no more data.
        if (1 == index) {
            // Resetting the no-more-data flag lets load-more work again after an earlier page ran
            // out.
            refreshLayout.resetNoMoreData();
            dataBeanList.clear();
            // A null list counts as empty here, so the no-data view is shown instead of throwing.
            if (diZhiGuanLiBean.getList() != null && diZhiGuanLiBean.getList().size() > 0) {
                rlNodata.setVisibility(View.GONE);
                dataBeanList.addAll(diZhiGuanLiBean.getList());
            } else {
                rlNodata.setVisibility(View.VISIBLE);
            }
            // The refresh is finished through a handler message rather than called directly.
            handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        } else {
            if (diZhiGuanLiBean.getList() != null && diZhiGuanLiBean.getList().size() > 0) {
                dataBeanList.addAll(diZhiGuanLiBean.getList());
            } else {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
            handler.sendEmptyMessage(SpConstant.PULL_COMPLATE);
        }
        // The adapter is notified in both branches, after the shared list has changed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The handler is created on the main thread together with the activity, so its messages run
     * there. DOWN_COMPLATE ends the refresh animation and PULL_COMPLATE ends the load-more
     * animation.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SpConstant.DOWN_COMPLATE:
                    refreshLayout.finishRefresh();
                    break;
                case SpConstant.PULL_COMPLATE:
                    refreshLayout.finishLoadmore();
                    break;
            }
        }
    };
}
