package com.bramerio.wuliuconsignor.ui.gaodeditu.base;

import com.bramerio.wuliuconsignor.base.BaseActivity;

/**
 * Base of the map screens: the main framework's BaseActivity (its own layout, no title bar; the map
 * reads getSavedInstanceState()).
 */
public abstract class BaseLocationActivity<P extends BaseLocationPersistent> extends BaseActivity<P> {
}
