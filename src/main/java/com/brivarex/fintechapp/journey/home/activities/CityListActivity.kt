/*
 * City picker screen that loads history, hot and full city lists from the view model and shows the
 * user's saved city plus a one-item location slot. initView reads the source extra, attaches the
 * permission requester and either starts a location fix or shows a re-authorization item; initData
 * then fires the three list requests, whose LiveData observers render each section. Every city tap
 * writes the shared mUpdateCity through setSelectedCity before sending the request through
 * updateUserCity. When updateCityResult emits, onCityChosen saves mUpdateCity, returns it to the
 * caller and finishes. The letter index scrolls the grouped list to the matching section.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.stickyheaders.GroupedRecyclerViewAdapter
import com.brivarex.fintechapp.journey.databinding.ActivityCityListBinding
import com.brivarex.fintechapp.journey.home.adapters.AppointCityAdapter
import com.brivarex.fintechapp.journey.home.adapters.CityListAdapter
import com.brivarex.fintechapp.journey.home.beans.CityResult
import com.brivarex.fintechapp.journey.home.beans.HistoricCity
import com.brivarex.fintechapp.journey.home.beans.HistoryCityInfo
import com.brivarex.fintechapp.journey.home.beans.HotCity
import com.brivarex.fintechapp.journey.home.beans.HotCityInfo
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.home.view.SearchCityView
import com.brivarex.fintechapp.journey.home.viewmodels.CityListViewModel
import com.tencent.map.geolocation.TencentLocation
import statusbar.StatusBarHelper

class CityListActivity : BaseActivity<CityListViewModel, ActivityCityListBinding>() {
    /**
     * Filled from the "key_source" extra in initView and sent with every UpdateCityReq; empty when
     * the extra is absent.
     */
    private var source = ""
    private val mPermissionsRequest by lazy {
        PermissionRequester()
    }

    /**
     * Shown when the location slot is tapped; the confirm button runs actionRequestLocation.
     */
    private val mLocationDialog: SelectDialog by lazy {
        SelectDialog(this, getString(R.string.open_city_location), getString(R.string.open_city_location_content),
            getString(R.string.promptly_open), getString(R.string.next_open),
            getColor(R.color.color_111111), getColor(R.color.color_777777), getColor(R.color.color_666666),
            getColor(R.color.color_DB0011), confirmBlock = {
                actionRequestLocation()
                true
            })
    }

    /**
     * Single shared holder of the latest pick. setSelectedCity writes it and onCityChosen reads
     * it, so whatever was written last before updateCityResult emits is what gets saved.
     */
    private val mUpdateCity by lazy { NewCityInfo() }
    /**
     * Adapter of the location slot; tapping its item opens mLocationDialog whatever the item
     * holds, so the located city is never picked by a tap.
     */
    private val mCurrentLocationCityAdapter by lazy {
        AppointCityAdapter<NewCityInfo>(this) {
            mLocationDialog.show()
        }
    }

    /**
     * Unlike initRequestLocation, a successful fix here also selects and submits the located city,
     * so the screen closes once updateCityResult emits. A failed fix shows the error item and a
     * toast instead.
     */
    private fun actionRequestLocation() {
        mPermissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                AMapLocationManager().setCallback { tencentLocation, error, reason ->
                    if (tencentLocation != null && error == TencentLocation.ERROR_OK) {
                        // The adapter is already attached to rvLocation, since its item had to be
                        // tapped to reach this path, so items are replaced directly.
                        mCurrentLocationCityAdapter.setItems(
                            arrayListOf(
                                NewCityInfo(
                                    tencentLocation.cityCode, tencentLocation.city ?: "",
                                    tencentLocation.longitude.toString(), tencentLocation.latitude.toString()
                                )
                            )
                        )
                        // Must run before updateUserCity so mUpdateCity holds this city when the
                        // result arrives; coordinates become strings, e.g. 116.4 becomes "116.4".
                        setSelectedCity(tencentLocation.cityCode, tencentLocation.city ?: "",
                            tencentLocation.longitude.toString(), tencentLocation.latitude.toString())
                        updateUserCity(tencentLocation.city ?: "",
                            tencentLocation.longitude.toString(),
                            tencentLocation.latitude.toString())
                    } else {
                        val locationBean = NewCityInfo(
                            "",
                            resources.getString(R.string.location_error),
                            "", ""
                        )
                        showLocationCity(locationBean)
                        resources.getString(R.string.location_error_please_check).showToast()
                    }
                }.requestLocation()
            }

            override fun onActivityReady(activity: FragmentActivity) {
                super.onActivityReady(activity)
            }
        })
        mPermissionsRequest.requestPermissions(PermissionUtils.locationPermissions)
    }

    /**
     * Only checks, never requests; all three, including READ_PHONE_STATE, must be other than
     * PERMISSION_DENIED for a true result.
     */
    private fun hasLocationPermissions(): Boolean {
        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineLocationPermission =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
        val phoneStatePermission =
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
        return coarseLocationPermission != PackageManager.PERMISSION_DENIED
                && fineLocationPermission != PackageManager.PERMISSION_DENIED
                && phoneStatePermission != PackageManager.PERMISSION_DENIED
    }

    private fun showCityList(lst: MutableList<CityResult>?) {
        // A null or empty list leaves rvCity and indexView at their layout visibility; a non-empty
        // emission builds a new CityListAdapter each time.
        if (lst.isNullOrEmpty()) {
            return
        }
        mViewBinding.rvCity.setVisible()
        mViewBinding.indexView.setVisible()
        mViewBinding.rvCity.setLinearLayout().setAdapter(CityListAdapter(this, lst).apply {
            setOnChildClickListener { groupAdapter, _, groupPosition, childPosition ->
                lst[groupPosition].cityInfoList?.get(childPosition)?.let {
                    // List entries have no coordinates, so empty strings are stored and the
                    // request gets its null defaults.
                    setSelectedCity(it.code, it.name, "", "")
                    updateUserCity(it.name ?: "")
                }
            }
        })
    }

    private fun historyCity(cities: HistoricCity?) {
        // Hidden first so that a later empty emission also hides the section.
        mViewBinding.llRecentVisitCity.setGone()
        if (cities?.userCityList.isNullOrEmpty()) return
        mViewBinding.llRecentVisitCity.setVisible()
        mViewBinding.rvRecentVisit
            .setGridLayout(3)
            .addGridSpacesDecoration(3, 10, 10)
            .setAdapter(AppointCityAdapter<HistoryCityInfo>(this) { historyCity ->
                setSelectedCity(historyCity.cityCode, historyCity.cityName,
                    historyCity.longitude.toString(), historyCity.latitude.toString())
                // History entries carry coordinates, so they go both into mUpdateCity and into the
                // request.
                updateUserCity(historyCity.cityName ?: "", historyCity.longitude, historyCity.latitude)
            }.apply { setItems(cities?.userCityList as ArrayList<HistoryCityInfo>) })
    }

    private fun hotCity(cities: HotCity?) {
        mViewBinding.llHotCity.setGone()
        // Hidden first and shown again only when dicList has entries, the same pattern as the
        // history section.
        if (cities?.dicList.isNullOrEmpty()) return
        mViewBinding.llHotCity.setVisible()
        mViewBinding.rvHot
            .setGridLayout(3)
            .addGridSpacesDecoration(3, 10, 10)
            .setAdapter(AppointCityAdapter<HotCityInfo>(this) { hotCity ->
                setSelectedCity(hotCity.code, hotCity.name, "", "")
                updateUserCity(hotCity.name ?: "")
            }.apply { setItems(cities?.dicList as ArrayList<HotCityInfo>) })
    }

    private fun showCurrentCity() {
        // Reads the stored user response; the sticky header is hidden when its cityName is null or
        // empty.
        val userResp = UserManager.loadUserResp(this)
        if (userResp.cityName.isNullOrEmpty()) {
            mViewBinding.llStickyCity.setGone()
        } else {
            mViewBinding.llStickyCity.setVisible()
            mViewBinding.tvCurrentCity.text = userResp.cityName ?: ""
        }
    }

    private fun showLocationCity(city: NewCityInfo) {

        // The decoration count serves as a set-up flag: the first call adds the grid, spacing and
        // adapter, and later calls only swap the single item, so spacing decorations never stack.
        if (mViewBinding.rvLocation.itemDecorationCount == 0) {
            mViewBinding.rvLocation
                .setGridLayout(3)
                .addGridSpacesDecoration(3, 10, 10)
                .setAdapter(mCurrentLocationCityAdapter)
            mCurrentLocationCityAdapter.setItems(arrayListOf(city))
        } else {
            mCurrentLocationCityAdapter.setItems(arrayListOf(city))
        }
    }

    /**
     * 初始化时获取定位信息
     */
    private fun initRequestLocation() {
        // Only fills the location slot, never selecting or submitting, so opening the screen does
        // not choose a city by itself.
        mPermissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                AMapLocationManager().setCallback { tencentLocation, error, reason ->
                    val locationBean = if (tencentLocation != null && error == TencentLocation.ERROR_OK) {
                        NewCityInfo(
                            tencentLocation.cityCode, tencentLocation.city ?: "",
                            tencentLocation.longitude.toString(), tencentLocation.latitude.toString()
                        )
                    } else {
                        NewCityInfo(
                            "",
                            resources.getString(R.string.location_error),
                            "", ""
                        )
                    }
                    showLocationCity(locationBean)
                }.requestLocation()
            }

            override fun onActivityReady(activity: FragmentActivity) {
                super.onActivityReady(activity)
            }
        })
        mPermissionsRequest.requestPermissions(PermissionUtils.locationPermissions)
    }

    /**
     * The cityInfo argument is ignored; the saved and returned data is mUpdateCity. The bus key
     * "key_city_choose" gets true, and result code 4096 with extra "key_city_data" carries the
     * city back to the caller.
     */
    private fun onCityChosen(cityInfo: Any?) {
        UserManager.updateCityInfo(mUpdateCity)
        LiveDataBus.get().with("key_city_choose", Boolean::class.java).postValue(true)
        intent.putExtra("key_city_data", mUpdateCity)
        setResult(4096, intent)

        finish()
    }

    private fun setSelectedCity(code: String?, name: String?, longitude: String?, latitude: String?) {
        mUpdateCity.cityCode = code
        mUpdateCity.cityName = name
        mUpdateCity.longitude = longitude
        mUpdateCity.latitude = latitude
    }

    /**
     * Builds the request with the screen's source; of the failure codes, only 11502 shows its
     * message, and the others pass silently.
     */
    private fun updateUserCity(name: String, longitude: String? = null, latitude: String? = null) {
        val chooseCity = UpdateCityReq(name, source, longitude, latitude)
        mViewModel.updateUserCity(chooseCity, { msg, errCode ->
            if (errCode == 11502) {
                msg.showToast()
            }
        })
    }


    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        // Top padding equal to the status bar height keeps the content below the bar.
        mViewBinding.root.setPadding(0, height, 0, 0)

    }

    override fun initClick() {
        mViewBinding.indexView.setMoveListener(object : SearchCityView.MoveListener {
            override fun onLetterSelected(position: Int, str: String) {
                mViewBinding.tvSelected.text = str
                mViewBinding.tvSelected.setVisible()
                // Collapses the app bar without animation so the scrolled header lands at the top
                // of the visible list.
                mViewBinding.appBarLayout.setExpanded(false, false)
                (mViewBinding.rvCity.layoutManager as? LinearLayoutManager)?.let {
                    (mViewBinding.rvCity.adapter as? GroupedRecyclerViewAdapter)?.let { adapter ->
                        val index = mViewModel.cityList.value?.cityResultList?.find { item ->
                            item.firstLetter == str
                        }
                        val section =
                            mViewModel.cityList.value?.cityResultList?.indexOf(index) ?: 0
                        it.scrollToPositionWithOffset(
                            adapter.getPositionForGroupHeader(section),
                            0
                        )
                    }
                }
            }

            // Finger lifted or cancelled: the letter bubble is hidden again.
            override fun onCancel() {
                mViewBinding.tvSelected.setGone()
            }

        })
    }

    override fun initData() {
        // Each of these requests feeds its own observer registered in initVM.
        mViewModel.historicCity()
        mViewModel.hotCityList()
        mViewModel.cityList()
    }

    override fun initVM() {
        mViewModel.run {
            historicCity.observe(this@CityListActivity, ::historyCity)
            hotCity.observe(this@CityListActivity, ::hotCity)
            // The result list is copied into a mutable list for showCityList.
            cityList.observe(this@CityListActivity) { cityList ->
                showCityList(cityList.cityResultList?.toMutableList())
            }
            updateCityResult.observe(this@CityListActivity, ::onCityChosen)
        }
    }

    override fun initView() {
        // Read before any update request can be built, since every request carries it.
        source = intent.getStringExtra("key_source") ?: ""
        StatusBarHelper.setStatusBarStyle(this, Color.WHITE, 1)
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.city_choice)
        // Attaches the activity to the requester before initRequestLocation or
        // actionRequestLocation uses it.
        checkPermissions()
        showCurrentCity()
        if (hasLocationPermissions()) {
            initRequestLocation()
        } else {
            // Without permissions the slot shows the re-authorization text; tapping it opens the
            // location dialog.
            showLocationCity(NewCityInfo(cityName = getString(R.string.re_authorization)))
        }
        mViewBinding.stickyLayout.isSticky = true
    }

    fun checkPermissions() {
        mPermissionsRequest.attachActivity(this)
    }

    companion object
}
