/*
 * Holds four unread counters as ints. allNotRead is stored on its own rather than computed from
 * waybillNotRead, biddingNotRead and approvingNotRead, so nothing here keeps it equal to their
 * sum. Every counter reads 0 until set.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

public class NoReadMsgBean implements Serializable {

    private int allNotRead;
    private int waybillNotRead;
    private int biddingNotRead;
    private int approvingNotRead;

    public int getAllNotRead() {
        return allNotRead;
    }

    public void setAllNotRead(int allNotRead) {
        this.allNotRead = allNotRead;
    }

    public int getApprovingNotRead() {
        return approvingNotRead;
    }

    public void setApprovingNotRead(int approvingNotRead) {
        this.approvingNotRead = approvingNotRead;
    }

    public int getBiddingNotRead() {
        return biddingNotRead;
    }

    public void setBiddingNotRead(int biddingNotRead) {
        this.biddingNotRead = biddingNotRead;
    }

    public int getWaybillNotRead() {
        return waybillNotRead;
    }

    public void setWaybillNotRead(int waybillNotRead) {
        this.waybillNotRead = waybillNotRead;
    }
}
