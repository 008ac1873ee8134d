/*
 * Teardown contract; BasePersistent implements onDestroy by clearing its view reference.
 */
package com.bramerio.wuliuconsignor.base;

public interface IBasePersistent<T extends BaseView>{

    void onDestroy();
}
