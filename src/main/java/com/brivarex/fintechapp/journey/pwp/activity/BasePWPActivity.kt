/*
 * Hosts the financial-planner booking page: it collects a name, gender and city, checks the city
 * against the open-city list, saves the user info, then routes to a booking, result or follow-up
 * screen according to the launch extras. initView reads the extras into fields that initData and
 * the observers in initVM branch on; initData fires the startup view-model requests, and initVM
 * reacts to each LiveData they fill. A booking runs from the tvBookPwp click through
 * updateSingleUserFromPWP to the updateSingleUserLiveData observer, which picks the next step from
 * source and appointmentScene. The location permission and lookup flow updates cityCode and
 * cityInfo, which the hot-city check and the updateCityLiveData observer later read.
 */
package com.brivarex.fintechapp.journey.pwp.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.constants.ItemGroups
import app.navigation.AppointmentNavigator
import app.tracking.AdvisorPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.UpdateSingleUserInfoFromPWPReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setServiceCityClick
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.CustomLocationDialog
import com.brivarex.fintechapp.journey.databinding.ActivityBasePwpBinding
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.home.presenter.InterestSection
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import com.brivarex.fintechapp.journey.pwp.presenter.OpenCityPresenter
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * PWP预约页
 *
 * 用于：预约理财规划师
 */
class BasePWPActivity : BaseActivity<PWPViewModel, ActivityBasePwpBinding>() {
    /**
     * Read from the key_appointment_scenes extra; 13, 15 and 16 take their own branches in initVM,
     * 5 hides the agreement text, and the value is sent with every subscribe-plan request.
     */
    private var appointmentScene = 0
    private var interestPresenter: InterestSection? = null
    private var eventId: String? = null
    private var entityCode: String? = null
    /**
     * Read from key_pwp_id; sent as fpId only when source is 2, and forwarded to PWPActivity on
     * the hand-off path.
     */
    private var pwpId = 0
    /**
     * Read from key_source: 1 returns a result to the caller, 2 subscribes straight to the pwpId
     * plan, and any other value uses the scene-based routing.
     */
    private var source = 0
    private val permissionsRequest: PermissionRequester by lazy {
        PermissionRequester()
    }
    /**
     * 1 selects the male button and 2 the female one; it starts at 1, is overwritten by
     * updateGenderButtons and applyUserInfo, and is sent unchanged in the update request.
     */
    private var gender = 1
    /**
     * Seeded from the cached user when the activity is constructed and replaced by a successful
     * location lookup; the booking click compares this value, not the displayed address, with the
     * open-city list.
     */
    private var cityCode = UserSession.getCachedUserResp()?.cityCode
    /**
     * Set only by a successful location lookup; the updateCityLiveData observer writes it to the
     * session and does nothing while it is still null.
     */
    private var cityInfo: NewCityInfo? = null
    /**
     * Assigned just before updateSingleUserFromPWP is called; as a lateinit property, reading it
     * before that assignment throws.
     */
    private lateinit var updateSingleUserInfoFromPWPReq: UpdateSingleUserInfoFromPWPReq

    private val mOpenCityPresenter: OpenCityPresenter by lazy {
        OpenCityPresenter()
    }

    companion object {}

    override fun hideStatusBar(): Boolean = true


