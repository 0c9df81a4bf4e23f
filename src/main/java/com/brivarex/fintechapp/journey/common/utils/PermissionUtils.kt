/*
 * Lists the runtime permissions the app asks for, choosing the storage set by the running SDK
 * level, and filters a set of permissions down to those not yet granted.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtils {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: PermissionUtils
        get() = this


    /**
     * Checks each permission in order and returns the denied ones in that order; duplicates in the
     * input stay duplicated, and no arguments give an empty list.
     */
    fun filterDeniedPermissions(context: Context, vararg permissions: String): ArrayList<String> {
        val deniedPermissions = arrayListOf<String>()
        permissions.forEach { permission ->
            val result = ContextCompat.checkSelfPermission(context, permission)
            if (result == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission)
            }
        }
        return deniedPermissions
    }

    val storagePermissions: Array<String>
        get() = if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        }

    val cameraPermissions: Array<String>
        get() = arrayOf(Manifest.permission.CAMERA)

    /** What taking or saving a photo needs: the camera and the storage permissions. */
    fun requiredPermissions(): Array<String> = cameraPermissions + storagePermissions

    /**
     * Besides coarse and fine location, the group also holds READ_PHONE_STATE, so any check of
     * this group covers phone state too.
     */
    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    )

    val locationPermissions: Array<String>
        get() = LOCATION_PERMISSIONS

    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT
}
