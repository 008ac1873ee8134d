// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): sets up a picker's own layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
