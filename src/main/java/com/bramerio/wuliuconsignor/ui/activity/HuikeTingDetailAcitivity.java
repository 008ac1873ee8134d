/*
 * Title-bar screen that returns 0 as its body layout id and does nothing in initView.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import com.bramerio.wuliuconsignor.base.BaseTitleActivity;

public class HuikeTingDetailAcitivity extends BaseTitleActivity {


    @Override
    public int setBodyId() {
        return 0;
    }


    @Override
    public void initView() {

    }
}
