// Stand-in for the AMap location SDK (com.amap.api.location): a location fix (or failure) with the place's city.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** errorCode: no location permission. */
    static final int ERROR_NO_PERMISSION = 12;
    /** errorCode: no location provider is on. */
    static final int ERROR_NO_PROVIDER = 13;
    static final int LOCATION_TYPE_GPS = 1;
    static final int LOCATION_TYPE_NETWORK = 6;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String city = "";

    AMapLocation(Location fix, String city) {
        super(fix);
        this.city = city;
        this.locationType = "gps".equals(fix.getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_NETWORK;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 for a satellite fix, 6 for a network one. */
    public int getLocationType() {
        return locationType;
    }

    public String getCity() {
        return city;
    }
}
