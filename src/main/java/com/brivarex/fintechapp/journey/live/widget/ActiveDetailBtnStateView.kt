/*
 * Binds an activity-detail record to a bottom bar that holds a single wide button, an
 * online/offline button pair, a consult button with its gap view, and a share button. Callers
 * assign the callbacks and mAssignmentStatus, may call setCurrentTimeMillis, and then call
 * setBtnState. For a logged-in user, refreshButtonState first decides whether the consult button
 * shows, and applyEventModeState then sets the main buttons' texts and styles from eventMode,
 * status and takePartEventStatus through styleButton. Logged-out users get fixed default labels
 * for each event mode. A tap passes the button's current label and the stored record to
 * mCombinedClick and also records a bottom-bar tracking event.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ViewActiveDetailBtnStateBinding
import com.brivarex.fintechapp.journey.find.beans.response.MyPlanSimple
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2

/**
 * The constructor takes a non-null AttributeSet, so the view can only be built through layout
 * inflation or by passing attributes explicitly.
 */
class ActiveDetailBtnStateView(ctx: Context, attributeSet: AttributeSet) : LinearLayout(ctx, attributeSet) {
    /**
     * Receives the tapped button's visible text together with the bound record, so the label
     * strings set in the update methods also act as the key that tells callers which action was
     * chosen.
     */
    var mCombinedClick: ((name: String, detail: ActivityDataV2) -> Unit)? = null
    var mConsultAction: (() -> Unit)? = null
    var mShareAction: (() -> Unit)? = null
    /**
     * Read only by refreshButtonState, which runs during a logged-in setBtnState. Assign it before
     * that call, or the consult button follows the unassigned path.
     */
    var mAssignmentStatus: MyPlanSimple? = null
    /**
     * Holds the same object passed to setBtnState, not a copy, so the mode written by the online
     * and offline click handlers is visible to the caller's reference.
     */
    private var activityData: ActivityDataV2? = null
    /**
     * Used for every getString call, while styleButton resolves colours and drawables through the
     * View's own context.
     */
    var ctx: Context = ctx
    /**
     * Inflated with this layout as the parent, so the bar's child views live directly inside this
     * LinearLayout.
     */
    val binding = ViewActiveDetailBtnStateBinding.inflate(LayoutInflater.from(ctx), this)

    var isPwpWechatEnable: Boolean? = false
    /**
     * Passed as the trigger interval to the three main action buttons only; the consult and share
     * buttons use setClickWithTrigger's default.
     */
    private val clickDelayMillis: Long = 2500L
    /**
     * Gives the private setter a JVM name separate from the public setCurrentTimeMillis function
     * declared below. Until that function is called, the value is the time at which the view was
     * constructed.
     */
    @set:JvmName("setCurrentTimeMillisValue")
    var currentTimeMillis: Long = System.currentTimeMillis()
        private set

    init {
        // Before forwarding, marks the record as an offline choice so the callback can tell which
        // half of the online/offline pair was tapped.
        binding.tvOnoffOffline.setClickWithTrigger( clickDelayMillis) { tv ->
            activityData?.let { data ->
                data.userSelectEventMode = "Offline"
                mCombinedClick?.let { it1 -> it1(tv.text.toString(), data) }
            }
            // The tracking event fires even when no record is bound yet, although the callback is
            // skipped in that case.
            ActivityDetailBurying.clickBottomBar(tv.text.toString())
        }
        binding.tvOnoffOnline.setClickWithTrigger(clickDelayMillis) { tv ->
            activityData?.let { data ->
                data.userSelectEventMode = "Online"
                mCombinedClick?.let { it1 -> it1(tv.text.toString(), data) }
            }
            ActivityDetailBurying.clickBottomBar(tv.text.toString())
        }
        // Does not touch userSelectEventMode, so the record keeps whatever mode an earlier pair
        // tap wrote, if any.
        binding.tvSingleTypeBtn.setClickWithTrigger(clickDelayMillis) { tv ->
            activityData?.let { data ->
                mCombinedClick?.let { it1 -> it1(tv.text.toString(), data) }
            }
            ActivityDetailBurying.clickBottomBar(tv.text.toString())
        }
        // Reports the consult tap before invoking the action; a null mConsultAction still records
        // the event.
        binding.consultButton.setClickWithTrigger() {
            ActivityDetailBurying.clickBottomBar("咨询")
            mConsultAction?.invoke()
        }
        binding.shareButton.setClickWithTrigger(){
            ActivityDetailBurying.clickBottomBar("分享")
            mShareAction?.invoke()
        }
    }

