/*
 * Shows the cargo listings for one status as a paged list, with pull-to-refresh and load-more. The
 * page number in index is shared by every request path. initView, refresh and onResume set it to
 * 1, load-more raises it by one, and getFaHuoList(FaHuoBean) reads it to decide whether a response
 * replaces the list or extends it. After each response it sends a message to handler, which ends
 * the matching refresh or load-more animation.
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
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.persistent.FaHuoTypeFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.FaHuoTypeFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.FaHuoXiangQingActivity;
import com.bramerio.wuliuconsignor.ui.adapter.FaHuoAdapter;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 发货类型Fragment
 */

public class FaHuoTypeFragment extends BaseFragment<FaHuoTypeFragmentPersistent> implements FaHuoTypeFragmentView{

    @BindView(R.id.ryc_fahuolist)
    RecyclerView rycFahuolist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    FaHuoAdapter mAdapter;

    /**
     * Owned by the fragment and given to the adapter as the same list object; responses change it
     * in place, then notify the adapter.
     */
    List<FaHuoDataBean> dataBeanList;

    /**
     * The response handler reads index when a response arrives, so the value set by the latest
     * request decides whether that data replaces or extends the list.
     */
    Integer index = 1;//首次进来算第一页

    private String faHuoType = "";

    /**
     * The status filter is kept in the arguments, so a re-created page keeps it, and sent with every
     * list request of this page.
     */
    public static FaHuoTypeFragment getInstance(String faHuoType) {
        FaHuoTypeFragment faHuoTypeFragment = new FaHuoTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("faHuoType", faHuoType);
        faHuoTypeFragment.setArguments(bundle);

        return faHuoTypeFragment;
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_fahuotype;
    }

    @Override
    public void initView() {

        // getArguments() must be non-null here, which holds for fragments made by getInstance.
        faHuoType = getArguments().getString("faHuoType");
        setPersistent(new FaHuoTypeFragmentPersistent(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycFahuolist.setLayoutManager(layoutManager);
        dataBeanList = new ArrayList<>();
        mAdapter = new FaHuoAdapter(R.layout.item_fahuolist, dataBeanList);

        rycFahuolist.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                
                Intent intent = new Intent(getActivity(), FaHuoXiangQingActivity.class);
                
                // The tapped row's id and tender-way label go to the detail screen as the
                // "fahuoid" and "title" extras.
                intent.putExtra("fahuoid",mAdapter.getItem(position).getId());
                intent.putExtra("title",mAdapter.getItem(position).getTenderWayCN());
                startActivity(intent);
            }
        });


        if (persistent != null) {
            // First request, for page 1.
            persistent.getFaHuoList(index, faHuoType);
        }
        
        

        //刷新控件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A zero delay still queues the request on handler's thread, so it runs after this
                // refresh callback has returned.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        index = 1;

                        if (persistent != null) {
                            persistent.getFaHuoList(index, faHuoType);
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
                            // Pre-increment: after page 1, two load-mores request pages 2 and 3,
                            // and a refresh then sets the number back to 1.
                            persistent.getFaHuoList(++index, faHuoType);
                        }
                    }
                }, 0);
            }
        });
    }

    @Override
    public void getFaHuoList(FaHuoBean faHuoBean) {
        // Page 1 replaces the content. It clears the rows and the no-more-data state, and shows
        // the empty view only when the response has no items.
        if (1 == index) {
            refreshLayout.resetNoMoreData();//重置没有更多数据的状态
            if (dataBeanList != null) {
                dataBeanList.clear();
            }

            if (faHuoBean.getList() != null && faHuoBean.getList().size() > 0) {
                rlNodata.setVisibility(View.GONE);
                dataBeanList.addAll(faHuoBean.getList());

            } else {
                //无数据
                rlNodata.setVisibility(View.VISIBLE);
            }
            // DOWN_COMPLATE ends the refresh animation and PULL_COMPLATE ends load-more. The codes
            // must match handleMessage.
            handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        } else if (index > 1) {
            // On later pages, an empty result marks the end of the data and keeps the current
            // rows. The empty view is not touched.
            if (faHuoBean.getList() != null && faHuoBean.getList().size() > 0) {
                dataBeanList.addAll(faHuoBean.getList());
            } else {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
            handler.sendEmptyMessage(SpConstant.PULL_COMPLATE);
        }
        // Runs for both branches, so the list redraws after page 1 and after later pages.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        
    }
    /**
     * Made when the fragment is constructed and bound to that thread's looper, so handleMessage
     * and the posted runnables run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored, and its animation keeps running.
            switch (msg.what) {
                case SpConstant.DOWN_COMPLATE://刷新
                    refreshLayout.finishRefresh();
                    break;
                case SpConstant.PULL_COMPLATE://加载更多
                    refreshLayout.finishLoadmore();
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (persistent != null) {
            // Every time the page returns to the foreground, it reloads from page 1, as a refresh
            // does.
            index = 1;
            // The old rows stay on screen until the page-1 response clears them.
            persistent.getFaHuoList(index, faHuoType);
        }
    }
}
