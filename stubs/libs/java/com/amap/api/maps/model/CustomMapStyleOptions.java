// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a custom map style's data.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    private byte[] styleData;

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }
}
