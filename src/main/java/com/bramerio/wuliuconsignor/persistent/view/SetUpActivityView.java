/*
 * View contract with one no-argument callback, exitLogin, which carries no data.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface SetUpActivityView extends BaseView {

    void exitLogin();
}
