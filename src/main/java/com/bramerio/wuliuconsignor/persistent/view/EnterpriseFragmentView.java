/*
 * View contract sharing getHeadImageUrl(PictureBean, int) with PersonalFragmentView, plus
 * commitCompanyAuthInfo, which receives a RegistBean.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.RegistBean;

public interface EnterpriseFragmentView extends BaseView {

    void getHeadImageUrl(PictureBean data, int type);

    void commitCompanyAuthInfo(RegistBean data);
}
