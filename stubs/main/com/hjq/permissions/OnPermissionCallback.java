// Stands in for XXPermissions' (com.hjq.permissions) OnPermissionCallback: the answer to one
// permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions granted; allGranted when every requested one was */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions refused; doNotAskAgain when one of them can no longer be asked for */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
