/*
 * Binds evaluation rows: the evaluator's name and image, the date formatted by changeTimeStyle5,
 * the text, the evaluated party's name and image, a goods line and a star rating. Each image is
 * loaded only when its URL is non-empty.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.PingJiaListDataBean;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.util.List;

public class PingJiaListAdapter extends BaseQuickAdapter<PingJiaListDataBean, BaseViewHolder> {
    public PingJiaListAdapter(int layoutResId, List<PingJiaListDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingJiaListDataBean item) {
        helper.setText(R.id.tv_name, item.getAppraiserName())
                .setText(R.id.tv_time, DateUtils.changeTimeStyle5(item.getCreateDate()))
                .setText(R.id.tv_pingjiacontent, item.getContent())
                .setText(R.id.tv_beipingjianame, item.getAppraiserByName());
        // getNameCN is preferred and getName is used when it is empty; for example nameCN "X", qty
        // 5 and unit "t" give "X 5t".
        if (!StringUtils.isEmpty(item.getNameCN())) {
            helper.setText(R.id.tv_beipingjiainfo, item.getNameCN() + " " + item.getQty() + item.getWeightUnitCN());
        } else {
            helper.setText(R.id.tv_beipingjiainfo, item.getName() + " " + item.getQty() + item.getWeightUnitCN());
        }
        // An empty or null URL skips the load and leaves the view as it is.
        if (!StringUtils.isEmpty(item.getAppraiserImage())) {
            GlideAppUtil.loadImage(mContext, item.getAppraiserImage(), helper.getView(R.id.iv_headimg));
        }
        // Handled the same way as the image above, for the iv_ownimg view.
        if (!StringUtils.isEmpty(item.getAppraiserByImage())) {
            GlideAppUtil.loadImage(mContext, item.getAppraiserByImage(), helper.getView(R.id.iv_ownimg));
        }
        XLHRatingBar xlhRatingBar = helper.getView(R.id.rb_pingfen);
        // The number of selected stars is set directly to getEvaluateLevel.
        xlhRatingBar.setCountSelected(item.getEvaluateLevel());
    }
}
