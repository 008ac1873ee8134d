/*
 * View contract pairing getHeadImageUrl(PictureBean, int), shared with EnterpriseFragmentView,
 * with commitPersonAuthInfo, which receives a RegistBean.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.RegistBean;

public interface PersonalFragmentView extends BaseView {

    void getHeadImageUrl(PictureBean data, int type);

    void commitPersonAuthInfo(RegistBean data);
}
