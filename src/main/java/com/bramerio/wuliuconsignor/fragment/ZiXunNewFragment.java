/*
 * Shows a paged news list loaded through ZiXunNewFragmentPersistent, which passes each page back
 * to getNewsZiXun. The shared index field is the page number. initView, refresh and onResume use
 * page 1 and load-more increments it, and getNewsZiXun uses it to choose between replacing and
 * extending dataBeanList, the list the adapter shows. Tapping a row opens GongGaoXiangQingActivity
 * with that row's title and id. The refresh layout learns that refresh or load-more has finished
 * through messages sent to the handler.
 */
package com.bramerio.wuliuconsignor.fragment;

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
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleFragment;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.persistent.ZiXunNewFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.ZiXunNewFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.GongGaoXiangQingActivity;
import com.bramerio.wuliuconsignor.ui.adapter.ZiXunAdapter;
import com.bramerio.wuliuconsignor.ui.bean.GongGaoZhongXinBean;
import com.bramerio.wuliuconsignor.ui.bean.InforItem;

import java.util.ArrayList;
import java.util.List;

public class ZiXunNewFragment extends BaseTitleFragment<ZiXunNewFragmentPersistent> implements ZiXunNewFragmentView {

    @BindView(R.id.ryc_fahuolist)
    RecyclerView rycFahuolist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number, read by getNewsZiXun when a response arrives, so it reflects the latest
     * request.
     */
    Integer index = 1;
    ZiXunAdapter mAdapter;
    List<InforItem> dataBeanList;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    private String infroMationType = "";


    @Override
    public int setBodyId() {
        return R.layout.fragment_zixun_new;
    }

    @Override
    public void initView() {
        setTvTitle("新闻资讯");
        // Must be set before the persistent != null checks below, or nothing is loaded.
        setPersistent(new ZiXunNewFragmentPersistent(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycFahuolist.setLayoutManager(linearLayoutManager);
        dataBeanList = new ArrayList<>();
        // The adapter holds dataBeanList itself, so getNewsZiXun changes that list in place and
        // then notifies.
        mAdapter = new ZiXunAdapter(R.layout.new_infor_item, dataBeanList);
        rycFahuolist.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GongGaoXiangQingActivity.class);
                // Passes the article title and id of the tapped row, read through the adapter from
                // the same list.
                intent.putExtra("title", mAdapter.getItem(position).getArticleTitle());
                intent.putExtra("gonggaoId", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        if (persistent != null) {
            // First load, page 1.
            persistent.getNewsZiXunList(index);
        }

        /**
         下拉刷新
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A zero delay still moves the request to a later pass of the main loop, outside
                // the refresh callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index = 1;
                        if (persistent != null) {
                            persistent.getNewsZiXunList(index);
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
                            // Pre-increment sends the new page and stores it: index 2 gives a
                            // request for page 3.
                            persistent.getNewsZiXunList(++index);
                        }

                    }
                }, 0);
            }
        });
    }

    @Override
    public void getNewsZiXun(GongGaoZhongXinBean mgongGaoZhongXinBean) {
        // Page 1 rebuilds the list: no-more-data is cleared so load-more works again, and the
        // empty view shows only when the page has no rows.
        if (1 == index) {
            refreshLayout.resetNoMoreData();
            if (dataBeanList != null) {
                dataBeanList.clear();
            }
            if (mgongGaoZhongXinBean.getList() != null && mgongGaoZhongXinBean.getList().size() > 0) {
                rlNodata.setVisibility(View.GONE);
                dataBeanList.addAll(mgongGaoZhongXinBean.getList());
            } else {
                rlNodata.setVisibility(View.VISIBLE);
            }
            // DOWN_COMPLATE ends the refresh through the handler below.
            handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        } else if (index > 1) {
            // On later pages rows are appended, and an empty or null list marks the end of data.
            if (mgongGaoZhongXinBean.getList() != null && mgongGaoZhongXinBean.getList().size() > 0) {
                dataBeanList.addAll(mgongGaoZhongXinBean.getList());
            } else {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
            // PULL_COMPLATE ends load-more, even when the page was empty.
            handler.sendEmptyMessage(SpConstant.PULL_COMPLATE);
        }
        // One notify covers both the clear and the appends, since the adapter shares dataBeanList.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The no-argument Handler binds to the looper of the creating thread, so the finish calls run
     * there.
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
            // Resetting to 1 first makes getNewsZiXun replace the list rather than append to it.
            index = 1;
            persistent.getNewsZiXunList(index);
        }
    }
}
