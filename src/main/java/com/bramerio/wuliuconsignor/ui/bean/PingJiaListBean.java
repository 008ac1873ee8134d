/*
 * Adds a list of PingJiaListDataBean items to BasicBean; the list is null until setList is called.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

public class PingJiaListBean extends BasicBean implements Serializable {

    private List<PingJiaListDataBean> list;


    public List<PingJiaListDataBean> getList() {
        return list;
    }

    public void setList(List<PingJiaListDataBean> list) {
        this.list = list;
    }

}
