/*
 * Wraps a list of YunDanDataBean records, on top of whatever BasicBean supplies, through one
 * get/set pair.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;
import java.util.List;

public class YunDanBean extends BasicBean implements Serializable {

    List<YunDanDataBean> list;

    public List<YunDanDataBean> getList() {
        return list;
    }

    public void setList(List<YunDanDataBean> list) {
        this.list = list;
    }
}
