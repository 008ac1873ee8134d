/*
 * Shows one notice: the title comes from the "title" extra and the id from the "gonggaoId" extra,
 * which is passed to the presenter's getGongGaoXiangQing. The callback getGongGaoXiangQing then
 * renders the article content as HTML in tvHtml, with image-click, link-click and image long-click
 * handlers attached.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.util.Log;

import butterknife.BindView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customview.HtmlView;
import com.bramerio.wuliuconsignor.persistent.GongGaoXiangQingActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.GongGaoXiangQingActivityView;
import com.bramerio.wuliuconsignor.ui.bean.InforItem;
import com.bramerio.wuliuconsignor.util.LogUtils;

public class GongGaoXiangQingActivity extends BaseTitleActivity<GongGaoXiangQingActivityPersistent> implements GongGaoXiangQingActivityView {
    @BindView(R.id.tv_html)
    HtmlView tvHtml;

    String strTitle;
    Integer gonggaoId;
    @Override
    public int setBodyId() {
        return R.layout.activity_gonggaoxiangqing;
    }

    @Override
    public void initView() {
        setPersistent(new GongGaoXiangQingActivityPersistent(this));
        setTitleLeft("", R.mipmap.icon_comeback);
        if (getIntent() != null) {
            strTitle = getIntent().getStringExtra("title");
            // getIntExtra gives 0 when the extra is absent, and boxing makes it non-null, so the
            // null check below never fails and a missing id asks for notice 0.
            gonggaoId = getIntent().getIntExtra("gonggaoId", 0);
            if (strTitle != null) {
                setTvTitle(strTitle);
            }
            if (gonggaoId != null && persistent != null) {
                persistent.getGongGaoXiangQing(gonggaoId);
            }
        }

    }

    /**
     * 获取公告详情成功
     */
    @Override
    public void getGongGaoXiangQing(InforItem xiangqingbean) {
        Log.i("gonggao","地址123");
        if (persistent != null) {
            // An image click only logs the URL at the clicked position in imageUrls.
            tvHtml.imageClick((imageUrls, position) -> {
                Log.i("imageclick", "地址" + imageUrls.get(position));
                LogUtils.i("imageclick", "地址" + imageUrls.get(position));
            }).urlClick((url) -> {
                return true;
            }).imageLongClick((imageUrl)->{
            }).setHtml(persistent.getHtmlData(xiangqingbean.getArticleContent()));
        }
    }



}
