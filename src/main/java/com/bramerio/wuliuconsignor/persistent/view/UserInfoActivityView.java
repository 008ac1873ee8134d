/*
 * View contract: uploadHeadImage and upLoadAllUpdate take no arguments, and getHeadImageUrl
 * receives a PictureBean without the int type that other views pass.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;

public interface UserInfoActivityView extends BaseView {
    void uploadHeadImage();

    void upLoadAllUpdate();

    void getHeadImageUrl(PictureBean data);
}
