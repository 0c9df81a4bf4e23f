/*
 * Shows a bottom-anchored dialog where the user picks a city from a list or takes the city found
 * by a location lookup, and hands the choice to a callback on confirm. The caller fills the list
 * with updateCityList and supplies a FragmentManager, a callback and a PermissionRequester before
 * calling show. Three pieces of state drive it: cityList with per-item selected flags, locatedCity
 * from the last lookup, and selectedCity, which is what confirm delivers. Taps on the location row
 * or on a list item update these and redraw the adapter, and the location icon color marks whether
 * selectedCity is the located city.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.dialog.CommonChoiceDialog
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setTextColorRes
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentPwpChooseLocationDialogBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewPwpChooseCityBinding
import com.brivarex.fintechapp.journey.home.beans.HotCityInfo
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.live.presenter.LocationPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewActivePWPChooseLocationBottomDialogFragment : BaseDialogFragment() {

    /**
     * Passed to LocationPresenter for each lookup; while it is null, no lookup is ever started.
     */
    private var locationRequest: PermissionRequester? = null
    private var binding: FragmentPwpChooseLocationDialogBinding? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * What the confirm button delivers. It is often assigned the very object held by locatedCity
     * or by a list row, so changes made through it reach that object too.
     */
    private var selectedCity = NewCityInfo()
    /**
     * Filled only by the lookup callback; an empty city name here is how startLocating decides
     * that no lookup has produced a city yet.
     */
    private var locatedCity = NewCityInfo()
    private var citySelectedCallback: ((NewCityInfo) -> Unit)? = null

    /**
     * Reads cityList only when called, so it can be declared before that field; rows are inflated
     * with the fragment's own layoutInflater.
     */
    private val adapter = object : BaseListAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return CityViewHolder(
                ItemviewPwpChooseCityBinding.inflate(layoutInflater, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return cityList.size
        }
    }

    /**
     * Backing data for the adapter; updateCityList refills this same list object in place.
     */
    private var cityList = arrayListOf<NewCityInfo>()

    /**
     * 点击位置选项，清除所有选中态.
     */
    private fun clearSelection() {
        cityList.forEach { it.selected = false }
        adapter.notifyDataSetChanged()
    }

    /**
     * 重新定位触发
     */
    private fun startLocating() {
        clearSelection()
        updateLocationIcon(true)
        // A new lookup starts only when no city has been located yet; otherwise the earlier result
        // is reused.
        if (locatedCity.cityName.isNullOrEmpty()) {
            locationRequest?.let {
                requestLocation(it)
            }
        }
        // Runs right after the lookup call, with whatever locatedCity holds at that moment; a
        // result delivered later is applied by selectCity inside the lookup callback.
        syncSelectedWithLocated()
    }

    /**
     * 定位到相应城市时，默认选择顺延
     */
    private fun selectCity(cityName: String?) {
        // Example: with A selected and B located, nothing changes; with A selected and A located,
        // only the location row is highlighted and selectedCity becomes locatedCity; with nothing
        // selected, the row is highlighted and B, if listed, is marked.
        val newSelect = cityList.firstOrNull { it.cityName == cityName }
        val oldSelect = cityList.firstOrNull { it.selected }
        if (oldSelect == null) { // 尚无选中城市时，默认选择定位城市
            updateLocationIcon(true)
            if (newSelect != null) {
                newSelect.selected = true
                adapter.notifyDataSetChanged()
            }
        } else if (oldSelect.cityName == cityName) { // 定位城市在列表中，默认选择定位城市
            updateLocationIcon(true)
        }
        // 当定位城市在列表中，且不是之前选中城市时，不做置选
    }

    /**
     * 请求地理位置更新.
     */
    private fun requestLocation(it: PermissionRequester) {
        LocationPresenter.getLocation(requireActivity(), it) { location ->
            binding?.locationAddressText?.text = location.city ?: ""
            // Stored before selectCity runs, so that updateLocationIcon inside it copies this new
            // city into selectedCity.
            locatedCity = NewCityInfo(
                location.cityCode,
                location.city ?: "",
                location.longitude.toString(),
                location.latitude.toString()
            )

            selectCity(location.city)

            // Saves the city to the server on an IO-dispatched scope not tied to the fragment's
            // lifecycle; runCatching discards any failure, so the dialog's state never depends on
            // this call.
            CoroutineScope(Dispatchers.IO).launch {
                kotlin.runCatching {
                    ApiServiceHolder.getService().saveUserCity(
                        UpdateCityReq(
                            location.city ?: "",
                            "HOMEPAGE_JOIN_ACTIVITY",
                            location.longitude.toString(),
                            location.latitude.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * 切换城市是否定位同城，切换图标和文案颜色
     * 定位城市还是用户选择城市的情况
     */
    private fun updateLocationIcon(isSelectLocation: Boolean) {
        if (isSelectLocation) {
            binding?.let {
                it.locationAddressText.setTextColor(resources.getColor(R.color.color_E23241))
                it.addressIcon.setImageResource(R.drawable.icon_locate_dialog_location_select)
                // Reached only while the view exists, so after onDestroyView a true argument
                // leaves selectedCity unchanged.
                selectedCity = locatedCity
            }
        } else {
            // Leaves selectedCity as it is; the only caller passing false, the row tap, sets it
            // itself first.
            binding?.let {
                it.locationAddressText.setTextColor(resources.getColor(R.color.color_414056))
                it.addressIcon.setImageResource(R.drawable.icon_locate_dialog_location_unselect)
            }
        }
    }

    /**
     * 同步选中状态，如果定位城市在列表中，则选中，否则不改变选中状态.
     */
    private fun syncSelectedWithLocated() {
        // Marks every row whose name equals the located name but clears none; its only caller,
        // startLocating, clears all flags first.
        selectedCity = locatedCity
        cityList.forEach {
            if (it.cityName == locatedCity.cityName) {
                it.selected = true
            }
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * 开启定位弹框
     */
    private fun showLocationPermissionDialog() {
        // The confirm action runs startLocating directly, without checking the permissions again.
        CommonChoiceDialog.Builder(requireContext())
            .setTitle3(getString(R.string.auth_info))
            .setContent(getString(R.string.activity_auth_info_lz_tips))
            .setLeftButton(getString(R.string.cancel))
            .setRightButton(getString(R.string.sure)) {
                startLocating()
                return@setRightButton true
            }
            .setCancelable(true)
            .build().show()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPwpChooseLocationDialogBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        // A lookup on open starts only when none of the three permissions is denied; a null
        // context yields null and skips it.
        val filteredPermissions = context?.let {
            PermissionUtils.filterDeniedPermissions(
                it,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            )
        }
        if (filteredPermissions?.isEmpty() == true) {
            locationRequest?.let {
                requestLocation(it)
            }
        }

        binding?.cityList?.adapter = adapter

        binding?.locationContainer?.setClickWithTrigger {
            // Checked on each tap, so a permission granted after the dialog opened is taken into
            // account.
            val filteredPermissions = PermissionUtils.filterDeniedPermissions(
                it.context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            )
            if (filteredPermissions.isEmpty()) {
                startLocating()
            } else {
                showLocationPermissionDialog()
            }
        }
        binding?.commitText?.setClickWithTrigger {
            // Delivers selectedCity as it stands, which stays an empty NewCityInfo if no row tap,
            // updateCityList entry or lookup has set it.
            citySelectedCallback?.invoke(selectedCity)
            dismiss()
        }

        binding?.cancelText?.setClickWithTrigger {
            dismiss()
        }

        isCancelable = true

        // binding was assigned a few lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    /**
     * Null before onCreateView and after onDestroyView.
     */
    fun getBinding(): FragmentPwpChooseLocationDialogBinding? {
        return this.binding
    }

    fun getAdapter(): BaseListAdapter {
        return adapter
    }

    /**
     * Returns the live list rather than a copy; changes made through it show only after the
     * adapter is notified.
     */
    fun getCityList(): ArrayList<NewCityInfo> {
        return cityList
    }

    fun getCitySelectedCallback(): ((NewCityInfo) -> Unit)? {
        return citySelectedCallback
    }

    /**
     * 更新城市列表数据
     */
    fun updateCityList(cityList: List<HotCityInfo>) {
        // Rebuilds the list in place without notifying the adapter. Each selected entry copies its
        // name and code into the current selectedCity object, so with several selected the last
        // one wins, and if selectedCity is shared with locatedCity or a row, that object is
        // altered too.
        this.cityList.clear()
        cityList.forEach {
            this.cityList.add(
                NewCityInfo(
                    cityName = it.name,
                    cityCode = it.code,
                    selected = it.selected
                )
            )
            if (it.selected) {
                selectedCity.cityName = it.name
                selectedCity.cityCode = it.code
                selectedCity.selected = true
            }
        }
    }

    /**
     * Must be called before show, which does nothing without a FragmentManager.
     */
    fun withFragmentManager(fragmentManager: FragmentManager): NewActivePWPChooseLocationBottomDialogFragment {
        this.fragmentManager = fragmentManager
        return this
    }

    fun setCitySelectedCallback(callback: ((NewCityInfo) -> Unit)?) {
        citySelectedCallback = callback
    }

    fun setLocationRequest(locationRequest: PermissionRequester) {
        this.locationRequest = locationRequest
    }

    override fun dismiss() {
        // Ignores calls while not attached; the state-loss variant lets dismissal proceed even
        // after state has been saved.
        if (!isAdded) return
        this.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held after destruction; the binding?. calls
        // elsewhere then do nothing.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Full width, content height and bottom gravity make the window sit at the screen
            // bottom, and the transparent drawable replaces the default window background.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)
    }

    fun show() {
        fragmentManager?.let { fm ->
            val tag = TAG
            // Removes any earlier instance under the same tag synchronously, so only one copy is
            // shown.
            fm.findFragmentByTag(tag)?.let { existingFragment ->
                fm.beginTransaction()
                    .remove(existingFragment)
                    .commitNowAllowingStateLoss()
            }
            show(fm, tag)
        }
    }

    inner class CityViewHolder(private val binding: ItemviewPwpChooseCityBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            binding.tvCityName.text = cityList[position].cityName
            // Selected rows get the highlight text color and tinted background; drawables are set
            // only while the fragment has a context.
            if (cityList[position].selected) {
                binding.tvCityName.setTextColorRes(R.color.color_E23241)
                context?.let {
                    binding.cityBackground.background = AppCompatResources.getDrawable(
                        it,
                        R.drawable.shape_fcf4f3_corner_2dp
                    )
                }
            } else {
                binding.tvCityName.setTextColorRes(R.color.color_414056)
                context?.let {
                    binding.cityBackground.background = AppCompatResources.getDrawable(
                        it,
                        R.drawable.shape_white_corner_2dp
                    )
                }
            }
            // The listener is replaced on every bind and captures this position.
            binding.cityBackground.setClickWithTrigger {
                selectedCity = cityList[position]
                // Tapping the row whose name matches the located city highlights the location row,
                // which also sets selectedCity to locatedCity.
                val isSelectCityName = selectedCity.cityName == locatedCity.cityName
                updateLocationIcon(isSelectCityName)
                clearAllSelections()
                // All flags were just cleared, so this toggle always leaves the tapped row
                // selected.
                cityList[position].selected = !cityList[position].selected
                adapter.notifyDataSetChanged()
            }
        }

        /**
         * 清除数据集中所有城市的选中状态。
         */
        private fun clearAllSelections() {
            cityList.forEach {
                it.selected = false
            }
        }
    }

    companion object {
        /**
         * Fragment tag that show uses to find and replace an earlier instance.
         */
        private val TAG = NewActivePWPChooseLocationBottomDialogFragment::class.java.simpleName
    }
}