    /**
     * Whether [currentTimeMillis] lies in the bound event's sign-in window; null before
     * setBtnState or when the event has no window.
     */
    fun isCheckInAvailable(): Boolean? {
        // Both bounds must be present; a missing start or end makes the answer null rather than
        // false.
        val start = activityData?.signInStartTime ?: return null
        val end = activityData?.signInEndTime ?: return null
        // The range includes both ends. For example, start 1000, end 2000 and currentTimeMillis
        // 2000 gives true, while 2001 gives false.
        return currentTimeMillis in start..end
    }

    /**
     * A null argument is ignored and keeps the previous time, so the value never goes back to
     * null.
     */
    fun setCurrentTimeMillis(currentTimeMillis: Long?) {
        if (currentTimeMillis != null) {
            this.currentTimeMillis = currentTimeMillis
        }
    }

    /**
     * 设置 smallBtnGapView 和“咨询”按钮的显示隐藏
     * true 隐藏
     * false 显示
     * */
    private fun setOnlineButtonsVisible(isVisible: Boolean) {
        // Passing true hides both views and false shows them, which is the opposite of what the
        // parameter name suggests.
        if (isVisible) {
            binding.smallBtnGapView.setGone()
            binding.consultButton.setGone()
        } else {
            binding.smallBtnGapView.setVisible()
            binding.consultButton.setVisible()
        }
    }


    /**
     * 根据活动形式更新按钮的状态
     */
    private fun applyEventModeState() {
        // Only the three listed modes change anything. "Online_Reg", null or any other value
        // leaves every view exactly as the previous bind left it.
        when (activityData?.eventMode) {
            "Online-Offline" -> {
                // Status 5 hides the parent container instead of this view. Nothing in this class
                // makes the parent visible again after a later bind.
                if (activityData?.status == 5) {
                    (parent as? ViewGroup)?.setGone()
                } else {
                    updateOnoffButtons()
                }

            }

            "Offline" -> {
                if (activityData?.status == 5) {
                    (parent as? ViewGroup)?.setGone()
                } else {
                    updateOfflineButton()
                }
            }

            "Online" -> {
                if (activityData?.status == 5) {
                    (parent as? ViewGroup)?.setGone()
                } else {
                    // Online events with activityType 2 use a reduced status table that has no
                    // cases for 1 or 7.
                    if (activityData?.activityType == 2) {
                        updateOnlineSingleButton()
                    } else {
                        updateOnlineButton()
                    }
                }
            }

            "Online_Reg" -> {
            }
        }
    }

    /**
     * 更新Offline 按钮的状态
     */
    private fun updateOfflineButton() {
        binding.onlineOffline.setGone()
        binding.tvSingleTypeBtn.setVisible()
        // Statuses not listed here, such as 5, 9 or 10, fall through without a change, so the
        // button keeps the text, style and enabled state from the previous bind.
        when (activityData?.takePartEventStatus) {
            // Statuses 0 and 6 give an enabled white-text button. Status 8 shows the same label
            // but uses style 4, which disables it.
            0, 6 -> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_start_application)
                styleButton(binding.tvSingleTypeBtn, 2)
            }

