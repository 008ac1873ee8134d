/*
 * View contract with one callback, which receives a GuanZhuBean from the presenter.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.GuanZhuBean;

public interface GuanZhuActivityView extends BaseView {
    void getGuanZhuList(GuanZhuBean data);
}
