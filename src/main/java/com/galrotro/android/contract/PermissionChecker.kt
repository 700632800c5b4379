/*
 * Answers for one permission, given by its Android permission name.
 */
package com.galrotro.android.contract

/** Tells whether the app holds an Android runtime permission. */
interface PermissionChecker {
    fun isGranted(permission: String): Boolean
}