    override fun initClick() {

        mViewBinding.tvMale.setClickWithTrigger {
            updateGenderButtons(1)
        }

        mViewBinding.tvFemale.setClickWithTrigger {
            updateGenderButtons(2)
        }


        mViewBinding.tvServiceCity.setServiceCityClick {
            PWPCityServiceDialogFragment.newInstance(1)
                .show(supportFragmentManager)
        }

        // Checks run in order: a missing name shows a toast, a missing city shows the location
        // error toast, and only then is the open-city list fetched, so neither failure makes a
        // network call.
        mViewBinding.tvBookPwp.setClickWithTrigger {
            AdvisorPageTracker.trackBookingAdvisorClick()
            val name = mViewBinding.etUserName.text?.toString()
            val city = mViewBinding.tvAddress.text?.toString()

            if (name.isNullOrEmpty()) {
                getString(R.string.please_enter_your_name).showToast()
                return@setClickWithTrigger
            }
            if (city.isNullOrEmpty()) {
                showLocationErrorToast()
                return@setClickWithTrigger
            }

            // 取hot city code做比较
            mOpenCityPresenter.openCity(this, false, {
                showLoading()
            }, {
                dismissLoading()
            }, {
                // When the city does not match, loading is hidden here before the open-city dialog
                // appears, and no user update is sent.
                val isHotCity = mOpenCityPresenter.isHotCityMatch(it, cityCode)
                if (!isHotCity) {
                    dismissLoading()
                    mOpenCityPresenter.showOpenCityDialog(this)
                } else {
                    // realPersonFlag falls back to 0 when the stored user has none; name and city
                    // are the values validated above, plus the current gender.
                    updateSingleUserInfoFromPWPReq = UpdateSingleUserInfoFromPWPReq(
                        name,
                        gender,
                        city,
                        UserSession.loadUserResp(this).realPersonFlag ?: 0,
                        null,
                        2
                    )
                    // Success is handled by the updateSingleUserLiveData observer in initVM; this
                    // callback gets a message and code, where 15003 opens MyPWPActivity on page
                    // scene 1 with the chosen interests and closes this page, and any code but
                    // 15003 and 401 is shown as a toast.
                    mViewModel.updateSingleUserFromPWP(updateSingleUserInfoFromPWPReq, true) { msg, code ->
                        if (code == 15003) {
                            Internals.internalStartActivity(
                                this,
                                MyPWPActivity::class.java,
                                arrayOf<Pair<String, Any?>>(
                                    "key_appointment_scenes" to appointmentScene,
                                    "key_pager_scene" to 1,
                                    "wealth_requirement" to interestPresenter?.getSelected()
                                ),
                                true
                            )
                            finish()
                        } else if (code == 401) {

                        } else {
                            msg.showToast()
                        }
                    }
                }
            })
        }

        // The address icon and the address text both start the same location permission request;
        // the outcome arrives in the callback registered below.
        mViewBinding.ivAddress.setClickWithTrigger {
            //拉起定位授权
            AdvisorPageTracker.trackLocationAuthClick()
            permissionsRequest.requestPermissions(
                PermissionUtils.locationPermissions
            )
        }
        mViewBinding.tvAddress.setClickWithTrigger {
            AdvisorPageTracker.trackLocationAuthClick()
            permissionsRequest.requestPermissions(
                PermissionUtils.locationPermissions
            )
        }
        // onActivityReady shows the settings dialog and tracks the dialog click as false; onPass
        // tracks true and requests the location, with loading shown until the location callback
        // returns.
        permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onActivityReady(activity: FragmentActivity) {
                showLocationPermissionDialog()
                AdvisorPageTracker.trackLocationDialogClick(false)
            }

            override fun onPass() {
                super.onPass()
                AdvisorPageTracker.trackLocationDialogClick(true)
                showLoading()
                val aMapLocationManager = AMapLocationManager()
                aMapLocationManager.setCallback { location, errorCode, errorInfo ->
                    if (location != null && errorCode == 0) {
                        // This replaces the cityCode that the next booking click checks against
                        // the open-city list.
                        cityCode = location.cityCode ?: ""
                        mViewBinding.tvAddress.text = location.city ?: ""

                        val cityInfo = NewCityInfo(
                            location.cityCode,
                            location.city ?: "",
                            location.longitude.toString(),
                            location.latitude.toString(),
                            false
                        )

                        // Kept so the updateCityLiveData observer can write it to the session once
                        // the city update request reports back.
                        setCityInfo(cityInfo)

                        // Only code 11502 from this request is shown as a toast; other codes are
                        // not surfaced here.
                        mViewModel.updateUserCity(
                            UpdateCityReq(
                                location.city ?: "",
                                "NEW_USER_GIFT_POPUPS",
                                location.longitude.toString(),
                                location.latitude.toString()
                            )
                        ) { msg, code ->
                            if (code == 11502) {
                                msg.showToast()
                            }
                        }

                    } else {
                        showLocationErrorToast()
                    }
                    // Runs for both outcomes, closing the loading started in onPass.
                    dismissLoading()
                }.requestLocation()
            }
        })
        // Starts the toolbar fully transparent; mutate keeps the alpha change on this drawable
        // rather than on others sharing its state.
        mViewBinding.llToolbar.background?.mutate()?.alpha = 0

        // Every scroll step recomputes toolbar opacity and icon colours from the current offset.
        mViewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            updateTitleBarAlpha(scrollY)
        })
    }

    /**
     * Maps scroll offset to toolbar opacity over the first 150dp: if 150dp is 450px, scrollY 225
     * gives 0.5 and alpha 127, not above 0.5, so setStatusBarDark(false) and the white icon stay;
     * scrollY 300 gives 0.67 and 170, switching to the black icon; 450px or more caps at 255.
     */
    private fun updateTitleBarAlpha(scrollY: Int) {
        val maxScrollHeight = 150.dpToPxInt()
        // abs keeps a negative offset from giving a negative alpha, and minOf caps the ratio at 1.
        val alpha = minOf(1f, abs(scrollY).toFloat() / maxScrollHeight)
        val alpha255 = (alpha * 255).toInt()

        mViewBinding.llToolbar.background?.mutate()?.alpha = alpha255


        if (alpha > 0.5f) {
            setStatusBarDark(true)
            mToolbar?.setNavigationIcon(R.drawable.icon_back_black)
        } else {
            setStatusBarDark(false)
            mToolbar?.setNavigationIcon(R.drawable.icon_back_white)
        }
    }

    /**
     * 切换性别按钮的选中态，2 选中女性按钮，其余选中男性按钮
     */
    private fun updateGenderButtons(clickGender: Int) {
        gender = clickGender
        if (clickGender == 2) {
            // The selected button gets a solid fill with white text, the other a 1px outline with
            // coloured text; both use the same large scaled corner radius.
            mViewBinding.tvFemale.background = GradientDrawable().apply {
                cornerRadius = 100.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_DB0011))
            }
            mViewBinding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.tvMale.background = GradientDrawable().apply {
                setStroke(1, ContextCompat.getColor(this@BasePWPActivity, R.color.color_DB0011))
                cornerRadius = 100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.tvMale.setTextColor(
                ContextCompat.getColor(
                    this@BasePWPActivity,
                    R.color.color_DB0011
                )
            )
        } else {
            mViewBinding.tvMale.background = GradientDrawable().apply {
                cornerRadius = 100.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_DB0011))
            }
            mViewBinding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.tvFemale.background = GradientDrawable().apply {
                setStroke(1, ContextCompat.getColor(this@BasePWPActivity, R.color.color_DB0011))
                cornerRadius = 100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.tvFemale.setTextColor(
                ContextCompat.getColor(
                    this@BasePWPActivity,
                    R.color.color_DB0011
                )
            )

        }
    }

    /**
     * Startup requests; each failure callback shows its message. With an EVENT_ID extra the
     * interest labels are requested at once; without one, reqEventId runs first and the
     * eventInfoLiveData observer requests the labels.
     */
    override fun initData() {
        mViewModel.isBankClient { message, i -> message.showToast() }
        mViewModel.simpleUser(true) { message, i -> message.showToast() }
        mViewModel.getPWPCommonAgreement(appointmentScene)
        if (!eventId.isNullOrBlank()) {
            mViewModel.reqInterestLabel(eventId, entityCode)
        } else {
            mViewModel.reqEventId(appointmentScene)
        }


    }

    override fun initVM() {
        mViewModel.simpleUser.observe(this) {
            applyUserInfo(it)
        }
        // Fires after updateSingleUserFromPWP succeeds, so the next step depends on source.
        mViewModel.updateSingleUserLiveData.observe(this) {
            if (source == 1) {
                // Returns the chosen interests to the caller, reusing this page's own intent as
                // the result data.
                intent.putExtra("wealth_requirement", interestPresenter?.getSelected())
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (source == 2) {
                // consentIdList is derived from agreementListLiveData's value at this moment;
                // failure shows the message and closes the page, while success toasts and then the
                // subscribePlanLiveData observer closes it.
                mViewModel.getSubscribePlan(
                    fpId = pwpId,
                    appointmentScenes = appointmentScene,
                    wealthRequirement = interestPresenter?.getSelected(),
                    consentIdList = mViewModel.findConsentIdList(mViewModel.agreementListLiveData.value?.agreementDetailList),
                    onSuccess = {
                        "预约规划师成功".showToast()
                    }) { message, code -> message.showToast()
                        finish()
                    }
            } else {
                // Scenes outside ItemGroups.getGroupB: 13, 15 and 16 subscribe here, and every
                // other one hands off to PWPActivity; scenes inside that group always subscribe.
                if (ItemGroups.getGroupB().indexOf(appointmentScene) < 0) {
                    when (appointmentScene) {
                        15, 16, 13 ->
                            mViewModel.getSubscribePlan(
                                appointmentScenes = appointmentScene,
                                wealthRequirement = interestPresenter?.getSelected(),
                                consentIdList = mViewModel.findConsentIdList(mViewModel.agreementListLiveData.value?.agreementDetailList)
                            ) { message, code ->
                                if (code == 10135 || code == 15003) {
                                    // Codes 10135 and 15003 both open MyPWPActivity on page scene
                                    // 1 and close this page; any other code is shown as a toast,
                                    // and the group B branch below repeats this handling.
                                    Internals.internalStartActivity(
                                        this,
                                        MyPWPActivity::class.java,
                                        arrayOf<Pair<String, Any?>>(
                                            "key_appointment_scenes" to appointmentScene,
                                            "key_pager_scene" to 1,
                                            "wealth_requirement" to interestPresenter?.getSelected()
                                        ),
                                        true
                                    )
                                    finish()
                                } else {
                                    message.showToast()
                                }
                            }
                        else -> {
                            // Hands over the scene, interests and pwpId with source 1, then closes
                            // this page.
                            PWPActivity.startActivity(
                                this, appointmentScene,
                                wealthRequirement = interestPresenter?.getSelected(), pwpId = pwpId, source = 1)
                            finish()
                        }
                    }
                } else {
                    mViewModel.getSubscribePlan(
                        appointmentScenes = appointmentScene,
                        wealthRequirement = interestPresenter?.getSelected(),
                        consentIdList = mViewModel.findConsentIdList(mViewModel.agreementListLiveData.value?.agreementDetailList)
                    ) { message, code ->
                        if (code == 10135 || code == 15003) {
                            Internals.internalStartActivity(
                                this,
                                MyPWPActivity::class.java,
                                arrayOf<Pair<String, Any?>>(
                                    "key_appointment_scenes" to appointmentScene,
                                    "key_pager_scene" to 1,
                                    "wealth_requirement" to interestPresenter?.getSelected()
                                ),
                                true
                            )
                            finish()
                        } else {
                            message.showToast()
                        }
                    }
                }
            }
        }

        // For source 2 this only closes the page; scenes 13, 15 and 16 open the success page; all
        // others fetch the user's star plan, whose result opens the appointment page via
        // userStarPlanLiveData.
        mViewModel.subscribePlanLiveData.observe(this) {
            if (source == 2) {
                finish()
                return@observe
            }

            when (appointmentScene) {
                15, 16, 13 -> {
                    NaturalDistributionSuccessActivity.start(this, appointmentScene, interestPresenter?.getSelected())
                    finish()
                }
                else -> {
                    mViewModel.getUserStarPlan(showLoading = true, getString(R.string.loading))
                }
            }
        }

        // Observed with mContext as lifecycle owner; once the city update reports back, the stored
        // location goes into the session and key_city_choose is posted true on the bus.
        mViewModel.updateCityLiveData.observe(mContext) {
            cityInfo?.let {
                UserSession.updateCityInfo(it)
                LiveDataBus.getInstance().getOrCreateLiveData("key_city_choose", Boolean::class.java).postValue(true)
            }
        }
        mViewModel.userStarPlanLiveData.observe(this) {
            // A null pwpId is passed as an empty string.
            AppointmentNavigator.openAppointmentPage(this, appointmentScene, it.pwpId?.toString() ?: "", interestPresenter?.getSelected())
            finish()
        }

        // The two flags are checked independently: isBankClient shows a dialog that leaves the
        // page open, haseBankClientFlag shows one that finishes the page on dismiss, and when both
        // are true both dialogs are shown.
        mViewModel.bankClientLiveData.observe(this) {
            if (it?.isBankClient == true) {
                BankClientDialog.newInstance().show(supportFragmentManager)
            }

            if (it?.haseBankClientFlag == true) {
                BankClientDialog.newInstance()
                    .setOnDismissCallback {
                        finish()
                    }
                    .show(supportFragmentManager)
            }
        }
        mViewModel.commonAgreementLiveData.observe(this) {
            // Scene 5 never shows the agreement; other scenes make rtAgreement visible only when
            // findAgreementDetail returns a value.
            if (appointmentScene != 5) {
                mViewModel.findAgreementDetail(it?.agreementDetailList)?.let { agreementDetail ->
                    mViewBinding.rtAgreement.setVisible()
                    mViewBinding.rtAgreement.setText(agreementDetail.agreementContent ?: "")
                }
            }
        }
        mViewModel.eventInfoLiveData.observe(this) {
            mViewModel.reqInterestLabel(it.eventId, it.entityCode)
        }
        mViewModel.interestLabelLiveData.observe(this) {
            interestPresenter?.setInterests(it.interestList)
        }

    }

    /**
     * Fills the form from the server user: the city only when non-empty, the phone or a blank, and
     * the name only when all its characters fall in the pattern's range, so a name in Latin
     * letters is not prefilled.
     */
    private fun applyUserInfo(it: SingleUserResp) {
        if (!it.cityName.isNullOrEmpty()) {
            mViewBinding.tvAddress.text = it.cityName
        }
        if (!it.fullName.isNullOrEmpty() && chineseNamePattern.matcher(it.fullName).matches()) {
            mViewBinding.etUserName.setText(it.fullName)
        }
        // realPersonFlag 1 locks the name field by dropping its key listener and greys its text.
        if (it.realPersonFlag != null && it.realPersonFlag == 1) {
            mViewBinding.etUserName.keyListener = null
            mViewBinding.etUserName.setTextColor(ContextCompat.getColor(this@BasePWPActivity, R.color.color_CCCCCC))
        }
        mViewBinding.tvPhone.text = it.phone ?: ""

        // null or 0 maps to 1, any other value to 2, and the buttons are then redrawn to match.
        gender = when (it.gender) {
            null, 0 -> 1
            else -> 2
        }
        updateGenderButtons(gender)
    }

    /**
     * matches() requires every character to fall in this range, and + needs at least one; the
     * property is initialised with the instance, so it exists before any callback uses it.
     */
    private val chineseNamePattern: Pattern = Pattern.compile("[\\u4e00-\\u9fa5]+")

    /**
     * Reads the launch extras into fields; until this runs they hold 0 or null, and
     * interestPresenter stays null, so any getSelected call made earlier yields null.
     */
    override fun initView() {
        setToolBarTitle("")
        setToolBarBackground(R.color.transparent)

        updateTitleBarAlpha(0)
        appointmentScene = intent.getIntExtra("key_appointment_scenes", 0)
        eventId = intent.getStringExtra("EVENT_ID")
        entityCode = intent.getStringExtra("entity_code")
        pwpId = intent.getIntExtra("key_pwp_id", 0)
        source = intent.getIntExtra("key_source", 0)

        permissionsRequest.attachActivity(this)
        interestPresenter = InterestSection(this, mViewBinding.includeInterest)

    }

    /**
     * Pads the toolbar by topHeight so its content sits below that top inset.
     */
    override fun initStatusHeight(topHeight: Int) {
        super.initStatusHeight(topHeight)
        mViewBinding.llToolbar.setPadding(0, topHeight, 0, 0)
    }

    /**
     * Positive opens this app's system details settings; negative dismisses the dialog, shows the
     * location error layout as a centred toast and closes the booking page.
     */
    private fun showLocationPermissionDialog() {
        CustomLocationDialog()
            .setFragmentManager(supportFragmentManager)
            .setClickListener(object : CustomLocationDialog.OnDialogClickListener {
                override fun onPositiveClick(
                    dialogFragment: CustomLocationDialog,
                    view: View?
                ) {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", packageName, null)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    startActivity(intent)
                    dialogFragment.dismiss()
                }

                override fun onNegativeClick(
                    dialogFragment: CustomLocationDialog,
                    view: View?
                ) {
                    dialogFragment.dismiss()
                    val toastBinding = ToastLocationErrorBinding.inflate(LayoutInflater.from(this@BasePWPActivity), null, false)
                    ToastHelper.showCenterToast(this@BasePWPActivity, toastBinding.root)
                    finish()
                }
            })
            .show()
    }

    /**
     * Page view and leave are tracked on every resume and pause, so coming back from the settings
     * screen counts as another view.
     */
    override fun onResume() {
        super.onResume()
        AdvisorPageTracker.trackBookingPageView()
    }

    override fun onPause() {
        super.onPause()
        AdvisorPageTracker.trackBookingPageLeave()
    }

    /**
     * Inflates the location error layout without a parent and shows it centred; used both for a
     * missing city and for a failed lookup.
     */
    private fun showLocationErrorToast() {
        val toastBinding = ToastLocationErrorBinding.inflate(layoutInflater, null, false)
        ToastHelper.showCenterToast(this, toastBinding.root)
    }

    private fun setCityInfo(cityInfo: NewCityInfo) {
        this.cityInfo = cityInfo
    }

}
