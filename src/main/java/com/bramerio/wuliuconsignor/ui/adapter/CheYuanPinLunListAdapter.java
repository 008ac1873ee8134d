/*
 * Binds review entries to rows showing the rating both as selected stars and as a score text,
 * along with the reviewer's name, a reformatted creation date and the review body.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunListBean;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;

import java.util.List;

/**
 * 功能:车源评论列表
 */
public class CheYuanPinLunListAdapter extends BaseQuickAdapter<CheYuanPinLunListBean,BaseViewHolder> {

    public CheYuanPinLunListAdapter(int layoutResId, List<CheYuanPinLunListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheYuanPinLunListBean item) {
        XLHRatingBar xlhRatingBar = helper.getView(R.id.rb_pingfen);
        // The star count equals the evaluate level, e.g. level 4 selects four stars and the score
        // text reads "4分".
        xlhRatingBar.setCountSelected(item.getEvaluateLevel());
        helper.setText(R.id.tv_pinglunname,item.getAppraiserName())
                .setText(R.id.tv_starnumpingjia,item.getEvaluateLevel()+"分")
                .setText(R.id.tv_pingluntime, DateUtils.changeTimeStyle(item.getCreateDate()))
                .setText(R.id.tv_pingluncontent,item.getContent());

        // Only a non-null image path triggers a load. With null, the head image view is left as it
        // is.
        if(item.getAppraiserImage() != null){
            GlideAppUtil.loadImage(mContext,item.getAppraiserImage(),helper.<ImageView>getView(R.id.iv_pinglun_headimg));
        }
    }
}
