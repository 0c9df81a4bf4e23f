/*
 * Shows a consent screen that lets a third-party app use the signed-in account, and sends that app
 * an auth code if the user agrees. onCreate builds the binding, then parseIntentData reads a JSON
 * request from the intent, checks its sign against one it recomputes and asks ThirdPartyViewModel
 * for the app's display info, which initObserve renders or turns into an error layout. Agreeing
 * requests an auth code; a successful response is stamped with code 200 and a fresh sign, then
 * broadcast to the requesting package. A receiver filtered on the request's className sets
 * loginCancelled, and that flag or restored makes onRestart, onRestoreInstanceState and onResume
 * leave through ThirdAuthLauncher.returnToHome.
 */
package com.brivarex.fintechapp.journey.account.engine.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.account.beans.response.ThirdPartyAuthInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.ThirdPartyAuthInfoResp
import com.brivarex.fintechapp.journey.account.viewmodels.ThirdPartyViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.runSafely
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.AppInfo
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.databinding.ActivityThirdAuthBinding
import statusbar.StatusBarHelper

class ThirdAuthActivity : AppCompatActivity() {
    /**
     * Assigned only in onCreate; code that may run before then goes through safeArea, which checks
     * isInitialized first.
     */
    lateinit var mBinding: ActivityThirdAuthBinding
    /**
     * Set true only in onRestoreInstanceState and cleared by checkCancelledAuth once it has sent
     * the user home.
     */
    private var restored = false
    /**
     * Stays null when the intent extra is empty or the JSON fails to parse, so every use passes it
     * on as nullable.
     */
    private var thirdPartyReq: ThirdPartyReq? = null
    /**
     * Kept so a later registration can replace it and onDestroy can unregister it.
     */
    private var thirdPartyReceiver: BroadcastReceiver? = null
    /**
     * Set only by the receiver on code 1001; nothing in this class resets it, so every later
     * resume or back press leaves for home.
     */
    private var loginCancelled = false

    /**
     * Built in onCreate; shown and dismissed by the auth-code observer.
     */
    private var loadingDialog: LoadingDialog? = null
    val viewModel by viewModels<ThirdPartyViewModel>()

    @LayoutRes
    fun getLayoutId(): Int = R.layout.activity_third_auth

    private fun initListener() {
        safeArea {
            // The error layout's button gives up on the request and goes home.
            errorMsg.setClickWithTrigger {
                ThirdAuthLauncher.returnToHome(this@ThirdAuthActivity)
            }
            // Uses the appId from the parsed request; the result arrives through
            // mThirdPartyAuthCode in initObserve.
            agreeText.setClickWithTrigger {
                viewModel.getThirdPartyAuthCode(thirdPartyReq?.appId)
            }
            rejectText.setClickWithTrigger {
                // Rejecting first hands control back to the third-party app, then reports the
                // failure by broadcast.
                ThirdAuthLauncher.launchThirdParty(this@ThirdAuthActivity, thirdPartyReq)
                ThirdAuthLauncher.sendFailureBroadcast(this@ThirdAuthActivity)
            }
        }
    }

    /**
     * Runs from onCreate and onNewIntent. A missing or empty extra shows the error layout and
     * skips the receiver, because there is no className to filter on.
     */
    private fun parseIntentData() {
        val thirdPartyAuthData = intent.getStringExtra("thirdPartyAuthData")
        if (TextUtils.isEmpty(thirdPartyAuthData)) {
            showLoadFailure()
            return
        }
        showLoading()
        // The non-null assertion holds because TextUtils.isEmpty is also true for null.
        handleAuthData(thirdPartyAuthData!!)
        // Registered after handleAuthData so the filter can read className from the newly parsed
        // thirdPartyReq.
        registerThirdPartyReceiver()
    }

    private fun handleAuthData(it: String) {
        try {
            val req = Gson().fromJson(it, ThirdPartyReq::class.java)
            thirdPartyReq = req
            // The request is trusted only when its own sign equals the one regenerated from its
            // fields. A mismatch shows the error layout without any network call. TextUtils.equals
            // treats two nulls as equal and null versus a value as unequal.
            val autoSign = req.autoGenerateSign()
            if (TextUtils.equals(req.sign, autoSign)) {
                viewModel.getThirdPartyAuthInfo(
                    ThirdPartyAuthInfoReq(
                        appId = req.appId,
                        packageName = req.packageName,
                        packageSign = req.packageSign
                    )
                )
            } else {
                showLoadFailure()
            }
        } catch (ignore: Exception) {
            // Any parse or sign error, such as malformed JSON, ends in the same error layout.
            showLoadFailure()
        }
    }

