/*
 * Carries a list of FaHuoDataBean records alongside whatever BasicBean holds; getList returns null
 * until setList is called.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

public class FaHuoBean extends BasicBean implements Serializable {
    private List<FaHuoDataBean> list;

    public List<FaHuoDataBean> getList() {
        return list;
    }

    public void setList(List<FaHuoDataBean> list) {
        this.list = list;
    }
}
