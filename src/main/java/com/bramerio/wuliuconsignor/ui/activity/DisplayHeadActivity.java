/*
 * Shows one image in a PhotoView under the title 头像照片: initView reads the image URL from the
 * launching intent's "imgurl" extra and hands it to GlideAppUtil, skipping the load when
 * StringUtils.isEmpty reports it empty.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import butterknife.BindView;

import com.luck.picture.lib.photoview.PhotoView;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;

public class DisplayHeadActivity extends BaseTitleActivity {
    String ImgUrl;

    @BindView(R.id.photoView)
    PhotoView photoView;

    @Override
    public int setBodyId() {
        return R.layout.activity_display_head;
    }

    @Override
    public void initView() {
        setTvTitle("头像照片");

        setTitleLeft("", R.mipmap.icon_comeback);
        if (getIntent() != null) {
            ImgUrl = getIntent().getStringExtra("imgurl");
        }

        if (!StringUtils.isEmpty(ImgUrl)) {
            GlideAppUtil.loadImage(context, ImgUrl, photoView);
        }
    }
}
