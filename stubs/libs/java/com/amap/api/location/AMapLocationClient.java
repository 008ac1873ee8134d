// Stand-in for the AMap location SDK (com.amap.api.location): reports the device's location from LocationManager, with its city from Geocoder.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean listening;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            listen();
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Fixes come on the main thread until stopLocation; while locating fails, a failure comes each interval. */
    public void startLocation() {
        started = true;
        listen();
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(retry);
        if (listening) {
            manager.removeUpdates(updates);
            listening = false;
        }
    }

    /** Stops locating and lets go of the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void listen() {
        if (!started || listening) {
            return;
        }
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fail(AMapLocation.ERROR_NO_PERMISSION, "缺少定位权限");
            return;
        }
        List<String> providers = new ArrayList<>();
        if (fine && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_NO_PROVIDER, "定位服务未开启");
            return;
        }
        Location latest = null;
        for (String provider : providers) {
            if (option.onceLocationLatest) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (latest == null || last.getTime() > latest.getTime())) {
                    latest = last;
                }
            }
            manager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
        }
        listening = true;
        if (latest != null) {
            report(latest);
        }
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void fail(int code, String info) {
        final AMapLocation failure = new AMapLocation(code, info);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(failure);
                }
            }
        });
        handler.postDelayed(retry, option.interval);
    }

    private void report(final Location fix) {
        // Geocoder may ask a server, so the city is looked up off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Latitude and longitude pass through as the platform reports them (WGS-84). The
                // library's fixes in mainland China come in GCJ-02, so the same place can sit some
                // way off between the two.
                final AMapLocation location = new AMapLocation(fix, cityOf(fix));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (started && listener != null) {
                            listener.onLocationChanged(location);
                        }
                    }
                });
            }
        }).start();
    }

    @SuppressWarnings("deprecation")
    private String cityOf(Location fix) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> found = new Geocoder(context, Locale.SIMPLIFIED_CHINESE).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return "";
            }
            Address address = found.get(0);
            // Cities that are provinces of their own (北京, 上海…) come as the admin area.
            String city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
            return city != null ? city : "";
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }
}
