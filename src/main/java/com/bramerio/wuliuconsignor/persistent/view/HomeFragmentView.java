/*
 * View contract with four callbacks: three deliver fetched beans or lists, and showPickerView
 * delivers picker option data.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.base.LoacationBean.JsonBean;
import com.bramerio.wuliuconsignor.ui.bean.CarStyleBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanBean;
import com.bramerio.wuliuconsignor.ui.bean.JieZhiOneBean;

import java.util.ArrayList;
import java.util.List;

public interface HomeFragmentView extends BaseView {

    void getCarStyleDataList(List<CarStyleBean> data);

    void getCheYuanDataList(CheYuanBean data);

    /**
     * The option lists nest one, two and three levels deep, and lineType is handed over unchanged
     * alongside them.
     */
    void showPickerView(List<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, int lineType);

    void getJieZhiData(List<JieZhiOneBean> data);
}
