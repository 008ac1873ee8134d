// Stand-in for PictureSelector 2.x (com.luck.picture.lib): its bundled RxPermissions, the same as com.tbruyelle.rxpermissions2's.
package com.luck.picture.lib.permissions;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final com.tbruyelle.rxpermissions2.RxPermissions permissions;

    public RxPermissions(FragmentActivity activity) {
        permissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
    }

    /** Emits true once every permission is granted, false if any is refused. */
    public Observable<Boolean> request(String... permissions) {
        return this.permissions.request(permissions);
    }
}
