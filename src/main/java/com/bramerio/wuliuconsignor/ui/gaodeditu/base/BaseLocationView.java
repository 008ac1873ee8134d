package com.bramerio.wuliuconsignor.ui.gaodeditu.base;

import com.bramerio.wuliuconsignor.base.BaseView;

/**
 * View contract of the map screens: the main framework's BaseView.
 */
public interface BaseLocationView extends BaseView {
}
