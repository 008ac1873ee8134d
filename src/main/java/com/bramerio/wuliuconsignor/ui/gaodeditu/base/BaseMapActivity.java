/*
 * On each resume until the first permission answer arrives, collects the listed permissions not
 * yet granted and asks for all of them in one system dialog. Subclasses adjust the list and the
 * background flag before that first resume.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Map screens: asks on resume for the permissions in needPermissions that are not granted yet, once per
 * screen. Background location is asked only when needCheckBackLocation is set.
 */
public abstract class BaseMapActivity extends AppCompatActivity {

    protected static final String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Background location is not in the default list, so a subclass must add
     * BACK_LOCATION_PERMISSION here and set needCheckBackLocation before it is asked for.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    protected boolean needCheckBackLocation = false;
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            List<String> denied = new ArrayList<>();
            for (String permission : needPermissions) {
                // Skips the background permission unless the flag is set. For example, with fine
                // location granted and the rest denied, the default list yields the other four.
                if ((needCheckBackLocation || !BACK_LOCATION_PERMISSION.equals(permission))
                        && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            // Nothing is requested when everything is granted, so isNeedCheck stays true and the
            // check repeats on later resumes.
            if (!denied.isEmpty()) {
                ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Any answer to this request, whether granted or refused, stops later checks.
            isNeedCheck = false;
        }
    }
}
