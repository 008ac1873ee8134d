/*
 * Binds article items into rows with title, formatted creation time and an HTML-rendered summary.
 * The content first passes through StringUtils.getFilterNoImghtml, and the result is parsed with
 * Html.fromHtml. A cover image is loaded with rounded corners only when the item has a non-empty
 * cover path.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.InforItem;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.util.List;

public class ZiXunAdapter extends BaseQuickAdapter<InforItem, BaseViewHolder> {

    public ZiXunAdapter(int layoutResId, List<InforItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InforItem item) {

        // Creation time is formatted by DateUtils.changeTimeStyle5. The body is shown as styled
        // text rather than raw markup.
        helper.setText(R.id.tv_title,item.getArticleTitle()).setText(R.id.tv_timer, DateUtils.changeTimeStyle5(item.getCreateTime())).setText(R.id.tv_content, Html.fromHtml( StringUtils.getFilterNoImghtml(item.getArticleContent())));
        // The cover path is relative: a cover "a.png" is loaded from baseUrl + "/view/a.png", with
        // a corner value of 3 passed to loadCornerImage.
        if (!StringUtils.isEmpty(item.getArticleCover())){
            GlideAppUtil.loadCornerImage(mContext, MyApplication.baseUrl+"/view/"+item.getArticleCover(),helper.getView(R.id.iv_icon),3);
        }
    }
}
