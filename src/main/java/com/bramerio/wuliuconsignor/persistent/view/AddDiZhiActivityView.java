/*
 * View contract whose only method, addDiZhi, takes no arguments and so carries no data back.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface AddDiZhiActivityView extends BaseView {
    void addDiZhi();
}
