/*
 * Requests the camera or external-storage write permission. Each call creates a new RxPermissions
 * for the given activity and returns its Observable of whether the permission was granted.
 */
package com.dorrivex.reslibrary.utils;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class RxPermissionsUtil {
    public static Observable<Boolean> requestCamera(Activity activity) {
        return new RxPermissions(activity).request(Manifest.permission.CAMERA);
    }

    public static Observable<Boolean> requestStorage(Activity activity) {
        return new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
