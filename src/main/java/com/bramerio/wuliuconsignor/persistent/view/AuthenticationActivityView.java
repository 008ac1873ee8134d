/*
 * View contract extending BaseView; doJump receives a RegistBean, the only data passed back.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.RegistBean;

public interface AuthenticationActivityView extends BaseView {
    void doJump(RegistBean data);
}
