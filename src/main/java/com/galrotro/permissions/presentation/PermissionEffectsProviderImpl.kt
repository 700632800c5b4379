/*
 * Implements the permission request by registering one RequestPermission launcher under the key
 * "permissionRequest", then launching it with the type's Android permission name and the caller's
 * mapper.
 */
package com.galrotro.permissions.presentation

import androidx.activity.result.contract.ActivityResultContracts
import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import kotlinx.coroutines.CoroutineScope

class PermissionEffectsProviderImpl(activityResultEffectFactory: ActivityResultEffectFactory) : PermissionEffectsProvider {
  /**
   * Registered in the constructor, so every requestPermission call reuses this single launcher.
   */
  private val launcher = activityResultEffectFactory.register(
    "permissionRequest",
    ActivityResultContracts.RequestPermission(),
  )

  override fun <T> requestPermission(
    permissionType: PermissionType,
    resultMapper: (Boolean) -> T,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? {
    return launcher.launch(
      permissionType.androidPermissionName,
      resultMapper,
    )
  }
}
