/*
 * Runs the PWP booking screen, where the user gives a name, gender, city and interests and then
 * submits them through PWPViewModel. initView reads the appointment scene from the intent and
 * seeds the city from the cached user. initData starts the user, bank-client, agreement and event
 * requests. initVM's observers fill the form and chain the event id to the interest labels. On
 * submit, the user update leads to the subscribe plan, then the user star plan, then the
 * appointment page. Shared fields (gender, cityCode, cityInfo, appointmentScenes,
 * interestPresenter) carry state between the click handlers, the location callback and the
 * observers.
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
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.CustomLocationDialog
import com.brivarex.fintechapp.journey.databinding.ActivityWealthPwpBinding
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.home.presenter.InterestSection
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import com.brivarex.fintechapp.journey.pwp.presenter.OpenCityPresenter
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import com.tencent.map.geolocation.TencentLocation
import app.navigation.AppointmentNavigator
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * The screen's state lives in the fields below and is changed by the click handlers, the location
 * callback and the LiveData observers.
 */
class WealthPWPActivity : BaseActivity<PWPViewModel, ActivityWealthPwpBinding>() {
    /**
     * Must be attached in initView before getLocation runs, and getLocation replaces its callback
     * on each call.
     */
    private val permissionsRequest by lazy {
        PermissionRequester()
    }
    /**
     * On submit, checks whether cityCode is among the hot cities before the user update is sent.
     */
    private val mOpenCityPresenter by lazy {
        OpenCityPresenter()
    }
    /**
     * Defaults to 0 until initView reads the intent; the agreement, event, subscribe and
     * navigation calls all pass it on.
     */
    private var appointmentScenes: Int = 0
    private var interestPresenter: InterestSection? = null
    /**
     * Seeded from the cached user in initView and replaced on a location fix; it is written to
     * UserManager only when updateCityLiveData emits.
     */
    private var cityInfo: NewCityInfo? = null
    /**
     * Read from the cached user when the activity is constructed and overwritten by a location
     * fix. It feeds the hot-city check on submit.
     */
    private var cityCode: String? = UserManager.getCachedUserResp()?.cityCode
    /**
     * 2 selects the female button; any other value is styled as male. The value is sent in the
     * submit request.
     */
    private var gender = 1

    /**
     * matches() needs the whole name to lie in U+4E00–U+9FA5, so a name with a space or a Latin
     * letter is not prefilled.
     */
    private val chineseNamePattern = Pattern.compile("[\\u4E00-\\u9FA5]+")

    /**
     * Copies the fetched user into the form; a null or empty name or city leaves the field as
     * typed.
     */
    private fun fillUserInfo(resp: SingleUserResp) {
        resp.fullName?.let {
            if (chineseNamePattern.matcher(it).matches()) {
                mViewBinding.etUserName.setText(it)
            }
        }
        if (!TextUtils.isEmpty(resp.cityName)) {
            mViewBinding.tvAddress.text = resp.cityName
        }
        // A realPersonFlag of 1 removes the key listener so the name can no longer be typed, and
        // greys its text.
        if (resp.realPersonFlag != null && resp.realPersonFlag == 1) {
            mViewBinding.etUserName.keyListener = null
            mViewBinding.etUserName.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
        }
        mViewBinding.tvPhone.text = resp.phone ?: ""
        // A null or 0 server gender maps to 1, and any other value, for example 1, maps to 2.
        gender = if (resp.gender == null || resp.gender == 0) 1 else 2
        updateGenderButtons(gender)
    }

