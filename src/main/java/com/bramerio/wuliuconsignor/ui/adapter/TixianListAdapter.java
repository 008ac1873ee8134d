/*
 * Lists withdrawal records with the card number, the date, the amount with a ¥ sign and a status
 * label whose colour depends on the raw status code.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.TixianBean;

import java.util.List;

/**
 * 提现列表
 */

public class TixianListAdapter extends BaseQuickAdapter<TixianBean, BaseViewHolder> {

    /**
     * Holds the same list that was passed to the base class, and is used only for the count.
     */
    private List<TixianBean> datas;

    public TixianListAdapter(List<TixianBean> datas) {
        super(R.layout.adapter_item_tixian, datas);
        this.datas = datas;
    }

    /**
     * The count is the size of datas, or 0 when the list is null.
     */
    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, TixianBean item) {

        helper.setText(R.id.tv_card_no, "卡号:" + item.getCardNo());
        helper.setText(R.id.tv_time, item.getCreateDate());
        helper.setText(R.id.tv_price, "¥" + item.getAmount());
        helper.setText(R.id.tv_status, item.getStatusCN());
        // Calling equals on the constant keeps a null status from throwing. "pending" and "fail"
        // each get their own colour, and any other status, null included, gets #333333.
        if ("pending".equals(item.getStatus())) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FFC938"));
        } else if ("fail".equals(item.getStatus())) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FF5151"));
        } else {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
        }
    }
}
