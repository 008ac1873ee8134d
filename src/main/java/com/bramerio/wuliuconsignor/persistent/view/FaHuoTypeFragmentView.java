/*
 * View contract with one callback that receives a FaHuoBean from the presenter.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoBean;

public interface FaHuoTypeFragmentView extends BaseView {

    void getFaHuoList(FaHuoBean data);
}