    /**
     * Requests location permission. onPass fetches a fix, and onActivityReady opens the
     * go-to-settings dialog.
     */
    private fun getLocation() {
        permissionsRequest.callback = object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                // 权限通过后开始定位
                showLoading()
                // Creates a new location manager for each request. The callback below updates the
                // address text, cityCode and cityInfo before reporting the city to the server.
                AMapLocationManager().setCallback { location: TencentLocation?, error: Int, reason: String? ->
                    if (location != null && error == 0) {
                        // A null city code becomes "", and the hot-city check then sees "".
                        cityCode = location.cityCode ?: ""
                        mViewBinding.tvAddress.text = location.city ?: ""
                        setCityInfo(
                            NewCityInfo(
                                location.cityCode,
                                location.city ?: "",
                                location.longitude.toString(),
                                location.latitude.toString()
                            )
                        )
                        // 获取定位成功后更新城市信息
                        mViewModel.updateUserCity(
                            UpdateCityReq(
                                location.city ?: "",
                                "NEW_USER_GIFT_POPUPS",
                                location.longitude.toString(),
                                location.latitude.toString()
                            )
                        ) { msg, code ->
                            if (code == 11502) {
                                // Only code 11502 shows its message; other updateUserCity failures
                                // stay silent.
                                msg.showToast()
                            }
                        }
                    } else {
                        // Runs for a null location or any nonzero error code.
                        showLocationError()
                    }
                    // Runs in both branches, so the loading shown in onPass is always closed.
                    dismissLoading()
                }.requestLocation()
            }

