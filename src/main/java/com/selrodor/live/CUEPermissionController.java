/*
 * Requests go out as an array of permission names, and acceptance comes back through a separate
 * callback that takes no arguments.
 */
package com.selrodor.live;

import androidx.annotation.NonNull;

/**
 * Implemented by the host of the CUE screens: asks for runtime permissions and is told when the
 * user has accepted them.
 */
public interface CUEPermissionController {

    void requestPermissions(@NonNull String[] permissions);

    void onPermissionsAccepted();
}
