package com.bramerio.wuliuconsignor.net.model.bean;

/**
 * A home banner (Api.getBanner, which nothing calls).
 */
public class BannerBean {
}
