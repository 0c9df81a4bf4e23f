/*
 * Shows one social event's detail page: it asks its view model to load the event, observes the
 * loaded EventInfoBean and fills the header, status badge, time range, combined-event button and
 * task list from it. Loads run from initData, on every resume and on pull-to-refresh, and only the
 * initData load hides the content until data arrives. The adapter gets this fragment as its
 * TaskActionListener, so task taps come back here. They are routed by event type, and the view
 * model's done, can-join and ongoing checks decide between a toast, a lottery web page or task
 * navigation.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentSnsEventDetailBinding
import com.brivarex.fintechapp.journey.sns.data.bean.EventInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.EventTaskInfoBean
import com.brivarex.fintechapp.journey.sns.module.event.rule.SNSEventRuleActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import app.util.StatusBarUtils
import app.util.TimeFormatUtils
import app.util.ToastUtils
import app.util.setEmptyViewVisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import app.util.tintDrawable
import app.util.withAlpha
import kotlin.math.abs
import kotlin.math.max

/**
 * Implements TaskActionListener through isLotteryEnabled, isTaskCompleted and onTaskClick, and is
 * passed to SNSEventDetailAdapter as that listener.
 */
class SNSEventDetailFragment : Hilt_SNSEventDetailFragment<SNSEventDetailViewModel, FragmentSnsEventDetailBinding>(),
    TaskActionListener {

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which Android restores when it recreates
         * the fragment.
         */
        fun newInstance(bundle: Bundle): SNSEventDetailFragment {
            val fragment = SNSEventDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Header image height scaled from a 375 by 225 design, e.g. a 1080 px wide screen gives 1080 /
     * 375 * 225 = 648 px.
     */
    private val headBgHeight by lazy {
        getScreenWidth() / 375.0f * 225
    }

    /**
     * Kept in a field so a later initView reuses the same adapter instead of building another.
     */
    private var adapter: SNSEventDetailAdapter? = null

    /**
     * Refilled in place by showEventInfoUI; this same list object is handed to the adapter's
     * constructor.
     */
    private val taskList = mutableListOf<EventTaskInfoBean>()

    override val viewModel: SNSEventDetailViewModel by viewModels()

    override fun initVM() {
        super.initVM()
        // Observing with the view lifecycle stops updates once the view is destroyed, so
        // showEventInfoUI only runs while the binding exists.
        viewModel.eventDetail.observe(viewLifecycleOwner) {
            showEventInfoUI(it)
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())
            // The toolbar area grows by the status bar height so its content sits below the
            // placeholder.
            vToolbarPlace.layoutParams.height += vTitleStatusBarPlaceholder.layoutParams.height
            ivLeftBack.setImageResource(R.mipmap.ico_titlebar_back_white)
            ivLeftBack.setClickWithTrigger {
                activity?.finish()
            }
            // Stays hidden until event details arrive, because its click needs the event's rules.
            tvRight.setGone()
            // 折叠超过头图高度后切换为白色标题栏
            appBarLayout.addOnOffsetChangedListener { layout, verticalOffset ->
                val ratio = abs(verticalOffset) / max(headBgHeight, layout.totalScrollRange * 1.0f)
                // Example: headBgHeight 648 and totalScrollRange 500 divide by 648, so an offset
                // of -324 gives 0.5 (transparent bar) and -648 gives 1.0 (white bar, dark back
                // icon).
                if (ratio >= 1.0f) {
                    titleBar.setBackgroundColor(Color.WHITE)
                    ivLeftBack.setImageResource(R.mipmap.ico_titlebar_back_black)
                    tvRight.isSelected = true
                } else {
                    titleBar.setBackgroundColor(Color.TRANSPARENT)
                    ivLeftBack.setImageResource(R.mipmap.ico_titlebar_back_white)
                    tvRight.isSelected = false
                }
            }
            recyclerEvent.run {
                setLinearLayoutManager()
                addSpacesDecoration(
                    top = 8,
                    cancelLastMargin = true,
                )
                // Only builds the adapter once; later calls attach the existing instance to the
                // new RecyclerView.
                if (this@SNSEventDetailFragment.adapter == null) {
                    this@SNSEventDetailFragment.adapter = SNSEventDetailAdapter(taskList, this@SNSEventDetailFragment)
                }
                adapter = this@SNSEventDetailFragment.adapter
            }
            refreshLayout.run {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                // Pull-to-refresh reloads with firstLoad false, so the content stays visible
                // meanwhile.
                setOnRefreshListener { queryDetailInfo(false) }
            }
        }
    }

    override fun isLotteryEnabled(): Boolean {
        // Reads the currently loaded detail, which is null before the first load, and returns
        // EventInfoBean's isSingleEvent result for it.
        return with(EventInfoBean) { viewModel.eventDetail.value.isSingleEvent() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with firstLoad false, without hiding the content.
        queryDetailInfo()
    }

    override fun initData() {
        super.initData()
        // The only call that passes true, hiding the coordinator until showEventInfoUI makes it
        // visible again.
        queryDetailInfo(true)
    }

    override fun isTaskCompleted(task: EventTaskInfoBean): Boolean {
        // Delegates to the view model, so the adapter and the click handlers share one definition
        // of a done task.
        return viewModel.isTaskDone(task)
    }

    private fun queryDetailInfo(firstLoad: Boolean = false) {
        if (firstLoad) {
            binding.coordinator.setInvisible()
        }
        // The callback ignores its second argument; it stops the refresh spinner and shows the
        // empty view only when firstLoad is true, hiding its text when errorMsg is null or empty.
        viewModel.loadEventDetail { errorMsg, _ ->
            binding.refreshLayout.finishRefresh()
            binding.pageEmptyView.setEmptyViewVisible(firstLoad) { it.run {
                emptyText.setVisibilityOfDefaults(!TextUtils.isEmpty(errorMsg))
                emptyText.text = errorMsg
                root.setBackgroundResource(R.color.white)
            } }
        }
    }

    private fun showEventInfoUI(eventInfo: EventInfoBean) {
        val binding = this.binding
        // Undoes whatever an earlier load callback showed: empty view hidden, spinner stopped,
        // content visible.
        binding.pageEmptyView.setEmptyViewVisible(false)
        binding.refreshLayout.finishRefresh()
        binding.coordinator.setVisible()
        binding.tvRight.setVisible()
        binding.tvRight.setClickWithTrigger {
            // Missing rules are passed on as an empty string.
            SNSEventRuleActivity.start(it.context, eventInfo.rules ?: "")
        }
        binding.ivEventBg.loadCornerImage(eventInfo.cover)
        binding.tvEventTitle.text = eventInfo.title ?: ""
        binding.tvEventDesc.run {
            // Text width is the screen minus 12 dp and 20 dp on each side, e.g. at density 3 this
            // is 1080 - 72 - 120 = 888 px.
            availableScreenWidth = getScreenWidth() - 12.dpToPxInt() * 2f - 20.dpToPxInt() * 2
            setAllText(eventInfo.intro ?: "")
        }
        val (label, labelTextColor, labelBgColor) =
            when (eventInfo.eventStatus) {
                // Status 0 and 1 tint the badge with their text color at 0.1 alpha; any other
                // value, null included, shows the ended label with fixed colors.
                0 -> {
                    Triple(
                        getString(R.string.sns_event_status_un_start),
                        ContextCompat.getColor(binding.tvEventStatus.context, R.color.color_289239),
                        (ContextCompat.getColor(binding.tvEventStatus.context, R.color.color_289239)).withAlpha(
                            0.1f
                        )
                    )
                }
                1 -> {
                    Triple(
                        getString(R.string.sns_event_status_processing),
                        ContextCompat.getColor(binding.tvEventStatus.context, R.color.color_DB0011),
                        (ContextCompat.getColor(binding.tvEventStatus.context, R.color.color_DB0011)).withAlpha(
                            0.1f
                        )
                    )
                }
                else -> {
                    Triple(
                        getString(R.string.sns_event_status_end),
                        ContextCompat.getColor(binding.tvEventStatus.context, R.color.color_CCCCCC),
                        ContextCompat.getColor(binding.tvEventStatus.context, R.color.color_F2F2F2)
                    )
                }
            }
        binding.tvEventStatus.text = label
        binding.tvEventStatus.setTextColor(labelTextColor)
        // If the drawable cannot be loaded, the safe call leaves the background null.
        binding.tvEventStatus.background = ContextCompat
            .getDrawable(binding.tvEventStatus.context, R.drawable.shape_user_profile_status_bg)
            ?.tintDrawable(labelBgColor)
        // A missing start or end time is formatted as 0.
        binding.tvEventTime.text = getString(
            R.string.sns_event_time_format,
            TimeFormatUtils.formatTime(eventInfo.startTime ?: 0, "yyyy.MM.dd HH:mm"),
            TimeFormatUtils.formatTime(eventInfo.endTime ?: 0, "yyyy.MM.dd HH:mm"),
        )
        binding.groupCombineEventBtn.setVisibilityOfDefaults(
            with(EventInfoBean) { eventInfo.isCombineEvent() }
        )
        binding.tvBtnComplete.run {
            // Done wins over everything; without join rights the count shows 0 of taskCount;
            // otherwise e.g. doneCount 2 and taskCount 5 are the format arguments.
            when {
                viewModel.isEventDone() -> {
                    text = getString(R.string.sns_event_btn_completed)
                    isSelected = true
                }
                !viewModel.isCanJoin() -> {
                    text = getString(
                        R.string.sns_event_btn_complete_progress_format,
                        0,
                        eventInfo.taskCount ?: 0
                    )
                    isSelected = false
                }
                else -> {
                    text = getString(
                        R.string.sns_event_btn_complete_progress_format,
                        eventInfo.doneCount ?: 0,
                        eventInfo.taskCount ?: 0
                    )
                    isSelected = false
                }
            }
            // Every event gets this click, but handleCombineEventClick returns at once for events
            // that are not combined.
            setClickWithTrigger {
                handleCombineEventClick(eventInfo)
            }
        }
        // Cleared first so a reload replaces rather than appends; a null taskList leaves the list
        // empty.
        taskList.clear()
        eventInfo.taskList?.let(taskList::addAll)
        adapter?.notifyDataSetChanged()
    }

    private fun handleCombineEventClick(eventInfo: EventInfoBean) {
        // 活动类型不匹配，不走组合活动跳转逻辑
        if (!with(EventInfoBean) { eventInfo.isCombineEvent() }) {
            return
        }
        // 活动任务未全部完成
        if (!viewModel.isEventDone()) {
            return
        }
        // 没有参与活动资格
        if (!viewModel.isCanJoin()) {
            // Reached only when every task is done but the user lacks join rights.
            ToastUtils.showCustomToast(
                MainApplication.getInstance().applicationContext,
                getString(R.string.sns_event_can_not_join_tip_v2)
            )
            return
        }
        // Opens the event's lottery page only when its link is non-empty; otherwise the tap does
        // nothing.
        eventInfo.lottery.takeIf { !it.isNullOrEmpty() }?.let {
            Internals.startActivity(requireContext(), CommonWebViewActivity::class.java, "key_web_url" to it)
        }
    }

    private fun handleLotteryOrTask(eventTask: EventTaskInfoBean?) {
        if (eventTask == null) {
            return
        }
        // Taps before any detail has loaded are ignored.
        if (viewModel.eventDetail.value == null) {
            return
        }
        if (!viewModel.isCanJoin()) {
            ToastUtils.showCustomToast(
                MainApplication.getInstance().applicationContext,
                getString(R.string.sns_event_can_not_join_tip_v2)
            )
            return
        }
        // A done task opens its own lottery page when it has one and never navigates to the task
        // itself.
        if (viewModel.isTaskDone(eventTask)) {
            eventTask.lottery.takeIf { !it.isNullOrEmpty() }?.let {
                Internals.startActivity(requireContext(), CommonWebViewActivity::class.java, "key_web_url" to it)
            }
            return
        }
        // Checked after the done check, so a done task still opens its lottery page once the event
        // has ended.
        if (!viewModel.isEventOngoing()) {
            ToastUtils.showCustomToast(
                MainApplication.getInstance().applicationContext,
                getString(R.string.sns_event_can_not_join_tip)
            )
            return
        }
        // Uses the nullable context so a tap after the fragment is detached does nothing.
        context?.let { SNSEventRouter.navigateToTask(it, eventTask) }
    }

    /**
     * Unlike handleLotteryOrTask, a done task does nothing here and no loaded detail is required.
     */
    private fun handleTaskClick(eventTask: EventTaskInfoBean?) {
        if (eventTask == null) {
            return
        }
        // 任务已完成，不走任务跳转逻辑
        if (viewModel.isTaskDone(eventTask)) {
            return
        }
        // 没有参与活动资格
        if (!viewModel.isCanJoin()) {
            ToastUtils.showCustomToast(
                MainApplication.getInstance().applicationContext,
                getString(R.string.sns_event_can_not_join_tip_v2)
            )
            return
        }
        // 活动已结束
        if (!viewModel.isEventOngoing()) {
            ToastUtils.showCustomToast(
                MainApplication.getInstance().applicationContext,
                getString(R.string.sns_event_can_not_join_tip)
            )
            return
        }
        context?.let { SNSEventRouter.navigateToTask(it, eventTask) }
    }

    /**
     * position is unused; lottery-enabled events are checked first, combined events go to
     * handleTaskClick, and taps on any other event are ignored.
     */
    override fun onTaskClick(position: Int, eventTask: EventTaskInfoBean) {
        if (isLotteryEnabled()) {
            handleLotteryOrTask(eventTask)
        } else if (with(EventInfoBean) { viewModel.eventDetail.value.isCombineEvent() }) {
            handleTaskClick(eventTask)
        }
    }

}
