/*
 * Runs a real-name identity check. It either shows the user's already verified name and ID number
 * in masked form, or collects a name, ID number and SMS code and submits them. Intent extras read
 * in initData choose the starting panel and what happens after a successful submission. Three text
 * watchers and the agreement checkbox all feed refreshSubmitState, which alone enables the submit
 * view. After a plain successful submission, a "count_down_over" event goes back to initObserve in
 * this same activity, which either closes the screen or reloads the user and redraws the masked
 * info.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import api2.ApiService
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthenticationReq
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.buryingpoint.LoginTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.widget.InsuranceCoverageAgreementDialog
import com.brivarex.fintechapp.journey.databinding.ActivityRealNameAuthenticationBinding
import com.brivarex.fintechapp.journey.databinding.ToastSucceedCommonBinding
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.constant.splitByUrlParam
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper
import app.tracking.RealNameAuthTracker
import javax.inject.Inject

/**
 * Screen holding both the masked-info panel (firstContainer) and the entry form (secondContainer);
 * the injected ApiService serves the send-code, submit and user-reload calls.
 */
@AndroidEntryPoint
class RealNameAuthenticationActivity : Hilt_RealNameAuthenticationActivity<ActivityRealNameAuthenticationBinding>() {
    companion object

    @Inject
    lateinit var mMineApi: ApiService

