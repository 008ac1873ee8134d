/*
 * View contract with nine callbacks: getJieZhiData delivers a list of JieZhiOneBean, doFaHuo takes
 * no arguments, and the rest hand the screen picker data or a chosen value.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.JieZhiOneBean;

import java.util.ArrayList;
import java.util.List;

public interface ToFaHuoActivityView extends BaseView {
    void getJieZhiData(List<JieZhiOneBean> data);

    void doFaHuo();

    /**
     * Option lists nest one, two and three levels deep, with JieZhiOneBean items rather than
     * Strings at the top level.
     */
    void showPickerJieZhiView(List<JieZhiOneBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items);


    /**
     * Each showPickView method passes a pair of Strings, except showPickViewEndTime, which passes
     * one date String.
     */
    void showPickViewFaBuLeiXing(String type, String id);

    void showPickViewSelCarType(String carTypeId, String carTypeName);

    void showPickViewPayType(String payTypeId, String payTypeName);

    void showPickViewSelJiezhi(String loadName, String jieZhiId);

    void showPickViewSelDanWei(String unit, String types);

    void showPickViewEndTime(String date);
}
