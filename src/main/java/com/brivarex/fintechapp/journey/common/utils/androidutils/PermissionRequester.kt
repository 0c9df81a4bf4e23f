/*
 * Requests runtime permissions one round at a time and reports the combined outcome to a
 * PhotoCallback. Call attachActivity or attachFragment first: they store the context and register
 * the launcher. requestPermissions then splits the permissions into ones that can be launched and
 * ones needing a rationale. Each round shows a description window and launches one permission or
 * one storage/location pair. handleResults starts the next round until none are pending, then
 * calls onCancelled if everything was granted or onActivityReady otherwise.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.common.bean.PermissionsDescribeData
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.utils.PermissionDescribeRepository
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.widget.PermissionFloatWindow

class PermissionRequester {
    private val tag = PermissionRequester::class.java.simpleName
    private var context: Context? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var floatWindow: PermissionFloatWindow? = null
    /**
     * Kept so that follow-up rounds started from handleResults show the same descriptions as the
     * first round.
     */
    private var describeMap: HashMap<String, PermissionsDescribeData>? = null
    @set:JvmName("setCallbackValue")
    var callback: PhotoCallback? = null
    /**
     * Permissions from the current request that have not been launched yet; each launch removes
     * its entries.
     */
    private val pendingPermissions = ArrayList<String>()
    /**
     * Collects permissions the system flags for a rationale, plus any denied in a round; it is
     * cleared only once the callback has been notified.
     */
    private val rationalePermissions = ArrayList<String>()

    /**
     * Only permissions returned by PermissionUtils.filterDeniedPermissions are sorted here. Ones
     * where shouldShowRequestPermissionRationale is true go to rationalePermissions and are not
     * launched again; the rest are returned for launching.
     */
    private fun filterPermissions(context: Context, permission: Array<String>): ArrayList<String> {
        val permissionsRequestion = ArrayList<String>()
        PermissionUtils.filterDeniedPermissions(context, *permission).map {
            val alreadyRequest = ActivityCompat.shouldShowRequestPermissionRationale(
                context.getAppCompatActivity(), it
            )
            if (!alreadyRequest) {
                permissionsRequestion.add(it)
            } else {
                rationalePermissions.add(it)
            }
        }
        return permissionsRequestion
    }

    private fun handleResults(map: Map<String, Boolean>, activity: FragmentActivity) {
        // An empty result map counts as all granted, because 0 granted keys equals 0 keys.
        val allGranted = map.filterValues { it }.keys.size == map.keys.size
        val notAllowPermissions = map.minus(map.filterValues { it }.keys).keys
        dismissFloatWindow()
        if (!allGranted) {
            rationalePermissions.addAll(notAllowPermissions)
        }
        when {
            // Example: CAMERA, WRITE and READ storage are requested and the storage pair goes
            // first, leaving CAMERA pending. After that result this branch launches CAMERA. If
            // CAMERA is denied, the next result reaches the rationale branch.
            pendingPermissions.isNotEmpty() -> {
                requestPermissions(pendingPermissions.toTypedArray(), describeMap)
            }
            rationalePermissions.isNotEmpty() -> {
                callback?.onActivityReady(activity)
                rationalePermissions.clear()
            }
            allGranted -> {
                callback?.onCancelled()
                rationalePermissions.clear()
            }
            else -> {
                callback?.onActivityReady(activity)
                rationalePermissions.clear()
            }
        }
    }

    private fun handleResult(
        context: Context,
        permissionsRequestion: ArrayList<String>,
        map: HashMap<String, PermissionsDescribeData>?
    ) {
        // Decides from the filtered request before any launch: nothing needed means success, and
        // only rationale permissions means the denied path.
        when {
            permissionsRequestion.isEmpty() && rationalePermissions.isEmpty() -> {
                callback?.onCancelled()
                rationalePermissions.clear()
            }
            permissionsRequestion.isEmpty() && rationalePermissions.isNotEmpty() -> {
                callback?.onActivityReady(context.getAppCompatActivity())
                rationalePermissions.clear()
            }
            else -> {
                requestNextPermission(permissionsRequestion, map)
            }
        }

    }

    /**
     * Only one launcher call is made per round; the rest of the list waits in pendingPermissions
     * for handleResults. Storage is checked before location, so it goes first if both pairs are
     * present.
     */
    private fun requestNextPermission(
        permissionsRequestion: ArrayList<String>,
        map: HashMap<String, PermissionsDescribeData>?
    ) {
        // Storage and location permissions are requested as pairs
        when {
            permissionsRequestion.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    permissionsRequestion.contains(Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                showRationaleFloatWindow(Manifest.permission.WRITE_EXTERNAL_STORAGE, map)
                permissionLauncher?.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                pendingPermissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                pendingPermissions.remove(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            permissionsRequestion.contains(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    permissionsRequestion.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                showRationaleFloatWindow(Manifest.permission.ACCESS_COARSE_LOCATION, map)
                permissionLauncher?.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                pendingPermissions.remove(Manifest.permission.ACCESS_COARSE_LOCATION)
                pendingPermissions.remove(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            else -> {
                permissionsRequestion.getOrNull(0)?.also {
                    showRationaleFloatWindow(it, map)
                    permissionLauncher?.launch(arrayOf(it))
                    pendingPermissions.remove(it)
                }
            }
        }
    }

    private fun showRationaleFloatWindow(
        permission: String,
        map: HashMap<String, PermissionsDescribeData>?
    ) {
        // A new window is created and observed on every call; dismissFloatWindow only reaches the
        // latest one.
        context?.also { ct ->
            ct.getAppCompatActivity().also { activity ->
                floatWindow = PermissionFloatWindow(ct).also { window ->
                    activity.lifecycle.addObserver(window)
                }
            }
            map?.forEach {
                val key = it.key
                val value = it.value
                if (key == permission) {
                    floatWindow?.show(value.title, value.describe)
                }
            }
                ?: PermissionDescribeRepository.getPermissionDescriptions(ct).forEach {
                    val key = it.key
                    val value = it.value
                    if (key == permission) {
                        floatWindow?.show(value.title, value.describe)
                    }
                }

        }
    }

    /**
     * The launcher must be registered before the fragment or activity reaches STARTED, so call
     * this early.
     */
    fun attachFragment(fragment: Fragment) {
        context = fragment.requireActivity()
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            handleResults(it, fragment.requireActivity())
        }
    }

    fun attachActivity(activity: FragmentActivity) {
        context = activity
        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            handleResults(it, activity)
        }
    }

    /**
     * The optional map replaces describeMap on every call, including the calls made from
     * handleResults.
     */
    fun requestPermissions(
        permission: Array<String>,
        permissionsDescribeData: HashMap<String, PermissionsDescribeData>? = null
    ) {
        describeMap = permissionsDescribeData
        context?.also {
            val permissionRequest = filterPermissions(it, permission)
            pendingPermissions.clear()
            pendingPermissions.addAll(permissionRequest)
            handleResult(it, permissionRequest, permissionsDescribeData)
        }
    }

    fun setCallback(onPermissionsListener: PermissionRationaleDialog): PermissionRequester {
        this.callback = onPermissionsListener
        return this
    }

    fun dismissFloatWindow() {
        floatWindow?.dismiss2()
    }
}
