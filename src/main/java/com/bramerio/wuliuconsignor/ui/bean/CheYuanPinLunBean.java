/*
 * Adds to BasicBean one list of CheYuanPinLunListBean entries. The getter returns the very list
 * that was set, or null if none was.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

public class CheYuanPinLunBean extends BasicBean implements Serializable {

    private List<CheYuanPinLunListBean> list;

    public List<CheYuanPinLunListBean> getList() {
        return list;
    }

    public void setList(List<CheYuanPinLunListBean> list) {
        this.list = list;
    }
}
