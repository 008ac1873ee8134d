/*
 * View contract with one callback that passes a CustomerBean to the screen.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.CustomerBean;

public interface OnLineCustomerActivityView extends BaseView {
    void getCustomerInfo(CustomerBean data);
}
