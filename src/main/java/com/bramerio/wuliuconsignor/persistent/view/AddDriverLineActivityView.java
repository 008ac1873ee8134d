/*
 * Screen callback interface extending BaseView; its one method receives a ChangYongLuXianBean from
 * a presenter.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.ChangYongLuXianBean;

public interface AddDriverLineActivityView extends BaseView {

    void getChangYongLuXianData(ChangYongLuXianBean data);
}