            // Which of these two callbacks runs depends on PermissionRequester's handling of the
            // request below.
            override fun onActivityReady(activity: FragmentActivity) {
                // 提示前往设置开启定位
                showLocationDialog()
            }
        }
        permissionsRequest.requestPermissions(PermissionUtils.locationPermissions)
    }

    /**
     * Stores the gender and restyles both buttons: the chosen one gets a red fill with white text,
     * the other a red outline with red text.
     */
    private fun updateGenderButtons(gender: Int) {
        this.gender = gender
        if (gender == 2) {
            mViewBinding.tvFemale.background = GradientDrawable().apply {
                cornerRadius = 100.autoSizeDpToPx().toFloat()
                setColor(this@WealthPWPActivity.getColor(R.color.color_DB0011))
            }
            mViewBinding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.tvMale.background = GradientDrawable().apply {
                // setStroke takes pixels, so the outline is 1px wide on any screen density.
                setStroke(1, ContextCompat.getColor(this@WealthPWPActivity, R.color.color_DB0011))
                cornerRadius = 100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.color_DB0011))
        } else {
            mViewBinding.tvMale.background = GradientDrawable().apply {
                cornerRadius = 100.autoSizeDpToPx().toFloat()
                setColor(this@WealthPWPActivity.getColor(R.color.color_DB0011))
            }
            mViewBinding.tvMale.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.tvFemale.background = GradientDrawable().apply {
                setStroke(1, ContextCompat.getColor(this@WealthPWPActivity, R.color.color_DB0011))
                cornerRadius = 100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.color_DB0011))
        }
    }

    /**
     * Returns true to the BaseActivity hook; initStatusHeight then pads the toolbar by the height
     * it is given.
     */
    override fun hideStatusBar(): Boolean {
        return true
    }

    /**
     * Wires the gender buttons, the city service dialog, the submit and location taps, and the
     * scroll-driven toolbar fade.
     */
    override fun initClick() {
        mViewBinding.tvMale.setClickWithTrigger {
            updateGenderButtons(1)
        }
        mViewBinding.tvFemale.setClickWithTrigger {
            updateGenderButtons(2)
        }
        mViewBinding.tvServiceCity.setServiceCityClick {
            PWPCityServiceDialogFragment.newInstance(3).show(supportFragmentManager)
        }
        // Checks the name first, then the city, so an empty name hides a missing city.
        mViewBinding.tvBookPwp.setClickWithTrigger {
            val userName = mViewBinding.etUserName.text?.toString()
            val cityName = mViewBinding.tvAddress.text?.toString()
            if (userName.isNullOrEmpty()) {
                getString(R.string.please_enter_your_name).showToast()
                return@setClickWithTrigger
            }
            if (cityName.isNullOrEmpty()) {
                showLocationError()
                return@setClickWithTrigger
            }

            // openCityTips shows loading and errorTips hides it. The final lambda receives the
            // hot-city data, which is compared against cityCode, not the city shown in tvAddress.
            mOpenCityPresenter.openCity(this@WealthPWPActivity,
                openCityTips = {
                    showLoading()
                },
                errorTips = {
                    dismissLoading()
                }) { hotData ->
                if (!mOpenCityPresenter.isHotCityMatch(hotData, cityCode)) {
                    // Loading is hidden before the open-city dialog, because no further request
                    // follows in this branch.
                    dismissLoading()
                    mOpenCityPresenter.showOpenCityDialog(this@WealthPWPActivity)
                } else {
                    // realPersonFlag is read again from UserManager and falls back to 0 when null.
                    val req = UpdateSingleUserInfoFromPWPReq(
                        userName,
                        gender,
                        cityName,
                        UserManager.loadUserResp(this).realPersonFlag ?: 0,
                        null,
                        2
                    )
                    //更新用户信息
                    mViewModel.updateSingleUserFromPWP(req, true) { msg, code ->
                        if (code != 401) {
                            msg.showToast()
                        }
                    }
                }
            }
        }

        mViewBinding.ivAddress.setClickWithTrigger {
            getLocation()
        }

        mViewBinding.tvAddress.setClickWithTrigger {
            getLocation()
        }

        // mutate() gives this view its own drawable state, so setting alpha to 0 does not change
        // other users of the same background.
        mViewBinding.llToolbar.background?.mutate()
            ?.setAlpha(0) // 0表示完全透明，255表示完全不透明
        // Each scroll recomputes the toolbar alpha from scrollY alone.
        mViewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            updateTitleAlpha(scrollY)
        })
    }

    /**
     * 更新标题透明度
     */
    private fun updateTitleAlpha(scrollY: Int) {
        // For example, scrolling 75dp gives an alpha of 0.5 and a value of 127; from 150dp on,
        // alpha is clamped to 1, giving 255.
        val height = 150.dpToPxInt()
        var alpha = abs(scrollY).toFloat() / height.toFloat()
        if (alpha > 1) {
            alpha = 1f
        }
        val value = (255 * alpha).toInt()
        // 获取Drawable并设置透明度
        mViewBinding.llToolbar.background?.mutate()?.setAlpha(value) // 0表示完全透明，255表示完全不透明
        // At exactly 0.5 the white icon and light status bar stay, and only beyond 0.5 do they
        // switch to dark.
        if (alpha > 0.5) {
            setStatusBarDark(true)
            mToolbar?.setNavigationIcon(R.drawable.icon_back_black)
        } else {
            setStatusBarDark(false)
            mToolbar?.setNavigationIcon(R.drawable.icon_back_white)
        }
    }

    /**
     * Starts four independent requests, and their results arrive through the observers set up in
     * initVM.
     */
    override fun initData() {
        mViewModel.simpleUser(showLoading = false) { msg, _ -> msg.showToast() }
        mViewModel.isBankClient(true) { msg, _ -> msg.showToast() }
        mViewModel.getPWPCommonAgreement(appointmentScenes)
        mViewModel.reqEventId(appointmentScenes)
    }

    /**
     * Pushes the toolbar content below the status bar while its background still reaches the top
     * edge.
     */
    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        mViewBinding.llToolbar.setPadding(0, height, 0, 0)
    }

    /**
     * Registers the observers that drive both the form filling and the submit chain.
     */
    override fun initVM() {
        mViewModel.simpleUser.observe(this) {
            fillUserInfo(it)
        }
        // Fires once the user update succeeds, sending the selected interests and the consent ids
        // taken from the current agreement list.
        mViewModel.updateSingleUserLiveData.observe(this) //提交预约后，更新财富计划
        {
            mViewModel.getSubscribePlan(
                appointmentScenes = appointmentScenes,
                wealthRequirement = interestPresenter?.getSelected(),
                consentIdList = mViewModel.findConsentIdList(mViewModel.commonAgreementLiveData.value?.agreementDetailList)
            ) { msg, code ->
                when (code) {
                    // Either code opens MyPWPActivity with the scene, page scene 1 and the
                    // selected interests, then closes this screen.
                    15003, 10135 -> {
                        Internals.startActivity(
                            this@WealthPWPActivity,
                            MyPWPActivity::class.java,
                            arrayOf(
                                Pair("key_appointment_scenes", appointmentScenes),
                                Pair("key_pager_scene", 1),
                                Pair("wealth_requirement", interestPresenter?.getSelected())
                            ),
                            true
                        )
                        finish()
                    }

                    // 401 is deliberately left without a toast.
                    401 -> {
                    }

                    else -> {
                        msg.showToast()
                    }
                }
            }
        }
        //协议更新
        mViewModel.commonAgreementLiveData.observe(this) {
            // The return after the first item means only the first agreement is shown. A null or
            // empty list leaves tvAgreement as it was.
            it?.agreementDetailList?.forEach { item ->
                mViewBinding.tvAgreement.setVisible()
                mViewBinding.tvAgreement.setText(item.agreementContent ?: "")
                return@observe
            }
        }
        //预约计划解析
        mViewModel.subscribePlanLiveData.observe(this) {
            // The next step of the submit chain, which leads to userStarPlanLiveData.
            mViewModel.getUserStarPlan(false)
        }
        //财富计划
        mViewModel.userStarPlanLiveData.observe(this) {
            // Finishes first, then opens the appointment page with the plan's pwpId as a string.
            finish()
            AppointmentNavigator.openAppointmentPage(
                this, appointmentScenes, it.pwpId.toString(), interestPresenter?.getSelected()
            )
        }
        //更新用户城市
        mViewModel.updateCityLiveData.observe(mContext) {
            cityInfo?.let { city ->
                UserManager.updateCityInfo(city)
                LiveDataBus.getInstance().with("key_city_choose", Boolean::class.java)
                    .postValue(true)
            }

        }
        //银行客户
        mViewModel.bankClientLiveData.observe(this) {
            // The two flags are checked separately, so both can show a dialog, and only the second
            // one closes the activity when dismissed.
            if (it?.isBankClient == true) {
                BankClientDialog.newInstance().show(supportFragmentManager)
            }
            if (it?.haseBankClientFlag == true) {
                BankClientDialog.newInstance().setOnDismissCallback {
                    finish()
                }.show(supportFragmentManager)
            }
        }
        // Chains the event id and entity code into the interest-label request.
        mViewModel.eventInfoLiveData.observe(this) {
            mViewModel.reqInterestLabel(it.eventId, it.entityCode)
        }
        mViewModel.interestLabelLiveData.observe(this) {
            // Labels are dropped if interestPresenter has not been created yet.
            interestPresenter?.setInterests(it.interestList)
        }
    }

    /**
     * Sets up the transparent toolbar, the scene and the cached city before the interest section
     * is built.
     */
    override fun initView() {
        setToolBarTitle("")
        setToolBarBackground(R.color.transparent)
        // Starting from 0 gives a fully transparent toolbar with the white back icon.
        updateTitleAlpha(0)
        appointmentScenes = intent.getIntExtra("key_appointment_scenes", 0) //appointment场景
        // Binds the requester to this activity before any tap can call getLocation.
        permissionsRequest.attachActivity(this)
        val userResp = UserManager.loadUserResp(mContext)
        setCityInfo(
            NewCityInfo(
                userResp.cityCode,
                userResp.cityName,
                userResp.longitude,
                userResp.latitude,
            )
        )
        // InterestSection is created last. Until this line runs, interestPresenter?.getSelected() is
        // null.
        interestPresenter = InterestSection(this, mViewBinding.includeInterest)
    }

    /**
     * Only stores the city, which is persisted later by the updateCityLiveData observer.
     */
    private fun setCityInfo(info: NewCityInfo) {
        cityInfo = info
    }

    /**
     * The positive button opens this app's system details page in a new task. The negative button
     * shows the location error toast and closes the screen.
     */
    private fun showLocationDialog() {
        CustomLocationDialog().setFragmentManager(supportFragmentManager)
            .setClickListener(object : CustomLocationDialog.OnDialogClickListener {
                override fun onPositiveClick(dialog: CustomLocationDialog, view: View?) {
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.fromParts("package", this@WealthPWPActivity.packageName, null)
                    })
                    dialog.dismiss()
                }

                override fun onNegativeClick(dialog: CustomLocationDialog, view: View?) {
                    dialog.dismiss()
                    val binding =
                        ToastLocationErrorBinding.inflate(LayoutInflater.from(this@WealthPWPActivity))
                    ToastUtils.showCenterToast(this@WealthPWPActivity, binding.root)
                    //直接退出
                    finish()
                }
            }).show()
    }

    /**
     * Shows the custom location-error layout as a centered toast, both for a failed fix and for an
     * empty city on submit.
     */
    private fun showLocationError() {
        val binding = ToastLocationErrorBinding.inflate(layoutInflater)
        ToastUtils.showCenterToast(this, binding.root)
    }
}
