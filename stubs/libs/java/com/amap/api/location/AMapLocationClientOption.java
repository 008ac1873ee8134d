// Stand-in for the AMap location SDK (com.amap.api.location): how the location client locates.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** Satellites and network both. */
        Hight_Accuracy
    }

    /**
     * The mode is kept, but AMapLocationClient never reads it: the client picks GPS and network
     * from the granted permissions and the enabled providers, whereas the real SDK chooses its
     * sources by this mode.
     */
    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000;
    boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    /** Milliseconds between fixes, and between tries while locating fails. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Begins with the device's latest known fix, if it has one. */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }
}
