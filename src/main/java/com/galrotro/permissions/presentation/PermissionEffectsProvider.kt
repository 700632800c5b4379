/*
 * Describes a permission request as a suspending effect that takes a consumer of T.
 */
package com.galrotro.permissions.presentation

import kotlinx.coroutines.CoroutineScope

interface PermissionEffectsProvider {
  fun <T> requestPermission(
    permissionType: PermissionType,
    resultMapper: (Boolean) -> T,
  ): suspend CoroutineScope.((T) -> Unit) -> Any?
}
