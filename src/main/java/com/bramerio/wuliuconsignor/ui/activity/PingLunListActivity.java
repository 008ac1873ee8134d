/*
 * Lists one car owner's evaluations page by page, with pull-to-refresh and load-more. initView
 * reads the owner id, creates a list that the adapter shares, registers the listeners and requests
 * page 1 through the persistent presenter. Replies arrive in getPingLunList, which merges each
 * page into that same list. The index field is the only paging state and tells the callback
 * whether a reply is a first page or a later one.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.persistent.PingLunListActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.PingLunListActivityView;
import com.bramerio.wuliuconsignor.ui.adapter.CheYuanPinLunListAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车主的全部评价 (extra "createByid" = 车主 id)
 */
public class PingLunListActivity extends BaseTitleActivity<PingLunListActivityPersistent> implements PingLunListActivityView {

    @BindView(R.id.ryc_pinglunlist)
    RecyclerView rycPinglunlist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    /**
     * Page number, starting at 1. Refresh resets it to 1 and load-more increments it before
     * sending, so it holds the page most recently requested.
     */
    Integer index = 1;
    Integer createByid;
    List<CheYuanPinLunListBean> dataBeanList;
    CheYuanPinLunListAdapter mAdapter;

    @Override
    public int setBodyId() {
        return R.layout.activity_pinglun_list;
    }

    @Override
    public void initView() {
        setTvTitle("全部评价");
        setTitleLeft("", R.mipmap.icon_comeback);
        setPersistent(new PingLunListActivityPersistent(this));
        // If the extra is missing, 0 is used and is still sent as the owner id.
        createByid = getIntent().getIntExtra("createByid", 0);

        rycPinglunlist.setLayoutManager(new LinearLayoutManager(context));
        dataBeanList = new ArrayList<>();
        // The adapter holds this same list instance, so later clear and addAll calls appear after
        // notifyDataSetChanged without a new adapter.
        mAdapter = new CheYuanPinLunListAdapter(R.layout.item_pinglun, dataBeanList);
        rycPinglunlist.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                index = 1;
                persistent.getPinJiaList(createByid, index);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                persistent.getPinJiaList(createByid, ++index);
            }
        });
        persistent.getPinJiaList(createByid, index);
    }

    /** Page 1 replaces the list, later pages append; an empty later page ends load-more. */
    @Override
    public void getPingLunList(CheYuanPinLunBean data) {
        // A null list counts as empty. Example: a refresh returning 10 rows clears the list, hides
        // rlNodata and shows 10; a load-more for page 2 returning 5 rows appends them, giving 15.
        boolean empty = data.getList() == null || data.getList().isEmpty();
        if (index == 1) {
            refreshLayout.resetNoMoreData();
            dataBeanList.clear();
            rlNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
            refreshLayout.finishRefresh();
        } else if (empty) {
            refreshLayout.finishLoadmoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadmore();
        }
        if (!empty) {
            dataBeanList.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();
    }
}
