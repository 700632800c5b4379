package ccue

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.selrodor.live.CUEPermissionController
import com.selrodor.live.fragments.BaseCameraFragment

object PermissionHelper {

    /** Requires the WRITE_EXTERNAL_STORAGE permission, but not on devices
     * with Android 13+ (SDK 33). */
    val storagePermissions: Array<String> = if (Build.VERSION.SDK_INT >= 33) emptyArray() else
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    val cameraAndAudioPermissions: Array<String> = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    )

    /**
     * Test every permission in the given list - if ALL are granted, return true; otherwise, request
     * all permissions and return false.
     * @param permissionController the abstraction required to invoke the relevant `requestPermissions` method
     * @param permissions the list of permissions to check
     * @param requestFromFragment if true, call `requestPermissions` on the fragment; otherwise call it on the permissionController
     * @param requestCode if `requestFromFragment` is `true`, this request code is passed to `requestPermissions`;
     *                    otherwise, it is of no consequence
     * @return `true` if every permission in the given list is granted; `false` if the set of permissions has been requested
     */
    fun BaseCameraFragment.ensurePermissions(
            permissionController: CUEPermissionController,
            permissions: Array<String>,
            requestFromFragment: Boolean, requestCode: Int
    ): Boolean {
        // check if all permissions are granted
        val context: Context = this.activity ?: throw IllegalStateException("Not attached to activity")
        // Every permission is checked even after one fails; the result is true only if all are
        // granted, and an empty array counts as granted.
        var allGranted = true
        for (permission in permissions) {
            allGranted = allGranted && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        // request permissions, as required
        if (!allGranted) {
            // The whole array is requested again, including permissions that are already granted;
            // when requesting through the controller the request code is not used.
            if (requestFromFragment) requestPermissions(permissions, requestCode) else permissionController.requestPermissions(permissions)
        }

        // False means a request was started, so the caller must wait for the permission result
        // before going on.
        return allGranted
    }

}
