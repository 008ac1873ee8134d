/*
 * View callback that hands the screen a loaded GongGaoZhongXinBean, on top of the BaseView
 * contract.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.GongGaoZhongXinBean;

public interface ZiXunNewFragmentView extends BaseView {

    void getNewsZiXun(GongGaoZhongXinBean allGongGaoBean);
}
