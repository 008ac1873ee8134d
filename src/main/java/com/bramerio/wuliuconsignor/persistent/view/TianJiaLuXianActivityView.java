/*
 * View contract: addChangYongLuXian takes no arguments, and showPickerView receives option lists
 * nested one, two and three deep plus an int type passed through unchanged.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.base.LoacationBean.JsonBean;

import java.util.ArrayList;
import java.util.List;

public interface TianJiaLuXianActivityView extends BaseView {
    void addChangYongLuXian();

    void showPickerView(List<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, int type);
}
