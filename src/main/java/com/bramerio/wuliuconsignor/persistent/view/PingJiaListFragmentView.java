/*
 * View contract with two callbacks of identical signature, so implementers tell the results apart
 * only by which one is called.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.PingJiaListBean;

public interface PingJiaListFragmentView extends BaseView {
    void getHuoZhuPingJiaList(PingJiaListBean data);

    void getCheZhuPingJiaList(PingJiaListBean data);
}
