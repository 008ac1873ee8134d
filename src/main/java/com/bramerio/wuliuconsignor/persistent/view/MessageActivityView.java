/*
 * View contract: getMessageList receives a MessageBean, while doRead takes no arguments and
 * carries no data back.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.MessageBean;

public interface MessageActivityView extends BaseView {
    void getMessageList(MessageBean data);

    void doRead();
}
