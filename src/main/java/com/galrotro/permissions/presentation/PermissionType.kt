/*
 * Maps each requested permission to its manifest string. POST_NOTIFICATIONS is a runtime
 * permission only from Android 13 (API 33).
 */
package com.galrotro.permissions.presentation

import android.Manifest

/** The runtime permissions the SDK asks for, by their Android names. */
enum class PermissionType(val androidPermissionName: String) {
    FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS),
}
