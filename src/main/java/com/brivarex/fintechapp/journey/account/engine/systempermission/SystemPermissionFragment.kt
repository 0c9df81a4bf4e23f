/*
 * Fragment form of the permission grid. It lists the permissions the app holds, rebuilt from
 * PackageManager checks on every onResume, and routes taps to login, to the app's system details
 * screen, or to a confirmation dialog that opens that screen. The Android calls here depend on the
 * fragment's context, so loadPermissions shows an empty list and showConfirmDialog shows nothing
 * while it is absent. The adapter is created in initData and attached together with the grid
 * spacing decoration in one chained statement.
 */
package com.brivarex.fintechapp.journey.account.engine.systempermission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.account.engine.systempermission.beans.SystemPermissionBean
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.databinding.FragmentSystemPermissionBinding

class SystemPermissionFragment : BindingFragment<FragmentSystemPermissionBinding>() {

    private var adapter: SystemPermissionAdapter? = null
    private val permissionList = mutableListOf<SystemPermissionBean>()

    /**
     * Same constants as the activity's enum plus CALENDAR, which shifts OTHER to ordinal 4; beans
     * built here must be compared against this enum, not the activity's, where OTHER is 3.
     * CALENDAR is never used when the list is built.
     */
    enum class SystemPmsEnum {
        ALBUM,
        CAMERA,
        LOCATION,
        CALENDAR,
        OTHER,
        ;
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_system_permission
    }

    override fun initData() {
        super.initData()
        // Taps are gated on login each time: a logged-out user goes to login whichever entry was
        // tapped.
        adapter = SystemPermissionAdapter { bean ->
            if (!isLoggedIn()) {
                startLogin()
            } else {
                // Only the other entry has an empty desc, so it opens settings directly instead of
                // showing a dialog.
                if (bean.type == SystemPmsEnum.OTHER.ordinal) {
                    startActivity(Intent().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // context?.packageName is null when the fragment is detached; otherwise
                        // the URI points at the app's own details page.
                        data = Uri.fromParts("package", context?.packageName, null)
                    })
                    return@SystemPermissionAdapter
                }
                showConfirmDialog(bean)
            }
        }

        // The decoration call's return value receives the adapter, so both are applied in one
        // statement; the spacing assumes two columns.
        mBinding.rvPermission.addGridSpacesDecoration(2,15,15).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on resume refreshes the list after the user returns from system settings.
        loadPermissions()
    }

    private fun loadPermissions() {
        // Cleared before the context check, so with no context the adapter receives an empty list,
        // without even the other entry.
        permissionList.clear()

        // The local copy lets the non-null context be used directly throughout the let block.
        val context = context
        context?.let {
            // 相册权限（媒体库读取）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                hasPermission(context, Manifest.permission.READ_MEDIA_IMAGES)) {
                // API 33+ with READ_MEDIA_IMAGES granted; otherwise the legacy read-and-write
                // storage pair is tried, so at most one album entry appears.
                permissionList.add(
                    SystemPermissionBean(
                        type = SystemPmsEnum.ALBUM.ordinal,
                        name = context.getString(R.string.system_permission_album_title),
                        desc = context.getString(R.string.system_permission_album_desc),
                        img = R.drawable.system_p_album
                    )
                )
            } else if (hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionList.add(
                    SystemPermissionBean(
                        type = SystemPmsEnum.ALBUM.ordinal,
                        name = context.getString(R.string.system_permission_album_title),
                        desc = context.getString(R.string.system_permission_album_desc),
                        img = R.drawable.system_p_album
                    )
                )
            }

            // 相机权限
            if (hasPermission(context, Manifest.permission.CAMERA)) {
                permissionList.add(
                    SystemPermissionBean(
                        type = SystemPmsEnum.CAMERA.ordinal,
                        name = context.getString(R.string.system_permission_camera_title),
                        desc = context.getString(R.string.system_permission_camera_desc),
                        img = R.drawable.system_p_camera
                    )
                )
            }

            // 定位权限
            if (hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Coarse and fine location must both be granted for this entry.
                permissionList.add(
                    SystemPermissionBean(
                        type = SystemPmsEnum.LOCATION.ordinal,
                        name = context.getString(R.string.system_permission_location_title),
                        desc = context.getString(R.string.system_permission_location_desc),
                        img = R.drawable.system_p_location
                    )
                )
            }

            // Always added last while a context exists, so the list holds one to four entries.
            permissionList.add(
                SystemPermissionBean(
                    type = SystemPmsEnum.OTHER.ordinal,
                    name = context.getString(R.string.system_permission_other_title),
                    desc = "",
                    img = R.drawable.system_p_other
                )
            )
        }

        adapter?.updateData(permissionList)
    }

    private fun showConfirmDialog(bean: SystemPermissionBean) {
        // Returns without a dialog when detached, since SelectDialog and the color lookups need a
        // context.
        val ctx = context ?: return
        // Narrower than the activity's dialog (0.8 of the width) and without a content color;
        // title and body come from the tapped bean.
        SelectDialog(
            ctx,
            bean.name,
            bean.desc,
            getString(R.string.to_setting),
            getString(R.string.let_me_think),
            rightColor = ctx.getColor(R.color.color_C51724),
            leftColor = ctx.getColor(R.color.tv_black),
            widthPer = 0.8f,
            contextGravity = Gravity.START,
            cancelBlock = {
            },
            confirmBlock = { dialog ->
                startActivity(Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package name comes from the dialog's context, the same app package.
                    data = Uri.fromParts(
                        "package",
                        dialog.context.packageName,
                        null
                    )
                })
                true
            },
            cancel = false,
            outSide = false,
        ).show()
    }

    private fun hasPermission(ctx: Context, pmsName: String): Boolean {
        // A null packageManager makes the comparison false, so an unknown state reads as not
        // granted.
        return (ctx.packageManager?.checkPermission(
            pmsName,
            ctx.packageName
        ) == PackageManager.PERMISSION_GRANTED)
    }
}
