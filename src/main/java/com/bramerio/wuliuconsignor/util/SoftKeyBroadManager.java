package com.bramerio.wuliuconsignor.util;

/**
 * LoginActivity only declares a field of this type and never sets or calls it.
 */
public class SoftKeyBroadManager {
}
