/*
 * A floating prompt bar whose text, click action and visibility follow the user's login and
 * authorization state. updateLoginStatus turns its two flags into one of the state constants and
 * calls updateView, which sets the texts and visibility for that state. show and hide mark whether
 * the tab is active, and updateView reads that flag along with isDismissed. The not-authorized
 * prompt appears only while active and not yet dismissed, and it schedules hideRunnable to dismiss
 * itself 30 seconds later; only show clears that dismissal. A click reports tracking, then opens
 * login or the authorization screen depending on the state.
 */
package com.brivarex.fintechapp.journey.vip.benefit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.tracking.RightsPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewBenefitVipFloatingBinding
import com.brivarex.fintechapp.journey.vip.activity.VipAuthorizeVerifyActivity
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum

@Suppress("unused")
class BenefitVipFloatingView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewBenefitVipFloatingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only by hideRunnable and cleared only by show; while true, later status updates keep the
     * not-authorized prompt hidden.
     */
    private var isDismissed = false // 本次显示是否已被自动隐藏
    private var isActive = false    // 当前 Tab 是否激活
    /**
     * Starts at STATE_NONE, so until updateLoginStatus is first called the bar stays hidden and
     * clicks only report tracking.
     */
    private var loginState = STATE_NONE

    // 定义移除/隐藏的任务
    private val hideRunnable = Runnable {
        // Setting the flag before hiding is what stops the next updateView from showing the prompt
        // again.
        isDismissed = true
        visibility = GONE
    }

    companion object {
        private const val DISMISS_DELAY_MS = 30000L // 30秒

        private const val STATE_NOT_LOGIN = 0    // 未登录
        private const val STATE_AUTH_UNKNOWN = 1 // 已登录，授权状态未知
        private const val STATE_NOT_VIP_AUTH = 2 // 已登录，未 VIP 授权
        private const val STATE_AUTHORISED = 3   // 已授权
        private const val STATE_NONE = 4         // 尚未设置状态
    }

    init {
        // 1. 设置点击
        binding.tvAction.setClickWithTrigger {
            // 埋点上报
            RightsPageTracker.trackFloatClick(binding.tvAction.text.toString())
            // Only these two states have an action; in any other state a click just reports
            // tracking.
            when (loginState) {
                STATE_NOT_LOGIN -> {
                    LoginGuard.launchLogin(context)
                }

                STATE_NOT_VIP_AUTH -> {
                    context.let {
                        Internals.startActivity(
                            it,
                            VipAuthorizeVerifyActivity::class.java,
                            arrayOf<Pair<String, Any?>>(
                                "ACHIEVEMENT_TYPE" to AchieveTypeEnum.VIP.ordinal,
                                "VERIFY_AGREEMENT_SCENE" to AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene,
                                "IS_GUIDE_IN" to false
                            ),
                            true
                        )
                        // Hides right after launching, but isDismissed stays false, so a later
                        // update while active can show the prompt again.
                        visibility = GONE
                    }
                }
            }
        }

        // 初始默认隐藏
        visibility = GONE
    }

    private fun updateView() {
        // Keeps at most one pending hide. Without it, updates at 0 s and 20 s would let the first
        // timer hide the bar 10 s after the second update.
        removeCallbacks(hideRunnable) // 状态变化时重置计时器
        when (loginState) {
            // Shown regardless of isActive or isDismissed, and no auto-hide timer is posted.
            STATE_NOT_LOGIN -> {
                binding.tvNote.text = context.getString(R.string.benefit_bottom_float_un_login_tip)
                binding.tvAction.text = context.getString(R.string.immediately_login)
                visibility = VISIBLE
            }

            STATE_NOT_VIP_AUTH -> {
                // 未授权状态下，只有在 激活状态 且 未被自动隐藏 时才显示
                if (!isDismissed && isActive) {
                    binding.tvNote.text = context.getString(R.string.benefit_vip_unlock_vip)
                    binding.tvAction.text = context.getString(R.string.benefit_vip_go_auth)
                    // Every update that reaches here while active reports exposure again and
                    // restarts the 30 s timer.
                    visibility = VISIBLE
                    // 曝光埋点上报
                    RightsPageTracker.trackFloatExposure(binding.tvNote.text.toString())
                    // 30秒后自动隐藏
                    postDelayed(hideRunnable, DISMISS_DELAY_MS)
                } else {
                    visibility = GONE
                }
            }

            else -> {
                // 其它状态直接隐藏
                visibility = GONE
            }
        }
    }

    /**
     * 标记为激活 Tab 并刷新显示
     */
    fun show() {
        isActive = true
        // Clearing the dismissal gives each return to the tab a fresh 30 s showing.
        isDismissed = false
        updateView()
    }

    fun hide() {
        isActive = false
        visibility = GONE
        // Cancels any pending hide. isDismissed is left as it is, but the next show clears it
        // anyway.
        removeCallbacks(hideRunnable)
    }


    /**
     * 核心逻辑：接受外部传入的登录和授权状态
     * @param isLogin 是否已登录
     * @param certAgreeFlag 授权状态 (true=已授权, false=未授权, null=未知)
     */
    fun updateLoginStatus(isLogin: Boolean, certAgreeFlag: Boolean?) {
        // Login wins over the authorization flag: (false, true) maps to STATE_NOT_LOGIN, and
        // (true, null) maps to STATE_AUTH_UNKNOWN, which updateView hides.
        loginState = when {
            !isLogin -> STATE_NOT_LOGIN
            certAgreeFlag == false -> STATE_NOT_VIP_AUTH
            certAgreeFlag == true -> STATE_AUTHORISED
            else -> STATE_AUTH_UNKNOWN // 已登录但授权状态未知
        }
        updateView()
    }

}
