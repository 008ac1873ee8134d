/*
 * Adds to BasicBean a single list of CheYuanListBean entries, exposing the stored list directly
 * with no copying and no null handling.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

public class CheYuanBean extends BasicBean implements Serializable {


    private List<CheYuanListBean> list;

    public List<CheYuanListBean> getList() {
        return list;
    }

    public void setList(List<CheYuanListBean> list) {
        this.list = list;
    }
}
