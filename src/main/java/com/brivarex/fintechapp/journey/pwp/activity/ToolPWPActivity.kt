/*
 * Shows a booking form that collects a name, gender and city, then submits an appointment in two
 * server steps. initData starts the user, agreement, bank-client and event-id requests, and the
 * observers in initVM fill the form and the interest section from the results. Booking runs as a
 * chain: the click checks the city with OpenCityPresenter, the profile update fires
 * updateSingleUserLiveData, submitAppointment then requests the plan, and subscribePlanLiveData
 * closes the screen. The location flow and the booking flow share the fields cityCode,
 * selectedCity and selectedGender. The location flow writes them and booking reads them.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.UpdateSingleUserInfoFromPWPReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setServiceCityClick
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.CustomLocationDialog
import com.brivarex.fintechapp.journey.databinding.ActivityToolPwpBinding
import com.brivarex.fintechapp.journey.databinding.ToastAppointmentPwpSuccessBinding
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding
import com.brivarex.fintechapp.journey.find.beans.EventInfoRsp
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.home.beans.InterestRsp
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.home.presenter.InterestSection
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import com.brivarex.fintechapp.journey.pwp.presenter.OpenCityPresenter
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import com.tencent.map.geolocation.TencentLocation
import java.util.regex.Pattern
import kotlin.math.absoluteValue

class ToolPWPActivity : BaseActivity<PWPViewModel, ActivityToolPwpBinding>() {
    /**
     * Lazily created. initView attaches it to this activity before startLocationFlow can set a
     * callback or request permissions.
     */
    private val permissionsRequest by lazy { PermissionRequester() }
    /**
     * Read from the "key_appointment_scenes" extra, defaulting to 0. It is sent with the
     * agreement, event-id and plan requests and forwarded to MyPWPActivity.
     */
    private var appointmentScene = 0
    private val openCityPresenter by lazy { OpenCityPresenter() }
    /**
     * Set from the cached user when the activity is built and replaced after each location fix.
     * The booking click compares this value, not the address text, against the hot city.
     */
    private var cityCode: String? = UserManager.cachedUserResp?.cityCode
    /**
     * Assigned only in the matching-city branch of the booking click, just before the update call.
     * Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var updateRequest: UpdateSingleUserInfoFromPWPReq
    /**
     * Seeded in initView from the stored user and replaced after each location fix. onCityChosen
     * persists it once the server accepts a city update.
     */
    private var selectedCity: NewCityInfo? = null
    /**
     * Used with matches(), so the whole name must fall in this character range. A name with one
     * Latin letter, or an empty name, is not prefilled.
     */
    private val chineseNamePattern = Pattern.compile("[\u4e00-\u9fa5]+")
    /**
     * Holds 1 for the male tab and 2 for the female tab. It is kept in sync by updateGenderTabs
     * and sent in the update request.
     */
    private var selectedGender: Int = 1
    /**
     * Null until initView runs. Calls go through ?., so interests arriving earlier are dropped and
     * getSelected() yields null.
     */
    private var interestPresenter: InterestSection? = null

    override fun initVM() {
        // Fills the form once the simpleUser request from initData returns.
        mViewModel.simpleUser.observe(this) { resp ->
            fillUserInfo(resp!!)
        }
        // Second step of the booking chain: once the profile update succeeds, the plan is
        // requested.
        mViewModel.updateSingleUserLiveData.observe(this) {
            submitAppointment()
        }
        mViewModel.commonAgreementLiveData.observe(this) { agreementList ->
            // 填充协议
            val consentDetail = mViewModel.findAgreementDetail(agreementList?.agreementDetailList)
            // The agreement text is only made visible when a matching detail is found in the list.
            if (consentDetail != null) {
                mViewBinding.agreementText.setVisible()
                mViewBinding.agreementText.setText(consentDetail.agreementContent ?: "")
            }
        }
        // Last step of the booking chain.
        mViewModel.subscribePlanLiveData.observe(this) {
            onAppointmentDone()
        }
        // Fires after updateUserCity in the location flow succeeds, so the chosen city is
        // persisted only once the server has accepted it.
        mViewModel.updateCityLiveData.observe(mContext) { isUpdate ->
            onCityChosen()
        }
        mViewModel.bankClientLiveData.observe(this) { bankData: BankClientData? ->
            if (bankData?.isBankClient == true) {
                BankClientDialog.newInstance()
                    .show(supportFragmentManager)
            }
            if (bankData?.haseBankClientFlag == true) {
                BankClientDialog.newInstance()
                    .setOnDismissCallback {
                        finish()
                    }
                    .show(supportFragmentManager)
            }
        }
        // Chains two requests: the event id and entity code from the first response feed the
        // interest-label request, whose result fills the interest section.
        mViewModel.eventInfoLiveData.observe(this) { eventInfo: EventInfoRsp ->
            mViewModel.reqInterestLabel(eventInfo.eventId, eventInfo.entityCode)
        }
        mViewModel.interestLabelLiveData.observe(this) { interestsRsp: InterestRsp ->
            interestPresenter?.setInterests(interestsRsp.interestList)
        }
    }

    override fun initView() {
        // The toolbar starts untitled and transparent, matching an unscrolled page where
        // updateTitleAlpha(0) picks the white back icon.
        this.setToolBarTitle("")
        this.setToolBarBackground(R.color.transparent)
        this.updateTitleAlpha(0)

        appointmentScene = intent.getIntExtra("key_appointment_scenes", 0)
        permissionsRequest.attachActivity(this)
        // Seeds selectedCity from the stored user, so onCityChosen has a value even before any
        // location fix.
        val userResp = UserManager.loadUserResp(mContext)
        val cityInfo = NewCityInfo(
            cityCode = userResp.cityCode,
            cityName = userResp.cityName,
            longitude = userResp.longitude,
            latitude = userResp.latitude
        )
        storeSelectedCity(cityInfo)
        interestPresenter = InterestSection(this, mViewBinding.includeInterest)
    }

    override fun initData() {
        // Starts four independent requests. Their results come back only through the observers
        // registered in initVM.
        mViewModel.getPWPCommonAgreement(appointmentScene)
        mViewModel.isBankClient { message, _ ->
            showToast(message)
        }
        mViewModel.simpleUser { message, _ ->
            showToast(message)
        }
        mViewModel.reqEventId(appointmentScene)
    }

    /**
     * Paired with initStatusHeight, which pads the toolbar top by the bar height so the toolbar
     * content sits below the status bar.
     */
    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initStatusHeight(barHeight: Int) {
        super.initStatusHeight(barHeight)
        mViewBinding.toolbar.setPadding(0, barHeight, 0, 0)
    }

    override fun initClick() {
        // Each tab calls updateGenderTabs, which both stores the choice and restyles both tabs.
        mViewBinding.maleText.setClickWithTrigger {
            updateGenderTabs(1)
        }

        mViewBinding.femaleText.setClickWithTrigger {
            updateGenderTabs(2)
        }
        // 选择城市
        mViewBinding.serviceCityText.setServiceCityClick {
            PWPCityServiceDialogFragment.newInstance(2).show(supportFragmentManager)
        }
        // 预约
        mViewBinding.bookText.setClickWithTrigger {
            val userName = mViewBinding.userNameEdit.text?.toString()
            val cityName = mViewBinding.addressText.text?.toString()
            if (userName.isNullOrEmpty()) {
                showToast(getString(R.string.please_enter_your_name))
                return@setClickWithTrigger
            }
            if (cityName.isNullOrEmpty()) {
                showLocationErrorToast()
                return@setClickWithTrigger
            }
            // Loading appears with the open-city tip and is dismissed on error. The final lambda
            // receives the hot city to compare.
            openCityPresenter.openCity(this, openCityTips = {
                showLoading()
            }, errorTips = {
                dismissLoading()
            }) { hotCity ->
                val isMatch = openCityPresenter.isHotCityMatch(hotCity, cityCode)
                // On a mismatch the loading is hidden and the open-city dialog is shown instead,
                // so no update is sent. On a match the loading stays until the update request
                // handles it.
                if (!isMatch) {
                    this@ToolPWPActivity.dismissLoading()
                    openCityPresenter.showOpenCityDialog(this@ToolPWPActivity, 2)
                } else {
                    val userResp = UserManager.loadUserResp(this@ToolPWPActivity)
                    // Built from the typed name, the selected gender and the address text, with
                    // realPersonFlag defaulting to 0 when the stored user has none.
                    updateRequest = UpdateSingleUserInfoFromPWPReq(
                        userName,
                        selectedGender,
                        cityName,
                        userResp.realPersonFlag ?: 0,
                        null,
                        2
                    )

                    mViewModel.updateSingleUserFromPWP(updateRequest, showLoading = true) { message, code ->
                        if (code != 401) {
                            showToast(message)
                        }
                    }
                }
            }

        }
        mViewBinding.addressIcon.setClickWithTrigger { startLocationFlow() }
        mViewBinding.addressText.setClickWithTrigger { startLocationFlow() }
        // mutate() keeps the alpha change on this toolbar's drawable instead of on a drawable
        // state shared with other views.
        mViewBinding.toolbar.background?.mutate()?.alpha = 0

        // Every scroll recomputes the toolbar alpha and icon style from the vertical offset.
        mViewBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            updateTitleAlpha(scrollY)
        }
    }

    private fun fillUserInfo(resp: SingleUserResp) {
        // The address is only overwritten when the response has a city, so an empty value leaves
        // any city already shown.
        if (!TextUtils.isEmpty(resp.cityName)) {
            mViewBinding.addressText.text = resp.cityName
        }
        val fullName = resp.fullName
        if (fullName != null && chineseNamePattern.matcher(fullName).matches()) {
            mViewBinding.userNameEdit.setText(fullName)
        }
        // With realPersonFlag 1, a null keyListener stops typing into the field, and the grey text
        // marks it as fixed.
        if (resp.realPersonFlag != null && resp.realPersonFlag == 1) {
            mViewBinding.userNameEdit.keyListener = null
            mViewBinding.userNameEdit.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }
        mViewBinding.phoneText.text = resp.phone ?: ""

        // Gender 2 maps to 2 (female tab) and any other value maps to 1, so an unset gender
        // defaults to male.
        selectedGender = if (resp.gender == 2) {
            2
        } else {
            1
        }
        updateGenderTabs(selectedGender)
    }

    private fun startLocationFlow() {
        // onActivityReady shows the settings dialog. onPass shows loading and asks for a location
        // fix.
        permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onActivityReady(activity: FragmentActivity) {
                showLocationSettingsDialog()
            }

            override fun onPass() {
                super.onPass()
                showLoading()
                // A new manager is created for each request. A fix counts only when location is
                // non-null and error is 0; otherwise the error toast is shown.
                AMapLocationManager().setCallback { location: TencentLocation?, error: Int, reason: String? ->
                    if (location != null && error == 0) {
                        val city = location.city
                        // A missing city code becomes "", so a later booking compares an empty
                        // code against the hot city.
                        cityCode = location.cityCode ?: ""
                        mViewBinding.addressText.text = city ?: ""
                        val cityInfo = NewCityInfo(
                            cityCode = location.cityCode,
                            cityName = city ?: "",
                            longitude = location.longitude.toString(),
                            latitude = location.latitude.toString()
                        )
                        storeSelectedCity(cityInfo)
                        // Sends the new city and coordinates to the server. Success triggers
                        // updateCityLiveData and then onCityChosen.
                        val updateCityReq = UpdateCityReq(
                            cityName = city ?: "",
                            sourceDivCode = "NEW_USER_GIFT_POPUPS",
                            longitude = location.longitude.toString(),
                            latitude = location.latitude.toString()
                        )
                        mViewModel.updateUserCity(updateCityReq) { msg: String, code: Int ->
                            if (code == 11502) {
                                showToast(msg)
                            }
                        }
                    } else {
                        showLocationErrorToast()
                    }
                    // Runs after both branches, so loading is always cleared once the callback
                    // fires.
                    dismissLoading()
                }.requestLocation()
            }
        })

        // Starts the flow; the callback set above decides what happens after the permission
        // result.
        permissionsRequest.requestPermissions(PermissionUtils.instance.locationPermissions)
    }

    /**
     * Any value other than 2 selects the male tab. The selected tab gets a filled rounded
     * background with white text, and the other gets a 1px outline with coloured text.
     */
    private fun updateGenderTabs(gender: Int) {
        selectedGender = gender
        if (gender == 2) {
            mViewBinding.femaleText.background = GradientDrawable().apply {
                cornerRadius = 100.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_DB0011))
            }
            mViewBinding.femaleText.setTextColor(ContextCompat.getColor(this, R.color.white))

            mViewBinding.maleText.background = GradientDrawable().apply {
                setStroke(1, ContextCompat.getColor(this@ToolPWPActivity, R.color.color_DB0011))
                cornerRadius = 100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.maleText.setTextColor(
                ContextCompat.getColor(
                    this@ToolPWPActivity,
                    R.color.color_DB0011
                )
            )
        } else {
            mViewBinding.maleText.background = GradientDrawable().apply {
                cornerRadius = 100.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_DB0011))
            }
            mViewBinding.maleText.setTextColor(ContextCompat.getColor(this, R.color.white))

            mViewBinding.femaleText.background = GradientDrawable().apply {
                setStroke(1, ContextCompat.getColor(this@ToolPWPActivity, R.color.color_DB0011))
                cornerRadius = 100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.femaleText.setTextColor(
                ContextCompat.getColor(
                    this@ToolPWPActivity,
                    R.color.color_DB0011
                )
            )
        }
    }

    private fun submitAppointment() {
        // Interests come from the interest section, and consent ids come from the current
        // agreement value. If agreements have not loaded, findConsentIdList receives null.
        mViewModel.getSubscribePlan(
            appointmentScenes = appointmentScene,
            wealthRequirement = interestPresenter?.getSelected(),
            consentIdList = mViewModel.findConsentIdList(mViewModel.commonAgreementLiveData.value?.agreementDetailList)
        ) { message, code ->
            when (code) {
                // These two codes open MyPWPActivity with this scene, pager scene 1 and the
                // selected interests, then close this screen. A 401 result is ignored, and any
                // other code shows its message.
                15003,
                10135 -> {
                    Internals.d(
                        this, MyPWPActivity::class.java,
                        arrayOf(
                            "key_appointment_scenes" to appointmentScene,
                            "key_pager_scene" to 1,
                            "wealth_requirement" to interestPresenter?.getSelected()
                        ),
                        true
                    )
                    finish()
                }

                401 -> {}
                else -> {
                    showToast(message)
                }
            }
        }
    }

    private fun onAppointmentDone() {
        // The toast is shown before finish(), so it stays visible after the screen closes.
        showAppointmentSuccessToast()
        finish()
    }

    private fun onCityChosen() {
        val cityInfo = selectedCity
        // Does nothing while no city was stored. Otherwise it saves the city in UserManager and
        // posts true under "key_city_choose" to notify observers of that key.
        if (cityInfo != null) {
            UserManager.updateCityInfo(cityInfo)
            LiveDataBus.getInstance().getOrCreateLiveData(
                "key_city_choose",
                Boolean::class.java
            ).postValue(true)
        }
    }

    private fun updateTitleAlpha(scrollY: Int) {
        // Opacity grows linearly over the first 150dp of scroll. At 3x density 150dp is 450px, so
        // scrollY 225 gives 0.5 and alpha 127, while scrollY 300 gives 0.667 and alpha 170.
        // Anything past 450 is clamped to 255.
        var alpha = scrollY.absoluteValue.toFloat() / dpToPxInt(150)
        if (alpha > 1) alpha = 1f
        val targetAlpha = (255 * alpha).toInt()
        mViewBinding.toolbar.background?.mutate()?.alpha = targetAlpha
        // The comparison is strict, so exactly half opacity keeps the light status bar and the
        // white back icon.
        if (alpha > 0.5f) {
            setStatusBarDark(true)
            mToolbar?.setNavigationIcon(R.drawable.icon_back_black)
        } else {
            setStatusBarDark(false)
            mToolbar?.setNavigationIcon(R.drawable.icon_back_white)
        }
    }

    private fun showLocationSettingsDialog() {
        // The positive button opens this app's system details page. The negative button dismisses
        // the dialog, shows the location error toast and closes the screen.
        CustomLocationDialog().setFragmentManager(supportFragmentManager)
            .setClickListener(object : CustomLocationDialog.OnDialogClickListener {
                override fun onPositiveClick(dialog: CustomLocationDialog, view: View?) {
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // Marks the settings page as starting a new task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.fromParts("package", packageName, null)
                    })
                    dialog.dismiss()
                }

                override fun onNegativeClick(dialog: CustomLocationDialog, view: View?) {
                    dialog.dismiss()
                    val binding = ToastLocationErrorBinding.inflate(
                        LayoutInflater.from(this@ToolPWPActivity),
                        null,
                        false
                    )
                    ToastHelper.instance.showCenterToast(this@ToolPWPActivity, binding.root)
                    finish()
                }
            })
            .show()
    }

    private fun showLocationErrorToast() {
        // Inflates a custom layout and shows it as a centred toast.
        val binding = ToastLocationErrorBinding.inflate(layoutInflater, null, false)
        ToastHelper.instance.showCenterToast(this, binding.root)
    }

    private fun showAppointmentSuccessToast() {
        val binding = ToastAppointmentPwpSuccessBinding.inflate(layoutInflater, null, false)
        ToastHelper.instance.showCenterToast(this, binding.root)
    }

    private fun storeSelectedCity(cityInfo: NewCityInfo) {
        // Only records the city; persisting it waits for onCityChosen.
        selectedCity = cityInfo
    }
}
