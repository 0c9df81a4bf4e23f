/*
 * Runs a gift-package landing page: it loads the campaign for the landingPageId extra, fills a
 * form with the user's name, phone, gender and city, and submits a claim. Data arrives through
 * LiveData observers registered in initView and initVM, and bindEventRsp and bindUserResp copy it
 * into the views and into eventRsp, gender, cityCode, longitude and latitude. The confirm button
 * starts a chain: an open-city check, then a bank-client query whose answer reaches claimGiftFlow,
 * whose confirm request returns through onConfirmResult. The text of tvAddress also serves as
 * state, because its two prompt strings decide both the city row click and whether a claim is
 * sent. On destroy the page posts giftClaimed on the LiveDataBus.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.bean.ShareViewData
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.buildGiftShareLink
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setServiceCityClick
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.common.widget.CustomLocationDialog
import com.brivarex.fintechapp.journey.databinding.ActivityPersonPackageBinding
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding
import com.brivarex.fintechapp.journey.home.beans.EventRsp
import com.brivarex.fintechapp.journey.home.beans.ProspectInfoResp
import com.brivarex.fintechapp.journey.home.presenter.InterestSection
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.brivarex.fintechapp.journey.pwp.activity.NaturalDistributionSuccessActivity
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import com.brivarex.fintechapp.journey.pwp.dialog.PWPCityServiceDialogFragment
import com.brivarex.fintechapp.journey.pwp.presenter.OpenCityPresenter
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel
import app.navigation.AppointmentNavigator
import app.audio.ShareMenuFactory
import app.tracking.EventTracker
import app.util.tintDrawable

/**
 * mPersonPackageViewModel is lateinit and set only in initView, so initView must have run before
 * onPause, onResume or any confirm path touches it.
 */
class PersonPackageActivity : BaseActivity<HomeViewModel, ActivityPersonPackageBinding>() {

    /**
     * Supplies the user profile and the bank-client answer; both results come back through
     * observers in initVM, not as return values.
     */
    private val pwpViewModel by viewModels<PWPViewModel>()
    private val permissionsRequest by lazy { PermissionRequester() }
    private val mOpenCityPresenter by lazy { OpenCityPresenter() }

    /**
     * Created on first access from the city row click. On an error it clears the coordinates, so a
     * later confirm sends empty longitude and latitude, and it shows the area name; the trailing
     * lambda copies the chosen item's code into cityCode, which the confirm button compares
     * against the open-city list.
     */
    private val mCityUseCase by lazy {
        CityUseCase(this,  lifecycleScope,object :ActivityCallback{
            override fun onError(city: String, area: String) {
                longitude = ""
                latitude = ""
                mViewBinding.tvAddress.text = area
            }

            override fun onRetry() {
                showLoading("")
            }

            override fun onDismiss() {
                dismissLoading()
            }
        }){
            cityCode = it?.code
        }
    }

    private lateinit var mPersonPackageViewModel: PersonPackageViewModel
    /**
     * Last campaign bound by bindEventRsp; it stays null until the load succeeds, so tracking
     * calls made before then pass a null eventId.
     */
    private var eventRsp: EventRsp? = null
    private var interestPresenter: InterestSection? = null
    /**
     * Set to true as soon as claimGiftFlow starts, including runs that return early, and posted to
     * the bus in onDestroy.
     */
    private var giftClaimed = false
    /**
     * 1 highlights the male button and 2 the female one; updateGenderButtons keeps this field in
     * step with the buttons, and confirm sends it unchanged.
     */
    private var gender = 1

    companion object {
        /**
         * The extra key must match the one read in initView; if the extra is missing there, it
         * becomes an empty id.
         */
        fun start(context: Context, landingPageId: String) {
            val intent = Intent(context, PersonPackageActivity::class.java)
            intent.putExtra("landingPageId", landingPageId)
            context.startActivity(intent)
        }
    }

