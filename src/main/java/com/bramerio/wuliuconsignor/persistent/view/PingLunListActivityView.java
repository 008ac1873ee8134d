/*
 * View contract with one callback receiving a CheYuanPinLunBean, the same type getPinLunList takes
 * elsewhere.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunBean;

public interface PingLunListActivityView extends BaseView {
    void getPingLunList(CheYuanPinLunBean data);
}
