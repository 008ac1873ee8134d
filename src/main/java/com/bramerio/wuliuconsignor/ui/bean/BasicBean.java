package com.bramerio.wuliuconsignor.ui.bean;

/**
 * <pre>
 *     @Description: Bean基础类
 * </pre>
 */
public class BasicBean {
}
