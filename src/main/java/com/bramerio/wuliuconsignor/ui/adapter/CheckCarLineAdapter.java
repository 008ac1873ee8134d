/*
 * Binds driver route entries to rows showing the driver's name, plate number, loading place and
 * unloading place, with each place written as province then city. The driver's picture is fetched
 * under the app's base URL.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.CheckCarLineBean;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.util.List;

public class CheckCarLineAdapter extends BaseQuickAdapter<CheckCarLineBean,BaseViewHolder> {

    public CheckCarLineAdapter(int layoutResId, List<CheckCarLineBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckCarLineBean item) {

        // Province and city are joined with no separator, e.g. "Hebei" and "Tangshan" show as
        // "HebeiTangshan".
        helper.setText(R.id.tv_dialogname,item.getDriverName())
                .setText(R.id.tv_carno,item.getCarNo())
                .setText(R.id.tv_fahuodi,item.getStartProvince()+item.getStartCity())
                .setText(R.id.tv_xiehuodi,item.getEndProvince()+item.getEndCity());

        // The driver logo is a relative name. For example "a.png" loads from baseUrl +
        // "/view/a.png". When empty, the row's earlier logo (rows are recycled) is cleared.
        if(!StringUtils.isEmpty(item.getDriverLogo())){
            GlideAppUtil.loadImage(mContext,MyApplication.baseUrl+"/view/"+item.getDriverLogo(),helper.<ImageView>getView(R.id.iv_headimg));
        }else {
            Glide.with(mContext).clear(helper.<ImageView>getView(R.id.iv_headimg));
        }

    }
}
