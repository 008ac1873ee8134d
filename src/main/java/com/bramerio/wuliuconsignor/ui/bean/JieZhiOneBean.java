/*
 * A node of the cargo category tree. children holds nodes of this same type, so the tree can be of
 * any depth, and each node answers the picker with its name.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A node of the cargo category tree (category/tree); the leaves carry the weight unit of their goods.
 */
public class JieZhiOneBean implements IPickerViewData {

    /**
     * A boxed id, so it is null when the node has none.
     */
    private Integer id;
    private String name;
    private String unitId;
    private String unitIdCN;
    /**
     * Children reuse this type. A leaf is a node whose list is null or empty.
     */
    private List<JieZhiOneBean> children;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitIdCN() {
        return unitIdCN;
    }

    public void setUnitIdCN(String unitIdCN) {
        this.unitIdCN = unitIdCN;
    }

    public List<JieZhiOneBean> getChildren() {
        return children;
    }

    public void setChildren(List<JieZhiOneBean> children) {
        this.children = children;
    }

    /**
     * The Android-PickerView library asks each item for its display text through IPickerViewData.
     * Returning name makes the wheel show the category name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
