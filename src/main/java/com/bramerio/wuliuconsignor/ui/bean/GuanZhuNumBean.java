/*
 * Holds five counters as a serializable record. Three are int and two are Object, so those two
 * keep whatever is assigned, including null, and callers must cast them.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

public class GuanZhuNumBean implements Serializable {

    private int locCarCount;
    /**
     * Untyped like followCargoOwnerCount, unlike the int counters around them, which read 0 when
     * never set.
     */
    private Object recCargoCount;
    private Object followCargoOwnerCount;
    private int followCarOwnerCount;
    private int fimiliarCarCount;

    public int getLocCarCount() {
        return locCarCount;
    }

    public void setLocCarCount(int locCarCount) {
        this.locCarCount = locCarCount;
    }

    public Object getRecCargoCount() {
        return recCargoCount;
    }

    public void setRecCargoCount(Object recCargoCount) {
        this.recCargoCount = recCargoCount;
    }

    public Object getFollowCargoOwnerCount() {
        return followCargoOwnerCount;
    }

    public void setFollowCargoOwnerCount(Object followCargoOwnerCount) {
        this.followCargoOwnerCount = followCargoOwnerCount;
    }

    public int getFollowCarOwnerCount() {
        return followCarOwnerCount;
    }

    public void setFollowCarOwnerCount(int followCarOwnerCount) {
        this.followCarOwnerCount = followCarOwnerCount;
    }

    public int getFimiliarCarCount() {
        return fimiliarCarCount;
    }

    public void setFimiliarCarCount(int fimiliarCarCount) {
        this.fimiliarCarCount = fimiliarCarCount;
    }
}
