/*
 * Paged list of the cargo owner's withdrawal records, with pull-to-refresh and load-more. The
 * refresh listener and getData share startIndex, pageSize and total. Refresh resets startIndex to
 * 1, and load-more increments it unless the last known total is already covered. getData posts the
 * page request; on reply it replaces the list for page 1 or appends otherwise, then updates total,
 * the empty view and the refresh layout's state. Tapping a row opens TixianDetailsActivity with
 * that record.
 */
package com.bramerio.wuliuconsignor.ui.activity;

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
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customui.GridItemDecoration;
import com.bramerio.wuliuconsignor.net.HttpManager;
import com.bramerio.wuliuconsignor.net.OnIResponseListener;
import com.bramerio.wuliuconsignor.ui.adapter.TixianListAdapter;
import com.bramerio.wuliuconsignor.ui.bean.BaseBody;
import com.bramerio.wuliuconsignor.ui.bean.TixianBean;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现记录
 */
public class TixianListActivity extends BaseTitleActivity {

    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    //注册Adapter
    private TixianListAdapter listAdapter;
    //当前页码
    private int startIndex = 1;
    //一页的条数
    private int pageSize = 10;
    //数据总条数
    private int total;
    //数据集合
    private List<TixianBean> listBeans;

    public TixianListActivity() {
        // Filled here so the adapter created in initView receives a non-null list.
        listBeans = new ArrayList<>();
    }

    @Override
    public int setBodyId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        setTvTitle("提现记录");
        setTitleLeft("", R.mipmap.icon_comeback);

        listAdapter = new TixianListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridItemDecoration.Builder decoration = new GridItemDecoration.Builder(this);
        decoration.setColor(getResources().getColor(R.color.default_bg_color));
        decoration.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));
        recyclerView.addItemDecoration(decoration.build());
        recyclerView.setAdapter(listAdapter);
        mRefreshLayout.setDisableContentWhenRefresh(true);  //刷新时禁止操作内容
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startIndex = 1;
                getData();
                // Clears a previous no-more-data state so load-more works again after a refresh.
                mRefreshLayout.resetNoMoreData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after page 2 with pageSize 10 and a total of 20, 2 × 10 >= 20 stops
                // here without a request. With a total of 25, 20 < 25, so page 3 is requested.
                if (startIndex * pageSize >= total) {
                    ToastUtils.showShort("没有更多数据了");
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                    return;
                }
                startIndex += 1;
                getData();
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes listBeans, the same list the adapter displays.
                bundle.putParcelable("detail",listBeans.get(position));
                readyGo(TixianDetailsActivity.class,bundle);
            }
        });

        // Loads page 1 when the screen opens.
        getData();
    }

    private void getData() {
        Map<String, Object> body = new HashMap<>();
        body.put("token", UserUtils.getToken());
        Map<String, Object> pageInfo = new HashMap<>();
        // The page number and size are sent as strings.
        pageInfo.put("pageNum", String.valueOf(startIndex));
        pageInfo.put("pageSize", String.valueOf(pageSize));
        body.put("page", pageInfo);
        Map<String, Object> params = new HashMap<>();

        // No filters are sent; params stays empty.
        body.put("params", params);
        HttpManager.getInstance().post("/api/withdraw/cargoOwner/page", body, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                // The list is cleared in the reply, not before the request, so the old rows stay
                // visible while page 1 loads.
                if (startIndex == 1)
                    listBeans.clear();
                Gson gson = new Gson();
                BaseBody<TixianBean> body = gson.fromJson(result, new TypeToken<BaseBody<TixianBean>>() {
                }.getType());
                listBeans.addAll(body.getRows());
                // total is read straight from the reply's field and drives both the check below
                // and the load-more guard.
                total = body.total;
                if (listBeans.size() > 0) {
                    rlNodata.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.VISIBLE);
                }
                mRefreshLayout.finishRefresh();
                // Example: with a total of 25 and pageSize 10, page 3 brings the list to 25 rows,
                // so 25 >= 25 marks that no more data remains.
                if (listBeans.size() >= total) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadmore(true);
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
                // The page number goes back to the pages the list still shows (after a failed
                // refresh too): with 20 rows it is 2, so the next load-more asks for page 3.
                startIndex = Math.max(1, (listBeans.size() + pageSize - 1) / pageSize);
                // Both states are finished because the failed request may have come from either a
                // refresh or a load-more.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore(true);
            }
        });
    }
}
