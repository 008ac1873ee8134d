/*
 * Shows each loading or unloading point as city plus county, with a delete control. Tapping delete
 * removes that entry from the adapter's data list and refreshes the displayed rows.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;

import java.util.List;

/**
 * 货主发货-adapter
 */
public class Zhuang_XieHuoAdapter extends BaseQuickAdapter<CargoLocationsBean, BaseViewHolder> {

    public Zhuang_XieHuoAdapter(int layoutResId, List<CargoLocationsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CargoLocationsBean item) {

        helper.setText(R.id.tv_shi, item.getCity()+item.getCounty()).setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // reflects rows shifted by earlier deletions.
                removeData( helper.getPosition());

            }
        });

    }
    private void removeData(int position) {
        // Removes by index from mData, the adapter's backing list, before the change is announced.
        mData.remove(position);
        // 更新数据的同时也可以使用下面的方法刷新，可以显示删除动画
        notifyItemRemoved(position);
        // Rebinds every row after the removal notice so that each remaining delete listener works
        // with current data.
        notifyDataSetChanged();
    }

}
