// Stand-in for Android-PickerView 4.x (com.contrarywind): an item that a picker wheel shows by its text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
