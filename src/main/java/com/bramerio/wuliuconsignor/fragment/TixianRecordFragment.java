/*
 * Shows a paged list of TixianBean records, loaded by POSTing a token, a page number and a page
 * size to one of two endpoints chosen by the type argument. initView reads the argument, builds
 * the list and its adapter, connects pull-to-refresh and load-more to getData, and makes the first
 * request. The getData callback fills the shared listBeans, which the adapter was built over, and
 * sets the refresh layout's finish state. The protected hooks (getParams, getMethod, getAdapter,
 * getListBeans, the click hooks, gsonData) are the points a subclass can override. getBundleData
 * must run before any request, since getMethod depends on type.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.net.HttpManager;
import com.bramerio.wuliuconsignor.net.OnIResponseListener;
import com.bramerio.wuliuconsignor.ui.activity.TixianDetailsActivity;
import com.bramerio.wuliuconsignor.ui.adapter.TixianListAdapter;
import com.bramerio.wuliuconsignor.ui.bean.BaseBody;
import com.bramerio.wuliuconsignor.ui.bean.TixianBean;
import com.bramerio.wuliuconsignor.util.LogUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现记录
 */
public class TixianRecordFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    /**
     * 1-based page number sent as pageNum. Refresh resets it to 1 and load-more increments it, and
     * getData clears the list only when it is 1.
     */
    protected int startIndex = 1;
    protected int pageSize = 10;
    /**
     * Record count reported by the last response; load-more stays open while listBeans holds fewer
     * rows than this.
     */
    protected int total;
    protected BaseQuickAdapter listAdapter;
    /**
     * Same list instance the adapter displays; the callbacks change it in place and then notify,
     * so it must not be reassigned after getAdapter runs.
     */
    protected List<TixianBean> listBeans;
    private String type;

    /**
     * Keeps type in the arguments so it survives re-creation; getBundleData reads it back.
     */
    public static TixianRecordFragment getInstance(String type) {
        TixianRecordFragment fragment = new TixianRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected Map<String, String> getParams() {
        return new HashMap<>();
    }

    /**
     * Only the exact string "公户" selects the first endpoint; any other value, including null,
     * selects the second.
     */
    protected String getMethod() {
        LogUtils.e(type);
        if ("公户".equals(type)) {
            return "/api/withdraw/cargoOwner/page";
        } else {
            return "api/cargoOwnerPersonalWithdraw/page";
        }
    }

    /**
     * initView calls this after getListBeans, so listBeans is already set; called earlier, the
     * adapter would receive null.
     */
    protected BaseQuickAdapter getAdapter() {
        return new TixianListAdapter(listBeans);
    }

    protected List<TixianBean> getListBeans() {
        return new ArrayList<>();
    }


    protected void getOnItemClick(TixianBean detail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("detail", detail);
        readyGo(TixianDetailsActivity.class, bundle);
    }


    /**
     * Empty hook; child clicks on rows do nothing unless a subclass overrides it.
     */
    protected void getOnItemButtonClick(TixianBean listBean, View view) {
    }

    /**
     * Expects arguments set by getInstance; they supply the type that getMethod reads.
     */
    protected void getBundleData() {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so Gson builds the rows as
     * TixianBean objects rather than generic maps.
     */
    protected BaseBody<TixianBean> gsonData(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, new TypeToken<BaseBody<TixianBean>>() {
        }.getType());
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {

        getBundleData();
        listBeans = getListBeans();
        listAdapter = getAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(listAdapter);
        mRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returns to page 1 and clears the no-more-data flag, so load-more works again
                // after an earlier end of data.
                startIndex = 1;
                getData();
                mRefreshLayout.resetNoMoreData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                super.onLoadmore(refreshlayout);
                // Advances the page before requesting it: with pages 1 and 2 shown, this sends
                // pageNum 3.
                startIndex++;
                getData();
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listBeans directly because the adapter shows that same list.
                getOnItemClick(listBeans.get(position));
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                getOnItemButtonClick(listBeans.get(position), view);
            }
        });

        getData();
    }

    protected void getData() {

        // Body shape is {token, page: {pageNum, pageSize}, params}, with the page values sent as
        // strings.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> pageMap = new HashMap<>();
        pageMap.put("pageNum", String.valueOf(startIndex));
        pageMap.put("pageSize", String.valueOf(pageSize));
        map.put("page", pageMap);

        map.put("params", getParams());
        HttpManager.getInstance().post(getMethod(), map, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                // Clearing inside the callback keeps the old rows visible until page 1 arrives;
                // later pages are appended instead.
                if (startIndex == 1) {
                    listBeans.clear();
                }
                BaseBody<TixianBean> baseBody = gsonData(data);
                listBeans.addAll(baseBody.getRows());
                total = baseBody.total;
                // Shows the empty view only when no rows remain after the merge.
                if (listBeans.size() > 0) {
                    rlNodata.setVisibility(View.GONE);

                } else {
                    rlNodata.setVisibility(View.VISIBLE);
                }
                mRefreshLayout.finishRefresh();
                // With total 23 and pageSize 10, page 2 leaves 20 rows, so load-more ends
                // normally; page 3 brings 23, so no more data is signalled.
                if (listBeans.size() < total) {
                    mRefreshLayout.finishLoadmore(true);
                } else {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String err) {
                // Stops both spinners and marks no more data, which blocks load-more until a
                // refresh resets the flag.
                ToastUtils.showShort(err);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmoreWithNoMoreData();
            }
        });
    }

}
