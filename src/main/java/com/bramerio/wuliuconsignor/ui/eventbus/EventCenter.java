/*
 * Pairs an integer event code with an optional payload of any type; the single-argument
 * constructor leaves the payload null.
 */
package com.bramerio.wuliuconsignor.ui.eventbus;

public class EventCenter<T> {
    private int eventCode = -1;
    private T data;

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public int getEventCode() {
        return this.eventCode;
    }

    public T getData() {
        return this.data;
    }
}
