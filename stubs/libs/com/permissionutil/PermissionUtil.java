// Stand-in for com.permissionutil PermissionUtil (not served by any registry): a working replacement
// written from this app's callers. requestPermissions checks the permissions: all granted calls
// onGranted(). Otherwise it asks the system for the missing ones through the activity; that answer
// goes to the activity and cannot come back here, so it reports the missing ones at once, to
// onShouldShowRationale when the user refused one of them before, else to onDenied. A later call
// after the user granted them calls onGranted().
package com.permissionutil;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    private static final int REQUEST_CODE = 0x5e5;
    private final Activity activity;

    public PermissionUtil(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(String[] permissions, PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        boolean rationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        if (rationale) {
            listener.onShouldShowRationale(missing);
        } else {
            listener.onDenied(missing);
        }
    }
}
