/*
 * Shows the account settings screen and sends each setting row to its page. onResume reloads the
 * stored user profile into userInfo and redraws the login prompt, the masked phone and the WeChat
 * bound state. The click handlers read that same userInfo. Most rows open their target only for a
 * logged-in user and start login otherwise. For WeChat, devices and complaints, they pass
 * key_need_jump and the target class name to login. Account cancellation goes through a confirm
 * dialog and resultLauncher, which closes this screen on result code 3.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.activity

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MineCancelAccountActivity
import com.brivarex.fintechapp.journey.account.activities.MineSetNewPasswordActivity
import com.brivarex.fintechapp.journey.account.activities.MineVerificationActivity
import com.brivarex.fintechapp.journey.account.activities.UnBindWxActivity
import com.brivarex.fintechapp.journey.account.activities.UserComplaintActivity
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn as isLoginValid
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard.launchLogin as toLogin
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard.launchLogin as toLoginThenJump
import com.brivarex.fintechapp.journey.account.engine.pagesetting.ConfirmDialog
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityMinePageSettingBinding

import com.jaeger.library.StatusBarUtil


class MineAccountAdminActivity : BaseActivity<MineViewModel, ActivityMinePageSettingBinding>() {

    /**
     * Refreshed on every onResume. The handlers treat null as no password set and no phone.
     */
    private var userInfo: SingleUserResp? = null

    override fun initVM() {}

    override fun initView() {
        StatusBarUtil.setColor(this, -1, 1)

        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.mine_account_admin_title)
    }

    override fun initClick() {
        val binding = mViewBinding
        binding.llModifyPw.setClickWithTrigger {
            // Records the tap as settings item 1 with the row's title, before any login check.
            MinePageBurying.instance.clickSettingsItem(1, it.title)
            // 0, or no profile, leads to the set-new-password page; any other value leads to the
            // verification page.
            val setUpPasswdFlag = userInfo?.setUpPasswdFlag ?: 0
            if (!isLoggedIn()) {
                startLogin()
            } else {
                if (setUpPasswdFlag == 0) {
                    val pairs = arrayOf("type" to "set_new_pwd", "phone" to userInfo?.phone)
                    // isLoginValid is isLoggedIn imported under another name, so this repeats the
                    // check above; toLogin and toLoginThenJump likewise both name
                    // LoginGuard.launchLogin.
                    if (!isLoginValid()) {
                        toLogin(this@MineAccountAdminActivity)
                    } else {
                        Internals.internalStartActivity(this@MineAccountAdminActivity,
                            MineSetNewPasswordActivity::class.java, pairs, true)
                    }
                } else {
                    val pairs = arrayOf("phone" to userInfo?.phone)
                    if (!isLoginValid()) {
                        toLogin(this@MineAccountAdminActivity)
                    } else {
                        Internals.internalStartActivity(this@MineAccountAdminActivity,
                            MineVerificationActivity::class.java, pairs, true)
                    }
                }
            }
        }
        binding.llBindWechat.setClickWithTrigger {
            // No extras are needed; the empty array is still spread into the login call so both
            // paths use the same list.
            val pairs = arrayOf<Pair<String, Any?>>()
            if (isLoginValid()) {
                Internals.internalStartActivity(this@MineAccountAdminActivity, UnBindWxActivity::class.java, pairs)
            } else {
                // 登录后跳转到目标页面
                toLoginThenJump(this@MineAccountAdminActivity,
                    "key_need_jump" to true,
                    "key_target_intent" to UnBindWxActivity::class.java.name,
                    *pairs)
            }
        }
        binding.llEquipmentAdmin.setClickWithTrigger {
            val pairs = arrayOf<Pair<String, Any?>>()
            if (isLoginValid()) {
                Internals.internalStartActivity(this@MineAccountAdminActivity, EquipmentAdminActivity::class.java, pairs)
            } else {
                toLoginThenJump(this@MineAccountAdminActivity,
                    "key_need_jump" to true,
                    "key_target_intent" to EquipmentAdminActivity::class.java.name,
                    *pairs)
            }
        }
        binding.llAccountComplain.setClickWithTrigger {
            // The complaint page gets a preset message from resources, whether opened directly or
            // after login.
            val pairs = arrayOf<Pair<String, Any?>>(
                "complaint_message" to getString(R.string.complaint_message_error))
            if (isLoginValid()) {
                Internals.internalStartActivity(this@MineAccountAdminActivity, UserComplaintActivity::class.java, pairs)
            } else {
                toLoginThenJump(this@MineAccountAdminActivity,
                    "key_need_jump" to true,
                    "key_target_intent" to UserComplaintActivity::class.java.name,
                    *pairs)
            }
        }
        binding.llAccountCancel.setClickWithTrigger {
            // The login check runs when the dialog's callback fires, not when the row is tapped.
            val cancelDialog = ConfirmDialog(this@MineAccountAdminActivity) {
                if (!isLoggedIn()) {
                    startLogin()
                } else {
                    // Started through resultLauncher so this screen can react to how the cancel
                    // page finishes.
                    resultLauncher.launch(Intent(this@MineAccountAdminActivity, MineCancelAccountActivity::class.java))
                }
            }
            cancelDialog.show()
        }
        binding.tvUnLogin.setClickWithTrigger {
            startLogin()
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        val binding = mViewBinding
        // Reloaded on each resume so changes made on pages opened from here show up on return.
        userInfo = UserManager.loadUserResp(this)

        if (isLoggedIn()) {
            binding.tvUnLogin.setGone()
            // A logged-in user without a phone sees neither the number nor the bound flag.
            if (userInfo?.phone.isNullOrBlank()) {
                binding.tvPhone.setGone()
                binding.tvBindFlag.setGone()
            } else {
                binding.tvPhone.setVisible()
                binding.tvPhone.text = userInfo?.phone.maskPhone()
                binding.tvBindFlag.setVisible()
            }
        } else {
            binding.tvUnLogin.setVisible()
            binding.tvPhone.setGone()
            binding.tvBindFlag.setGone()
        }

        //wechat_binding
        if (userInfo?.wechatOpenId.isNullOrBlank() && userInfo?.wechatUnionId.isNullOrBlank()) {
            binding.llBindWechat.setInfo(resources.getString(R.string.notBound))
        } else {
            binding.llBindWechat.setInfo(resources.getString(R.string.bound))
        }
    }

    /**
     * Returns an empty string for null or for fewer than 11 characters. Otherwise it keeps the
     * first 3 characters and characters 7 to 10, so 12345678901 becomes 123****8901 and anything
     * past the 11th character is dropped.
     */
    private fun String?.maskPhone(): String {
        return if (this == null) {
            ""
        } else if (length < 11) {
            ""
        } else {
            StringBuffer().append(subSequence(0, 3)).append("****").append(subSequence(7, 11)).toString()
        }
    }

    /**
     * Registered as a property during construction, which meets the rule that activity result
     * launchers are registered before the activity starts.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 3) {
                finish()
            }
        }
}