    /**
     * Starts from the cached user profile and is later replaced by a located or selected city; it
     * is null when no profile is cached.
     */
    private var cityCode: String? = UserSession.getCachedUserResp()?.cityCode
    private var landingPageId: String = ""
    /**
     * Kept as strings and sent to confirm. They stay empty unless a location fix succeeds, and the
     * city use case resets them on error.
     */
    private var longitude = ""
    private var latitude = ""

    // 请求定位逻辑
    private fun requestLocation() {
        showLoading()
        // A status code of 0 with a non-null location counts as success; anything else falls back
        // to manual city choice. Loading is dismissed on both paths, matching the showLoading call
        // above.
        AMapLocationManager().setCallback { location, statusCode, _ ->
            if (location != null && statusCode == 0) {
                cityCode = location.cityCode
                longitude = location.longitude.toString()
                latitude = location.latitude.toString()
                mViewBinding.tvAddress.text = location.city ?: ""
            } else {
                // 定位失败时改为手动选择城市
               showManualCitySelection()
            }
            dismissLoading()
        }.requestLocation()
    }

    /**
     * 填充地址信息
     */
    private fun fillAddress(it: SingleUserResp) {
        // This prompt text is matched literally in the click below and again in claimGiftFlow, so
        // all three places must change together.
        if (it.cityName.isNullOrEmpty()) {
            mViewBinding.tvAddress.text = "点击获取授权"
        } else {
            mViewBinding.tvAddress.text = it.cityName
        }
        // The text is read at click time, not bind time, so a city filled in later switches the
        // row from the permission request to the city selector.
        mViewBinding.cityLayout.setClickWithTrigger {
            val eventId = eventRsp?.landingPageInfo?.eventId
            EventTracker.trackLocationClick(eventId)
            if (mViewBinding.tvAddress.text.toString().trim()=="点击获取授权"){
                openLocationSettings()
            } else {
                // 显示城市选择弹窗
                mCityUseCase.showCitySelector()
            }
        }
    }

    private fun bindEventRsp(it: EventRsp) {
        eventRsp = it
        // The labels come back through mViewModel.interestLabel, which initVM observes to fill
        // interestPresenter.
        mViewModel.reqInterestLabel(eventRsp?.landingPageInfo?.eventId,eventRsp?.landingPageInfo?.entityCode)
        EventTracker.trackCampaignPageView(it.landingPageInfo?.eventId)
        mViewBinding.llMiddle.setVisible()
        mViewBinding.agreementLabel.setVisible()
        if (it.landingPageInfo?.buttonText.isNullOrEmpty()) {
            mViewBinding.confirmLabel.text = getString(R.string.join_now)
        } else {
            mViewBinding.confirmLabel.text = it.landingPageInfo?.buttonText
        }
        // Falls back to empty text when no agreement detail can be generated.
        mViewBinding.agreementLabel.setText(it.landingPageInfo?.genAgreementDetail() ?: "")
        // Only a shareSwitch of exactly 1 shows the share icon; any other value, or a null
        // landingPageInfo, hides it.
        updateShareVisibility(it.landingPageInfo?.shareSwitch ==1)
    }

    private fun showManualCitySelection() {
        // This text is one of the two prompts that claimGiftFlow treats as no address, so no claim
        // is sent until a city is chosen.
        mViewBinding.tvAddress.text = "手动选择城市"
        mViewBinding.tvAddress.setTextColor(resources.getColor(R.color.color_16142D))
        val bindings = ToastLocationErrorBinding.inflate(layoutInflater)
        ToastHelper.showCenterToast(this, bindings.root)
    }

    /**
     * Reuses the location error toast layout for any title and message.
     */
    private fun showResultToast(title:String,tip:String) {
        val bindings = ToastLocationErrorBinding.inflate(layoutInflater)
        bindings.msgLabel.text = tip
        bindings.titleLabel.text = title
        ToastHelper.showCenterToast(this, bindings.root)
    }

