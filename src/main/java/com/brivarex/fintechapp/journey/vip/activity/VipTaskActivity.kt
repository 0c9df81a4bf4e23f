/*
 * Shows the benefit tasks in a "basic" section and an "active" section, with an optional tab row
 * that filters them by achieve type. initData queries the tabs. The tab observer then requests
 * tasks, and the task observer rebuilds the sections and switches the empty view. Tab clicks and
 * the fallback paths all go through requestTasks, which uses defaultAchieveType when no type is
 * passed. defaultAchieveType is only set in initView, so a request made before then would pass
 * null. Resume and pause report view and leave events to the tracker.
 */
package com.brivarex.fintechapp.journey.vip.activity

import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager as setupLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.ActivityVipTaskBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipAllTaskAdapter
import com.brivarex.fintechapp.journey.vip.adapter.VipTaskTabAdapter
import com.brivarex.fintechapp.journey.vip.beans.VipAllTask
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel

/**
 * 全部权益任务列表
 */
class VipTaskActivity : BaseActivity<VipViewModel, ActivityVipTaskBinding>() {

    /**
     * 默认展示的类型
     */
    private var defaultAchieveType: Int? = null

    /**
     * 页签展示的类型
     */
    private var tabAdapter: VipTaskTabAdapter? = null

    /**
     * 权益任务列表
     */
    private var benefitAdapter: VipAllTaskAdapter? = null

    override fun initVM() {

        // The tab row is shown only when there are exactly two tabs. In that case the first tab's
        // type is loaded instead of the intent default.
        mViewModel.taskTabLiveData.observe(this, Observer {
            val binding = mViewBinding
            if (it.taskTabList != null && it.taskTabList!!.size == 2) {
                setVisible(binding.rvTab)
                tabAdapter?.replaceTabs(it.taskTabList)
                // For example, tabs [A, B] lead to requestTasks(A's achieveType). If that type is
                // null, requestTasks falls back to defaultAchieveType.
                val type = it.taskTabList?.get(0)?.achieveType
                requestTasks(type)
            } else {
                //不是两个页签时不展示
                setGone(binding.rvTab)
                // With no argument, requestTasks uses defaultAchieveType.
                requestTasks()
            }
        })

        // Builds at most two sections, basic before active, and skips any list that is null or
        // empty. A null result gives an empty list, so the empty view is shown.
        mViewModel.getCenterTaskLiveData().observe(this, Observer {
            val list = mutableListOf<VipAllTask>()
            if (!it?.basicTaskList.isNullOrEmpty()) {
                list.add(
                    VipAllTask(
                        typeName = getString(R.string.vip_task_base),
                        tasks = it?.basicTaskList
                    )
                )
            }
            if (!it?.activeTaskList.isNullOrEmpty()) {
                list.add(
                    VipAllTask(
                        typeName = getString(R.string.vip_task_active),
                        tasks = it?.activeTaskList
                    )
                )
            }
            // 检查列表是否为空，如果为空则显示空视图
            setEmptyVisible(list.isEmpty())
            benefitAdapter?.updateTasks(list)
            // The tabs' checked state is refreshed after every task result, not only after a tab
            // click.
            tabAdapter?.updateCheckedState()
        })
    }

    override fun initView() {

        // Uses TREASURE's ordinal when the extra is missing, so defaultAchieveType is non-null
        // from here on.
        defaultAchieveType =
            intent.getIntExtra("ACHIEVEMENT_TYPE_DEFAULT", AchieveTypeEnum.TREASURE.ordinal)

        val binding = mViewBinding
        // A tab click reports the category and then reloads the tasks for the clicked tab's type.
        tabAdapter = VipTaskTabAdapter { tab ->
            MemberBuryingPointTracker.instance.trackAllTasksCategoryClick(tab.achieveType)
            requestTasks(tab.achieveType)
        }
        // Both callbacks report the same task-click event, with an empty third argument.
        benefitAdapter = VipAllTaskAdapter(
            { task ->
                MemberBuryingPointTracker.instance.trackAchieveTaskClick(task.name, task.code, "")
            },
            { task ->
                MemberBuryingPointTracker.instance.trackAchieveTaskClick(task.name, task.code, "")
            }
        )

        // setupLayoutManager is an import alias of the setLinearLayoutManager used on the next
        // line.
        binding.rvTab.setupLayoutManager().adapter = tabAdapter
        binding.rvBenefit.setLinearLayoutManager().adapter = benefitAdapter

        binding.ivBack.setClickWithTrigger {
            MemberBuryingPointTracker.instance.trackAllTasksBack()
            finish()
        }
    }

    override fun initClick() {
        // Click listeners are set in initView
    }

    override fun initData() {
        // If the tab query fails, the tasks are still requested with the default type.
        mViewModel.queryTaskTab { code, message ->
            requestTasks()
        }
    }

    /**
     * 设置空视图的显示与隐藏
     * @param isEmpty 是否显示空视图
     */
    private fun setEmptyVisible(isEmpty: Boolean) {
        val binding = mViewBinding
        // The task list and the empty view are never visible at the same time.
        if (isEmpty) {
            setGone(binding.rvBenefit)
            setVisible(binding.clEmptyView)
        } else {
            setVisible(binding.rvBenefit)
            setGone(binding.clEmptyView)
        }
    }

    /**
     * A passed type takes priority over defaultAchieveType. On failure a toast is shown, and the
     * error code and message are ignored.
     */
    private fun requestTasks(clickAchieve: Int? = null) {
        mViewModel.reqVipCenterTasks(
            (clickAchieve ?: defaultAchieveType)
        ) { _, _ ->
            showToast(getString(R.string.welfare_detail_tip))
        }
    }

    /**
     * A leave event is sent on every pause, so leaving for another screen counts as well.
     */
    override fun onPause() {
        super.onPause()
        MemberBuryingPointTracker.instance.trackAllTasksLeave()
    }

    /**
     * A view event is sent on every resume, including when returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        MemberBuryingPointTracker.instance.trackAllTasksView()
    }
}
