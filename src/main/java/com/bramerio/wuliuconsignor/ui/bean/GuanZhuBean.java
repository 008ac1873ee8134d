/*
 * Holds GuanZhuDataBean rows under the key list. Nothing here replaces a missing list with an
 * empty one.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.util.List;

public class GuanZhuBean {

    private List<GuanZhuDataBean> list;

    public List<GuanZhuDataBean> getList() {
        return list;
    }

    public void setList(List<GuanZhuDataBean> list) {
        this.list = list;
    }
}