    /**
     * Read from the "isAuthStatus" extra; true starts on the masked-info panel, false on the entry
     * form.
     */
    private var authStatus = false
    /**
     * Read from "isComeFourMoney"; true makes a successful submission open the coverage agreement
     * dialog instead of the in-place success toast.
     */
    private var comeFourMoney: Boolean = false
    /**
     * Read from "mIsCountDownOverFinish"; decides whether a "count_down_over" event closes the
     * screen or refreshes the masked info.
     */
    private var countDownOverFinish: Boolean = false
    /**
     * Mirrors the agreement checkbox and is one of the four conditions checked in
     * refreshSubmitState.
     */
    private var agreeChecked = false
    /**
     * backToPre and fromType are only passed on to SyncActivity when the agreement dialog's first
     * callback gets true.
     */
    private var backToPre = false
    private var fromType = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_real_name_authentication
    }


    private fun updateAgreementLink(view: TextView, agreementText: String?, agreementUrl: String) {
        if (agreementText == null) {
            return
        }
        mBinding.agreementCheckBox.setVisible()
        val spannable = SpannableStringBuilder(agreementText)
        view.movementMethod = LinkMovementMethod.getInstance()
        spannable.setSpan(
            UrlClickableSpan(agreementUrl),
            agreementText.indexOf("《"),
            agreementText.indexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.color_DB0011,
                    null
                )
            ),
            agreementText.indexOf("《"),
            agreementText.indexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        view.text = spannable
        view.highlightColor = resources.getColor(R.color.transparent)
    }

    // 只保留前三位和第八位之后的号码
    private fun maskPhone(phone: String): String {
        // Input under 8 characters gets a fixed mask, which also keeps both substring calls in
        // range. For "13812345678", indexes 3 to 6 are dropped and replaced by four stars, which
        // gives "138****5678".
        if (phone.length < 8) {
            return "****"
        }
        val head = phone.substring(0, 3)
        val tail = phone.substring(7, phone.length)
        return head + "****" + tail
    }

    fun getFromType(): Int {
        return fromType
    }
    /**
     * Reads the launch extras, each defaulting to false or 0, shows exactly one of the two panels,
     * then starts loading the agreement texts.
     */
    override fun initData() {
        authStatus = intent.getBooleanExtra("isAuthStatus", false)
        comeFourMoney = intent.getBooleanExtra("isComeFourMoney", false)
        countDownOverFinish = intent.getBooleanExtra("mIsCountDownOverFinish", false)
        backToPre = intent.getBooleanExtra("backToPre", false)
        fromType = intent.getIntExtra("from_type", 0)
        mBinding.run {
            if (authStatus) {
                ViewHelper.hideViews(secondContainer)
                firstContainer.visibility = View.VISIBLE
                showMaskedUserInfo()
            } else {
                ViewHelper.hideViews(firstContainer)
                secondContainer.visibility = View.VISIBLE
            }
        }
        initAgreement()
    }

    private fun initAgreement() {
        // The view model is scoped to this activity; scene "2004" is the agreement scene
        // requested, and the observer below handles the answer.
        val vipViewModel = ViewModelProvider(this)[VipViewModel::class.java]
        vipViewModel.reqAchievementRule(VipCommonReq(agreementScene = "2004"))
        vipViewModel.getAchieveRuleLiveData().observe(this) { response ->
            try {
                // Entries are matched by agreementCode. The description code fills the intro text,
                // and the rule code is split by splitByUrlParam into display text and URL. Any
                // exception in the loop is caught and ignored, so an entry that throws stops the
                // remaining entries without any message.
                response.agreementDetailList?.forEach {
                    if (it.agreementCode == "ID_CARD_AUTHENTICATION_DESCRIBE") {
                        mBinding.firstTipText.text = it.agreementContent
                    } else if (it.agreementCode == "ID_CARD_AUTHENTICATION_RULE") {
                        it.agreementContent?.apply {
                            val split = this.splitByUrlParam()
                            split?.let {
                                // With fewer than two parts there is no URL, so the link and
                                // checkbox are left unchanged.
                                if (split.size >= 2) {
                                    updateAgreementLink(mBinding.submitText, split[0], split[1])
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Each checkbox change is tracked, stored in agreeChecked and re-evaluated for the submit
        // view.
        mBinding.agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            RealNameAuthTracker.trackAgreementCheck(isChecked)
            agreeChecked = isChecked
            refreshSubmitState()
        }

    }

    /**
     * The submit view is enabled and styled red with white text only when all four hold: the name
     * is not empty, the ID number is not empty, the code has exactly 6 characters, and the
     * agreement is checked. Otherwise it is grey and disabled. It runs after every edit of the
     * three inputs and after every checkbox change.
     */
    private fun refreshSubmitState() {
        if (!mBinding.nameInput.getCusEditText().text.isNullOrEmpty() && mBinding.idNumberInput.editText.text.toString().isNotEmpty() && mBinding.verifyCodeInput.editText.text!!.length == 6 && agreeChecked) {
            mBinding.secondTipText.background = mContext.resources.getDrawable(R.drawable.shape_db0011_corner_10dp)
            mBinding.secondTipText.setTextColor(resources.getColor(R.color.white))
            mBinding.secondTipText.isEnabled = true
        } else {
            mBinding.secondTipText.background = mContext.resources.getDrawable(R.drawable.shape_eeeeee_corner_10dp)
            mBinding.secondTipText.setTextColor(resources.getColor(R.color.color_CCCCCC))
            mBinding.secondTipText.isEnabled = false
        }
    }

    /**
     * Wires the three inputs, the send-code action and the submit action; the submit view starts
     * disabled until refreshSubmitState enables it.
     */
    override fun initListeners() {
        mBinding.nameInput.editText.addTextChangedListener(InputTextWatcher())

        mBinding.nameInput.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                RealNameAuthTracker.trackNameField()
            }
        }

        mBinding.thirdTipText.setOnClickWithTrigger {
            RealNameAuthTracker.trackIdType()

        }
        mBinding.idNumberInput.editText.addTextChangedListener(InputTextWatcher())
        mBinding.idNumberInput.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                RealNameAuthTracker.trackIdNumber()
            }
        }

        mBinding.verifyCodeInput.editText.addTextChangedListener(InputTextWatcher())
        mBinding.secondTipText.isEnabled = false
        // The stored phone is masked once and reused for the title, the read-only phone field and
        // the sent-code note; a missing phone is masked to four stars.
        val userResp = UserSession.loadUserResp(this)
        val phone = maskPhone(userResp.phone ?: "")
        mBinding.titleText.text = resources.getString(R.string.vip_authorize_identity_en_phone, phone)
        mBinding.thirdInputArea.rightText = phone
        // Before a code is sent, the tap checks in order for network, a non-empty name, and an ID
        // number of at least 18 characters. It shows a toast and stops at the first failure.
        mBinding.verifyCodeInput.get().setOnClickWithTrigger {
            RealNameAuthTracker.trackVerifyCode()
            if (!AppUtils.isNetworkAvailable(this)) {
                showLoginToast(resources.getString(R.string.networkError))
                return@setOnClickWithTrigger
            }

            if (mBinding.nameInput.editText.text.isNullOrEmpty()) {
                showLoginToast(resources.getString(R.string.please_input_name))
                return@setOnClickWithTrigger
            }
            if (mBinding.idNumberInput.editText.text.toString().isEmpty() ||
                mBinding.idNumberInput.editText.text.toString().length < 18
            ) {
                showLoginToast(resources.getString(R.string.please_input_id_num))
                return@setOnClickWithTrigger
            }

            // The scene value 21 is written into both the signed string and the request, so the
            // two have to change together.
            val signStr = SignUtils.md5("phone=&verificationScenes=21&key=YOUR_SIGN_KEY", 2)
            val req = SendCodeReq(verificationScenes = 21, sign = signStr.toString())

            // The countdown starts before the request is made, so it runs even if sending fails.
            mBinding.verifyCodeInput.get().saveAndStartCountdown()
            // On success, the note under the code field shows the sent_phone text with the masked
            // phone and greys characters 9 through 19. Because these offsets are fixed, changing
            // that string's wording means rechecking them.
            lifecycleScope.request(
                this,
                { mMineApi.sendVerificationCode(req) },
                HttpCallBack(
                    onSuccess = { resp ->
                        mBinding.noteText.visibility = View.VISIBLE
                        val content = resources.getString(R.string.sent_phone).format(phone)
                        val spannable = SpannableStringBuilder(content)
                        spannable.setSpan(
                            ForegroundColorSpan(mContext.resources.getColor(R.color.color_777777)),
                            9,
                            20,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        mBinding.noteText.text = spannable
                    }
                )
            )
        }
        //提交
        mBinding.secondTipText.setOnClickWithTrigger {
            // Submits the name, code and ID number as entered; this view is only enabled once the
            // refreshSubmitState checks pass.
            RealNameAuthTracker.trackAgreeAuth()
            val req = UserAuthenticationReq(
                mBinding.nameInput.editText.text.toString(),
                mBinding.verifyCodeInput.editText.text.toString(),
                idNumber = mBinding.idNumberInput.editText.text.toString(),
            )
            // On success the stored user is saved with realPersonFlag = 1 before either branch
            // runs, so later session reads see the user as verified. On error, the server message
            // is shown in the inline toast.
            lifecycleScope.request(
                this,
                { mMineApi.userAuthenticationV2(req) },
                HttpCallBack(onSuccess = { _ ->
                    val userSingleRep = UserSession.loadUserResp(this)
                    userSingleRep.realPersonFlag = 1
                    UserSession.saveUserResp(this, userSingleRep)
                    if (comeFourMoney) {
                        // If the first callback gets true, it opens SyncActivity with backToPre
                        // and from_type and closes this screen; false does nothing. The second
                        // callback only finishes. Either way of closing posts the completion event
                        // from finish.
                        InsuranceCoverageAgreementDialog.Builder()
                            .setContext(this)
                            .create({
                                if (it) {
                                    Internals.startActivity(
                                        this,
                                        SyncActivity::class.java,
                                        arrayOf<Pair<String, Any?>>(
                                            "backToPre" to backToPre,
                                            "from_type" to getFromType(),
                                        ),
                                        true
                                    )
                                    finish()
                                }
                            }, { finish() })
                            .show()
                    } else {
                        //提交成功 展示认证成功浮层
                        RealNameAuthTracker.trackPageLeave()
                        RealNameAuthTracker.trackSuccessPageView()
                        // The form is hidden and a centred success toast is shown. The masked
                        // panel appears only once the "count_down_over" event posted below reaches
                        // initObserve.
                        mBinding.secondContainer.visibility = View.GONE
                        ToastSucceedCommonBinding.inflate(
                            LayoutInflater.from(this), null, false
                        ).let {
                            it.toastText.text = getString(R.string.authentication_success)
                            val contentView = it.root
                            ToastHelper.showCenterToast(this, contentView)
                        }
                        // Together with the leave and success-view calls above, this pair records
                        // the success state as its own page visit in tracking.
                        RealNameAuthTracker.trackSuccessPageLeave()
                        RealNameAuthTracker.trackPageView()
                        // This event drives the next step: initObserve in this same activity then
                        // either finishes or reloads the user.
                        LiveDataBus.getInstance().getOrCreateLiveData("count_down_over", Boolean::class.java)
                            .postValue(true)
                    }
                }, onError = {
                    showLoginToast(it.msg)
                })
            )
        }
    }

    private fun showLoginToast(message: String) {
        LoginToast.showError(mBinding.loginToast, message)
    }

    /**
     * Keeps only the first and last character of the stored ID number and the first character of
     * the name. For example, "110101199001011234" becomes "1****************4" and "Alex" becomes
     * "A***", while a one-character value stays unchanged. Null or empty values leave their fields
     * as they are, and the avatar loads only when a head image URL is stored.
     */
    private fun showMaskedUserInfo() {
        val fullName: String? = UserSession.loadUserResp(mContext).fullName
        val idNumber: String? = UserSession.loadUserResp(mContext).idNumber
        if (!idNumber.isNullOrEmpty()) {
            val buffer = StringBuffer()
            for (i in idNumber.indices) {
                if (i == 0) {
                    buffer.append(idNumber[0])
                } else if (i == idNumber.length - 1) {
                    buffer.append(idNumber[idNumber.length - 1])
                } else {
                    buffer.append("*")
                }
            }
            mBinding.firstInputArea.rightText = buffer.toString()
        }
        if (!fullName.isNullOrEmpty()) {
            val fullNameBuffer = StringBuffer()
            for (i in fullName.indices) {
                if (i == 0) {
                    fullNameBuffer.append(fullName[0])
                } else {
                    fullNameBuffer.append("*")
                }
            }
            mBinding.secondInputArea.rightText = fullNameBuffer.toString()
        }


        if (!UserSession.loadUserResp(mContext).headImgUrl.isNullOrEmpty()) {
            ImageUtils.displayImage(mBinding.backIcon, UserSession.loadUserResp(mContext).headImgUrl!!, true)
        }
    }

    /**
     * On "count_down_over", the screen closes if countDownOverFinish is set. Otherwise the masked
     * panel is shown, and the user is fetched again, saved to the session and redrawn with
     * showMaskedUserInfo.
     */
    override fun initObserve() {
        LiveDataBus.getInstance().getOrCreateLiveData("count_down_over", Boolean::class.java).observe(this) {
            if (countDownOverFinish) finish()
            else {
                mBinding.firstContainer.visibility = View.VISIBLE
                lifecycleScope.request(
                    this,
                    { mMineApi.getSingleUser() },
                    HttpCallBack(
                        onSuccess = { resp ->
                            UserSession.saveUserResp(this, resp!!)
                            showMaskedUserInfo()
                        }
                    )
                )
            }
        }
    }

    /**
     * Posts "key_real_name_verification_completed" on every call to finish, whether after success,
     * from the dialog, or on any other exit that goes through finish.
     */
    override fun finish() {
        LiveDataBus.getInstance().getOrCreateLiveData("key_real_name_verification_completed", Boolean::class.java)
            .postValue(true)
        super.finish()
    }

    override fun showMessage(message: String) {
        if (message != null) {
            showLoginToast(message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Counted on every resume, so each return to the screen is tracked as a new view, paired
        // with the leave in onPause.
        RealNameAuthTracker.trackPageView()
    }

    override fun onPause() {
        super.onPause()
        RealNameAuthTracker.trackPageLeave()
    }

    /**
     * Sets a white status bar and toolbar. It also lets only one of the three inputs be active:
     * tapping one puts it in input state and the other two in display state.
     */
    override fun initExtras(savedInstanceState: Bundle?) {
        StatusBarHelper.setColor(this, Color.WHITE, 1)
        mBinding.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        mBinding.toolbar.toolbarTitle.text = getString(R.string.real_name_authentication)
        mBinding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        mBinding.nameInput.setOnClickWithTrigger {
            mBinding.nameInput.setInputState()
            mBinding.idNumberInput.setDisPlayState()
            mBinding.verifyCodeInput.setDisPlayState()
        }

        mBinding.idNumberInput.setOnClickWithTrigger {
            mBinding.nameInput.setDisPlayState()
            mBinding.idNumberInput.setInputState()
            mBinding.verifyCodeInput.setDisPlayState()
        }

        mBinding.verifyCodeInput.setOnClickWithTrigger {
            mBinding.nameInput.setDisPlayState()
            mBinding.idNumberInput.setDisPlayState()
            mBinding.verifyCodeInput.setInputState()
        }

        mBinding.idNumberInput.setIdCardLimit()

    }

    /**
     * Link span used by updateAgreementLink; a null URL is passed on as an empty string, and only
     * the underline is removed from the default link styling.
     */
    inner class UrlClickableSpan(private val url: String?) : ClickableSpan() {
        override fun onClick(widget: View) {
            LoginTracker.trackUserAgreementClick(true)
            Internals.startActivity(
                this@RealNameAuthenticationActivity,
                CommonWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>("key_web_url" to (url ?: "")),
                true
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Shared by all three inputs; only afterTextChanged acts, re-running refreshSubmitState after
     * each edit.
     */
    inner class InputTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            refreshSubmitState()
        }
    }
}
