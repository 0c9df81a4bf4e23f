/*
 * Runs the home screen's city label: it shows the stored city, and on a tap it either asks the
 * user to enable location, requests a location fix, or opens the city list. bind connects the
 * label and view model, starts the observers, loads the history city and installs the click
 * handler. A location fix is held in selectedCity and sent through updateUserCity; when userCity
 * emits, that city is written to UserManager. Both the fix path and the history path end in
 * updateLocationView, which draws the label from UserManager. registerActivityResult must run
 * before the fragment moves past CREATED, as the Activity Result API requires.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.widget.LimitSizeTextView
import com.brivarex.fintechapp.journey.home.activities.CityListActivity
import com.brivarex.fintechapp.journey.home.beans.HistoryCityInfo
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import app.tracking.EventTracker

class HomeLocationPresenter(
    private val fragment: Fragment,
) {

    companion object

    /**
     * requireActivity throws when the fragment is not attached, so the presenter can only be built
     * after attachment.
     */
    private val activity: FragmentActivity = fragment.requireActivity()

    private val permissionRequester: PermissionRequester by lazy {
        PermissionRequester()
    }

    /**
     * If either flag is true, updateLocationView picks the dark icon set.
     */
    var isLocationDenied: Boolean = false
    var isDefaultIcon: Boolean = true
    /**
     * Stays null until bind, and every use is null-safe, so calls made before bind do nothing.
     */
    var locationView: LimitSizeTextView? = null
        private set
    var homeViewModel: HomeViewModel? = null
        private set
    /**
     * Stays null until registerActivityResult runs, and until then every city list launch is
     * skipped without notice.
     */
    private var locationLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the latest location fix, and only the userCity observer moves it into UserManager.
     */
    private var selectedCity: NewCityInfo? = null

    /**
     * Spins the label one full turn in 1000 ms, and is built on first use with whatever
     * locationView holds at that moment.
     */
    private val rotateAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(locationView, View.ROTATION, 0f, 360f).apply {
            duration = 1000
        }
    }

    /**
     * Confirming requests location with scene 2, so a failed fix still falls back to the city
     * list.
     */
    private val locationDialog: SelectDialog by lazy {
        SelectDialog(
            ctx = activity,
            title = activity.getString(R.string.open_city_location),
            content = activity.getString(R.string.open_city_location_content),
            right = activity.getString(R.string.promptly_open),
            left = activity.getString(R.string.next_open),
            rightColor = activity.getColor(R.color.color_414056),
            leftColor = activity.getColor(R.color.color_E23341),
            confirmBlock = {
                requestLocation(2)
                true
            }
        )
    }

    private fun clearPending() {
    }

    // ---- Permission Management ----

    fun requestPermissionsFromFragment() {
        permissionRequester.attachFragment(fragment)
    }

    /**
     * scene 1 comes from loadHistoryCity and scene 2 from user actions, and only scene 2 opens the
     * city list when no usable fix arrives. The lookup starts inside onPass, after the permission
     * request.
     */
    private fun requestLocation(scene: Int) {
        permissionRequester.apply {
            setCallback(object : PermissionRationaleDialog() {
                override fun onPass() {
                    super.onPass()
                    AMapLocationManager()
                        .setCallback { location, status, _ ->
                            // status 0 means the location was obtained
                            if (location != null && status == 0) {
                                // A missing city name becomes "", which updateLocationView treats
                                // as no city.
                                val cityInfo = NewCityInfo(
                                    cityCode = location.cityCode,
                                    cityName = location.city ?: "",
                                    longitude = location.longitude.toString(),
                                    latitude = location.latitude.toString())
                                setSelectedCity(cityInfo)
                                // Sends the fix to the server, and only error code 11502 shows its
                                // message; other codes are ignored here.
                                homeViewModel?.updateUserCity(
                                    UpdateCityReq(
                                        cityName = location.city ?: "",
                                        sourceDivCode = "HOMEPAGE",
                                        longitude = location.longitude.toString(),
                                        latitude = location.latitude.toString()
                                    )
                                ) { msg, code ->
                                    if (code == 11502) {
                                        activity.showToast(msg)
                                    }
                                }
                            } else if (scene == 2) {
                                locationLauncher?.let { launcher ->
                                    val intent = Intent(activity, CityListActivity::class.java).apply {
                                        putExtra("key_source", "HOMEPAGE")
                                    }
                                    launcher.launch(intent)
                                }
                            }
                        }
                        .requestLocation()
                }

                override fun onActivityReady(activity: FragmentActivity) {
                    super.onActivityReady(activity)
                }
            })
            // The callback is set first so the result of this request reaches it.
            requestPermissions(PermissionUtils.locationPermissions)
        }
    }

    // ---- Initialization Helpers ----
    private fun initClickListener() {
        // A tap is tracked, then gated on login. If any of the three permissions is denied, the
        // dialog or city list path runs; otherwise handleLocationTap runs.
        locationView?.setClickWithTrigger {
            EventTracker.trackLocationClick(null)
            if(ensureLoggedIn(activity)) {
                if(!checkLocationPermissions()) {
                    showDialogOrCityList()
                } else {
                    handleLocationTap()
                }
            }
        }
    }

    /**
     * True only when none of the three permissions is PERMISSION_DENIED, so a device with location
     * granted but READ_PHONE_STATE denied still counts as denied.
     */
    private fun checkLocationPermissions() = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED


    /**
     * With permissions granted, an empty label means no city is known yet, so a fix is requested;
     * otherwise the user picks from the list.
     */
    private fun handleLocationTap() {
         if(TextUtils.isEmpty(locationView?.text)) {
            requestLocation(2)
        } else {
            launchCityList()
        }
    }

    private fun launchCityList() {
        locationLauncher?.let { launcher ->
            val intent = Intent(activity, CityListActivity::class.java).apply {
                putExtra("key_source", "HOMEPAGE")
            }
            launcher.launch(intent)
        }
    }

    /**
     * With permissions denied, an empty label shows the enable-location dialog, while a label that
     * already has a city goes straight to the list.
     */
    private fun showDialogOrCityList() {
        if(TextUtils.isEmpty(locationView?.text)) {
            locationDialog.show()
        } else {
            launchCityList()
        }
    }

    private fun initViewModelObservers() {
        // Bound to viewLifecycleOwner, so bind must be called once the fragment's view exists. The
        // label is re-enabled here even when the list is empty.
        homeViewModel?.historicCity?.observe(fragment.viewLifecycleOwner) { city ->
            locationView?.isEnabled = true

            if (!city.userCityList.isNullOrEmpty()) {
                // Only the first entry of userCityList is used.
                val cityInfo = city.userCityList[0] as HistoryCityInfo
                val newCityInfo = NewCityInfo(
                    cityCode = cityInfo.cityCode,
                    cityName = cityInfo.cityName,
                    longitude = cityInfo.longitude,
                    latitude = cityInfo.latitude,
                )
                UserManager.updateCityInfo(newCityInfo)
                updateLocationView()
            }
        }

        // Observed on the activity's lifecycle, not the view's. The emitted value is ignored, and
        // nothing happens while selectedCity is null.
        homeViewModel?.userCity?.observe(activity) {
            selectedCity?.let {
                UserManager.updateCityInfo(it)
                updateLocationView()
            }
        }
    }

    // ---- View Update ----

    fun updateLocationView() {
        val resLocationRes: Int
        val locationRes: Int
        val downArrowRes: Int
        // Example: with the app bar collapsed, isDefaultIcon is true, so the dark icons are used
        // even if location is allowed.
        if (isLocationDenied || isDefaultIcon) {
            resLocationRes = R.drawable.icon_home_location
            locationRes = R.drawable.icon_new_location
            downArrowRes = R.drawable.icon_black_arrow_right
        } else {
            resLocationRes = R.drawable.icon_home_location_white
            locationRes = R.drawable.icon_new_location_white
            downArrowRes = R.drawable.icon_black_arrow_right_white
        }

        // The label reflects UserManager's stored city, not the view model's data directly.
        val userResp = UserManager.loadUserResp(activity)
        // A city shows a location icon, an arrow and its name. No city shows a single icon and
        // empty text, which the tap handlers and startRotateAnimation use as their no-city test.
        if (!TextUtils.isEmpty(userResp.cityName)) {
            locationView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(activity, locationRes),
                null,
                ContextCompat.getDrawable(activity, downArrowRes),
                null
            )

            locationView?.setText(userResp.cityName ?: "")
        } else {
            locationView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(activity, resLocationRes),
                null,
                null,
                null
            )
            locationView?.setText("")
        }
    }

    private fun setSelectedCity(cityInfo: NewCityInfo) {
        selectedCity = cityInfo
    }

    // ---- Public API ----

    fun bind(tvLocation: LimitSizeTextView, viewModel: HomeViewModel) {
        // Observers are attached before loadHistoryCity so its response is drawn. The click
        // listener comes last, after the view and view model are both set.
        locationView = tvLocation
        homeViewModel = viewModel
        initViewModelObservers()
        loadHistoryCity()
        clearPending()
        initClickListener()
    }

    fun registerActivityResult() {
        // Launches CityListActivity for a result that goes to onActivityResult.
        locationLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }
    }

    private fun onActivityResult(result: ActivityResult) {
    }

    /** The top bar turns white when the app bar collapses, so the dark icon set is used then. */
    fun onAppBarStateChanged(collapsed: Boolean) {
        // Only the flag is stored, and the icons change on the next updateLocationView call.
        isDefaultIcon = collapsed
    }

    /** The second floor covers the page: a running locate spin stops. */
    fun onSecondFloorOpened() {
        rotateAnimator.cancel()
    }

    fun startRotateAnimation() {
        // The spin only runs while no city is shown.
        if(TextUtils.isEmpty(locationView?.text)) rotateAnimator.start()
    }

    fun loadHistoryCity() {
        // Guests get no location or history lookup.
        if (!isLoggedIn()) return

        // With permissions granted, a fix is requested under scene 1, which never opens the city
        // list. Otherwise the label is disabled until the history request calls back.
        if(checkLocationPermissions()) {
            requestLocation(1)
        } else {
            locationView?.isEnabled = false
            homeViewModel?.historicCity { _, _ ->
                locationView?.isEnabled = true
            }
        }
    }
}