    private fun showCustomLocationDialogFragment() {
        CustomLocationDialog()
            .setFragmentManager(supportFragmentManager)
            .setClickListener(object : CustomLocationDialog.OnDialogClickListener {
                override fun onPositiveClick(
                    dialogFragment: CustomLocationDialog,
                    v: View?
                ) {
                    // Opens this app's system details page so the user can grant location there;
                    // the flag makes the settings screen start in its own task.
                    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        addFlags(FLAG_ACTIVITY_NEW_TASK) // 关键标记
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                    dialogFragment.dismiss()
                    val eventId = eventRsp?.landingPageInfo?.eventId
                    EventTracker.trackLocationPermissionPopup(eventId, true)
                }

                override fun onNegativeClick(
                    dialogFragment: CustomLocationDialog,
                    v: View?
                ) {
                    dialogFragment.dismiss()
                    showManualCitySelection()
                    val eventId = eventRsp?.landingPageInfo?.eventId
                    EventTracker.trackLocationPermissionPopup(eventId, false)
                }
            })
            .show()
    }

    private fun disableNameInput() {
        // A null key listener blocks keyboard input while still showing the text. The grey colour
        // signals that the name is fixed, which applies when realPersonFlag is 1.
        mViewBinding.etUserName.setKeyListener(null)
        mViewBinding.etUserName.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
    }

    private fun bindUserResp(it: SingleUserResp) {
        mViewBinding.etUserName.setText(it.fullName)
        if (it.realPersonFlag == 1) {
            disableNameInput()
        }
        mViewBinding.tvPhone.text = it.phone ?: ""
        // 2 maps to 2 (female button). Any other value, null or 0 included, maps to 1 (male button).
        gender = if (it.gender == 2) 2 else 1
        // This call also stores the value in the gender field that confirm sends.
        updateGenderButtons(gender)
        // The city row click is registered only here, so the row does not respond until the
        // profile arrives.
        fillAddress(it)
    }

    /**
     * Passes the fixed value 30, the pwp id and the current interest choice; onConfirmResult
     * passes the same 30 to the success page.
     */
    private fun openNaturalDistribution(pwpId: String?) {
        var id = pwpId
        AppointmentNavigator.openAppointmentPage(this,30,id,interestPresenter?.getSelected())
    }

