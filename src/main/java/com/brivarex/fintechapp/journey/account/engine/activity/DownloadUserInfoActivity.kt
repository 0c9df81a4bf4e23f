/*
 * Lets the signed-in user export their personal data after confirming a one-time code. Tapping the
 * code input's button asks MineViewModel to send a code, and when sendCodeResult fires the
 * countdown starts and codeSent becomes true. The text watcher then enables the confirm button
 * only while exactly six characters are entered. Confirm checks the code, then either requests
 * storage permissions or shows a folder notice, depending on the platform level, and startDownload
 * sends the unmasked phone with the code. applyDownloadState is the one place that styles the
 * confirm button, and codeSent is the shared flag that gates both the watcher and the confirm
 * action.
 */
package com.brivarex.fintechapp.journey.account.engine.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.DownloadPrivacyInfoRequest
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.VerifyOtpCodeRequest
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.FileUtils
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityDownloadUserInfoBinding
import com.brivarex.fintechapp.journey.databinding.ToastSucceedCommonBinding
import com.brivarex.fintechapp.journey.mine.activity.PrivacyDownloadHistoryActivity

/**
 * MineViewModel and the binding type come from BaseActivity's type arguments; initClick, initData,
 * initVM and initView override its hooks.
 */
class DownloadUserInfoActivity : BaseActivity<MineViewModel, ActivityDownloadUserInfoBinding>() {
    companion object {}

    override fun initClick() {
        mViewBinding.header.setOnClickAction {
            finish()
        }
        mViewBinding.tvHistory.setClickWithTrigger {
            PrivacyDownloadHistoryActivity.start(this)
        }
        mViewBinding.civCode.get().setClickWithTrigger {
            // The signature is an MD5 of a fixed query string whose phone field is empty, so it
            // does not depend on the user's number; its scene value must match verificationScenes
            // below.
            val sign = SignUtils.md5("phone=&verificationScenes=301&key=YOUR_SIGN_KEY", 2).toString()
            sendCodeReq = SendCodeReq(
                verificationScenes = 301,
                sign = sign)
            // Failures only show a toast here; success arrives through sendCodeResult, observed in
            // initVM.
            mViewModel.loginAfterSendCode(sendCodeReq, resources.getString(R.string.loading)) { msg, code ->
                showToast(msg)
            }
        }
        mViewBinding.tvConfirm.setClickWithTrigger {
            onDownloadClicked()
        }

        // Attached immediately, but the watcher ignores edits until codeSent is true.
        mViewBinding.civCode.editText.addTextChangedListener(VerifyCodeTextWatcher(mViewBinding.civCode.editText))
    }

    override fun initData() {
        // Gives the lazily created requester its host activity; this must run before
        // onDownloadClicked can call requestPermissions.
        permissionsRequest.attachActivity(this)
        val userInfoData = UserManager.loadUserResp(this)
        // The raw number is kept for the download request, while maskedPhone is used only for
        // display.
        phone = userInfoData?.phone ?: ""
        maskedPhone = userInfoData?.phone ?: ""
        if (maskedPhone.isNotEmpty()) {
            // Keeps the first three and last four characters, e.g. 13812345678 becomes
            // 138****5678.
            maskedPhone = maskedPhone.substring(0, 3) + "****" + maskedPhone.substring(maskedPhone.length - 4, maskedPhone.length)
        }
        mViewBinding.tvPhone.text = getString(R.string.current_phone_num, maskedPhone)
    }

    override fun initVM() {
        //初始化验证码模块
        mViewModel.sendCodeResult.observe(this) {

            //验证码发送成功后开始倒计时
            mViewBinding.civCode.get().saveAndStartCountdown()

            //发送验证码后，下载按钮先置为不可点击，待输入完整验证码
            applyDownloadState("download_complete_send_again")
            // Set after the button is put into its disabled look, so from now on the watcher and
            // the confirm button treat the screen as waiting for a code; each new send resets the
            // button the same way.
            codeSent = true
        }
    }

