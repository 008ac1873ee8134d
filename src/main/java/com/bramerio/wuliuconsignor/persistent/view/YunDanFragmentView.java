/*
 * View contract with one callback receiving a YunDanBean, identical to MyYunDanActivityView's
 * method.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.YunDanBean;

public interface YunDanFragmentView extends BaseView {

    void getYunDanList(YunDanBean data);
}
