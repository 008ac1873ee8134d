/*
 * Declares an empty Activity subclass that adds no behaviour of its own.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.app.Activity;

public class ChangYongLuXianActivity extends Activity {
}
