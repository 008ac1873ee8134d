/*
 * Holds the frequent routes under the key list. Nothing here replaces a missing list with an empty
 * one.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.util.List;

public class ChangYongLuXianBean {

    private List<ChangYongLuXianDataBean> list;

    public List<ChangYongLuXianDataBean> getList() {
        return list;
    }

    public void setList(List<ChangYongLuXianDataBean> list) {
        this.list = list;
    }
}
