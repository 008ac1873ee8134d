/*
 * Holds one page of notices or news as InforItem rows under the key list.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.util.List;

/**
 * A page of notices or news.
 */
public class GongGaoZhongXinBean {

    private List<InforItem> list;

    public List<InforItem> getList() {
        return list;
    }

    public void setList(List<InforItem> list) {
        this.list = list;
    }
}
