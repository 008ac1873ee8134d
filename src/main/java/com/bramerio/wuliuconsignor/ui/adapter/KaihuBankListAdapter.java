/*
 * Adapter for a list of plain strings, one text row per string.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;

import java.util.List;

/**
 * 开户行名称列表
 */
public class KaihuBankListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KaihuBankListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Writes the string into tv_bank_name, so the row layout passed in must contain that id.
        helper.setText(R.id.tv_bank_name, item);
    }
}