    private fun registerThirdPartyReceiver() {
        // A repeat call from onNewIntent would otherwise leave two receivers registered.
        if (thirdPartyReceiver != null) {
            unregisterReceiver(thirdPartyReceiver as BroadcastReceiver)
            thirdPartyReceiver = null
        }
        thirdPartyReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Defaults to -1 when the extra is absent, and only 1001 is acted on, so other
                // codes are ignored.
                val code = intent?.getIntExtra("THIRD_PARTY_UNREGISTER", -1)
                when(code) {
                    // the third-party app reports that the login was cancelled
                    1001 -> {
                        loginCancelled = true
                    }
                }
            }
        }
        val intentFilter = IntentFilter()
        // A broadcast matches when its action equals className and any categories it carries are
        // that same string. RECEIVER_EXPORTED lets other apps' broadcasts reach it.
        intentFilter.addAction(thirdPartyReq?.className)
        intentFilter.addCategory(thirdPartyReq?.className)
        ContextCompat.registerReceiver(this, thirdPartyReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    private fun setThirdPartyAuthInfo(info: ThirdPartyAuthInfoResp?) {
        safeArea {
            // A null response leaves clContent untouched, so the user sees no account details.
            if (info != null) {
                clContent.setVisible()
                nameText.text = info.thirdPartyAppName

                icon.loadImage(info.logoFileId)
                val userResp = UserManager.loadUserResp(this@ThirdAuthActivity)
                val phone = userResp.phone ?: ""
                // Keeps the first three and last four characters, so 13812345678 becomes 138 +
                // **** + 5678 (substring from 11 - 4 = 7).
                val formattedPhone = "${phone.substring(0, 3)}****${phone.substring(phone.length - 4)}"
                phoneText.text = formattedPhone
                nicknameText.text = userResp.nickName
                // An empty avatar URL falls back to the default head drawable.
                if (TextUtils.isEmpty(userResp.headImgUrl)) {
                    ImageUtils.displayImage(avatar, "", true, false, R.drawable.icon_default_head)
                } else {
                    ImageUtils.displayImage(avatar, userResp.headImgUrl ?: "", true)
                }
            }
        }
    }

    private fun showLoading() {
        safeArea {
            loading.setVisible()
        }
    }

    private fun hideContent() {
        // Invisible rather than gone, so the screen is blank but keeps its layout while the
        // activity leaves for home.
        mBinding.clRoot.setInvisible()
    }

    private fun dismissLoading() {
        safeArea {
            loading.setGone()
        }
    }

    private fun initObserve() {
        // An info error shows the error layout; success hides the spinner and fills in the app and
        // user details.
        viewModel.mThirdPartyAuthInfoResp.observe(this) {
            when(it) {
                is HttpState.Change -> {
                }
                is HttpState.Error, is HttpState.Failed -> {
                    showLoadFailure()
                }
                is HttpState.Loading -> {}
                is HttpState.Success -> {
                    dismissLoading()
                    setThirdPartyAuthInfo(it.data)
                }
                else -> {}
            }
        }

        viewModel.mThirdPartyAuthCode.observe(this) {
            when (it) {
                is HttpState.Change -> {}
                is HttpState.Error, is HttpState.Failed -> {
                    // An auth-code failure only closes the dialog and shows a toast, so the user
                    // stays on the screen and can press agree again.
                    loadingDialog?.dismiss()
                    ToastUtils.showRepeatableToast(this@ThirdAuthActivity, "服务器繁忙，请稍后再试")
                }
                is HttpState.Loading -> {
                    loadingDialog?.show()
                }
                is HttpState.Success -> {
                    loadingDialog?.dismiss()
                    // The third-party app is brought forward before the broadcast. code is set to
                    // 200 before the sign is regenerated, and the JSON carries both.
                    runSafely(it.data != null) {
                        ThirdAuthLauncher.launchThirdParty(this, thirdPartyReq)
                        val gson = Gson()
                        it.data?.code = 200
                        it.data?.sign = it.data?.autoGenerateSign()
                        val json = gson.toJson(it.data)
                        ThirdAuthLauncher.sendSuccessBroadcast(this@ThirdAuthActivity, json, thirdPartyReq?.packageName)
                    }
                }
                else -> {}
            }
        }
    }

    private fun checkCancelledAuth() {
        // After a restore the flag is cleared here, so the onResume that follows does not send the
        // user home a second time; loginCancelled is not cleared, so it repeats.
        if (restored || loginCancelled) {
            hideContent()
            ThirdAuthLauncher.returnToHome(this)
            restored = false
        }
    }

    private fun showLoadFailure() {
        // Hides the spinner so that only the error layout is visible.
        dismissLoading()
        mBinding.errorLayout.setVisible()
    }

    val isBindingInitialized: Boolean
        get() = this::mBinding.isInitialized

    // runs safeOption only once the binding has been inflated
    fun safeArea(safeOption: ActivityThirdAuthBinding.() -> Unit): Boolean {
        // The return value tells the caller whether the block actually ran.
        if (isBindingInitialized) {
            safeOption.invoke(mBinding)
        }
        return isBindingInitialized
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Passes each touch to the instrumentation callbacks before normal dispatch, as the other
        // lifecycle overrides below also do.
        InstrumentationCallbacks.dispatchTouchEventCalled(this,ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // super is not called, so this method never finishes the activity directly; it leaves
        // through ThirdAuthLauncher.
        when {
            loginCancelled -> {
                ToastUtils.showRepeatableToast(this, "取消了登录")
                ThirdAuthLauncher.returnToHome(this)
            }
            else -> {
                // If handing back to the third-party app throws, the user is sent home instead.
                try {
                    ThirdAuthLauncher.launchThirdParty(this, thirdPartyReq)
                    ThirdAuthLauncher.sendCancelBroadcast(this)
                } catch (ignore: Exception) {
                    ThirdAuthLauncher.returnToHome(this)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this,newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InstrumentationCallbacks.onCreateCalled(this,savedInstanceState)
        super.onCreate(savedInstanceState)
        // Cannot be cancelled, so the user cannot dismiss it while the auth-code request is
        // running.
        loadingDialog = LoadingDialog.Builder(this)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()

        // Checked on every create, before the layout is set.
        if (SharedPrefsManager.savedVersion() != AppInfo.getVersionName()) {
            MainApplication.onVersionChanged()
        }
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT, null)
        StatusBarHelper.setStatusBarTransparent(this)
        // Assigned before the safeArea block below, so that block always runs here.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        safeArea {
            header.setOnClickAction {
                // The header's back action follows the same path as the system back button.
                onBackPressed()
            }
            agreeText.background = GradientDrawable().apply {
                // Corner radii are given in dp and scaled through autoSizeDpToPx; the stroke width
                // of 1 passed to setStroke is in raw pixels.
                cornerRadius = 24.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_E23341))
            }
            rejectText.background = GradientDrawable().apply {
                cornerRadius = 24.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_E8EAEE))
            }
            clUser.background = GradientDrawable().apply {
                cornerRadius = 8.autoSizeDpToPx().toFloat()
                setStroke(1, getColor(R.color.color_E8EAEE))
            }
            errorMsg.background = GradientDrawable().apply {
                cornerRadius = 24.autoSizeDpToPx().toFloat()
                setColor(getColor(R.color.color_E23341))
            }
        }
        // Parsing starts the info request before the observers are attached, and the listeners are
        // wired last.
        parseIntentData()
        initObserve()
        initListener()
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this)
        super.onDestroy()
        // The receiver is null when the intent data was empty, because no receiver was registered.
        thirdPartyReceiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Parses the data again and re-registers the receiver, which replaces any earlier one.
        parseIntentData()
    }

    override fun onPause() {
        InstrumentationCallbacks.onPauseCalled(this)
        super.onPause()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onRestartCalled(this)
        super.onRestart()
        // Coming back to this activity can leave for home if the login was cancelled meanwhile.
        checkCancelledAuth()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Marks the screen as rebuilt from saved state, which makes checkCancelledAuth send the
        // user home.
        restored = true
        checkCancelledAuth()
    }

    override fun onResume() {
        InstrumentationCallbacks.onResumeCalled(this)
        super.onResume()
        // Catches a cancel broadcast that arrived while the screen was in the background.
        checkCancelledAuth()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        InstrumentationCallbacks.onStartCalled(this)
        super.onStart()
    }

    override fun onStop() {
        InstrumentationCallbacks.onStopCalled(this)
        super.onStop()
    }
}