    private fun setupScrollListener() {
        // 设置初始状态
        mViewBinding.llToolbar.background?.mutate()?.alpha = 0

        // Example: if dpToPxInt(150) gives 450 px, a scrollY of 225 yields alpha 0.5 and
        // background alpha 127, which takes the second branch (black icons, dark status bar). From
        // 450 px on, alpha stays at 1 and the background at 255.
        mViewBinding.nsView.setOnScrollChangeListener(
            View.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                // 计算透明度（滑动0-150dp时过渡）
                val maxScroll = dpToPxInt(150)
                // abs keeps a negative scrollY from producing a negative alpha.
                val alpha = (kotlin.math.abs(scrollY).toFloat() / maxScroll).coerceAtMost(1f)
                // 更新背景透明度
                mViewBinding.llToolbar.background?.mutate()?.alpha = (255 * alpha).toInt()
                // 更新图标颜色
                when {
                    // Both branches reload and retint the icons on every scroll event, not only
                    // when alpha crosses 0.5.
                    alpha < 0.5 -> { // 透明度低于一半时
                        mViewBinding.backImg.setImageDrawable(
                            ContextCompat.getDrawable(mContext, R.drawable.icon_white_back)
                                ?.tintDrawable(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.white
                                    )
                                )
                        )
                        mViewBinding.shareImg.setImageDrawable(
                            ContextCompat.getDrawable(mContext, R.drawable.icon_keep_share)
                                ?.tintDrawable(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.white
                                    )
                                )
                        )
                        setStatusBarDark(false)
                    }

                    else -> { // 透明度达到一半及以上
                        mViewBinding.backImg.setImageDrawable(
                            ContextCompat.getDrawable(mContext, R.drawable.icon_white_back)
                                ?.tintDrawable(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.black
                                    )
                                )
                        )
                        mViewBinding.shareImg.setImageDrawable(
                            ContextCompat.getDrawable(mContext, R.drawable.icon_keep_share)
                                ?.tintDrawable(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.black
                                    )
                                )
                        )
                        setStatusBarDark(true)
                    }
                }

            })
    }

    /**
     * Each call builds new drawables for both buttons: the selected one gets a filled shape with
     * white text, the other a 1 px outline with red text.
     */
    private fun updateGenderButtons(gender: Int) {
        // Because the field is stored here, both bindUserResp and the two gender clicks update the
        // value that confirm sends.
        this.gender = gender
        if (gender == 2) {
            mViewBinding.tvFemale.background = GradientDrawable().apply {
                cornerRadius = 100.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_DB0011))
            }
            mViewBinding.tvFemale.setTextColor(ContextCompat.getColor(this, R.color.white))
            mViewBinding.tvMale.background = GradientDrawable().apply {
                //填充设置为透明
                //边框设置为 DB0011
                setStroke(1, ContextCompat.getColor(this@PersonPackageActivity, R.color.color_DB0011))
                cornerRadius = 100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.tvMale.setTextColor(
                ContextCompat.getColor(
                    this@PersonPackageActivity,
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
                //填充设置为透明
                //边框设置为 DB0011
                setStroke(1, ContextCompat.getColor(this@PersonPackageActivity, R.color.color_DB0011))
                cornerRadius = 100.autoSizeDpToPx().toFloat()
            }
            mViewBinding.tvFemale.setTextColor(
                ContextCompat.getColor(
                    this@PersonPackageActivity,
                    R.color.color_DB0011
                )
            )
        }
    }

    /**
     * On success it opens the success page, shows a toast and finishes. On failure it picks one of
     * two fixed toasts by code, or else shows the server message. A resource that is neither
     * loading, successful nor failed is ignored.
     */
    private fun onConfirmResult( it: Resource<ProspectInfoResp>) {
        when {
            it.isLoading -> showLoading("",false)
            it.isSuccessful-> {
                NaturalDistributionSuccessActivity.start(this, 30,interestPresenter?.getSelected())
                showResultToast("恭喜你","新手礼包领取成功 前往我的福利查看")
                dismissLoading()
                finish()
            }

            it.isFail -> {
                // Checked before isSpecificErrorCode, so a code that matches both gets the region
                // message.
                if (mPersonPackageViewModel.isRetryableCode(it.code)){
                    showResultToast("很遗憾","当前地区暂未开展该服务，感谢您的关注")
                }else{
                    if (mPersonPackageViewModel.isSpecificErrorCode(it.code)){
                        showResultToast("该服务暂仅支持中国地区","该服务暂仅支持中国地区；感谢您的关注")
                    }else{
                        ToastHelper.showRepeatableToast(this@PersonPackageActivity, it.msg)
                    }
                }
                dismissLoading()
            }
        }
    }


    private fun claimGiftFlow() {
        //点击领取礼包(判断是否已体验过财富方案)
        giftClaimed = true
        // Reads the campaign from the view model rather than the eventRsp field; this local hides
        // the field for the rest of the method.
        val eventRsp = mPersonPackageViewModel.eventLiveData.value?.data
        // When both pwpId and prospectId are present, the subscribe request is sent, the
        // appointment page opens and the "already experienced" toast is shown, and no new claim is
        // made.
        if (eventRsp != null && !eventRsp.pwpId.isNullOrEmpty() && !eventRsp.prospectId.isNullOrEmpty()){
            val interestName = interestPresenter?.getSelected()?:""
            val it = mPersonPackageViewModel.eventLiveData.value
            val agreementDetail = it?.data?.landingPageInfo?.agreementDetail
            // collectConsentIds derives the consent ids sent with the plan from the agreement
            // detail; the check above guarantees prospectId is non-null here.
            mPersonPackageViewModel.getSubscribePlan(eventRsp.prospectId!!,interestName,mPersonPackageViewModel.collectConsentIds(agreementDetail))
            openNaturalDistribution(pwpId =eventRsp.pwpId )
            ToastHelper.showRepeatableToast(this@PersonPackageActivity, "对不起，您已体验过财富规划服务，无法领取")
            return
        }
        val userName = mViewBinding.etUserName.text.toString().trim()
        val address = mViewBinding.tvAddress.text.toString()
        // An empty name returns silently, without a toast.
        if (userName.isEmpty()) return
        // Either prompt text means no city has been set, and then nothing is sent and no message
        // is shown; otherwise the displayed text itself is sent as the address.
        if (address != "点击获取授权" && address != "手动选择城市") {
            mPersonPackageViewModel.confirm(
                userName,
                gender,
                address,
                longitude,
                latitude,
                interestPresenter?.getSelected(),landingPageId
                )
        }
    }

    /**
     * type is passed on as the share scene. The share menu calls it with 0 for category 1 and 1
     * for category 2, and nothing happens if the drawable or its bitmap is null.
     */
    private fun shareGift(type: Int) {
        //分享
        val icon = ContextCompat.getDrawable(this, R.drawable.icon_newbie_gift_pack_share)
        if (icon != null) {
            val bitmap = BitmapUtils.drawableToBitmap(icon)
            if (bitmap != null) {
                // The shared link is built from landingPageId.
                WechatUtils.shareWebpage(
                    bitmap = bitmap,
                    title = getString(R.string.package_share_desc),
                    content = getString(R.string.new_customer_exclusive_courtesy),
                    linkUrl = landingPageId.buildGiftShareLink(),
                    scene = type
                )
            }
        }
    }

    private fun updateShareVisibility(show: Boolean) {
        if (show) {
            mViewBinding.shareImg.setVisible()
        } else {
            mViewBinding.shareImg.setGone()
        }
    }

    override fun initClick() {
        mViewBinding.apply {
            tvMale.setClickWithTrigger { updateGenderButtons(1) }
            tvFemale.setClickWithTrigger { updateGenderButtons(2) }
            backImg.setClickWithTrigger {
                finish()
            }
            // Confirm only starts the checks; the claim itself happens in claimGiftFlow once
            // bankClientLiveData reports that neither bank flag is true.
            confirmLabel.setClickWithTrigger {
                val eventId = eventRsp?.landingPageInfo?.eventId
                EventTracker.trackBookingPlanComplete(eventId)
                mOpenCityPresenter.openCity(this@PersonPackageActivity){
                    // A city that does not match the open-city list gets a dialog and the chain
                    // stops here. cityCode may come from the cache, from location or from the
                    // selector.
                    if (!mOpenCityPresenter.isHotCityMatch(it, cityCode)){
                        mOpenCityPresenter.showOpenCityDialog(this@PersonPackageActivity)
                    }else{
                        // The answer arrives in the bankClientLiveData observer in initVM; an
                        // error only shows a toast.
                        pwpViewModel.isBankClient(onError = {text: String ,_: Int-> text.showToast()})
                    }
                }

            }
            shareImg.setClickWithTrigger {
                val dataList = ShareMenuFactory.instance.run {
                    arrayListOf(
                        createWechatFriendsShare(this@PersonPackageActivity),
                        createWechatMomentsShare(this@PersonPackageActivity),
                    )
                }
                // Two columns, one for each of the two entries built above.
                CommonShareFragmentDialog().setFragmentManager(supportFragmentManager)
                    .setSpanCount(2)
                    .setViewDataList(dataList)
                    .setItemActionListener { t: ShareViewData, _: CommonShareFragmentDialog ->
                        when(t.category){
                            1->shareGift(0)
                            2->shareGift(1)
                        }
                        return@setItemActionListener true
                    }
                    .show()
            }
        }
    }

    override fun initData() {
        showLoading()
        // The result arrives through the simpleUser observer in initVM, which binds the form.
        pwpViewModel.simpleUser(onError = {text: String ,_: Int-> text.showToast()})
    }

    override fun initStatusHeight(h: Int) {
        super.initStatusHeight(h)
        // Top padding equal to the status bar height keeps toolbar content below the status bar
        // while the toolbar background extends behind it.
        mViewBinding.llToolbar.setPadding(0, h, 0, 0)
    }

    override fun initVM() {
        pwpViewModel.simpleUser.observe(this) {
            bindUserResp(it)
        }
        mViewModel.interestLabel.observe(this) {
            interestPresenter?.setInterests(it.interestList)
        }
        // If either flag is true, BankClientDialog is shown and the claim stops. If both are false
        // or missing, including a null value, claimGiftFlow runs.
        pwpViewModel.bankClientLiveData.observe(this) {
            if (it?.isBankClient == true) {
                BankClientDialog
                    .newInstance()
                    .show(supportFragmentManager)
            }else{
                (    if (it?.haseBankClientFlag ==true) {
                    BankClientDialog
                        .newInstance()
                        .show(supportFragmentManager)
                }else{
                    claimGiftFlow()
                })
            }
        }
    }

    override fun initView() {
        // Must be read before loadPackageInfo below and before any share, since both use
        // landingPageId.
        landingPageId =intent.getStringExtra("landingPageId")?:""
        // Assigned before its observers are registered and before onPause and onResume read it.
        mPersonPackageViewModel = ViewModelProvider(this)[PersonPackageViewModel::class.java]
        mPersonPackageViewModel.eventLiveData.observe(this) {
            onGiftChanged(it)
        }
        mPersonPackageViewModel.prospectInfoLiveData.observe(this){
            onConfirmResult(it)
        }
        permissionsRequest.attachActivity(this)
        // onCancelled falls through to requestLocation, and onActivityReady shows the in-app
        // dialog that leads to system settings.
        permissionsRequest.setCallback(object :PermissionRationaleDialog() {

            override fun onCancelled() {
                requestLocation()
            }

            override fun onActivityReady(activity: FragmentActivity) {
                showCustomLocationDialogFragment()
            }
        })
        // The result comes back through eventLiveData to onGiftChanged.
        mPersonPackageViewModel.loadPackageInfo(landingPageId)
        // Created after the load starts; the interestLabel observer uses a null check, so it skips
        // any labels that arrive before this assignment.
        interestPresenter = InterestSection(this, mViewBinding.includeInterest)
        mViewBinding.tvServiceCity.setServiceCityClick {
            PWPCityServiceDialogFragment.newInstance(category = 4)
                .show(supportFragmentManager)
        }
        setupScrollListener()
    }

    /**
     * Only success and failure are handled, so a loading resource changes nothing here. A success
     * with null data still dismisses loading but binds nothing.
     */
    fun onGiftChanged(resource: Resource<EventRsp>) {
        when {
            resource.isSuccessful -> {
                resource.data?.let { eventData ->
                    bindEventRsp(eventData)
                }
                dismissLoading()
            }

            resource.isFail -> {
                dismissLoading()
                ToastHelper.showRepeatableToast(this@PersonPackageActivity, resource.msg)
            }
        }
    }

    private fun openLocationSettings() {
        // Requests the permission set from PermissionUtils; the callback set in initView handles
        // the outcome.
        permissionsRequest.requestPermissions(PermissionUtils.requiredPermissions())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells any observer of this key whether claimGiftFlow was entered. postValue delivers on
        // the main thread later, after this activity is already destroyed.
        LiveDataBus.getInstance().getOrCreateLiveData("action_user_package_result", Boolean::class.java).postValue(giftClaimed)
    }

    override fun onPause() {
        super.onPause()
        // Leave and view events fire only after the campaign has loaded successfully, which pairs
        // them with the view event that bindEventRsp sends.
        if (mPersonPackageViewModel.eventLiveData.value?.isSuccessful == true){
            EventTracker.trackCampaignPageLeave(eventRsp?.landingPageInfo?.eventId)
        }
    }

    override fun onResume() {
        super.onResume()
        if (mPersonPackageViewModel.eventLiveData.value?.isSuccessful == true){
            EventTracker.trackCampaignPageView(eventRsp?.landingPageInfo?.eventId)
        }
    }

}
