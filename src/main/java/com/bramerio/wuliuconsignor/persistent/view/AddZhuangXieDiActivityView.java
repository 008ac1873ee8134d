/*
 * View contract whose single method hands the screen a date as a String.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface AddZhuangXieDiActivityView extends BaseView {
    void showPickViewLoadTime(String date);
}
