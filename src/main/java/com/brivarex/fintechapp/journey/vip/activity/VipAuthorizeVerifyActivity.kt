/*
 * Runs the VIP identity-authorization form: the user enters a phone, name, certificate type and
 * number and an SMS code, ticks agreements, and submits through VipViewModel.identityAuthorize.
 * Control moves through LiveData in a fixed chain. The certificate-type response builds the picker
 * and requests stored verify info, which fills hints and requests the agreement list. The
 * authorize response leads to a result query whose answer picks the next screen. Stored info in
 * commonRsp can stand in for any empty field, identityEdit locks name and number and relaxes the
 * click checks, and every edit or tick re-runs updateSubmitButtonState.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.HelpCenterActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.LoginTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.autoResizeOnInput
import com.brivarex.fintechapp.journey.common.extension.maskPhoneNumber
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.databinding.ActivityVipAuthorizeVerifyBinding
import com.brivarex.fintechapp.journey.databinding.ToastVipNewVerifyCheckboxBinding
import com.brivarex.fintechapp.journey.vip.beans.AgreementEntity
import com.brivarex.fintechapp.journey.vip.beans.IdentityAuthorizeReq
import com.brivarex.fintechapp.journey.vip.beans.UserCertificateVerify
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.beans.VipVerifyResult
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum
import com.brivarex.fintechapp.journey.vip.constant.isExtendedAchieveType
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.vip.dialog.VipCommonTipDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipNewVerifyDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipVerifyDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipVerifyErrorDialog
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tracking.VipRealNameAuthTracker

/**
 * Also serves as the certificate picker's listener: onSelected and onBack receive the outcome of
 * VipVerifyDialog.
 */
