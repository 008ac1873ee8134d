/*
 * View contract with a single callback receiving a YunDanBean; YunDanFragmentView declares the
 * identical method.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.YunDanBean;

public interface MyYunDanActivityView extends BaseView {
    void getYunDanList(YunDanBean data);
}