            1 -> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_confirm_application)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            2 -> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.keep_property_toast)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            3 -> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.activity_silence_sign)
                styleButton(binding.tvSingleTypeBtn, 2)
            }

            4 -> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_checked)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            7 -> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_application_failed)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            8 -> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_start_application)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            // Status 15 hides the whole parent container, just as status 5 does in
            // applyEventModeState.
            15-> {
                (parent as? ViewGroup)?.setGone()
            }
       }
    }


    /**
     * 更新Online 按钮的状态
     */
    private fun updateOnlineButton() {
        binding.onlineOffline.setGone()
        binding.tvSingleTypeBtn.setVisible()
        when (activityData?.takePartEventStatus) {
            0, 6 -> {
                binding.tvSingleTypeBtn.text =
                    ctx.getString(R.string.new_active_appointment_for_online)
                styleButton(binding.tvSingleTypeBtn, 2)
            }

            1 -> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.asset_confirm_status)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            2 -> {
                binding.tvSingleTypeBtn.text =
                    ctx.getString(R.string.new_active_appointment_for_online_success)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            7 -> {
                // This failure label is a literal string rather than a string resource, so it is
                // not localised like the others. Because the label is passed to mCombinedClick,
                // callers matching on it see the literal text.
                binding.tvSingleTypeBtn.text = "预约失败"
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            8-> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_appointment_for_online)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            // The live and replay states, 9 and 10, are the only enabled states besides 0 and 6.
            9-> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_watch_live2)
                styleButton(binding.tvSingleTypeBtn, 2)
            }

            10-> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_watch_replay_list2)
                styleButton(binding.tvSingleTypeBtn, 2)
            }

            15-> {
                (parent as? ViewGroup)?.setGone()
            }

        }
    }

    /**
     * 更新Online-Offline 按钮的状态
     */
    private fun updateOnoffButtons() {
        // The online half is made visible on every call, which restores it if other code had
        // hidden it.
        binding.onlineOffline.setVisible()
        binding.tvSingleTypeBtn.setGone()
        binding.tvOnoffOnline.setVisible()
        when (activityData?.takePartEventStatus) {
            // This is the only status in which both halves are enabled: the online half uses red
            // style 1 and the offline half uses white style 2.
            0, 6 -> {
                binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_start_application)
                binding.tvOnoffOnline.text = ctx.getString(R.string.new_active_appointment_for_online)
                styleButton(binding.tvOnoffOnline, 1)
                styleButton(binding.tvOnoffOffline, 2)
            }

            1 -> {
                // registeredEventMode decides which half shows the confirmation text while the
                // other half keeps its default label. For example, status 1 with "Online"
                // registered shows the confirm status on the online half and the start-application
                // label on the offline half.
                if (activityData?.registeredEventMode == "Offline") {
                    binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_confirm_application)
                    binding.tvOnoffOnline.text = ctx.getString(R.string.new_active_appointment_for_online)
                } else {
                    binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_start_application)
                    binding.tvOnoffOnline.text = ctx.getString(R.string.asset_confirm_status)
                }
                // Both halves are disabled. Styles 3 and 4 differ only in their background
                // drawable, which matches each half's position in the pair.
                styleButton(binding.tvOnoffOnline, 3)
                styleButton(binding.tvOnoffOffline, 4)
            }

            2 -> {
                if (activityData?.registeredEventMode == "Offline") {
                    binding.tvOnoffOffline.text =
                        ctx.getString(R.string.keep_property_toast)
                    binding.tvOnoffOnline.text =
                        ctx.getString(R.string.new_active_appointment_for_online)
                } else {
                    binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_start_application)
                    binding.tvOnoffOnline.text =
                        ctx.getString(R.string.subscribe_succeed)
                }
                styleButton(binding.tvOnoffOnline, 3)
                styleButton(binding.tvOnoffOffline, 4)
            }

            3 -> {
                binding.tvOnoffOffline.text =
                    ctx.getString(R.string.activity_silence_sign)
                binding.tvOnoffOnline.text =
                    ctx.getString(R.string.new_active_appointment_for_online)
                styleButton(binding.tvOnoffOnline, 3)
                styleButton(binding.tvOnoffOffline, 2)
            }

            4 -> {
                binding.tvOnoffOnline.text = ctx.getString(R.string.new_active_appointment_for_online)
                binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_checked)
                styleButton(binding.tvOnoffOnline, 3)
                styleButton(binding.tvOnoffOffline, 4)
            }

            7 -> {
                if (activityData?.registeredEventMode == "Offline") {
                    binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_application_failed)
                    binding.tvOnoffOnline.text = ctx.getString(R.string.new_active_appointment_for_online)
                } else {
                    binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_start_application)
                    binding.tvOnoffOnline.text = "预约失败"
                }
                styleButton(binding.tvOnoffOnline, 3)
                styleButton(binding.tvOnoffOffline, 4)
            }

            8 -> {
                binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_start_application)
                binding.tvOnoffOnline.text = ctx.getString(R.string.new_active_appointment_for_online)
                styleButton(binding.tvOnoffOnline, 3)
                styleButton(binding.tvOnoffOffline, 4)
            }

            // In statuses 9 and 10 only the online half stays enabled, for watching live or the
            // replay list, while offline registration is disabled.
            9 -> {
                binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_start_application)
                binding.tvOnoffOnline.text = ctx.getString(R.string.new_active_watch_live2)
                styleButton(binding.tvOnoffOffline, 4)
                styleButton(binding.tvOnoffOnline, 1)
            }

            10 -> {
                binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_start_application)
                binding.tvOnoffOnline.text = ctx.getString(R.string.new_active_watch_replay_list2)
                styleButton(binding.tvOnoffOffline, 4)
                styleButton(binding.tvOnoffOnline, 1)
            }

            15-> {
                (parent as? ViewGroup)?.setGone()
            }
        }
    }

    /**
     * 更新 activityType 为 2 的 Online 按钮的状态
     */
    private fun updateOnlineSingleButton() {
        binding.onlineOffline.setGone()
        binding.tvSingleTypeBtn.setVisible()
        // Statuses 1 and 7 have no case here, so for activityType 2 they keep the previous bind's
        // button state.
        when (activityData?.takePartEventStatus) {
            0, 6 -> {
                binding.tvSingleTypeBtn.text =
                    ctx.getString(R.string.new_active_appointment_for_online)
                styleButton(binding.tvSingleTypeBtn, 2)
            }

            2 -> {
                binding.tvSingleTypeBtn.text =
                    ctx.getString(R.string.subscribe_succeed)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            8-> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_appointment_for_online)
                styleButton(binding.tvSingleTypeBtn, 4)
            }

            9-> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_watch_live2)
                styleButton(binding.tvSingleTypeBtn, 2)
            }

            10-> {
                binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_watch_replay_list2)
                styleButton(binding.tvSingleTypeBtn, 2)
            }
            15-> {
                (parent as? ViewGroup)?.setGone()
            }
        }
    }

    /**
     * 根据分配状态和活动状态设置“咨询”按钮的显示隐藏
     */
    private fun refreshButtonState() {
        // An assigned record with a non-empty pwpId always shows the consult button and returns
        // early, skipping the PWP-user check that could otherwise hide it.
        if (mAssignmentStatus?.pwpId.isNullOrEmpty().not() &&
            mAssignmentStatus?.assignStatus == 1
        ) {
            setOnlineButtonsVisible(false)
            return
        }

        // A null registerFlag counts as unregistered. An unregistered user on an Online event gets
        // the consult button hidden.
        if (activityData?.registerFlag != true) {
            if (activityData?.eventMode == "Online") {
                setOnlineButtonsVisible(true)
                checkPwpVisibility()
                return
            }
        }

        // This is reached only when the previous check did not return, meaning the user is
        // registered or the event is not Online. Because the inner test repeats the unregistered
        // condition, it can only match an unregistered user whose registeredEventMode is "Online"
        // on a non-Online event.
        if (activityData?.registeredEventMode == "Online") {
            if (activityData?.registerFlag != true) {
                setOnlineButtonsVisible(true)
                checkPwpVisibility()
                return
            }
        }

        // For assigned records: status 0 hides the consult button; status 1 hides it only when
        // takePartEventStatus is 0; any other status shows it. Unassigned records always hide it.
        // For example, assignStatus 1, status 1 and takePartEventStatus 2 show the button unless
        // the PWP check below hides it.
        if (mAssignmentStatus?.assignStatus == 1) {
            if (activityData?.status == 0) {
                setOnlineButtonsVisible(true)
            } else if (activityData?.status == 1) {
                if (activityData?.takePartEventStatus == 0) {
                    setOnlineButtonsVisible(true)
                } else
                    setOnlineButtonsVisible(false)
            } else {
                setOnlineButtonsVisible(false)
            }

        } else {
            setOnlineButtonsVisible(true)
        }
        // The PWP check can only hide the button, never show it, so it runs last to override any
        // earlier decision to show.
        checkPwpVisibility()
    }


    /**
     * Style 1 gives red text and style 2 white text, both enabled. Styles 3 and 4 give grey text
     * with different backgrounds and disable the view. Any other value leaves the view untouched.
     */
    private fun styleButton(view: TextView, style: Int) {
        when (style) {
            1 -> {
                view.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_DB0011,
                        null
                    )
                )
                view.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_active_detail_onoff_online_enable)
                view.isEnabled = true
                view.isClickable = true
            }

            2 -> {
                view.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white,
                        null
                    )
                )
                view.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_active_detail_online_enable)
                view.isEnabled = true
                view.isClickable = true
            }

            3 -> {
                view.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_CCCCCC,
                        null
                    )
                )
                view.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_active_detail_onoff_online_disable)
                // A view disabled in Android consumes touches without performing a click, so the
                // click handlers in init do not fire on buttons styled 3 or 4.
                view.isEnabled = false
                view.isClickable = false
            }

            4 -> {
                view.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_CCCCCC,
                        null
                    )
                )
                view.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_active_detail_onoff_offline_disable)
                view.isEnabled = false
                view.isClickable = false
            }
            else -> {}
        }
    }


    /**
     * 客户为PWP时隐藏“咨询”按钮
     * */
    private fun checkPwpVisibility() {
        // When no cached user response exists, the condition is false and the consult button keeps
        // the visibility chosen earlier.
        if (UserManager.getCachedUserResp()?.isPwp == true) {
            setOnlineButtonsVisible(true)
        }
    }


    /**
     * Stores the record first, because every helper and click handler reads activityData rather
     * than taking it as a parameter. Login state is checked on each call, so rebinding after a
     * login switches to the full status-driven path.
     */
    fun setBtnState(detail: ActivityDataV2) {
        activityData = detail
        if (LoginGuard.isLoggedIn()) {
            refreshButtonState()
            applyEventModeState()
        } else {
            // Logged-out users get enabled default labels whatever takePartEventStatus is. A
            // status of 5 or 15 does not hide the parent here, and the consult button's visibility
            // is left unchanged.
            when (activityData?.eventMode) {
                "Online-Offline" -> {
                    binding.onlineOffline.setVisible()
                    binding.tvSingleTypeBtn.setGone()
                    // Like updateOnoffButtons, this shows the online half before labelling both
                    // halves, with the online half styled red and enabled and the offline half
                    // styled white and enabled.
                    binding.tvOnoffOnline.setVisible()


                    binding.tvOnoffOnline.text = ctx.getString(R.string.new_active_appointment_for_online)
                    styleButton(binding.tvOnoffOnline, 1)

                    binding.tvOnoffOffline.text = ctx.getString(R.string.new_active_start_application)
                    styleButton(binding.tvOnoffOffline, 2)
                }

                "Offline" -> {
                    binding.onlineOffline.setGone()
                    binding.tvSingleTypeBtn.setVisible()

                    binding.tvSingleTypeBtn.text = ctx.getString(R.string.new_active_start_application)
                    styleButton(binding.tvSingleTypeBtn, 2)
                }

                "Online" -> {
                    binding.onlineOffline.setGone()
                    binding.tvSingleTypeBtn.setVisible()
                    binding.tvSingleTypeBtn.text =
                        ctx.getString(R.string.new_active_appointment_for_online)
                    styleButton(binding.tvSingleTypeBtn, 2)
                }

                "Online_Reg" -> {
                }
            }

        }

    }
}
