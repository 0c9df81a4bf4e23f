/*
 * Shows a two-column grid of the runtime permissions the app currently holds (album, camera,
 * location), plus an entry for other settings that is always present, and sends the user to the
 * app's system details screen to change them. The list is rebuilt in onResume from live
 * PackageManager checks, so coming back from system settings shows any grant or revocation. Taps
 * go through the adapter callback built in initView. A user who is not logged in is sent to login.
 * The other entry opens settings directly, while a permission entry first shows a confirmation
 * dialog whose confirm action opens the same settings screen.
 */
package com.brivarex.fintechapp.journey.account.engine.systempermission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.account.engine.systempermission.beans.SystemPermissionBean
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.databinding.ActivitySystemPermissionBinding
import statusbar.StatusBarHelper

class SystemPermissionActivity : BaseActivity<BaseViewModel, ActivitySystemPermissionBinding>() {

    /**
     * Created in initView; loadPermissions reaches it through a safe call, so a list built while
     * it is still null is simply not shown.
     */
    private var adapter: SystemPermissionAdapter? = null
    /**
     * Scratch list rebuilt on every resume; the adapter copies its contents, so clearing it here
     * does not change what is already displayed.
     */
    private val permissionList = mutableListOf<SystemPermissionBean>()

    /**
     * Beans store the ordinal of these constants as their type, so their order matters: OTHER is
     * ordinal 3 here, and the click handler compares against that number.
     */
    enum class SystemPmsEnum {
        ALBUM,
        CAMERA,
        LOCATION,
        OTHER,
    }

    override fun initClick() {
    }

    override fun initVM() {
    }

    override fun initView() {
        StatusBarHelper.setColor(this, Color.WHITE, 1)
        StatusBarHelper.setLightMode(this)
        setToolBarTitle("系统权限管理")
        // Login is checked at tap time, not when the list is built, so logged-out users still see
        // the entries but any tap leads to login instead of settings.
        adapter = SystemPermissionAdapter { bean ->
            val isLoggedIn = LoginGuard.isLoggedIn()
            if (!isLoggedIn) {
                startLogin()
            } else {
                // The other entry carries an empty description, so it skips the dialog and opens
                // the app's details page at once.
                if (bean.type == SystemPmsEnum.OTHER.ordinal) {
                    startActivity(Intent().apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package URI points the settings screen at this app's own entry.
                        data = Uri.fromParts("package", packageName, null)
                    })
                    return@SystemPermissionAdapter
                }
                showConfirmDialog(bean)
            }
        }
        // Two columns, matching the span count of 2 passed to the spacing decoration on the next
        // line.
        mViewBinding.rvPermission.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.rvPermission.addGridSpacesDecoration(2,15,15)
        mViewBinding.rvPermission.adapter = adapter
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once in initData is what refreshes the grid after the user
        // returns from the settings screen.
        loadPermissions()
    }

    private fun loadPermissions() {
        // Cleared first so that repeated resumes do not append duplicate entries.
        permissionList.clear()

        // 相册权限（媒体库读取）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
        ) {
            // On API 33 (TIRAMISU) and later, album access is judged by READ_MEDIA_IMAGES alone.
            permissionList.add(
                SystemPermissionBean(
                    type = SystemPmsEnum.ALBUM.ordinal,
                    name = getString(R.string.system_permission_album_title),
                    desc = getString(R.string.system_permission_album_desc),
                    img = R.drawable.system_p_album
                )
            )
        } else if (hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
            hasPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Reached on older APIs, and also on API 33+ when READ_MEDIA_IMAGES is not granted;
            // for example, on API 34 without media access but with both legacy storage permissions
            // reported granted, the album entry is still added. Either way at most one album entry
            // is added.
            permissionList.add(
                SystemPermissionBean(
                    type = SystemPmsEnum.ALBUM.ordinal,
                    name = getString(R.string.system_permission_album_title),
                    desc = getString(R.string.system_permission_album_desc),
                    img = R.drawable.system_p_album
                )
            )
        }

        // 相机权限
        if (hasPermission(this, Manifest.permission.CAMERA)) {
            permissionList.add(
                SystemPermissionBean(
                    type = SystemPmsEnum.CAMERA.ordinal,
                    name = getString(R.string.system_permission_camera_title),
                    desc = getString(R.string.system_permission_camera_desc),
                    img = R.drawable.system_p_camera
                )
            )
        }

        // 定位权限
        if (hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
            hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            // Listed only when both coarse and fine location are granted; coarse alone yields no
            // entry.
            permissionList.add(
                SystemPermissionBean(
                    type = SystemPmsEnum.LOCATION.ordinal,
                    name = getString(R.string.system_permission_location_title),
                    desc = getString(R.string.system_permission_location_desc),
                    img = R.drawable.system_p_location
                )
            )
        }

        // Appended last whatever is granted, so the list holds between one and four entries; its
        // empty desc is why the click handler bypasses the dialog for it.
        permissionList.add(
            SystemPermissionBean(
                type = SystemPmsEnum.OTHER.ordinal,
                name = getString(R.string.system_permission_other_title),
                desc = "",
                img = R.drawable.system_p_other
            )
        )

        adapter?.updateData(permissionList)
    }

    private fun showConfirmDialog(bean: SystemPermissionBean) {
        // Title and body come from the tapped bean, the buttons use the to-setting and
        // let-me-think strings, the dialog takes 0.9 of the width, and both cancel and outSide are
        // passed false.
        SelectDialog(
            this,
            bean.name,
            bean.desc,
            getString(R.string.to_setting),
            getString(R.string.let_me_think),
            contentColor = getColor(R.color.color_777777),
            rightColor = getColor(R.color.color_DB0011),
            leftColor = getColor(R.color.color_666666),
            widthPer = 0.9f,
            contextGravity = Gravity.START,
            cancelBlock = {
            },
            confirmBlock = { dialog ->
                startActivity(Intent().apply {
                    // The new-task flag and settings action match the direct launch used for the
                    // other entry in initView.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package name is taken from the dialog's context, which belongs to the
                    // same app package as the activity.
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
        // The question is asked for this app's own package. If packageManager were null, the safe
        // call yields null, which never equals PERMISSION_GRANTED, so the method returns false.
        return (ctx.packageManager?.checkPermission(
            pmsName,
            ctx.packageName
        ) == PackageManager.PERMISSION_GRANTED)
    }
}
