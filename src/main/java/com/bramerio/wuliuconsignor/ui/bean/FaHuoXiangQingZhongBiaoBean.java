/*
 * Holds the bids on a cargo source under the key list. Nothing here sorts, filters or replaces a
 * missing list.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.util.List;

/**
 * The bids on a cargo source.
 */
public class FaHuoXiangQingZhongBiaoBean {

    private List<FaHuoXiangQingZhongBiaoDataBean> list;

    public List<FaHuoXiangQingZhongBiaoDataBean> getList() {
        return list;
    }

    public void setList(List<FaHuoXiangQingZhongBiaoDataBean> list) {
        this.list = list;
    }
}
