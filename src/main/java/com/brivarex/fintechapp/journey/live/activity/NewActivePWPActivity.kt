/*
 * Runs the event sign-up form. It prefills name, phone, gender and city from the user profile, and
 * lets the user change the city either from a location fix or from the open-city list. When the
 * user books, it checks that the chosen cityCode is an open city, saves the city and the profile,
 * then applies to the event. Control moves through LiveData observers set in initVM: a
 * profile-update result triggers submitApply, and the apply result opens the success screen and
 * finishes this activity. Fields such as cityCode, coordinates, cityInfo, gender and activityData
 * are shared state written by several click paths and callbacks.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.Manifest
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.accountbook.beans.response.UpdateSingleUserInfoFromPWPReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.dialog.CommonChoiceDialog
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setServiceCityClick
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.NewActivePWPAuthorizationBottomDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityNewActivePwpBinding
import com.brivarex.fintechapp.journey.databinding.ToastActiveApplyServerMsgBinding
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.HotCity
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.home.presenter.InterestSection
import com.brivarex.fintechapp.journey.home.viewmodels.EventActionViewModel
import com.brivarex.fintechapp.journey.live.data.EventLiveData
import com.brivarex.fintechapp.journey.live.dialog.NewActivePWPChooseLocationBottomDialogFragment
import com.brivarex.fintechapp.journey.live.presenter.LocationPresenter
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import com.brivarex.fintechapp.journey.pwp.presenter.OpenCityPresenter
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import com.tencent.map.geolocation.TencentLocation
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewActivePWPActivity : BaseActivity<PWPViewModel, ActivityNewActivePwpBinding>() {

    /**
     * Set in initData from intent extras, with -1 when the extra is absent. submitApply copies
     * them onto the activity data only when they are not -1.
     */
    private var registerType: Int? = null
    private var memberNum: Int? = null
    private var appointmentScene: Int = 0

    /**
     * Holds 1 or 2 as set by setGenderSelection. It is sent as-is in the profile update request.
     */
    private var gender = 1 // 男  女

    /**
     * Read from key_apply_event_mode with a default of 1, and passed through to
     * kingKongApplyActivity.
     */
    private var applyMode: Int = 0

    /**
     * Filled by activityDetailLiveData. Until it arrives, submitApply does nothing and the success
     * screen receives a null title.
     */
    private var activityData: ActivityDataV2? = null

    private var interestPresenter: InterestSection? = null

    /**
     * Stored as strings. Both the list picker and the location fix overwrite them.
     */
    private var longitude: String? = null
    private var latitude: String? = null

    private var chooseLocationFragment: NewActivePWPChooseLocationBottomDialogFragment? = null

    /**
     * Seeded from the session in initView and replaced when a city is picked from the list.
     * onCitySaved writes it back to the session.
     */
    private var cityInfo: NewCityInfo? = null

    /**
     * One requester serves the location fetch, the city picker fragment and the rationale dialog.
     * It must be attached in initView before any request is made.
     */
    private val permissionsRequest by lazy {
        PermissionRequester()
    }

    private val eventViewModel by viewModels<EventActionViewModel>()

    private val cityPresenter by lazy { OpenCityPresenter() }

    /**
     * Read once from the cached session response when the activity is constructed, and it may be
     * null. The booking flow compares it with the open-city list, and every city-choice path can
     * overwrite it.
     */
    private var cityCode: String? = UserSession.getCachedUserResp()?.cityCode

    // 定义城市选择回调结构
    private val citySelectedCallback: (NewCityInfo) -> Unit = { city ->
        latitude = city.latitude
        longitude = city.longitude
        city.cityCode?.takeIf { it.isNotEmpty() }?.let {
            // A null or empty code keeps the previous cityCode. Latitude and longitude above are
            // overwritten either way.
            cityCode = it
        }

        city.cityName?.takeIf { it.isNotEmpty() }?.let {
            // A null or empty name shows the location error toast and leaves both the address text
            // and cityInfo unchanged.
            mViewBinding.tvAddress.text = it
            setCityInfo(city)
        } ?: showLocationErrorToast()
    }

    private val namePattern: Pattern = Pattern.compile("[\u4e00-\u9fa5]+")

    /**
     * Both come from intent extras in initData. They key every detail, consent, apply and
     * event-update call.
     */
    private var eventId: String = ""
    private var entityCode: String = ""

    /**
     * Passes the ids and title on to the success screen, then finishes so that Back does not
     * return to the submitted form.
     */
    private fun navigateToApplySuccess() {
        Internals.startActivity(
            this,
            NewActiveApplySuccessActivity::class.java,
            arrayOf<Pair<String?, Any?>>(
                "event_id" to eventId,
                "entity_code" to entityCode,
                "event_title" to activityData?.title
            )
        )
        finish()
    }

    /**
     * Opens the city list directly when all three permissions are granted. Otherwise it shows the
     * rationale dialog, whose buttons all end at the same city list.
     */
    private fun checkLocationPermission(context: Context) {
        if (PermissionUtils.filterDeniedPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            ).isEmpty()
        ) {
            showChooseCityDialog()
        } else {
            showLocationPermissionDialog()
        }
    }

    /**
     * Called for each simpleUser emission. An empty city name keeps the address text already
     * shown.
     */
    private fun fillUserInfo(resp: SingleUserResp) {
        if (!TextUtils.isEmpty(resp.cityName)) {
            mViewBinding.tvAddress.text = resp.cityName
        }
        // 姓名需符合标准才回填，当realPersonFlag 为1的时候 真实姓名不可修改
        resp.fullName?.takeIf {
            namePattern.matcher(it).matches()
        }?.let {
            mViewBinding.etUserName.setText(it)
        }
        if (resp.realPersonFlag == 1) {
            // A null key listener stops the EditText accepting typed input, so a verified real
            // name stays fixed and is greyed out.
            mViewBinding.etUserName.keyListener = null
            mViewBinding.etUserName.setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_CCCCCC
                )
            )
        }

        // A null phone is shown as empty text rather than the string "null".
        mViewBinding.tvPhone.text = resp.phone ?: ""

        // A gender of 2 selects 2 (female). Any other value, null or 0 included, selects 1 (male).
        resp.gender?.takeIf {
            it == 2
        }?.let {
            setGenderSelection(2)
        } ?: setGenderSelection(1)
    }

    override fun initClick() {
        // Both gender buttons go through setGenderSelection, which keeps the gender field and the
        // button styles in sync.
        mViewBinding.tvMale.setClickWithTrigger {
            setGenderSelection(1)
        }
        mViewBinding.tvFemale.setClickWithTrigger {
            setGenderSelection(2)
        }

        mViewBinding.tvServiceCity.setServiceCityClick {
            PWPCityServiceDialogFragment.newInstance(5).show(supportFragmentManager)
        }

        // The event-update broadcast is posted before validation, so observers receive it even
        // when the name or address check below stops the booking.
        mViewBinding.tvBookPwp.setClickWithTrigger {
            // 立即预约，通知刷新
            LiveDataBus.getInstance()
                .getOrCreateLiveData("new_event_update", EventLiveData::class.java)
                .postValue(EventLiveData(eventId, entityCode))

            //判断名称和地址是否为空
            val userName = mViewBinding.etUserName.text.toString()
            val address = mViewBinding.tvAddress.text.toString()

            // Name is checked before address. Only the first failing check shows its message.
            if (userName.isEmpty()) {
                getString(R.string.please_enter_your_name).showToast()
            } else if (address.isEmpty()) {
                showLocationErrorToast()
            } else {
                // The loading indicator starts when openCity reports it is querying, and stops on
                // error or in each branch below. The open-city list decides whether the booking
                // continues.
                getOpenCityPresenter().openCity(
                    context = this,
                    forceInquire = false,
                    openCityTips = { showLoading() },
                    errorTips = { dismissLoading() },
                    hasCity = { hotCity: HotCity ->
                        if (!getOpenCityPresenter().isHotCityMatch(
                                hotCity,
                                cityCode
                            )
                        ) {
                            // The chosen cityCode is not an open city, so nothing is saved and the
                            // user sees the open-city dialog instead.
                            dismissLoading()
                            getOpenCityPresenter().showOpenCityDialog(this)
                        } else {
                            // Saves the typed city without coordinates. Its result reaches
                            // updateCityLiveData and then onCitySaved. Only error code 11502 shows
                            // its message; other codes are silent.
                            mViewModel.updateUserCity(
                                UpdateCityReq(
                                    cityName = address,
                                    sourceDivCode = "HOMEPAGE_JOIN_ACTIVITY",
                                    longitude = null,
                                    latitude = null
                                ),
                                onError = { msg, code ->
                                    if (code == 11502) msg.showToast()
                                }
                            )
                            // realPersonFlag comes from the session and falls back to 0. This
                            // request and the city save start together. Only this request's
                            // result, through updateSingleUserLiveData, moves on to submitApply.
                            val request = UpdateSingleUserInfoFromPWPReq(
                                userName,
                                gender,
                                address,
                                UserSession.loadUserResp(this).realPersonFlag ?: 0,
                                null,
                                2
                            )
                            // 调用保存API
                            mViewModel.updateSingleUserFromPWP(
                                updateSingleUserInfoFromPWPReq = request,
                                showLoading = true,
                                onError = { message, code ->
                                    // 标准错误处理
                                    if (code != 401) message.showToast()
                                },
                            )
                        }
                    }
                )
            }
        }

        // 定位-地址配置
        mViewBinding.ivAddress.setClickWithTrigger {
            // With all three permissions granted, the location is fetched at once. Otherwise the
            // user first sees the rationale dialog.
            if (PermissionUtils.filterDeniedPermissions(
                    it.context,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                ).isEmpty()
            ) {
                LocationPresenter.getLocation(
                    this,
                    permissionsRequest
                ) { location ->
                    mViewBinding.tvAddress.text = location.city
                    // The fix sets the address, coordinates and cityCode, and is saved directly
                    // through the service rather than mViewModel. On this path cityInfo is not
                    // replaced.
                    latitude = location.latitude.toString()
                    longitude = location.longitude.toString()
                    cityCode = location.cityCode
                    updateUserCity(location)
                }
            } else {
                // Only the right button fetches the location. The left button and cancelling just
                // close the dialog, leaving the address unchanged.
                val leftText = getString(R.string.cancel)
                val rightText = getString(R.string.sure)
                CommonChoiceDialog.Builder(this)
                    .setTitle3(getString(R.string.auth_info))
                    .setContent(getString(R.string.activity_auth_info_lz_tips))
                    .setLeftButton(leftText)
                    .setRightButton(rightText) {
                        LocationPresenter.getLocation(
                            this,
                            permissionsRequest
                        ) { location ->
                            mViewBinding.tvAddress.text = location.city
                            latitude = location.latitude.toString()
                            longitude = location.longitude.toString()
                            cityCode = location.cityCode
                            updateUserCity(location)
                        }
                        true
                    }
                    .setCancelable(true)
                    .build()
                    .show()
            }
        }

        // 定位-地址配置
        mViewBinding.tvAddress.setClickWithTrigger {
            // This opens the city list, unlike the icon, which requests a location fix.
            checkLocationPermission(it.context)
        }

        // 设置滚动监听
        mViewBinding.llToolbar.background?.mutate()?.alpha =
            0 // 初始化背景为透明
        // 初始sticky view为完全透明，随滚动逐渐显示
        mViewBinding.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                updateTitleAlpha(scrollY)
            }
        )
    }


    /**
     * Reads the event keys and option extras, then starts the authorization check, the event and
     * consent loads, and the profile load. Results arrive through the observers registered in
     * initVM.
     */
    override fun initData() {
        eventId = intent.getStringExtra("event_id").toString()
        entityCode = intent.getStringExtra("entity_code") ?: ""
        // -1 marks an extra that was not passed; submitApply checks for this value.
        registerType = intent.getIntExtra("intent_extra_int_registerType", -1)
        memberNum = intent.getIntExtra("intent_extra_int_memberNum", -1)
        applyMode = intent.getIntExtra("key_apply_event_mode", 1)
        // An authorized user skips the consent sheet. Otherwise the agreement list is fetched so
        // its text can be shown.
        getEventActionViewModel().queryAuthorizationStatus(
            showLoadingMsg = "",
            req = UserAuthorizationInfoReq(101),
            onSuccess = { resp ->
                if (resp.authorizationFlag == 1) {
                    onAuthorizationChanged(true)
                } else {
                    // The first agreement entry is skipped. Each remaining entry with non-null
                    // content is passed to showAuthBottomDialog.
                    getEventActionViewModel().getAgreementList(1000, { agreement ->
                        agreement.agreementDetailList?.drop(1)?.forEach {
                            val agreementContent = it.agreementContent
                            agreementContent?.let {
                                showAuthBottomDialog(it)
                            }
                        }
                    })
                }
            },
            onError = { msg, _ ->
                try {
                    // If showing the toast throws, the exception is logged instead of propagating.
                    msg.showToast()
                } catch (e: Exception) {
                    Logger2.logException(e)
                }
            }
        )
        loadInitialData()
        mViewModel.simpleUser(showLoading = true) { message, _ ->
            message.showToast()
        }
    }

    private fun loadInitialData() {
        // Requests the consent label and the event detail. The detail result later triggers the
        // interest-label request.
        mViewModel.getNewActivePWPConsent(eventId, entityCode)
        mViewModel.getNewActiveDetail(eventId, entityCode)
    }

    /**
     * Observers form the booking chain: a profile save triggers submitApply, and an apply result
     * opens the success screen. The other observers fill the form and show dialogs.
     */
    override fun initVM() {
        mViewModel.simpleUser.observe(this) {
            fillUserInfo(it)
        }
        mViewModel.activityDetailLiveData.observe(this) {
            activityData = it
            // Interest labels are requested with the ids from the detail response, not from the
            // intent.
            mViewModel.reqInterestLabel(it.eventId, it.entityCode)
        }
        mViewModel.kingKongApplyLiveData.observe(this) {
            it.toastMessage?.let { message ->
                val toastView =
                    ToastActiveApplyServerMsgBinding.inflate(layoutInflater, null, false)
                ToastHelper.showApplyServerToast(this@NewActivePWPActivity, toastView, message)
            }
            // The optional server message is shown first. Navigation happens whether or not a
            // message came back.
            navigateToApplySuccess()
        }
        mViewModel.updateSingleUserLiveData.observe(this) {
            submitApply()
        }
        mViewModel.termConsentLiveData.observe(this) {
            // The agreement row stays hidden until a consent label arrives.
            mViewBinding.rtAgreement.setVisible()
            mViewBinding.rtAgreement.setText(it.userConsentLabel)
        }
        mViewModel.updateCityLiveData.observe(mContext) {
            // Fires after the city save started by the booking flow.
            onCitySaved()
        }
        mViewModel.bankClientLiveData.observe(this) {
            // The two flags are checked separately, so both being true shows two dialogs. Only the
            // second one finishes the activity when it is dismissed.
            if (it?.isBankClient == true) {
                BankClientDialog.newInstance().show(supportFragmentManager)
            }
            if (it?.haseBankClientFlag == true) {
                BankClientDialog.newInstance().apply {
                    setOnDismissCallback {
                        finish()
                    }
                }.show(supportFragmentManager)
            }
        }
        mViewModel.interestLabelLiveData.observe(this) {
            // Safe before initView because of the null check, but labels arriving then would be
            // dropped.
            interestPresenter?.setInterests(it.interestList)
        }
    }

    override fun initView() {
        onAuthorizationChanged(false)
        permissionsRequest.attachActivity(this)
        setToolBarTitle("")
        setToolBarBackground(R.color.transparent)
        updateTitleAlpha(0) // 初始化状态
        appointmentScene = intent.getIntExtra("key_appointment_scenes", 0)

        // Seeding cityInfo from the stored profile gives onCitySaved a value even if the user
        // never picks a city.
        val userResp = UserSession.loadUserResp(mContext)
        // 初始化城市信息
        setCityInfo(
            NewCityInfo(
                cityCode = userResp.cityCode,
                cityName = userResp.cityName,
                longitude = userResp.longitude,
                latitude = userResp.latitude
            )
        )

        // Holds the interest chips. Labels from initVM are set here, and submitApply reads the
        // selection from here.
        interestPresenter = InterestSection(this, mViewBinding.includeInterest)
    }

    private fun setCityInfo(cityInfo: NewCityInfo) {
        this.cityInfo = cityInfo
    }

    /**
     * Any value other than 2 selects male. The selected button gets a filled red pill, and the
     * other gets a 1-pixel red outline with red text.
     */
    private fun setGenderSelection(selected: Int) {
        this.gender = selected
        // 更新UI状态
        if (selected == 2) {
            mViewBinding.tvFemale.background = GradientDrawable().apply {
                cornerRadius =
                    100.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_DB0011))
            }
            mViewBinding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.tvMale.background = GradientDrawable().apply {
                setStroke(1, ContextCompat.getColor(this@NewActivePWPActivity, R.color.color_DB0011))
                cornerRadius =
                    100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.tvMale.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_DB0011
                )
            )
        } else {
            mViewBinding.tvMale.background = GradientDrawable().apply {
                cornerRadius =
                    100.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_DB0011))
            }
            mViewBinding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.tvFemale.background = GradientDrawable().apply {
                setStroke(1, ContextCompat.getColor(this@NewActivePWPActivity, R.color.color_DB0011))
                cornerRadius =
                    100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.tvFemale.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_DB0011
                )
            )
        }
    }

    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        // The content is laid out under the status bar because hideStatusBar returns true. Top
        // padding keeps the toolbar items below it.
        mViewBinding.llToolbar.setPadding(0, height, 0, 0)
    }

    override fun hideStatusBar(): Boolean = true

    private fun getOpenCityPresenter() = cityPresenter
    private fun getEventActionViewModel() = eventViewModel

    /**
     * Does nothing until the event detail has loaded. It sends the detail object, the apply mode,
     * the ids and the selected interests.
     */
    private fun submitApply() {
        activityData?.apply {
            // Writes straight onto the shared activityData object, so the values also stay on it
            // after this call.
            if (registerType != -1) this.registerTypeParams = registerType
            if (memberNum != -1) this.memberNumParams = memberNum
            mViewModel.kingKongApplyActivity(
                this,
                applyMode,
                eventId,
                entityCode,
                interestPresenter?.getSelected()
            ) { message, _ ->
                message.showToast()
            }
        }
    }

    private fun updateTitleAlpha(scrollY: Int) {
        // The fade completes over 150 dp of scroll. For example, if 150 dp is 450 px, scrollY 225
        // gives 0.5 and alpha 127, and scrollY 900 is capped at 1.0 with alpha 255.
        val alphaPercentage = (Math.abs(scrollY).toFloat() / dpToPxInt(150)).coerceAtMost(1f)
        val alpha = (255 * alphaPercentage).toInt()

        // 同步更新容器背景透明度
        mViewBinding.llToolbar.background?.mutate()?.alpha = alpha

        // 更新状态栏样式
        if (alphaPercentage > 0.5f) {
            // Past half opacity the toolbar background is mostly visible, so the dark status bar
            // and the black back icon are used. Below that, the white ones are used.
            setStatusBarDark(true)
            mToolbar?.setNavigationIcon(R.drawable.icon_back_black)
        } else {
            setStatusBarDark(false)
            mToolbar?.setNavigationIcon(R.drawable.icon_back_white)
        }
    }

    /**
     * Marks the entry whose name equals the current address as selected, then opens a new picker.
     * Choices come back through citySelectedCallback.
     */
    private fun showChooseCityDialog() {
        showLoading()
        getOpenCityPresenter().openCity(
            context = this@NewActivePWPActivity,
            errorTips = { dismissLoading() }) { hotCity: HotCity ->
            dismissLoading()
            // A null city list dismisses the loading indicator without showing any picker.
            val cityList = hotCity.dicList
            cityList?.let { list ->
                for (dicInfoV2 in list) {
                    if (dicInfoV2.name == mViewBinding.tvAddress.text) {
                        dicInfoV2.selected = true
                    } else {
                        dicInfoV2.selected = false
                    }
                }

                // Each opening builds a new fragment. This field keeps only the latest one.
                chooseLocationFragment = NewActivePWPChooseLocationBottomDialogFragment().let {
                    it.withFragmentManager(supportFragmentManager)
                    it.setLocationRequest(permissionsRequest)
                    it.updateCityList(list)
                    it.setCitySelectedCallback(citySelectedCallback)
                    it.show()
                    it
                }
            }
        }
    }

    private var authFragment: NewActivePWPAuthorizationBottomDialogFragment? = null

    private fun onAuthorizationChanged(isAuthorized: Boolean) {
    }

    /**
     * The fragment is built only on the first call, so later calls reuse the first content.
     * Confirming runs planMandate and dismisses the sheet on success.
     */
    fun showAuthBottomDialog(value: String) {
        try {
            if (authFragment == null) {
                authFragment = NewActivePWPAuthorizationBottomDialogFragment().apply {
                    setContent(value)
                    setFragmentManager(supportFragmentManager)
                    setOnConfirm {
                        getEventActionViewModel().planMandate(onSuccess = {
                            onAuthorizationChanged(true)
                            authFragment?.dismiss()
                        })
                    }
                }
            }
            // Any exception while showing the sheet is logged rather than propagated.
            authFragment?.show()
        } catch (e: Exception) {
            Logger2.logException(e)
        }

    }

    /**
     * Shown when the address is missing or a picked city has no name.
     */
    private fun showLocationErrorToast() {
        val toastView =
            ToastLocationErrorBinding.inflate(layoutInflater, null, false)
        ToastHelper.showCenterToast(this, toastView.root)
    }

    /**
     * Both buttons end at the city list. Cancel opens it immediately, and Authorize opens it after
     * the permission request finishes or is cancelled.
     */
    private fun showLocationPermissionDialog() {
        val cancelText = getString(R.string.cancel)
        val authText = getString(R.string.sure)
        CommonChoiceDialog.Builder(this)
            .setTitle3(getString(R.string.auth_info))
            .setContent(getString(R.string.activity_auth_info_lz_tips))
            .setLeftButton(cancelText) {
                showChooseCityDialog()
                true
            }
            .setRightButton(authText) {
                // The callback must be set before requestPermissions so that either result opens
                // the city list.
                permissionsRequest.setCallback(object : PermissionRationaleDialog() {
                    override fun onCancelled() {
                        super.onCancelled()
                        showChooseCityDialog()
                    }

                    override fun onActivityReady(activity: FragmentActivity) {
                        showChooseCityDialog()
                    }
                })
                permissionsRequest.requestPermissions(PermissionUtils.locationPermissions)
                true
            }
            .setCancelable(true)
            .build()
            .show()
    }

    /**
     * 更新用户城市
     */
    private fun updateUserCity(location: TencentLocation) {
        // Runs on the IO dispatcher. A null city is sent as an empty name, and runCatching
        // discards any failure, so the screen never reports the result.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                ApiServiceHolder.getService()
                    .saveUserCity(
                        UpdateCityReq(
                            cityName = location.city ?: "",
                            sourceDivCode = "HOMEPAGE_JOIN_ACTIVITY",
                            longitude = location.longitude.toString(),
                            latitude = location.latitude.toString()
                        )
                    )
            }
        }
    }

    /**
     * 城市保存回调
     */
    private fun onCitySaved() {
        // After the session is updated, key_city_choose is broadcast as true. If cityInfo is null,
        // neither step happens.
        cityInfo?.let {
            UserSession.updateCityInfo(it)
            LiveDataBus.getInstance().getOrCreateLiveData("key_city_choose", Boolean::class.java).postValue(true)
        }
    }
}
