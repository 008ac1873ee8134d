/*
 * Only passes the view straight to BasePersistent's constructor, and the type bound ties map
 * presenters to map view contracts.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu.base;

import com.bramerio.wuliuconsignor.base.BasePersistent;

/**
 * Persistent of the map screens: the main framework's BasePersistent.
 */
public abstract class BaseLocationPersistent<V extends BaseLocationView> extends BasePersistent<V> {

    public BaseLocationPersistent(V view) {
        super(view);
    }
}
