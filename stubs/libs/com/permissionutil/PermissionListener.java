// Stand-in for com.permissionutil PermissionListener (not served by any registry): the answer of
// PermissionUtil.requestPermissions.
package com.permissionutil;

import java.util.List;

public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermission);

    void onShouldShowRationale(List<String> deniedPermission);
}
