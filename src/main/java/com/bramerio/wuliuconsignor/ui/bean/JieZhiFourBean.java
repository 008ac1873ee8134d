/*
 * Empty Serializable type with no fields or methods, so its instances carry no data.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

public class JieZhiFourBean implements Serializable {
}
