/*
 * Lets the user set a profile city, either from a device location fix or by picking one in
 * CityListActivity, and shows it in tvLocation. A tap on tvLocation uses the stored city and the
 * current permission state to choose one of three paths: the rationale dialog, a permission
 * request followed by an AMapLocationManager lookup, or the city list. Each path that sets a city
 * also tells a hosting MinePerfectInfoActivity whether submit may be enabled. The host later calls
 * buildUpdateRequest, which saves the shown city into the stored user and wraps it in an
 * UpdateInfoReq.
 */
package com.brivarex.fintechapp.journey.account.fragments.perfectinfo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.Dic
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.FragmentPerfectInfoThreeBinding
import com.brivarex.fintechapp.journey.home.activities.CityListActivity
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo

class PerfectInfoThreeFragment :
    BaseFragment<BaseViewModel, FragmentPerfectInfoThreeBinding>(){
        var dicList: ArrayList<Dic>? = null
        /**
         * Invoked only after a successful location fix in requestLocation; a city picked from the
         * list does not reach it.
         */
        var cityCallback: ((NewCityInfo) -> Unit)? = null
        /**
         * Overwritten with the tvLocation text on every buildUpdateRequest call.
         */
        private var selectedCity = ""
    private val permissionsRequest: PermissionRequester by lazy { PermissionRequester() }
    /**
     * Built on first show; confirming it starts the same permission-and-location flow that a tap
     * triggers when permissions are already held.
     */
    private val locationDialog: SelectDialog by lazy {
        SelectDialog(
            mContext,
            mContext.getString(R.string.open_city_location),
            mContext.getString(R.string.open_city_location_content),
            mContext.getString(R.string.promptly_open),
            mContext.getString(R.string.next_open),
            leftColor = mContext.getColor(R.color.color_666666),
            rightColor = mContext.getColor(R.color.color_DB0011),
            confirmBlock = {
                requestLocation()
                true
            })
    }

    /**
     * registerForActivityResult must run before the fragment is started, so onCreate reads this
     * lazy value to force registration early. Results are handled only when the list returns
     * result code 4096; the chosen NewCityInfo is read from the "key_city_data" extra.
     */
    private val cityLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 4096) {
                val data = it.data?.getSerializableExtra("key_city_data")
                val mNewCityInfo = data as NewCityInfo
                mViewBinding.tvLocation.text = mNewCityInfo.cityName
                notifyLocationState(!mNewCityInfo.cityName.isNullOrBlank())

            }
        }
    }

    /**
     * Has effect only when the fragment sits in MinePerfectInfoActivity; in any other host it does
     * nothing.
     */
    private fun notifyLocationState(enabled: Boolean) {
        val activity = context
        if (activity is MinePerfectInfoActivity) {
            activity.setSubmitEnabled(enabled)
        }
    }


    /**
     * city is the stored user city, so an empty value means no city has been saved yet. With a
     * saved city, both branches open the city list. Without one, missing permissions show the
     * rationale dialog, and granted permissions go straight to a location fix.
     */
    private fun onCityClick(city: String?) {
        if (!hasLocationPermissions()) {
            if (TextUtils.isEmpty(city)) {
                locationDialog.setBackgroundRes(R.drawable.shape_white_corner_16dp)
                locationDialog.setContentMargin()
                locationDialog.show()
            } else {
                cityLauncher.launch(Intent(mContext, CityListActivity::class.java).apply {
                    putExtra("key_source", "MY_FAMILY_MEMBER")
                })
            }
        } else {
            if (TextUtils.isEmpty(city)) {
                requestLocation()
            } else {
                cityLauncher.launch(Intent(mContext, CityListActivity::class.java).apply {
                    putExtra("key_source", "MY_FAMILY_MEMBER")
                })
            }
        }
    }

    /**
     * All three permissions, including READ_PHONE_STATE, must be granted to skip the rationale
     * dialog.
     */
    private fun hasLocationPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            mContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(
            mContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(
            mContext,
            Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_DENIED
    }

    /**
     * The callback must be set before requestPermissions, because the request reports through it.
     */
    private fun requestLocation() {
        permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                // On a fix with errorCode 0, the city is shown and forwarded; any error or a null
                // location falls back to the manual city list.
                AMapLocationManager().setCallback { location, errorCode, _ ->
                    if (location != null && errorCode == 0) {
                        mViewBinding.tvLocation.text = location.city ?: ""
                        // A fix with no city name shows an empty label and disables submit.
                        notifyLocationState(!location.city.isNullOrBlank())
                        cityCallback?.invoke(
                            NewCityInfo(
                                location.cityCode,
                                location.city ?: "",
                                location.longitude.toString(),
                                location.latitude.toString()
                            )
                        )
                    } else {
                        cityLauncher.launch(Intent(mContext,CityListActivity::class.java).apply {
                            putExtra("key_source", "MY_FAMILY_MEMBER")
                        })
                    }
                }.requestLocation()
            }

            override fun onActivityReady(activity: FragmentActivity) {
                super.onActivityReady(activity)
                // Shows the placeholder while the request is in progress, so a submit at this
                // point is rejected by buildUpdateRequest.
                mViewBinding.tvLocation.text = resources.getString(R.string.get_location)
            }
        })
        permissionsRequest.requestPermissions(PermissionUtils.locationPermissions)
    }

    /**
     * Returns null and shows a toast only when the label still holds the placeholder; any other
     * text, including an empty one, is saved to the stored user before the request is built.
     */
    fun buildUpdateRequest(): UpdateInfoReq? {
        selectedCity = mViewBinding.tvLocation.text.toString()
        if (selectedCity == resources.getString(R.string.get_location)) {
            ToastUtils.showRepeatableToast(context, resources.getString(R.string.inputAddress))
            return null
        }
        val currentUser = UserManager.loadUserResp(mContext)
        currentUser.cityName = selectedCity
        UserManager.saveUserResp(mContext, currentUser)
        return UpdateInfoReq(cityName = selectedCity)
    }

    override fun initVM() {
    }


    override fun initView() {
        permissionsRequest.attachFragment(this)
    }

    override fun initClick() {
        mViewBinding.tvLocation.setClickWithTrigger {
            // The stored city is read on every tap, so a city saved by an earlier submit changes
            // which path onCityClick takes.
            onCityClick(UserManager.loadUserResp(requireContext()).cityName.orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the city list launcher before the fragment starts.
        cityLauncher
    }

    override fun onResume() {
        super.onResume()
    }

    override fun lazyLoadData() {
    }

    /**
     * Example: a stored cityName of null or "" shows the placeholder and disables submit, while a
     * stored "Shenzhen" is shown as is and enables it.
     */
    override fun initData() {
        val currentUser = UserManager.loadUserResp(mContext)
        val location = if (TextUtils.isEmpty(currentUser.cityName))
            resources.getString(R.string.get_location)
        else
            currentUser.cityName
        mViewBinding.tvLocation.text = location
        notifyLocationState(!currentUser.cityName.isNullOrBlank())
    }
}
