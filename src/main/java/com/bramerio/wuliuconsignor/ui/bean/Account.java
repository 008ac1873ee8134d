/*
 * Bean that the picker lists; it holds an id and a name.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A sub-account of an enterprise that a bank card can be bound to; the picker shows its name.
 */
public class Account implements IPickerViewData {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getPickerViewText() {
        // The picker displays this text, so a null name shows as no label.
        return name;
    }
}
