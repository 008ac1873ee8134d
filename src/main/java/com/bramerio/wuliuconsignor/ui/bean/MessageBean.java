/*
 * Holds the message rows under the key list, one MessageListBean per row.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.util.List;

public class MessageBean {

    private List<MessageListBean> list;

    public List<MessageListBean> getList() {
        return list;
    }

    public void setList(List<MessageListBean> list) {
        this.list = list;
    }
}
