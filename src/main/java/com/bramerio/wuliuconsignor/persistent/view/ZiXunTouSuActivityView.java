/*
 * Adds a single no-argument completion callback to the BaseView contract.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface ZiXunTouSuActivityView extends BaseView {
    void doCommitTouShu();
}
