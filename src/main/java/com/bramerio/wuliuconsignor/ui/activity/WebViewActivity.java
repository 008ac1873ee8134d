/*
 * Shows a page in a WebView, with JavaScript and DOM storage turned on and the title and address
 * taken from intent extras.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bramerio.wuliuconsignor.R;

/**
 * Shows the web page of the extra "web_url" under the title "web_title".
 */
public class WebViewActivity extends WebViewNewActivity {

    @Override
    public void initView() {
        setTvTitle(getIntent().getStringExtra("web_title"));
        // Sets an empty label together with the back icon on the title's left side.
        setTitleLeft("", R.mipmap.icon_comeback);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
