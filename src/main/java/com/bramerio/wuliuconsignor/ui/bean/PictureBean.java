/*
 * Carries the id an upload returns. The id is boxed, so a reply without one gives null rather than
 * 0.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * Reply of an upload: the id the image is served under at /view/{id}.
 */
public class PictureBean {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
