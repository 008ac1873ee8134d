/*
 * Shows the user's bank cards in a paged list with pull-to-refresh and load-more. Both the request
 * URL and the reply format depend on UserUtils.isQiYe. getData fetches page startIndex, replacing
 * listBeans on page 1 and appending on later pages; the refresh listeners set startIndex before
 * each call. The "+" title button opens the bind screen for the account kind, a REFRESH_CODE event
 * reloads the list, and tapping a row's check icon makes that card the default. When started with
 * type "1", a tapped card is posted on EventBus and the screen closes; otherwise the tap opens
 * that card's management screen.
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
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.customui.GridItemDecoration;
import com.bramerio.wuliuconsignor.net.HttpManager;
import com.bramerio.wuliuconsignor.net.OnIResponseListener;
import com.bramerio.wuliuconsignor.ui.adapter.CardListAdapter;
import com.bramerio.wuliuconsignor.ui.bean.BankCard;
import com.bramerio.wuliuconsignor.ui.bean.BaseBody;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.util.DialogUtil;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CardListActivity extends BaseTitleActivity {


    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private CardListAdapter listAdapter;

    /**
     * Set from the intent extra in initView. Only "1" (pick mode) changes the row click; a missing
     * extra leaves this null, which the "1".equals check treats as browse mode.
     */
    private String type = "0";
    //    类型 1是选择
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    //总条数
    private int total;
    //页标
    private int startIndex = 1;
    //每页数量
    private int pageSize = 10;
    /**
     * Backing list shared with listAdapter. It is changed in place, so the adapter only needs
     * notifyDataSetChanged, and the click handlers index it by adapter position.
     */
    private List<BankCard> listBeans = new ArrayList<>();

    @Override
    public int setBodyId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        setTvTitle("银行卡");
        setTitleLeft("", R.mipmap.icon_comeback);
        setTitleRight("+");
        btRight.setTextSize(30);
        // The enlarged "+" opens the QiYe bind-card screen or the personal one, matching the
        // account kind used for the list URL.
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.isQiYe()) {
                    readyGo(BindBankQiyeActivity.class);
                } else {
                    readyGo(BindBankActivity.class);

                }
            }
        });


        type = getIntent().getStringExtra("type");


        listAdapter = new CardListAdapter(listBeans);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setColor(getResources().getColor(R.color.default_bg_color));
        builder.setHorizontalSpan(getResources().getDimension(R.dimen.dp_2));

        recyclerView.addItemDecoration(builder.build());
        recyclerView.setAdapter(listAdapter);

        // Blocks the content while refreshing, so rows can't be tapped while listBeans is being
        // replaced.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //                    下拉刷新
                startIndex = 1;
                // startIndex is reset to 1 first so that getData clears the list on success;
                // resetNoMoreData re-enables load-more after an earlier end of list.
                getData();
                mRefreshLayout.resetNoMoreData();


            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more stops once the loaded pages cover total. With total 23 and pageSize
                // 10, pages 2 and 3 load (10 and 20 are below 23), and the next pull stops at 30
                // >= 23. startIndex only advances when a page is actually requested.
                super.onLoadmore(refreshlayout);
                //                    上拉加载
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

                // In pick mode the chosen card is posted under EVENT_CODE_BANK_CODE and this
                // screen closes. Otherwise the card is passed as a Parcelable under "card".
                if ("1".equals(type)) {
                    EventBus.getDefault().post(new EventCenter<BankCard>(SpConstant.EVENT_CODE_BANK_CODE, listBeans.get(position)));
                    finish();
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("card", listBeans.get(position));
                    readyGo(ManagerBankActivity.class, bundle);
                }


            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the iv_check child sets the default; taps on other child views are
                // ignored here.
                if (view.getId() == R.id.iv_check) {
                    setDefault(position);
                }
            }
        });
        // Both getData callbacks close this loading dialog.
        DialogUtil.showLoadingDialog(context);
        getData();
    }

    /**
     * Sends the row's card number to set it as the default. On success, every card's flag is
     * cleared before this one is marked, so exactly one card shows as default without a reload. On
     * failure the list is left unchanged.
     */
    private void setDefault(final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", listBeans.get(position).getCardNo());
        map.put("params", params);
        HttpManager.getInstance().post("/api/bankcard/cargoOwner/setDefaultCard", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {

                for (BankCard bankCard : listBeans) {
                    bankCard.setDefaultCard(false);
                }

                listBeans.get(position).setDefaultCard(true);
                listAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailed(String error) {

            }
        });

    }

    private void getDataNoFenye() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("params", params);
        String url = "/api/bankcard/cargoOwner/list";
        if (UserUtils.isQiYe()) {
            url = "/api/cargoOwnerPersonalBankCard/list";
        }
        HttpManager.getInstance().post(url, map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {

                Gson gson = new Gson();

                if (UserUtils.isQiYe()) {
                    List<BankCard> list = gson.fromJson(result, new TypeToken<List<BankCard>>() {
                    }.getType());

                    listBeans.addAll(list);
                } else {
                    BaseBody<BankCard> baseBody = gson.fromJson(result, new TypeToken<BaseBody<BankCard>>() {
                    }.getType());

                    listBeans.addAll(baseBody.getRows());
                    total = baseBody.total;
                }


                if (listBeans.size() > 0) {
                    rlNodata.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.VISIBLE);
                }
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmoreWithNoMoreData();

            }

            @Override
            public void onFailed(String error) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmoreWithNoMoreData();
            }
        });
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if (eventCenter.getEventCode() == SpConstant.REFRESH_CODE) {
            // autoRefresh runs the onRefresh listener above, so the list reloads from page 1.
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Posts the token and the page (pageNum and pageSize, both as strings) to the list URL for the
     * account kind. A QiYe reply is parsed as a bare card array. Any other reply is parsed as
     * BaseBody: its rows are added, and its total updates the value that load-more compares
     * against.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", String.valueOf(startIndex));
        page.put("pageSize", String.valueOf(pageSize));
        map.put("page", page);

        String url = "/api/bankcard/cargoOwner/list";
        if (UserUtils.isQiYe()) {
            url = "/api/cargoOwnerPersonalBankCard/list";
        }
        HttpManager.getInstance().post(url, map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                DialogUtil.dismissLoadingDialog(context);
                // Page 1 replaces the list so a refresh doesn't duplicate rows; later pages
                // append.
                if (startIndex == 1) {
                    listBeans.clear();
                }

                Gson gson = new Gson();
                if (UserUtils.isQiYe()) {
                    List<BankCard> list = gson.fromJson(result, new TypeToken<List<BankCard>>() {
                    }.getType());

                    listBeans.addAll(list);
                } else {
                    BaseBody<BankCard> baseBody = gson.fromJson(result, new TypeToken<BaseBody<BankCard>>() {
                    }.getType());

                    listBeans.addAll(baseBody.getRows());
                    total = baseBody.total;
                }


                if (listBeans.size() > 0) {
                    rlNodata.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.VISIBLE);
                }

                // startIndex tells which gesture made the request, so the matching indicator is
                // closed.
                if (startIndex > 1) {
                    mRefreshLayout.finishLoadmore(true);
                } else {
                    mRefreshLayout.finishRefresh();
                }

                listAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailed(String error) {
                DialogUtil.dismissLoadingDialog(context);
                // A failed page marks the list as having no more data, which onRefresh clears with
                // resetNoMoreData. startIndex keeps the failed page number until the next refresh
                // resets it.
                if (startIndex > 1) {
                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }
}
