/*
 * Drives the task section of a VIP screen, which holds a two-tab radio group, a task list and a
 * more link. The host pushes data in through setTabs, showTasks and setVerified. Tab taps and the
 * more link read that stored state back, track the click, and send logged-out users to login
 * first. Choosing a tab reports its achieveType to tabClick and remembers it, so a later more-link
 * tap opens VipTaskActivity on that type. The verified flag decides whether that tap opens the
 * activity or shows VipUnVerifyDialog instead.
 */
package com.brivarex.fintechapp.journey.vip.presenter

import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard.launchLogin
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.IncludeVipTaskLayoutBinding
import com.brivarex.fintechapp.journey.vip.activity.VipTaskActivity
import com.brivarex.fintechapp.journey.vip.adapter.VipTaskAdapter
import com.brivarex.fintechapp.journey.vip.beans.ShowTabs
import com.brivarex.fintechapp.journey.vip.beans.TaskBean
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.vip.dialog.VipUnVerifyDialog

/**
 * 「任务」模块 子view 封装
 */
class VipTaskModulePresenter(
    private val binding: IncludeVipTaskLayoutBinding,
    private val achieveType: Int?,
    private val tabClick: ((achieveType: Int?) -> Unit)?
) {

    /**
     * Only the third adapter callback does work: it tracks an item tap with the task's code and
     * name. The other two callbacks do nothing.
     */
    private val vipTaskAdapter by lazyNone {
        VipTaskAdapter(
            {},
            {},
            {
                MemberBuryingPointTracker.instance.trackMemberTaskItemClick("财富任务列表", it.code, it.name)
            }
        )
    }
    /**
     * Stored by setTabs and null until a non-empty list arrives, so logged-in tab taps before then
     * only track the click.
     */
    private var tabs: ArrayList<ShowTabs>? = null
    /**
     * Sent to VipTaskActivity as ACHIEVEMENT_TYPE_DEFAULT. It keeps the treasure ordinal until a
     * tab is chosen, and a tab with a null achieveType falls back to it.
     */
    private var selectedAchieveType = AchieveTypeEnum.TREASURE.ordinal
    /**
     * Starts false, so the more link shows the unverify dialog until setVerified supplies true or
     * null.
     */
    private var verified: Boolean? = false //任务中心验证信息

    init {
        binding.rvTask.apply {
            setLinearLayoutManager()
            adapter = vipTaskAdapter
        }
        binding.vipTaskMoreText.setClickWithTrigger {
            onTaskTextClick(it)
        }
        binding.rgType.setRoundOutline(autoSizeDpToPx(4f).toFloat())
        // Maps the two radio ids to their tab handlers and ignores any other id.
        binding.rgType.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rb_0 -> {
                    selectFirstTab()
                }
                R.id.rb_1 -> {
                    selectSecondTab()
                }
            }
        }
    }

    @VisibleForTesting
    fun onTaskTextClick(view: TextView) {
        //视为查看更多
        if (binding.rb0.isChecked)
            // Tracked before the login check, so taps by logged-out users are recorded too.
            MemberBuryingPointTracker.instance.trackMemberTaskMoreClick(binding.rb0.text.toString())
        else
            MemberBuryingPointTracker.instance.trackMemberTaskMoreClick(binding.rb1.text.toString())
        if (!isLoggedIn()) {
            launchLogin(binding.root.context)
            return
        }
        // Only an explicit false blocks the list. Null takes the else branch, so an unknown state
        // still opens the task list.
        if (verified == false) {
            val unVerifyDialog = VipUnVerifyDialog.create(binding.vipTaskMoreText.context)
            unVerifyDialog.show()
            // Exposure is tracked only when the dialog has a content root to report.
            unVerifyDialog.contentRoot?.let {
                MemberBuryingPointTracker.instance.trackRightsClaimPopupExposure(
                    it,
                    unVerifyDialog.messageText
                )
            }
        } else {
            // For example, after picking a tab whose achieveType is 2, the activity starts with
            // ACHIEVEMENT_TYPE_DEFAULT set to 2.
            Internals.startActivity(
                view.context, VipTaskActivity::class.java,
                arrayOf(Pair("ACHIEVEMENT_TYPE_DEFAULT", selectedAchieveType)),
                true
            )
        }
    }

    @VisibleForTesting
    fun selectFirstTab() {
        MemberBuryingPointTracker.instance.trackMemberTaskTabClick(binding.rb0.text.toString())
        // Logged-out users get the login screen instead, and tabClick and selectedAchieveType stay
        // as they were.
        if (isLoggedIn()) {
            // getOrNull makes this a no-op when tabs is null or empty.
            tabs?.getOrNull(0)?.let {
                tabClick?.invoke(it.achieveType)
                selectedAchieveType = it.achieveType ?: AchieveTypeEnum.TREASURE.ordinal
            }
        } else {
            launchLogin(binding.root.context)
        }
    }

    @VisibleForTesting
    fun selectSecondTab() {
        MemberBuryingPointTracker.instance.trackMemberTaskTabClick(binding.rb1.text.toString())
        if (isLoggedIn()) {
            // Index 1 needs at least two stored tabs, so with a single tab this does nothing.
            tabs?.getOrNull(1)?.let {
                tabClick?.invoke(it.achieveType)
                selectedAchieveType = it.achieveType ?: AchieveTypeEnum.TREASURE.ordinal
            }
        } else {
            launchLogin(binding.root.context)
        }
    }

    fun setTabs(tabs: ArrayList<ShowTabs>?) {
        // Null or empty input hides the whole tab group and keeps any tabs stored earlier.
        if (tabs.isNullOrEmpty()) {
            binding.rgType.setGone()
            return
        }
        this.tabs = tabs
        binding.rgType.setVisible()
        // Labels and the default check are set only when there are two or more tabs. Entries past
        // the second get no button.
        if (tabs.size >= 2) {
            binding.rb0.text = tabs[0].tabName
            // If rb0 was not already checked, this fires the listener set in init, which runs
            // selectFirstTab and reports the first tab through tabClick.
            binding.rb0.isChecked = true
            binding.rb1.text = tabs[1].tabName
        }
    }

    fun showTasks(list: List<TaskBean>?) {
        // Reset on every call, so the limit is in place before updateTasks runs.
        vipTaskAdapter.itemLimit = 5
        vipTaskAdapter.updateTasks(list, false)
    }

    fun setVerified(verified: Boolean?) {
        this.verified = verified
        // The adapter receives the same value, so the presenter and the list hold one verification
        // state.
        vipTaskAdapter.vipPanelUnVerifyFlag = this.verified
    }
}
