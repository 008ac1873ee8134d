/*
 * Lists locations with a name and an address, and marks the first row with the highlighted locate
 * icon.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.LocationInfo;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;

import java.util.List;

/**
 * description:地址清单列表适配器
 */

public class LocateRecyclerAdapter extends BaseQuickAdapter<LocationInfo, BaseViewHolder> {
    public LocateRecyclerAdapter(int layoutResId, List<LocationInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationInfo item) {
        // Only the row at position 0 gets the _pre icon, and every other row gets the plain one;
        // each bind sets one of the two, so a recycled view never keeps the wrong icon.
        if (helper.getPosition() == 0) {
            GlideAppUtil.loadImage(mContext, R.mipmap.icon_address_locate_pre, helper.getView(R.id.iv_dingwei));
        } else {
            GlideAppUtil.loadImage(mContext, R.mipmap.icon_address_locate, helper.getView(R.id.iv_dingwei));
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_dizhi, item.getAddress());
    }
}
