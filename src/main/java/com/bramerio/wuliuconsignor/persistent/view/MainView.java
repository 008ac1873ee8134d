/*
 * Marker view contract that adds nothing to BaseView, so implementers need only BaseView's
 * members.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface MainView extends BaseView {
}
