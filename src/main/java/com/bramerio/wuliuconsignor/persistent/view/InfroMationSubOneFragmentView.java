/*
 * View contract with two callbacks taking a GongGaoZhongXinBean; getNewsZiXun matches the call
 * ZiXunNewFragmentPersistent makes on its view.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.GongGaoZhongXinBean;

public interface InfroMationSubOneFragmentView extends BaseView {
    void getInfroMationDataList(GongGaoZhongXinBean data);

    void getNewsZiXun(GongGaoZhongXinBean data);
}
