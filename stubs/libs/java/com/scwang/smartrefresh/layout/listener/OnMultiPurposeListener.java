// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): one listener for both refresh and load-more.
package com.scwang.smartrefresh.layout.listener;

public interface OnMultiPurposeListener extends OnRefreshListener, OnLoadmoreListener {
}
