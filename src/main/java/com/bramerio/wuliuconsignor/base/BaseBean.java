package com.bramerio.wuliuconsignor.base;

/**
 * <pre>
 *     @Description: Bean基础类
 * </pre>
 */
public class BaseBean {
}
