/*
 * Binds each vehicle entry of a waybill into a list row showing plate number, driver and escort
 * names with ID cards, a nested list of start and end city pairs, and a tracking entry. The
 * tracking entry depends only on the adapter-wide status set through setStrStatus. Because every
 * row reads that same status, it should be set before rows are bound, or the list refreshed
 * afterwards. Tapping the entry opens the map activity with the car number, waybill id, entry id
 * and driver name.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.BillLocationsBean;
import com.bramerio.wuliuconsignor.ui.bean.CargoMatterInfos;
import com.bramerio.wuliuconsignor.ui.bean.WaybillDetailsBean;
import com.bramerio.wuliuconsignor.ui.gaodeditu.Location_Activity;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主物流adapter
 */
public class WuLiuAdapter extends BaseQuickAdapter<WaybillDetailsBean, BaseViewHolder> {

    public WuLiuAdapter(int layoutResId, List<WaybillDetailsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Single status shared by all rows and read by convert on every bind.
     */
    private String strStatus;
    private Integer yundanId, waybillItemId;

    @Override
    protected void convert(BaseViewHolder helper, final WaybillDetailsBean item) {
        helper.setText(R.id.tv_carno, item.getCarNo()).setText(R.id.tv_sijiinfo, item.getDriverName() + " / " + item.getDriverIdCard())
                .setText(R.id.tv_yacheinfo, item.getSupercargoName() + " / " + item.getSupercargoIdCard());
        // Only the exact text "运输中" shows the tracking entry. Any other value, including null or
        // empty, hides it with GONE so it takes no space in the row.
        if (!StringUtils.isEmpty(getStrStatus()) && "运输中".equals(getStrStatus())) {
            // The listener is set again on every bind so that it captures the item now shown,
            // since view holders are recycled between rows.
            helper.setGone(R.id.ll_jiediangenzong, true).setOnClickListener(R.id.ll_jiediangenzong, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent_guiji = new Intent(mContext, Location_Activity.class);
                    intent_guiji.putExtra("carNo", item.getCarNo());
                    intent_guiji.putExtra("waybillId", item.getWaybillId());
                    intent_guiji.putExtra("waybillItemId", item.getId());
                    intent_guiji.putExtra("driverName", item.getDriverName());
                    mContext.startActivity(intent_guiji);
                }
            });
        } else {
            // Hiding here matters because a recycled holder can still carry the visible state from
            // an earlier row.
            helper.setGone(R.id.ll_jiediangenzong, false);
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Each inner list is one leg: index 0 gives the start city and index 1 the end city. Every
        // inner list therefore needs at least two entries, or get(1) throws
        // IndexOutOfBoundsException.
        List<List<BillLocationsBean>> billLocationDetails = item.getBillLocationDetails();
        List<CargoMatterInfos> datas = new ArrayList<>();
        for (List<BillLocationsBean> billLocationDetail : billLocationDetails) {
            CargoMatterInfos cargoMatterInfos = new CargoMatterInfos();
            cargoMatterInfos.setStartCity(billLocationDetail.get(0).getCity());
            cargoMatterInfos.setEndCity(billLocationDetail.get(1).getCity());
            datas.add(cargoMatterInfos);
        }
        // A fresh nested adapter and layout manager are created on each bind, so the nested list
        // always matches the current item's legs.
        BaoJiaItemAddressAdapter listAdapter = new BaoJiaItemAddressAdapter(datas);
        listAdapter.setType(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);
    }

    public String getStrStatus() {
        return strStatus;
    }

    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }
}
