/*
 * Shows one paged information list, chosen by the info_type argument, in a pull-to-refresh
 * RecyclerView. initView creates the persistent, gives the adapter the fragment's own dataBeanList
 * and requests page 1. Refresh goes back to page 1 and load-more asks for the next page. Both
 * result callbacks feed showPage, which uses the current index to decide whether a result replaces
 * the list or extends it.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.bramerio.wuliuconsignor.persistent.InfroMationSubOneFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.InfroMationSubOneFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.GongGaoXiangQingActivity;
import com.bramerio.wuliuconsignor.ui.adapter.ZiXunAdapter;
import com.bramerio.wuliuconsignor.ui.bean.GongGaoZhongXinBean;
import com.bramerio.wuliuconsignor.ui.bean.InforItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯频道的一页："gonggao" 公告 或 "xinwen" 新闻
 */
public class InfroMationSubOneFragment extends BaseFragment<InfroMationSubOneFragmentPersistent> implements InfroMationSubOneFragmentView {

    @BindView(R.id.ryc_fahuolist)
    RecyclerView rycFahuolist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;

    /**
     * Page number of the latest request; it starts at 1, and load-more raises it before sending,
     * so showPage sees the page being answered.
     */
    Integer index = 1;
    ZiXunAdapter mAdapter;
    List<InforItem> dataBeanList;
    private String infoType;

    /**
     * The type travels in the arguments Bundle so it survives the system recreating the fragment.
     */
    public static InfroMationSubOneFragment getInstance(String infoType) {
        InfroMationSubOneFragment fragment = new InfroMationSubOneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("info_type", infoType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_zixun_new;
    }

    @Override
    public void initView() {
        // Without arguments the type is "", which matches neither "gonggao" nor "xinwen".
        infoType = getArguments() != null ? getArguments().getString("info_type") : "";
        // Must be set before persistent is used below and inside the listeners.
        setPersistent(new InfroMationSubOneFragmentPersistent(this));
        rycFahuolist.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBeanList = new ArrayList<>();
        // The adapter holds dataBeanList itself, so showPage changes the list in place and only
        // has to notify.
        mAdapter = new ZiXunAdapter(R.layout.new_infor_item, dataBeanList);
        rycFahuolist.setAdapter(mAdapter);
        // 只有公告有详情接口
        if ("gonggao".equals(infoType)) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), GongGaoXiangQingActivity.class);
                    // The item is read at tap time from the current list.
                    intent.putExtra("title", mAdapter.getItem(position).getArticleTitle());
                    intent.putExtra("gonggaoId", mAdapter.getItem(position).getId());
                    startActivity(intent);
                }
            });
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes showPage replace the list instead of appending to it.
                index = 1;
                persistent.getInfroMationList(infoType, index);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pre-increment: after page 1, the first load-more asks for page 2.
                persistent.getInfroMationList(infoType, ++index);
            }
        });
        persistent.getInfroMationList(infoType, index);
    }

    @Override
    public void getInfroMationDataList(GongGaoZhongXinBean data) {
        showPage(data);
    }

    @Override
    public void getNewsZiXun(GongGaoZhongXinBean data) {
        showPage(data);
    }

    /** Page 1 replaces the list, later pages append; an empty later page ends load-more. */
    private void showPage(GongGaoZhongXinBean data) {
        // A null list counts as empty.
        boolean empty = data.getList() == null || data.getList().isEmpty();
        if (index == 1) {
            // A new page 1 turns load-more back on after an earlier empty page switched it off.
            refreshLayout.resetNoMoreData();
            dataBeanList.clear();
            // The empty-state view shows only when page 1 itself is empty.
            rlNodata.setVisibility(empty ? View.VISIBLE : View.GONE);
            refreshLayout.finishRefresh();
        } else if (empty) {
            // Example: with index 3 and an empty list, load-more is switched off and the list
            // stays as it was.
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
