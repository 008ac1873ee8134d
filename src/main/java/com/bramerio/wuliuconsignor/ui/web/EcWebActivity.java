package com.bramerio.wuliuconsignor.ui.web;

import com.bramerio.wuliuconsignor.ui.activity.WebViewActivity;

/**
 * The H5 app's pages (sign-in, registration, password reset), by the extras "web_url" and "web_title".
 */
public class EcWebActivity extends WebViewActivity {
}
