/*
 * View contract with one callback receiving a NoReadMsgBean, the same signature MainActivityView
 * declares.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.NoReadMsgBean;

public interface MessageFragmentView extends BaseView {
    void getNoReadNum(NoReadMsgBean data);
}
