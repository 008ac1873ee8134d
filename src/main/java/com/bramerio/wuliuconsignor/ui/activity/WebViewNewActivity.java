/*
 * Shows a titled screen using the activity_web_view_new layout; initView sets up nothing further.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;

public class WebViewNewActivity extends BaseTitleActivity {
    @Override
    public int setBodyId() {
        return R.layout.activity_web_view_new;
    }

    @Override
    public void initView() {
    }
}
