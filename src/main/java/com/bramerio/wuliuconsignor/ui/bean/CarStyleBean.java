/*
 * Holds one selectable option: a name, its CN label, and a check flag that starts false and
 * changes only through setCheck.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.io.Serializable;

public class CarStyleBean implements Serializable {

    private String carName;
    private String carNameCN;
    /**
     * The accessor names drop the field's prefix, so isCheck() reads this flag and
     * setCheck(boolean) writes it.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarNameCN() {
        return carNameCN;
    }

    public void setCarNameCN(String carNameCN) {
        this.carNameCN = carNameCN;
    }
}
