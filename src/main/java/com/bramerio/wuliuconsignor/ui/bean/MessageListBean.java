/*
 * Holds a record with an id, a type code, sender and receiver ids with their type codes, a content
 * text, a read flag and a read date. Each type code has a separate companion field ending in CN,
 * and setting one leaves the other unchanged.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

public class MessageListBean implements Serializable {

    private int id;
    private String msgType;
    private String msgTypeCN;
    /**
     * Ids are int and read 0 when never set, so a 0 cannot be told apart from an absent id.
     */
    private int senderId;
    private String senderType;
    private String senderTypeCN;
    /**
     * Dates are plain strings, stored and returned without parsing, so their format is whatever
     * the setter was given.
     */
    private String senderDate;
    private String content;
    private int reveicerId;
    private String reveicerType;
    private String reveicerTypeCN;
    /**
     * Being a boolean, its getter uses the is-prefix, isMarkRead. It reads false until set, and
     * setMarkRead neither fills nor clears readDate.
     */
    private boolean markRead;
    private String readDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgTypeCN() {
        return msgTypeCN;
    }

    public void setMsgTypeCN(String msgTypeCN) {
        this.msgTypeCN = msgTypeCN;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getSenderTypeCN() {
        return senderTypeCN;
    }

    public void setSenderTypeCN(String senderTypeCN) {
        this.senderTypeCN = senderTypeCN;
    }

    public String getSenderDate() {
        return senderDate;
    }

    public void setSenderDate(String senderDate) {
        this.senderDate = senderDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReveicerId() {
        return reveicerId;
    }

    public void setReveicerId(int reveicerId) {
        this.reveicerId = reveicerId;
    }

    public String getReveicerType() {
        return reveicerType;
    }

    public void setReveicerType(String reveicerType) {
        this.reveicerType = reveicerType;
    }

    public String getReveicerTypeCN() {
        return reveicerTypeCN;
    }

    public void setReveicerTypeCN(String reveicerTypeCN) {
        this.reveicerTypeCN = reveicerTypeCN;
    }

    public boolean isMarkRead() {
        return markRead;
    }

    public void setMarkRead(boolean markRead) {
        this.markRead = markRead;
    }

    public String getReadDate() {
        return readDate;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

}
