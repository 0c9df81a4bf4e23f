/*
 * Builds a new map from Android permission names to the title and description shown when asking
 * for each permission. Every string is read from the given context's resources, so the text
 * follows that context's configuration. Related permissions share one PermissionsDescribeData
 * instance, and each call builds new objects.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.Manifest
import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.PermissionsDescribeData
import java.util.HashMap

object PermissionDescribeRepository {

    /**
     * A permission not added here has no entry, so a lookup for it returns null. Camera,
     * notifications and phone state each get their own text.
     */
    fun getPermissionDescriptions(context: Context): HashMap<String, PermissionsDescribeData> {
        val permissionList = HashMap<String, PermissionsDescribeData>()

        // 相机
        permissionList[Manifest.permission.CAMERA] = PermissionsDescribeData(
            title = context.getString(R.string.camera_permission_application),
            describe = context.getString(R.string.camera_permission_default_describe)
        )
        // 存储卡
        val imageVideoReadStorage = PermissionsDescribeData(
            title = context.getString(R.string.read_write_permission_application),
            describe = context.getString(R.string.read_write_permission_default_describe)
        )
        // The three storage and media-image permissions map to the same instance.
        // READ_MEDIA_IMAGES and POST_NOTIFICATIONS exist only from API 33 but are listed
        // regardless of the device level.
        permissionList[Manifest.permission.READ_MEDIA_IMAGES] = imageVideoReadStorage
        permissionList[Manifest.permission.WRITE_EXTERNAL_STORAGE] = imageVideoReadStorage
        permissionList[Manifest.permission.READ_EXTERNAL_STORAGE] = imageVideoReadStorage
        // 通知
        permissionList[Manifest.permission.POST_NOTIFICATIONS] = PermissionsDescribeData(
            title = context.getString(R.string.post_notifications_permission_application),
            describe = context.getString(R.string.post_notifications_permission_default_describe)
        )
        // 定位
        val locations = PermissionsDescribeData(
            title = context.getString(R.string.location_permission_application),
            describe = context.getString(R.string.location_permission_default_describe)
        )
        // Coarse and fine location share one description object, so whichever is requested shows
        // the same text.
        permissionList[Manifest.permission.ACCESS_COARSE_LOCATION] = locations
        permissionList[Manifest.permission.ACCESS_FINE_LOCATION] = locations
        // 读取手机信息
        permissionList[Manifest.permission.READ_PHONE_STATE] = PermissionsDescribeData(
            title = context.getString(R.string.read_phone_state_permission_application),
            describe = context.getString(R.string.read_phone_state_permission_default_describe)
        )
        return permissionList
    }
}
