/*
 * Shows a list of phone numbers in R.layout.user_phone and reports taps on a number or on its
 * close icon to the adapter's click callbacks.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.UserInfo;

import java.util.List;

/**
 * 我的电话
 */

public class UserPhoneAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Holds the same list that was passed to the base class, and is read only by getItemCount.
     */
    private List<UserInfo> datas;

    public UserPhoneAdapter(List<UserInfo> datas) {
        super(R.layout.user_phone, datas);
        this.datas = datas;
    }

    /**
     * The count is the list size, or 0 when the list is null.
     */
    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // addOnClickListener registers the two child views, so taps on them are reported through
        // the adapter's item-child click callback rather than being handled here.
        helper.setText(R.id.tv_phone, item.getPhone())
                .addOnClickListener(R.id.tv_phone)
                .addOnClickListener(R.id.img_close);
    }
}