class VipAuthorizeVerifyActivity : BaseActivity<VipViewModel, ActivityVipAuthorizeVerifyBinding>(),
    VipVerifyDialog.VerifyDialogListener {

    /**
     * Picker labels, one per certificate entry that has a certName; cleared and refilled on each
     * certificate-type response.
     */
    private val typeList by lazyNone { ArrayList<OneSelect>() }
    /**
     * Selected certificate type as a string, empty until verify info or the picker sets it. Type
     * "1" gets the 18-character number rules, and every other type gets a 30-character limit.
     */
    private var certType = ""
    /**
     * Recomputed from scratch in updateSubmitButtonState and read only there.
     */
    private var submitEnable = false
    /**
     * Null until certificate types arrive, so tapping the type row before then opens nothing.
     */
    private var verifyDialog: VipVerifyDialog? = null
    /**
     * The checkbox handlers keep these three flags in step: ticking all sets the other two,
     * unticking either one clears all, and ticking both sets all.
     */
    private var allAgreeClick = false
    private var topAgreeClick = false
    private var bottomAgreeClick = false
    /**
     * Agreement names, kept only for tracking the top and bottom checkbox clicks.
     */
    private var topAgreementName: String? = ""
    private var bottomAgreementName: String? = ""
    /**
     * Read from the intent in initView, then compared against both AgreementSceneEnum and
     * AchieveTypeEnum values to pick the next screen.
     */
    private var achieveType: Int? = null
    /**
     * When true, both a successful result and a back press lead to VipPanelActivity.
     */
    private var guideIn: Boolean? = false
    /**
     * Agreement codes sent with the authorize request. Only the checkbox handlers fill and empty
     * this list, in the order the boxes were ticked.
     */
    private val agreementCodeList by lazyNone { ArrayList<String>() }
    /**
     * Agreements from the server; index 0 backs the top row and index 1 the bottom row.
     */
    private val entityList by lazyNone { ArrayList<AgreementEntity>() }
    /**
     * Shown just before identityAuthorize and dismissed when the authorize response arrives or by
     * InitClickErrorHandler. It is internal so that handler can reach it.
     */
    internal val verifyLoadingDialog by lazyNone { VipNewVerifyDialog(this) }
    /**
     * Last verify info; null means nothing is stored. Its non-empty phone, personName and
     * certificateNo let the matching field stay empty in every check.
     */
    private var commonRsp: VipCommonRsp? = null
    /**
     * Set once realFlag and bizSourceCode both equal 1. Name and number are then locked, and the
     * authorize click skips its field checks.
     */
    private var identityEdit = false
    /**
     * Internal so VerifyRetryAction can request the agreement list for the same scene.
     */
    internal var verifyAgreementScene: Int? = null
    /**
     * Full certificate entries, used to map a picker label to its type and a type back to a picker
     * index.
     */
    private val certInfoList by lazyNone { ArrayList<UserCertificateVerify>() }
    private var realFlag = false

    companion object {
    }

    override fun initView() {
        // Without the extra, the achieve type defaults to the first-access agreement scene value.
        achieveType = intent?.getIntExtra("ACHIEVEMENT_TYPE", AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene)
        guideIn = intent?.getBooleanExtra("IS_GUIDE_IN", false)
        // Without the extra, the scene defaults to the INSURANCE ordinal.
        verifyAgreementScene = intent?.getIntExtra("VERIFY_AGREEMENT_SCENE", AchieveTypeEnum.INSURANCE.ordinal)
        MemberBuryingPointTracker.setAuthScene(verifyAgreementScene)
        // Despite its name, this only attaches autoResizeOnInput to the four inputs; no text is
        // cleared.
        clearInput()
        // The hotline tip appears whenever the stored value is not exactly today's date in
        // yyyy-MM-dd form, compared with case respected.
        if (!SharedPrefsManager.getVipInputTipShow().equals(DateUtils.formatNow("yyyy-MM-dd"), ignoreCase = false)) {
            showHotLineDialog()
        }
        mViewBinding.run {
            nameEt.setIsHaveSpacing()
            identityCodeEt.setIsHaveSpacing()
            // Each of these watchers re-runs updateSubmitButtonState after every edit, so the
            // button follows the inputs without any other trigger.
            nameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButtonState()
                }
            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButtonState()
                }
            })
            identityCodeEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButtonState()
                }
            })
            authorCodeEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The sent-code tip shows only after a code was sent and while the code field
                    // is empty. Typing hides it, and clearing the field shows it again.
                    mViewBinding.sendCodeTipTv.setVisibilityOf(visible = codeTipShow && authorCodeEt.text.isNullOrEmpty())
                    updateSubmitButtonState()
                }

            })
            sendCodeTv.resetColor = getColor(R.color.color_DB0011)
            // Adds the touch tracking, the focus checks and the agreement checkbox handlers.
            handleVerifyFormClick()
        }
    }

    /**
     * True from the moment a code is sent until the countdown-over event; read by the code field's
     * watcher.
     */
    private var codeTipShow = false

    override fun initClick() {
        mViewBinding.run {
            // Tapping the row or the arrow turns the arrow to 270 degrees while the picker is
            // open. onSelected, onBack or RefreshSubmitAction turn it back to 90.
            llType.setOnClickListeners(mViewBinding.arrowImg) {
                rotateArrowImg(false)
                verifyDialog?.show()
                VipRealNameAuthTracker.reportCertTypeClick()
                MemberBuryingPointTracker.trackAuthInfoFillClick("证件类型")
            }
            sendCodeTv.setClickWithTrigger {
                MemberBuryingPointTracker.trackAuthInfoFillClick("发送验证码")
                VipRealNameAuthTracker.reportCodeClick()
                // Without a network, nothing else is checked or sent.
                if (!AppUtils.isNetworkAvailable(this@VipAuthorizeVerifyActivity)) {
                    ToastHelper.showRepeatableToast(
                        mContext, resources.getString(R.string.networkError)
                    )
                    return@setClickWithTrigger
                }

                // A typed phone must have 11 characters after trimming, and an empty field passes
                // only when stored info has a phone. Example: "138" fails on length, while an
                // empty field with a stored phone goes on.
                if ((etPhone.text.toString().isNotEmpty() && etPhone.text.toString().trim().length != 11) ||
                    commonRsp?.phone.isNullOrEmpty() && etPhone.text.toString().isEmpty()
                ) {
                    ToastHelper.showRepeatableToast(
                        mContext, resources.getString(R.string.vip_authorize_identity_act_phone_hint)
                    )
                } else {
                    // The name may be empty only if one is stored or the fields are locked.
                    if (commonRsp?.personName.isNullOrEmpty() && nameEt.text.isNullOrBlank() && !identityEdit) {
                        ToastHelper.showRepeatableToast(
                            mContext, resources.getString(R.string.vip_authorize_identity_name_tip)
                        )
                        return@setClickWithTrigger
                    }
                    if (certType == "1") {
                        // For type "1", the number must have exactly 18 characters unless one is
                        // stored or the fields are locked. Other types skip this check here.
                        if ((identityCodeEt.text?.length != 18 || identityCodeEt.text?.isEmpty() == true) && commonRsp?.certificateNo.isNullOrEmpty() && !identityEdit) {
                            ToastHelper.showRepeatableToast(
                                mContext, resources.getString(R.string.vip_authorize_identity_code_tip)
                            )
                            return@setClickWithTrigger
                        }
                    }
                    // The typed phone, else the stored one, else an empty string, feeds both the
                    // signed text and the request, so the two always agree. Scene 31 appears in
                    // both as well.
                    val signSource = "phone=${etPhone.text.toString()
                        .ifEmpty { commonRsp?.phone ?: "" }}&verificationScenes=31&key=YOUR_SIGN_KEY"//验证码场景 31
                    val sign = SignUtils.md5(signSource, 2)
                    val sendCodeReq = SendCodeReq(
                        etPhone.text.toString().ifEmpty { commonRsp?.phone ?: "" }, 31, sign.toString()
                    )
                    // The sent code is handled by the getSendCodeLiveData observer in initVM.
                    mViewModel.loginAfterSendCode(
                        sendCodeReq, resources.getString(R.string.loading)
                    ) { _, _ -> }
                }
            }
            // The authorize click repeats the checks in a looser form, then requires a ticked
            // agreement before sending.
            authorizeBtn.setClickWithTrigger {
                VipRealNameAuthTracker.reportAgreeAndAuthClick()
                MemberBuryingPointTracker.trackAuthSubmitClick()
                if (!AppUtils.isNetworkAvailable(this@VipAuthorizeVerifyActivity)) {
                    ToastHelper.showRepeatableToast(
                        mContext, resources.getString(R.string.networkError)
                    )
                    return@setClickWithTrigger
                }
                // Unlike the send-code check, only a blank phone is refused here, and a locked
                // form skips even that. Phone length is left to the button state.
                if (commonRsp?.phone.isNullOrEmpty() && etPhone.text.isNullOrBlank()) {
                    if (!identityEdit) {
                        ToastHelper.showRepeatableToast(
                            mContext, resources.getString(R.string.vip_authorize_identity_act_phone_hint)
                        )
                        return@setClickWithTrigger
                    }
                }
                if (commonRsp?.personName.isNullOrEmpty() && nameEt.text.isNullOrBlank()) {
                    if (!identityEdit) {
                        ToastHelper.showRepeatableToast(
                            mContext, resources.getString(R.string.vip_authorize_identity_name_tip)
                        )
                        return@setClickWithTrigger
                    }
                }


                // Only type "1" checks the number and the 6-character code at this point. For
                // other types, the code length is checked only by updateSubmitButtonState.
                if (certType == "1") {
                    if ((identityCodeEt.text?.length != 18) && commonRsp?.certificateNo.isNullOrEmpty()) {
                        if (!identityEdit) {
                            ToastHelper.showRepeatableToast(
                                mContext, resources.getString(R.string.vip_authorize_identity_code_tip)
                            )
                            return@setClickWithTrigger
                        }
                    }
                    if (authorCodeEt.text?.length != 6) {
                        if (!identityEdit) {
                            ToastHelper.showRepeatableToast(
                                mContext, resources.getString(R.string.checkCode)
                            )
                            return@setClickWithTrigger
                        }
                    }

                }



                // The field checks pass even with no ticked agreement, but sending needs one, so a
                // centered custom toast asks for it instead.
                if (!topAgreeClick && !bottomAgreeClick && !allAgreeClick) {
                    val toastView =
                        ToastVipNewVerifyCheckboxBinding.inflate(LayoutInflater.from(this@VipAuthorizeVerifyActivity))
                    ToastHelper.showCenterToast(this@VipAuthorizeVerifyActivity, toastView.root)
                    return@setClickWithTrigger
                }

                verifyLoadingDialog.show()
                // An empty name or number goes out as null rather than an empty string. The phone
                // falls back to the stored one, which may itself be null.
                mViewModel.identityAuthorize(
                    IdentityAuthorizeReq(
                        if (nameEt.text.toString().isEmpty()) null else nameEt.text.toString(),
                        if (identityCodeEt.text.toString().isEmpty()) null else identityCodeEt.text.toString(),
                        certType,
                        etPhone.text.toString().ifEmpty { commonRsp?.phone },
                        authorCodeEt.text.toString(),
                        1,
                        verifyAgreementScene,
                        agreementCodeList
                    ), VerifyCallback(this@VipAuthorizeVerifyActivity)
                )

            }

        }


    }

    override fun initData() {

    }

    override fun initVM() {
        // The callback is ignored. The list arrives through certTypeLiveData.
        mViewModel.reqCertType { _, _ -> }
        // The countdown-over event from LiveDataBus hides the code tip and restores the code hint.
        LiveDataBus.instance.getOrCreateLiveData(
            "count_down_over", Boolean::class.java
        ).observe(this) {
            updateSendCodeTip(false)
        }
        // A sent code starts the resend countdown and shows the tip with the masked phone.
        // getSendCodeLiveData and vipSendCodeLiveData are handled alike.
        mViewModel.getSendCodeLiveData().observe(this) { successData: SendCodeResp? ->
            if (Flavor.SIT.value == "prod" || Flavor.DEV.value == "prod") {
                mViewBinding.authorCodeEt.setText(successData?.code)
            }
            //倒计时
            mViewBinding.sendCodeTv.startResendCountdown()

            //更新提示文字
            updateSendCodeTip(true)
        }
        // Certificate types must arrive before verify info, because the verify observer maps types
        // through certInfoList. Requesting verify info from inside this observer keeps that order.
        mViewModel.certTypeLiveData.observe(this) { data ->
            // 清理之前的数据，避免重复添加
            typeList.clear()
            data.certTypes?.forEach {
                it.certName?.let { it1 -> typeList.add(OneSelect(it1, ArrayList())) }
            }
            // certInfoList receives every entry, including those without a name that typeList
            // skipped.
            certInfoList.addAll(data.certTypes ?: arrayListOf())
            // The picker is rebuilt on each response with the first item selected, until verify
            // info selects the stored type.
            verifyDialog =
                VipVerifyDialog().setFragmentManager(supportFragmentManager).setList(typeList)
                    .setOnDialogClickListener(this@VipAuthorizeVerifyActivity).setSelectItem(0)
                    .setOnCancelCallback(CancelCallback(this@VipAuthorizeVerifyActivity))
            mViewModel.reqVerifyInfo(VipCommonReq(), CertListCallback(this@VipAuthorizeVerifyActivity))
        }
        // Every response, whether or not info is stored, requests the agreement list and resets
        // empty inputs.
        mViewModel.getVerifyLiveData().observe(this) { data ->
            commonRsp = data
            mViewModel.reqVerifyAgreementList(verifyAgreementScene)
            setLastInputBg()
            // No stored info: the generic hints are shown and the rest is skipped, so certType
            // keeps its current value.
            if (data == null) {
                setInputTips()
                return@observe
            }
            // Typed text is cleared so stored values show as hints. The checks then accept the
            // empty fields, because commonRsp now holds those values.
            mViewBinding.etPhone.setText("")
            mViewBinding.nameEt.setText("")
            mViewBinding.identityCodeEt.setText("")
            mViewBinding.nameEt.hint = data.personName
            mViewBinding.etPhone.hint = data.phone
            mViewBinding.identityCodeEt.hint = data.certificateNo
            setTvChooseBigText()
            // Every entry is visited. The type "1" entry selects type "1", and an entry matching
            // the stored type selects that type; when both exist, the one later in certInfoList
            // wins.
            certInfoList.forEach {
                if (it.certificateType.toString() == "1") {
                    certType = "1"
                    mViewBinding.tvChoose.text = it.certName
                    realFlag =
                        if (data.certificateNo.isNullOrBlank()) true else data.realFlag != 1
                    // The number field takes at most 18 characters for type "1" and 30 for any
                    // other type.
                    mViewBinding.identityCodeEt.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(if (certType == "1") 18 else 30)
                    )
                } else if (it.certificateType.toString() == data.certificateType) {
                    realFlag = false
                    certType = it.certificateType?.toString() ?: "1"
                    mViewBinding.tvChoose.text = it.certName
                    mViewBinding.identityCodeEt.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(if (certType == "1") 18 else 30)
                    )
                }
            }

            // Keeps the picker on the chosen type; an unknown type falls back to index 0.
            verifyDialog?.setSelectItem(findTypeIndex(certType))
            // When both flags equal 1, name and number are locked and the form is marked as
            // identityEdit.
            if (data.realFlag == 1 && data.bizSourceCode == 1) {
                identityEdit = true
                setNameAndIdEnable(mViewBinding.nameEt)
                setNameAndIdEnable(mViewBinding.identityCodeEt)
                mViewBinding.authorizeBtn.isEnabled = true
            }
            // Setting the texts above changed the inputs, so the send-code color and the button
            // state are recomputed from the new values.
            controlSendCodeTvColor(mViewBinding.etPhone.text.toString())
            updateSubmitButtonState()
        }
        mViewModel.getVerifyListLiveData().observe(this) { data ->
            // Read once: the list is a property of another module, so it cannot be smart-cast.
            val agreements = data.agreementEntityList
            // No agreements: only the generic tip text is shown, and no rows appear.
            if (agreements.isNullOrEmpty()) {
                mViewBinding.tipTv.text = getString(R.string.auth_tips)
            } else {
                // entityList is appended to, and its first two entries back the top and bottom
                // checkbox codes.
                entityList.addAll(agreements)
                //支持两种授权协议展示
                if (agreements.size >= 2 && agreements[0].agreementName.isNullOrBlank()
                        .not() && agreements[1].agreementName.isNullOrBlank().not()
                ) {
                    // Two rows appear only when the first two agreements both have non-blank
                    // names. Otherwise, one row appears when the first name is non-blank, and none
                    // appears at all.
                    mViewBinding.apply {
                        topAgreementLayout.setVisible()
                        topAgreementName = agreements[0].agreementName
                        bottomAgreementName = agreements[1].agreementName
                        bottomAgreementLayout.setVisible()
                        llAllAgree.setVisible()
                        llInsuranceTip.setVisible()
                        llTreasureTip.setVisible()
                        //第一行
                        var spannable0 = SpannableStringBuilder(
                            getString(
                                R.string.vip_authorize_verify_agreement_top,
                                getTypeTipByCode(agreements[0]),
                                agreements[0].agreementName
                            )
                        )
                        //第2行
                        var spannable1 = SpannableStringBuilder(
                            getString(
                                R.string.vip_authorize_verify_agreement_top,
                                getTypeTipByCode(agreements[1]),
                                agreements[1].agreementName
                            )
                        )
                        // Each row links its 《…》 title to the agreement page for the response's
                        // scene and that agreement's code.
                        setClickableSpan(
                            tipTv, spannable0,
                            getSignUrl(data.agreementScene, agreements[0].agreementCode)
                        )
                        setClickableSpan(
                            tipTvBottom, spannable1,
                            getSignUrl(data.agreementScene, agreements[1].agreementCode)
                        )
                    }
                } else if (agreements.isNotEmpty() && agreements[0].agreementName.isNullOrBlank()
                        .not()
                ) {
                    //第一行
                    mViewBinding.apply {
                        topAgreementLayout.setVisible()
                        topAgreementName = agreements[0].agreementName
                        // With one row, the treasure tip is shown for the bank agreement code and
                        // the insurance tip for any other code.
                        if (agreements[0].agreementCode == "MEMBERSHIP_BANK_AGREEMENT") {
                            llTreasureTip.setVisible()
                        } else {
                            llInsuranceTip.setVisible()
                        }
                        var spannable0 = SpannableStringBuilder(
                            getString(
                                R.string.vip_authorize_verify_agreement_top,
                                getTypeTipByCode(agreements[0]),
                                agreements[0].agreementName
                            )
                        )
                        setClickableSpan(
                            tipTv, spannable0,
                            getSignUrl(data.agreementScene, agreements[0].agreementCode)
                        )
                    }
                }
            }
        }
        mViewModel.vipSendCodeLiveData.observe(this) { data ->
            if (Flavor.SIT.value == "prod" || Flavor.DEV.value == "prod") {
                mViewBinding.authorCodeEt.setText(data.code)
            }
            //倒计时
            mViewBinding.sendCodeTv.startResendCountdown()

            //更新提示文字
            updateSendCodeTip(true)
        }
        // The loading dialog closes first. A verifyFlag of true goes on to the result query, while
        // false or null opens the error dialog.
        mViewModel.getAuthorizeLiveData().observe(this) { data ->
            verifyLoadingDialog.dismiss()
            if (data.verifyFlag == true) {
                mViewModel.queryAuthorizeResult(
                    verifyAgreementScene, QueryAuthorizeCallback(this)
                )
            } else {
                showVerifyErrorDialog(data)
            }
        }
        // A guide entry, a first-access scene or a first-access achieve type always returns to the
        // VIP panel with a success flag, before userType is looked at.
        mViewModel.getAuthorizeResultLiveData().observe(this) { data ->
            if (guideIn == true || verifyAgreementScene == AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene || achieveType == AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene) {
                Internals.startActivity(
                    this, VipPanelActivity::class.java, arrayOf("VERIFY_COMMON_SUCCESS" to true), true
                )
                finish()
            } else {
                // Branches are tried in order. userType 2 in the service-package scene opens
                // ServicePackageActivity. userType 4 with valuePending false opens the achievement
                // page for data.achieveType, else TREASURE. userType 0 or 3 with an INSURANCE or
                // PINNACLE achieve type opens the INSURANCE achievement page. Anything else opens
                // AuthorizeResultActivity.
                if (data.userType == 2 && verifyAgreementScene == AgreementSceneEnum.SERVICE_PACKAGE.agreementScene) {
                    Internals.startActivity(
                        this, ServicePackageActivity::class.java,
                        arrayOf("SERVICE_PACKAGE_TYPE" to 1, "ACHIEVEMENT_TYPE" to achieveType), true
                    )
                    finish()
                } else if (data.userType == 4 && data.valuePending == false) {
                    VipAchievementActivity.start(
                        this, data.achieveType ?: AchieveTypeEnum.TREASURE.ordinal
                    )
                } else if ((data.userType == 0 || data.userType == 3) && (achieveType == AchieveTypeEnum.INSURANCE.ordinal || achieveType == AchieveTypeEnum.PINNACLE.ordinal)) {
                    VipAchievementActivity.start(this, AchieveTypeEnum.INSURANCE.ordinal)
                    finish()
                } else {
                    Internals.startActivity(
                        this, AuthorizeResultActivity::class.java,
                        arrayOf(
                            "ACHIEVEMENT_TYPE" to achieveType,
                            "VERIFY_AGREEMENT_SCENE" to verifyAgreementScene
                        ), true
                    )
                }
                // Reached after every branch of the else, so this activity closes whichever screen
                // was opened.
                finish()
            }
        }
    }

    /**
     * Gray when the phone would fail the send-code check, red otherwise. Example: a typed
     * 10-character number turns gray, and an empty field turns red only if a stored phone exists.
     */
    private fun controlSendCodeTvColor(phone: String) {
        val view = if ((phone.isNotEmpty() && phone.trim().length != 11) || (phone.isEmpty() && commonRsp?.phone.isNullOrEmpty()))
            R.color.color_999999 else R.color.color_DB0011
        mViewBinding.sendCodeTv.setTextColor(
            ContextCompat.getColor(
                mContext, view
            )
        )
    }

    /**
     * enabled is true after a code is sent and false once the countdown ends. It also sets
     * codeTipShow, which the code watcher reads.
     */
    private fun updateSendCodeTip(enabled: Boolean) {
        codeTipShow = enabled
        mViewBinding.apply {
            //提示文字
            authorCodeEt.hint = if (enabled) "" else getString(R.string.pls_input_code)
            //提示文字整体显示隐藏
            sendCodeTipTv.setVisibilityOf(enabled)
            //内容
            val phoneNum = etPhone.text.toString().ifEmpty { commonRsp?.phone }
            //生成隐藏后手机号
            val maskedPhone = phoneNum?.maskPhoneNumber(phoneNum)
            // The tip text takes the masked typed phone, else the stored one. The fixed range 7
            // until 18 of the formatted text is colored with color_666666.
            val fullText = getString(R.string.vip_authorize_identity_act_tips)
            val finalText = String.format(fullText, maskedPhone)
            val spannable = SpannableStringBuilder(finalText)
            spannable.setSpan(
                ForegroundColorSpan(mContext.resources.getColor(R.color.color_666666)),
                7, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // After the text is set, visibility is narrowed again: the tip shows only when enabled
            // and the trimmed code field is empty, which overrides the plain enabled setting
            // above.
            sendCodeTipTv.setText(spannable)
            //验证码有输入时隐藏
            sendCodeTipTv.setVisibilityOf(enabled && authorCodeEt.text.toString().trim().isEmpty())
        }
    }

    /**
     * Four conditions are chained with and: a valid or stored phone, a 6-character code, a typed
     * or stored name, and a stored number or one of the right length (18 for type "1", non-empty
     * otherwise). Example: empty phone with a stored phone, code "123456", and a stored name and
     * number gives true.
     */
    private fun updateSubmitButtonState() {
        mViewBinding.apply {
            submitEnable =
                if (etPhone.text.toString().isNotEmpty()) etPhone.text.toString().trim().length == 11 else commonRsp?.phone.isNullOrEmpty()
                    .not()
            submitEnable = submitEnable && authorCodeEt.text.toString()
                .isNotEmpty() && authorCodeEt.text.toString().trim().length == 6
            submitEnable = submitEnable && (nameEt.text?.isNotEmpty() == true || commonRsp?.personName.isNullOrEmpty()
                .not())
            submitEnable = submitEnable && (
                    commonRsp?.certificateNo.isNullOrEmpty()
                        .not() || (if (certType == "1") identityCodeEt.text?.length == 18 else identityCodeEt.text?.isNotEmpty() == true)
                    )
            // The enabled state ignores agreements, but the red background also needs a tick. So
            // the button can be enabled and gray, and its click then shows the checkbox toast.
            authorizeBtn.isEnabled = submitEnable
            authorizeBtn.background = if (submitEnable && hasAnyAgreementChecked()) {
                ContextCompat.getDrawable(mContext, R.drawable.shape_db0011_corner_10dp)
            } else {
                ContextCompat.getDrawable(mContext, R.drawable.shape_dddddd_10dp)
            }
        }
    }

    /**
     * The same test the authorize click uses before sending.
     */
    private fun hasAnyAgreementChecked(): Boolean {
        return topAgreeClick || bottomAgreeClick || allAgreeClick
    }

    /**
     * Sets the on or off checkbox icon on every view passed.
     */
    private fun setAgreeIcons(isClick: Boolean, vararg imageView: ImageView) {
        mViewBinding.apply {
            for (view in imageView) {
                if (isClick) {
                    view.setImageResource(R.mipmap.ico_vote_option_rect_choose_on)
                } else {
                    view.setImageResource(R.mipmap.ico_vote_option_rect_choose_off)
                }
            }
        }
    }

    /**
     * Attaches SaveDateCallback as the dismiss listener. The date check in initView decides
     * whether this dialog is shown at all.
     */
    private fun showHotLineDialog() {
        val tipDialog = VipCommonTipDialog()
        tipDialog.withFragmentManager(supportFragmentManager)
        tipDialog.setTexts(
            mContext.getString(R.string.help_center_dialog_hotline_title),
            mContext.getString(R.string.vip_verify_input_tip),
            mContext.getString(R.string.i_got_it)
        )
        tipDialog.addOnDismissListener(SaveDateCallback())
        tipDialog.enableCenterAlign()
        tipDialog.show()
    }

    /**
     * 设置输入框为不可输入状态
     */
    private fun setNameAndIdEnable(nameEt: EditText) {
        // Despite the method name, this locks the field: it is disabled and given bold 16sp text
        // and a flat gray background. setInputNormal undoes each of these.
        nameEt.apply {
            isEnabled = false
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            setBackgroundResource(R.drawable.shape_eeeeee_corner_10dp)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * Used when no verify info is stored: generic hints replace stored values, and the number text
     * is cleared.
     */
    private fun setInputTips() {
        mViewBinding.etPhone.hint = getString(R.string.vip_authorize_identity_act_phone_hint)
        mViewBinding.nameEt.hint = getString(R.string.vip_authorize_identity_act_et_hint)
        mViewBinding.identityCodeEt.hint = getString(R.string.vip_verify_id_card_tip)
        mViewBinding.identityCodeEt.setText("")
    }

    /**
     * A picker choice sets certType from the label, changes the number limit, and requests verify
     * info for that type. The response then refills the form through the verify observer.
     */
    override fun onSelected(item: String, position: Int) {
        verifyDialog?.setSelectItem(position)
        setTvChooseBigText()
        mViewBinding.tvChoose.text = item
        rotateArrowImg(true)
        certType = getTypeData(item)
        mViewBinding.identityCodeEt.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(if (certType == "1") 18 else 30)
        )
        queryVerifyInfo(type = certType)
        MemberBuryingPointTracker.trackAuthInfoFillClick(mViewBinding.tvChoose.text.toString())
        MemberBuryingPointTracker.trackAuthCertificateSelectClick(mViewBinding.tvChoose.text.toString(), true)
    }

    /**
     * Returns the index in certInfoList of the first entry with the given type, or 0 when none
     * matches. This lines up with picker positions only while every entry has a certName, because
     * typeList skips unnamed entries.
     */
    private fun findTypeIndex(typeStr: String?): Int {
        val selectIndex = certInfoList.indexOfFirst {
            it.certificateType.toString() == typeStr
        }
        return if (selectIndex < 0) 0 else selectIndex

    }

    /**
     * Returns the type of the first entry whose certName equals the label, or "1" when that type
     * is null or no entry matches.
     */
    private fun getTypeData(item: String): String {
        certInfoList.forEach {
            if (it.certName == item) {
                return it.certificateType?.toString() ?: "1"
            }
        }
        return "1"
    }

    //改变箭头
    internal fun rotateArrowImg(isDown: Boolean) {
        // 90 degrees when the picker is closed, 270 while it is open.
        val rotationDegrees = if (isDown) 90f else 270f
        mViewBinding.arrowImg.rotation = rotationDegrees
    }

    private fun setTvChooseBigText() {
        mViewBinding.tvChoose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
    }

    /**
     * 请求
     */
    private fun queryVerifyInfo(type: String?) {
        // The response arrives through the verify observer; the callback given here only resets
        // empty inputs.
        mViewModel.reqVerifyInfo(VipCommonReq(certificateType = type)) { _, _ ->
            setLastInputBg()
        }
    }

    /**
     * The picker was closed without a choice, so it is tracked as not selected and the arrow is
     * turned back.
     */
    override fun onBack() {
        MemberBuryingPointTracker.trackAuthCertificateSelectClick(mViewBinding.tvChoose.text.toString(), false)
        rotateArrowImg(true)
    }

    /**
     * Only empty fields are reset to the editable style, so a filled field locked by
     * setNameAndIdEnable stays locked. The code tip and the number tip are hidden in every case.
     */
    internal fun setLastInputBg() {
        mViewBinding.apply {
            if (nameEt.text.isNullOrEmpty()) {
                setInputNormal(nameEt)
            }
            if (identityCodeEt.text.isNullOrEmpty()) {
                setInputNormal(identityCodeEt)
            }
            if (etPhone.text.isNullOrEmpty()) {
                setInputNormal(etPhone)
            }
            sendCodeTipTv.setGone()
            tvNumTip.setGone()
        }
    }

    private fun setInputNormal(input: EditText) {
        input.isEnabled = true
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        input.setBackgroundResource(R.drawable.shape_eeeeee_stroke_corners_10dp)
        input.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * super runs first. With a guide entry, the VIP panel is then started and finish is called as
     * well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (guideIn == true) {
            Internals.startActivity(
                this, VipPanelActivity::class.java, arrayOf("IS_VIP_PANEL_PAGE_JUMP" to true), true
            )
            finish()
        }
        MemberBuryingPointTracker.trackAuthBackClick()
    }

    override fun onPause() {
        super.onPause()
        VipRealNameAuthTracker.reportPageLeave()
        MemberBuryingPointTracker.trackAuthPageLeave()
    }

    override fun onResume() {
        super.onResume()
        VipRealNameAuthTracker.reportPageView()
        MemberBuryingPointTracker.trackAuthPageView()
    }

    /**
     * A blocking message without a title. Confirming waits 300 ms in lifecycleScope, so the wait
     * ends if the activity is destroyed, and then requests verify info again for the current type.
     */
    internal fun showCommonDialog(content: String) {
        val tipDialog = VipCommonTipDialog()
        tipDialog.withFragmentManager(supportFragmentManager)
        tipDialog.setTexts("", content, mContext.getString(R.string.i_got_it))
        tipDialog.hideTitle = true
        tipDialog.enableCenterAlign()
        tipDialog.setOnConfirmListener {
            lifecycleScope.launch {
                delay(300)
                queryVerifyInfo(certType)
            }
        }
        tipDialog.show()

        // Exposure is tracked 500 ms later, posted through etPhone, once the dialog has a
        // rootView; a null rootView tracks nothing.
        mViewBinding.etPhone.postDelayed({
            tipDialog.rootView?.let { rootView ->
                MemberBuryingPointTracker.trackAuthErrorPopupExposure(
                    rootView, content
                )
            }
        }, 500)
    }

    /**
     * 协议标题前缀
     */
    private fun getTypeTipByCode(data: AgreementEntity): String {
        // Two known codes get a localized prefix followed by a full-width colon; any other code
        // gets none.
        return if (data.agreementCode == "MEMBERSHIP_BANK_AGREEMENT") {
            resources.getString(R.string.vip_task_tab_treasure) + "："
        } else if (data.agreementCode == "PERSONAL_INFO_AUTHORIZATION_REMINDERS") {
            resources.getString(R.string.vip_task_tab_insurance) + "："
        } else {
            ""
        }

    }

    /**
     * 协议页面地址
     */
    private fun getSignUrl(scene: Int?, code: String?): String {
        // Example: scene 3 and code "A1" give the web base URL followed by
        // /multi-apps/agreement/?scene=3&code=A1#/. A null scene or code is written as the text
        // null.
        return "${SharedPrefsManager.getWebBaseUrl()}/multi-apps/agreement/?scene=${scene}&code=${code}#/"
    }


    /**
     * Only text holding both 《 and 》 is changed. Everything from the first 《 through the first 》
     * becomes a colored link to url, and LinkMovementMethod is set so taps reach the span.
     * Example: in "See 《Terms》" the span runs from 4 until 11. Without both marks, the text view
     * keeps its old text.
     */
    private fun setClickableSpan(textView: TextView, spannable: Spannable?, url: String) {
        spannable?.let {
            if (it.contains("《") && it.contains("》")) {
                textView.movementMethod = LinkMovementMethod.getInstance()
                spannable.setSpan(
                    UrlClickableSpan(url),
                    it.indexOf("《"),
                    it.indexOf("》") + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(

                    ForegroundColorSpan(
                        resources.getColor(R.color.color_666666, null)
                    ), it.indexOf("《"), it.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                textView.text = spannable
            }
        }

    }

    /**
     * 可点击的 Span
     */
    inner class UrlClickableSpan(private val url: String?) : ClickableSpan() {
        /**
         * Opens the agreement page in CommonWebViewActivity, using an empty URL when none was
         * given; updateDrawState below removes the underline.
         */
        override fun onClick(widget: View) {
            LoginTracker.trackUserAgreementClick(true)
            Internals.startActivity(
                this@VipAuthorizeVerifyActivity, CommonWebViewActivity::class.java,
                arrayOf(("key_web_url" to (url ?: ""))), true
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Extended achieve types get the back-to-center label and an exit that starts VipPanelActivity
     * without finishing. Other types get the quit label and an exit that finishes this activity.
     * Help opens HelpCenterActivity.
     */
    private fun showVerifyErrorDialog(result: VipVerifyResult?) {
        val title = result?.title ?: ""
        val msg = result?.message ?: ""
        val btnStr = getString(
            if (isExtendedAchieveType(achieveType)) R.string.benefit_vip_back_center else R.string.benefit_vip_quit_authorize
        )
        val exitVariable = {
            if (isExtendedAchieveType(achieveType)) {
                Internals.startActivity(this, VipPanelActivity::class.java, emptyArray(), true)
            } else {
                finish()
            }
        }
        val toHelpCenterVariable = {
            Internals.startActivity(this, HelpCenterActivity::class.java, emptyArray(), true)
        }
        val dialog = VipVerifyErrorDialog(
            this,
            title,
            msg,
            btnStr,
            backBlock = exitVariable,
            helpBlock = toHelpCenterVariable
        )
        dialog.show()
        // Exposure is tracked right after show, through the window's decor view and with the
        // title.
        dialog.window?.decorView?.let { rootView ->
            MemberBuryingPointTracker.trackAuthErrorPopupExposure(rootView, title)
        }
    }

    private fun clearInput() {
        mViewBinding.apply {
            nameEt.autoResizeOnInput()
            etPhone.autoResizeOnInput()
            identityCodeEt.autoResizeOnInput()
            authorCodeEt.autoResizeOnInput()
        }
    }

    /**
     * 处理验证表单Click事件
     */
    @Suppress("ClickableViewAccessibility")
    private fun VipAuthorizeVerifyActivity.handleVerifyFormClick() {
        // The method is declared as an extension on this class, so its receiver is this activity.
        // Each touch listener tracks the first touch of a field and returns false, so the touch
        // still goes on to the EditText for focus and cursor.
        mViewBinding.apply {
            // 手机号输入框点击
            etPhone.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    MemberBuryingPointTracker.trackAuthInfoFillClick("手机号")
                }
                false
            }
            nameEt.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    MemberBuryingPointTracker.trackAuthInfoFillClick("姓名")
                }
                false
            }
            identityCodeEt.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    MemberBuryingPointTracker.trackAuthInfoFillClick("证件号码")
                }
                false
            }
            authorCodeEt.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    MemberBuryingPointTracker.trackAuthInfoFillClick("验证码")
                }
                false
            }
            InstrumentationCallbacks.setOnFocusChangeListenerCalled(identityCodeEt) { _, hasFocus ->
                if (!hasFocus) {
                    VipRealNameAuthTracker.reportCertNumberClick()
                }
            }
            // Closing the attention banner hides it, and nothing in this activity shows it again.
            InstrumentationCallbacks.setOnClickListenerCalled(
                includeAttention.ivCloseTip
            ) {
                MemberBuryingPointTracker.trackAuthWarmBannerClose()
                includeAttention.root.setGone()
            }
            // Ticking all forces top and bottom to match and rebuilds agreementCodeList from
            // empty. Both codes are added when the box is ticked and at least two agreements are
            // loaded; otherwise the list stays empty. The button state is recomputed before the
            // list, which it does not read.
            InstrumentationCallbacks.setOnClickListenerCalled(ivAllAgree) {
                allAgreeClick = !allAgreeClick
                topAgreeClick = allAgreeClick
                bottomAgreeClick = allAgreeClick
                MemberBuryingPointTracker.trackAuthAgreeAllCheck(allAgreeClick)
                mViewBinding.apply {
                    setAgreeIcons(
                        allAgreeClick, ivAllAgree, ivTopAgree, ivBottomAgree
                    )
                    updateSubmitButtonState()
                    agreementCodeList.clear()
                    if (entityList.size >= 2) {
                        if (allAgreeClick) {
                            agreementCodeList.add(entityList[0].agreementCode ?: "")
                            agreementCodeList.add(entityList[1].agreementCode ?: "")
                        } else {
                            agreementCodeList.remove(entityList[0].agreementCode ?: "")
                            agreementCodeList.remove(entityList[1].agreementCode ?: "")
                        }
                    }
                }
            }
            // The top box toggles, then adds or removes the first agreement's code (an empty
            // string when the code is null). It then unticks all if top is off, or ticks all if
            // top and bottom are both on.
            InstrumentationCallbacks.setOnClickListenerCalled(ivTopAgree) {
                topAgreeClick = !topAgreeClick
                setAgreeIcons(topAgreeClick, ivTopAgree)
                VipRealNameAuthTracker.reportAgreementCheckClick(topAgreeClick)
                MemberBuryingPointTracker.trackAuthAgreementCheck(topAgreeClick, topAgreementName)
                if (entityList.isNotEmpty()) {
                    if (topAgreeClick) {
                        agreementCodeList.add(entityList[0].agreementCode ?: "")
                    } else {
                        agreementCodeList.remove(entityList[0].agreementCode ?: "")
                    }
                }
                if (topAgreeClick.not()) {
                    allAgreeClick = false
                    setAgreeIcons(false, ivAllAgree)
                }
                if (topAgreeClick && bottomAgreeClick) {
                    allAgreeClick = true
                    setAgreeIcons(true, ivAllAgree)
                }
                updateSubmitButtonState()
            }
            // The bottom box mirrors the top one for the second agreement, which it touches only
            // when at least two are loaded.
            InstrumentationCallbacks.setOnClickListenerCalled(ivBottomAgree) {
                bottomAgreeClick = !bottomAgreeClick
                setAgreeIcons(bottomAgreeClick, ivBottomAgree)
                VipRealNameAuthTracker.reportAgreementCheckClick(bottomAgreeClick)
                MemberBuryingPointTracker.trackAuthAgreementCheck(bottomAgreeClick, bottomAgreementName)
                if (entityList.size >= 2) {
                    if (bottomAgreeClick) {
                        agreementCodeList.add(entityList[1].agreementCode ?: "")
                    } else {
                        agreementCodeList.remove(entityList[1].agreementCode ?: "")
                    }
                }
                if (bottomAgreeClick.not()) {
                    allAgreeClick = false
                    setAgreeIcons(false, ivAllAgree)
                }
                if (topAgreeClick && bottomAgreeClick) {
                    allAgreeClick = true
                    setAgreeIcons(true, ivAllAgree)
                }
                updateSubmitButtonState()
            }
            InstrumentationCallbacks.setOnFocusChangeListenerCalled(nameEt) { _, hasFocus ->
                if (!hasFocus) {
                    VipRealNameAuthTracker.reportNameClick()
                }
            }
            // Leaving the phone field shows the phone tip and red text for a non-empty value that
            // is not 11 characters after trimming. Entering the field always restores the normal
            // color.
            InstrumentationCallbacks.setOnFocusChangeListenerCalled(etPhone) { _, hasFocus ->
                if (!hasFocus) {
                    val phone = etPhone.text.toString().trim()
                    val showPhoneTip = phone.isNotEmpty() && phone.length != 11
                    tvPhoneTip.setVisibilityOf(showPhoneTip)
                    etPhone.setTextColor(getColor(if (showPhoneTip) R.color.color_DB0011 else R.color.color_111111))
                } else {
                    etPhone.setTextColor(getColor(R.color.color_111111))
                }
            }
            // A second watcher on the phone field recolors the send-code button on every edit.
            mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    controlSendCodeTvColor(s.toString())
                }
            })
            // Same rule for the number, but only type "1" checks for exactly 18 trimmed
            // characters.
            InstrumentationCallbacks.setOnFocusChangeListenerCalled(identityCodeEt) { _, hasFocus ->
                if (!hasFocus) {
                    val idNumber = identityCodeEt.text.toString().trim()
                    val showIdTip = certType == "1" && idNumber.isNotEmpty() && idNumber.length != 18
                    tvNumTip.setVisibilityOf(showIdTip)
                    identityCodeEt.setTextColor(getColor(if (showIdTip) R.color.color_DB0011 else R.color.color_111111))
                } else {
                    identityCodeEt.setTextColor(getColor(R.color.color_111111))
                }
            }
        }
    }

}
