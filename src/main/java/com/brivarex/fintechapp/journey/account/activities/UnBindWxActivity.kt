/*
 * Lets the user see, add or remove the Wx binding of their account. The screen first renders from
 * the locally stored UserResp and then refreshes it with loadUserInfo. The userInfo observer saves
 * each fresh copy and re-renders it. The button either opens BindingWxActivity and sends a bind
 * request on return, or asks for confirmation and sends an unbind request. Each success reloads
 * user info, so the display follows the server's answer.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.audio.ChannelConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.PlatformAuthVO
import com.brivarex.fintechapp.journey.account.beans.request.UserBindInfoReq
import com.brivarex.fintechapp.journey.account.beans.request.UserUnBindInfoReq
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityUnbindWxBinding
import statusbar.StatusBarHelper

class UnBindWxActivity : BaseActivity<MineViewModel, ActivityUnbindWxBinding>() {

    /**
     * True when the account has no Wx link. It chooses whether the button binds or unbinds, and it
     * is always set together with the button text.
     */
    private var unbound = false

    override fun initClick() {
        mViewBinding.btnUnbind.setClickWithTrigger {
            if (unbound) {
                AssetUtils.clearStoredValues()
                // AssetUtils' stored values are cleared before the bind screen opens. They are
                // cleared again after a bind success and after any error.
                wechatLoginLauncher.launch(Intent(this, BindingWxActivity::class.java))
            } else {
                CommonDialogFragment()
                    .setFragmentManager(supportFragmentManager)
                    .hideTitle()
                    .setContent(getString(R.string.unbindWxContent))
                    .setRightText(getString(R.string.sureUnbind))
                    .setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
                        override fun onLeftClick(dialogFragment: CommonDialogFragment, view: View?) {
                            dialogFragment.dismiss()
                        }

                        override fun onRightClick(dialogFragment: CommonDialogFragment, view: View?) {
                            showLoading(getString(R.string.loading))
                            mViewModel.unbindWx(UserUnBindInfoReq().apply {
                                // The request sets only unBindScenes, to 1. The dialog closes
                                // right after the call without waiting for the reply, which
                                // arrives through the unbindWx observer.
                                unBindScenes =1
                            })
                            dialogFragment.dismiss()
                        }
                    })
                    .show()
            }
        }
    }


    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed. AndroidX requires registration before the activity reaches STARTED.
     */
    private val wechatLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { onWechatLoginResult(it) })

    private lateinit var userBindInfoReq: UserBindInfoReq
    /**
     * The ActivityResult is not read. A bind request is sent only if ChannelConfig.channelName
     * equals "wechatLogin", using channelCode as the auth code with platformType 1 and bindScenes
     * 1. Any other channel name leaves the screen as it is.
     */
    private fun onWechatLoginResult(result: ActivityResult) { // 处理 Activity 结果
        if (ChannelConfig.channelName == "wechatLogin") {
            showLoading(getString(R.string.loading))
            userBindInfoReq = UserBindInfoReq().apply {
                bindScenes = 1
            }
            userBindInfoReq.platformAuthVO = PlatformAuthVO().apply {
                code = ChannelConfig.channelCode
                platformType = 1
            }
            mViewModel.bindWx(userBindInfoReq, false, getString(R.string.loading))
        }
    }

    override fun initData() {
        val userResp = UserManager.loadUserResp(mContext)
        // Both identifiers must be null or empty for the account to count as unbound. For example,
        // an empty wechatOpenId with a set wechatUnionId still shows the bound state.
        if (userResp.wechatOpenId.isNullOrEmpty() && userResp.wechatUnionId.isNullOrEmpty()) {
            mViewBinding.tvBindStatus.text = getString(R.string.unbingStatus)
            mViewBinding.btnUnbind.text = getString(R.string.bindWx)
            mViewBinding.ivConnect.setImageResource(R.drawable.icon_unconnect)
            unbound = true
        } else {
            mViewBinding.tvBindStatus.text = getString(R.string.bindRelation)
            mViewBinding.btnUnbind.text = getString(R.string.unbindWx)
            mViewBinding.ivConnect.setImageResource(R.drawable.icon_connect)
            unbound = false
        }
        // The cached copy is shown at once and then refreshed from the server, and the userInfo
        // observer repeats this rendering with the new data.
        showLoading(getString(R.string.loading))
        mViewModel.loadUserInfo(getString(R.string.loading))
    }

    override fun errorResult(errorResult: ErrorResult) {
        AssetUtils.clearStoredValues()
        ToastUtils.showRepeatableToast(this, errorResult.errMsg)
    }

    override fun initVM() {
        mViewModel.unbindWx.observe(this) {
            ToastUtils.showRepeatableToast(this, getString(R.string.unbingWxSuc))
            mViewModel.loadUserInfo(getString(R.string.loading))
        }
        mViewModel.userInfo.observe(this) {
            // Saved before rendering, so the stored copy that initData reads next time matches
            // what the screen now shows.
            UserManager.saveUserResp(mContext, it!!)
            if (it.wechatOpenId.isNullOrEmpty() && it.wechatUnionId.isNullOrEmpty()) {
                mViewBinding.tvBindStatus.text = getString(R.string.unbingStatus)
                mViewBinding.btnUnbind.text = getString(R.string.bindWx)
                mViewBinding.ivConnect.setImageResource(R.drawable.icon_unconnect)
                unbound = true
            } else {
                mViewBinding.tvBindStatus.text = getString(R.string.bindRelation)
                mViewBinding.btnUnbind.text = getString(R.string.unbindWx)
                mViewBinding.ivConnect.setImageResource(R.drawable.icon_connect)
                unbound = false
            }
        }

        mViewModel.bindWxResult.observe(this){
            ToastUtils.showRepeatableToast(this, getString(R.string.bindSuc))
            AssetUtils.clearStoredValues()
            mViewModel.loadUserInfo(getString(R.string.loading))
        }
    }

    override fun initView() {
        StatusBarHelper.setStatusBarStyle(this, -1, 1)
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.bindingWx)
    }

    override fun hideStatusBar() = true
}
