/*
 * Generic page wrapper: T is the row type, rows holds the items of one page, and total is the
 * count the server reports.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.util.List;

/**
 * A page of rows as the wallet endpoints send it: {rows:[...], total:n}. Callers read total directly.
 */
public class BaseBody<T> {

    private List<T> rows;
    public int total;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
