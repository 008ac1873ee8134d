/*
 * Holds the saved addresses of the address book under the key list.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.util.List;

public class DiZhiGuanLiBean {

    private List<DiZhiGuanLiDataBean> list;

    public List<DiZhiGuanLiDataBean> getList() {
        return list;
    }

    public void setList(List<DiZhiGuanLiDataBean> list) {
        this.list = list;
    }
}