    private lateinit var sendCodeReq: SendCodeReq
    /**
     * False means confirm simply closes the screen and the watcher does nothing; it is set by
     * sendCodeResult and cleared by the download_complete state.
     */
    private var codeSent = false
    /**
     * Any string not listed leaves the button unchanged; download_prepare and
     * download_complete_send_again produce the same disabled look.
     */
    private fun applyDownloadState(state: String) {
        when (state) {
            "download_prepare" -> {
                mViewBinding.tvConfirm.background = ContextCompat.getDrawable(this, R.drawable.bg_active_detail_offline_disable)

                mViewBinding.tvConfirm.setTextColor(
                    getColor(
                        R.color.color_CCCCCC))
                mViewBinding.tvConfirm.isEnabled = false
                mViewBinding.tvConfirm.text = resources.getString(R.string.mine_info_download_local)
                //复位透明度
                mViewBinding.tvAlpha.setGone()
            }
            "download_enable" -> {
                mViewBinding.tvConfirm.background = ContextCompat.getDrawable(this, R.drawable.bg_active_detail_offline_enable)

                mViewBinding.tvConfirm.setTextColor(
                    getColor(
                        R.color.white))
                mViewBinding.tvConfirm.isEnabled = true
                mViewBinding.tvConfirm.text = resources.getString(R.string.mine_info_download_local)
                //复位透明度
                mViewBinding.tvAlpha.setGone()
            }
            "download_in_progress" -> {

                //设置loading样式
                mViewBinding.tvConfirm.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_active_detail_offline_enable)

                mViewBinding.tvConfirm.setTextColor(getColor(R.color.white))

                mViewBinding.tvConfirm.isEnabled = true

                // The tvAlpha overlay is shown only in this state; every other state hides it.
                mViewBinding.tvAlpha.setVisible()

                mViewBinding.tvConfirm.text = resources.getString(R.string.mine_info_downloaing)
            }
            "download_complete" -> {
                // Cleared before the input is emptied, so if clearing fires the watcher it returns
                // early and does not switch the button back to download_prepare.
                codeSent = false

                mViewBinding.civCode.inputStr = ""

                mViewBinding.tvConfirm.background = ContextCompat.getDrawable(this, R.drawable.bg_active_detail_offline_enable)

                mViewBinding.tvConfirm.setTextColor(
                    getColor(
                        R.color.white))
                mViewBinding.tvConfirm.isEnabled = true
                // With codeSent now false, the next tap on this button goes through
                // onDownloadClicked and closes the screen.
                mViewBinding.tvConfirm.text = resources.getString(R.string.complete)

                //复位透明度
                mViewBinding.tvAlpha.setGone()

            }
            "download_complete_send_again" -> {

                mViewBinding.tvConfirm.background = ContextCompat.getDrawable(this,
                    R.drawable.bg_active_detail_offline_disable)

                mViewBinding.tvConfirm.setTextColor(getColor(R.color.color_CCCCCC))
                mViewBinding.tvConfirm.isEnabled = false
                mViewBinding.tvConfirm.text = resources.getString(R.string.mine_info_download_local)
                //复位透明度
                mViewBinding.tvAlpha.setGone()

            }
        }
    }

    override fun initView() {
        setToolBarBackground(R.color.white)
        val history = getString(R.string.mine_info_look_history)
        val content = SpannableString(history)
        //设置下划线文字
        content.setSpan(UnderlineSpan(), 0, history.length, 0)
        // tvHistory shows the underlined text built above.
        mViewBinding.tvHistory.text = content
    }

    //验证码输入变化
    inner class VerifyCodeTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Re-evaluated on every edit, e.g. "12345" gives download_prepare and "123456" gives
         * download_enable.
         */
        override fun afterTextChanged(s: Editable?) {
            // The watcher is registered only on civCode.editText, so the id check compares that
            // view with itself.
            if (!codeSent || view.id != mViewBinding.civCode.editText.id) {
                return
            }
            if (mViewBinding.civCode.editText.text.toString().length == 6) {
                applyDownloadState("download_enable")
            } else {
                applyDownloadState("download_prepare")
            }
        }

    }

    private fun onDownloadClicked() {
        //下载按钮执行的方法：
        ActivityHelper.hideKeyboard(this)

        //没发过短信验证码，直接关闭：
        if (!codeSent) {
            // Without a sent code there is nothing to verify, so confirm acts as a close button.
            finish()
            return
        }
        // Stored in a field so that startDownload, which may run later from the permission
        // callback or the dialog, sends the code as it was when confirm was tapped.
        verificationCode = mViewBinding.civCode.editText.text.toString()

        //验证码校验：
        val checkVerifyCode = verificationCode.length == 6
        if (!checkVerifyCode) {
            // Reached only if fewer or more than six characters are present, which the watcher
            // normally prevents by disabling the button.
            LoginToast.showError(mViewBinding.loginToastView,
                resources.getString(R.string.checkCode))
            return
        }

        // 版本>=30，跳出专属文件夹提示。
        // 版本<30，申请Storage权限：
        val storageWritePermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )

        // The callback is set before the request so it is in place when the result comes back.
        // onCancelled is the callback for all permissions granted, and it starts the download.
        permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onCancelled() {
                super.onCancelled()
                startDownload()
            }
        })
        // Below API level 30 (R) the storage permissions are requested and the download starts
        // from the callback; from R upward no permission is requested and the user must confirm
        // the notice dialog first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionsRequest.requestPermissions(storageWritePermissions)
        } else {
            showRootDirectoryDialog()
        }
    }

    /**
     * Created on first access, which is the attachActivity call in initData.
     */
    private val permissionsRequest by lazy {
        PermissionRequester()
    }

    // 下载目录提示弹窗
    private fun showRootDirectoryDialog() {
        CommonDialogFragment
            .newInstance()
            .setFragmentManager(supportFragmentManager)
            .setTitle(getString(R.string.attention_pls))
            .setContent(getString(R.string.mine_download_root_director))
            .setRightText(getString(R.string.confirm))
            .setCloseVisibility(View.INVISIBLE)
            .setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
                // Only this button starts the download; the dialog is dismissed after the request
                // has been issued.
                override fun onRightClick(dialogFragment: CommonDialogFragment, view: View?) {
                    startDownload()
                    dialogFragment.dismiss()
                }

                // Dismissing here leaves the confirm button enabled, so the user can tap confirm
                // again.
                override fun onLeftClick(dialogFragment: CommonDialogFragment, view: View?) {
                    dialogFragment.dismiss()
                }
            })
            .show()
    }

    private var maskedPhone = ""
    private var phone = ""
    private var verificationCode = ""
    private fun startDownload() {
        // phone is the unmasked number from initData, and verificationCode is the value captured
        // in onDownloadClicked.
        val verifyOtpCodeRequest = VerifyOtpCodeRequest(phone, verificationCode)
        val requestData = DownloadPrivacyInfoRequest(verifyOtpCodeRequest)
        // The loading look is applied before the request so it is visible for the whole call.
        applyDownloadState("download_in_progress")
        // Every callback ends in a state change: success moves to download_complete, while onError
        // and onFinish return to download_enable, so the same code can be submitted again.
        mViewModel.downloadPrivacyInfo(mContext, loginReq = requestData, onSuccess = { filePath ->
            Log.d(TAG, "initClick: $filePath")
            ToastUtils.showCenterToast(this@DownloadUserInfoActivity, ToastSucceedCommonBinding.inflate(LayoutInflater.from(this@DownloadUserInfoActivity), null, false).apply {
                toastText.text = getString(R.string.mine_info_download_toast)
                this.image.setImageResource(R.drawable.icon_succeed)
            }.root)
            if (filePath != null) {
                scanFile(filePath)
            }
            applyDownloadState("download_complete")
        }, onError = { msg ->
            if (msg != null) {
                // A null message shows no toast, but the button is still re-enabled.
                showToast(msg)
            }
            applyDownloadState("download_enable")
        }, onFinish = {
            val msg = getString(R.string.mine_code_error)
            showToast(msg)
            applyDownloadState("download_enable")
        })

    }

    /**
     * Depends on FileUtils.fileFromPath to turn the returned path into a File.
     */
    private fun scanFile(filePath: String) {
        val file = FileUtils.fileFromPath(filePath)
        val uri = Uri.fromFile(file)
        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system media scanner to index this file so that
        // it appears in media listings.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        sendBroadcast(intent)
    }

}
