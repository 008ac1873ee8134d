/*
 * Shows a paged list of PingJiaListDataBean rows loaded through the persistent, picking the chezhu
 * or huozhu request from the type given to getInstance. index holds the page: initView, onResume
 * and pull-to-refresh ask for page 1, while load-more increments it and asks for the next page.
 * The two result callbacks apply the same steps. On page 1 they replace the rows and toggle the
 * empty-state view; on later pages they append or mark that no more data exists. Each then sends
 * the handler the message that ends the matching refresh or load-more animation, and notifies the
 * adapter.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.persistent.PingJiaListFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.PingJiaListFragmentView;
import com.bramerio.wuliuconsignor.ui.adapter.PingJiaListAdapter;
import com.bramerio.wuliuconsignor.ui.bean.PingJiaListBean;
import com.bramerio.wuliuconsignor.ui.bean.PingJiaListDataBean;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表fragment
 */
public class PingJiaListFragment extends BaseFragment<PingJiaListFragmentPersistent> implements PingJiaListFragmentView {
    @BindView(R.id.ryc_pingjialist)
    RecyclerView rycPingjialist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * Created in initView before the adapter, then cleared and refilled in place rather than
     * replaced.
     */
    List<PingJiaListDataBean> dataBeanList;
    PingJiaListAdapter mAdapter;
    private String pingJiaType = "";

    /**
     * Current page, starting at 1. Both callbacks read it to choose replace or append, so it must
     * hold the requested page when the reply arrives. Example: after page 1, load-more raises it
     * to 2 before asking for page 2.
     */
    Integer index = 1;

    /**
     * PULL_COMPLATE ends a load-more and DOWN_COMPLATE ends a refresh. The list callbacks send them
     * after updating the rows.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SpConstant.PULL_COMPLATE://上拉加载
                    refreshLayout.finishLoadmore();
                    break;
                case SpConstant.DOWN_COMPLATE://下拉刷新
                    refreshLayout.finishRefresh();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * pingJiaType picks the source: "chezhu" or "huozhu". Any other value, or an empty one, loads
     * nothing. It is kept in the arguments, so a re-created fragment keeps it.
     */
    public static PingJiaListFragment getInstance(String pingJiaType) {
        PingJiaListFragment pingJiaListFragment = new PingJiaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pingJiaType", pingJiaType);
        pingJiaListFragment.setArguments(bundle);
        return pingJiaListFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_pingjialist;
    }

    @Override
    public void initView() {
        // Read before any request, since every load below branches on it.
        pingJiaType = getArguments().getString("pingJiaType");
        setPersistent(new PingJiaListFragmentPersistent(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycPingjialist.setLayoutManager(layoutManager);

        dataBeanList = new ArrayList<>();
        mAdapter = new PingJiaListAdapter(R.layout.item_pingjialist, dataBeanList);
        rycPingjialist.setAdapter(mAdapter);

        // First load of page 1 for the chosen source.
        if (persistent != null) {
            if (!StringUtils.isEmpty(pingJiaType)) {
                if ("chezhu".equals(pingJiaType)) {
                    persistent.getCheZhuPingJiaList(index);
                } else if ("huozhu".equals(pingJiaType)) {
                    persistent.getHuoZhuPingJiaList(index);
                }
            }
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Back to 1 so the reply takes the replace branch and clears the
                        // no-more-data state.
                        index = 1;
                        if (persistent != null) {
                            if (!StringUtils.isEmpty(pingJiaType)) {
                                if ("chezhu".equals(pingJiaType)) {
                                    persistent.getCheZhuPingJiaList(index);
                                } else if ("huozhu".equals(pingJiaType)) {
                                    persistent.getHuoZhuPingJiaList(index);
                                }
                            }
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
                            if (!StringUtils.isEmpty(pingJiaType)) {
                                if ("chezhu".equals(pingJiaType)) {
                                    // Pre-increment moves index to the next page before the
                                    // request, so the reply sees index above 1 and appends.
                                    persistent.getCheZhuPingJiaList(++index);
                                } else if ("huozhu".equals(pingJiaType)) {
                                    persistent.getHuoZhuPingJiaList(++index);
                                }
                            }
                        }
                    }
                }, 0);
            }
        });
    }


    @Override
    public void getHuoZhuPingJiaList(PingJiaListBean pingJiaListBean) {
        if (1 == index) {
            //刷新
            refreshLayout.resetNoMoreData();
            if (dataBeanList != null) {
                dataBeanList.clear();
            }
            if (pingJiaListBean.getList() != null && pingJiaListBean.getList().size() > 0) {
                rlNodata.setVisibility(View.GONE);
                dataBeanList.addAll(pingJiaListBean.getList());
            } else {
                rlNodata.setVisibility(View.VISIBLE);
            }
            // Sent on every page-1 reply, including those started by initView and onResume.
            handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        } else if (index > 1) {
            if (pingJiaListBean.getList() != null && pingJiaListBean.getList().size() > 0) {
                dataBeanList.addAll(pingJiaListBean.getList());
            } else {
                // An empty later page stops further load-more. index stays at that page number
                // until a page-1 reload sets it back to 1.
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
            handler.sendEmptyMessage(SpConstant.PULL_COMPLATE);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCheZhuPingJiaList(PingJiaListBean pingJiaListBean) {
        if (1 == index) {
            //刷新
            refreshLayout.resetNoMoreData();
            if (dataBeanList != null) {
                dataBeanList.clear();
            }
            if (pingJiaListBean.getList() != null && pingJiaListBean.getList().size() > 0) {
                rlNodata.setVisibility(View.GONE);
                dataBeanList.addAll(pingJiaListBean.getList());
            } else {
                rlNodata.setVisibility(View.VISIBLE);
            }
            handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        } else if (index > 1) {
            if (pingJiaListBean.getList() != null && pingJiaListBean.getList().size() > 0) {
                dataBeanList.addAll(pingJiaListBean.getList());
            } else {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
            handler.sendEmptyMessage(SpConstant.PULL_COMPLATE);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, as a refresh does, so the reply replaces the list.
        index = 1;
        if (persistent != null) {
            // Same type check as initView, so an unknown or empty type loads nothing on resume
            // either.
            if (!StringUtils.isEmpty(pingJiaType)) {
                if ("chezhu".equals(pingJiaType)) {
                    persistent.getCheZhuPingJiaList(index);
                } else if ("huozhu".equals(pingJiaType)) {
                    persistent.getHuoZhuPingJiaList(index);
                }
            }
        }
    }
}
