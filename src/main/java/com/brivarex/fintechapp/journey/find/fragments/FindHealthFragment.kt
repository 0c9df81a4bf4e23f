/*
 * Shows the health items for the day selected in the hosting FindCalendarActivity, with a footer
 * message when there are none. A lazy load, or a matching message on the shared
 * "find_fragment_data_change" event channel, calls loadHealthData. That method formats the
 * selected day as yyyyMMdd and asks FindViewModel to load. The healthResponse observer then passes
 * the result to showHealthData, which fills the adapter and shows or hides the footer. The adapter
 * and footer binding are lateinit and set in initRecyclerView, so initView must run before
 * initClick and before any response arrives.
 */
package com.brivarex.fintechapp.journey.find.fragments

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as setupLayoutManager
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentFindMacroscopicBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindActiveNoBinding
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.adapters.FindHealthAdapter
import com.brivarex.fintechapp.journey.find.beans.response.FindHealthData
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel

class FindHealthFragment: BaseFragment<FindViewModel, FragmentFindMacroscopicBinding>() {

    private lateinit var healthAdapter: FindHealthAdapter
    private lateinit var healthFooterBinding: ItemFindActiveNoBinding

    /**
     * Only a String equal to this fragment's key triggers a forced reload. Other fragments share
     * this event channel with their own keys, so any other value is ignored.
     */
    private fun onHealthChangeEvent(value: Any?) {
        if (value is String && value == "\u5065\u5eb7") {
            loadHealthData(true)
        }
    }

    private fun initRecyclerView() {
        mViewBinding.recycleView.apply {
            setupLayoutManager()
            healthAdapter = FindHealthAdapter(requireActivity())
            this.adapter = healthAdapter

            // The footer is inflated against the RecyclerView but not attached to it, then added
            // through addFooterView. It starts gone, and showHealthData shows it only for an empty
            // list.
            healthFooterBinding = ItemFindActiveNoBinding.inflate(layoutInflater, this, false)
            healthFooterBinding.ivGoToSee.invisible()
            healthFooterBinding.tvMsg.text = getString(R.string.no_health_message_note)
            addFooterView(healthFooterBinding.root)
            healthFooterBinding.itemRoot.gone()
        }
    }

    private fun onEventBus() {
        EventBus.getInstance().with("find_fragment_data_change").observe(this){ onHealthChangeEvent(it) }
    }

    private fun initViewModel() {
        mViewModel.healthResponse.observe(this) {
            showHealthData(it)
        }
    }

    private fun showHealthData(it: FindHealthData) {
        // The list holds at most two items: the daily answer if present, then the plan. The plan
        // is added only if planName or festName is non-null. For example, an answer plus a plan
        // with both names null gives one item.
        val itemList = arrayListOf<Any>()
        it.answerEveryDayResponse?.let { answer ->
            itemList.add(answer)
        }
        it.healthPlanResponse?.let { plan ->
            if (plan.planName != null || plan.festName != null)
                itemList.add(plan)
        }
        healthAdapter.setData(itemList)
        // A non-empty list hides the "no health" footer, and an empty list shows it.
        if (itemList.size > 0) healthFooterBinding.itemRoot.gone()
        else healthFooterBinding.itemRoot.visible()
    }

    private fun loadHealthData(isForce: Boolean) {
        // This throws if the activity is not a FindCalendarActivity or if no day is selected.
        // lazyLoadData discards that exception, but the event path does not.
        val selectDay = (requireActivity() as FindCalendarActivity).selectedGroup.selectDay!!
        val date = DateUtils.formatDate(selectDay.date, "yyyyMMdd")
        mViewModel.loadHealthData(isForce, date)
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun initClick() {
        // The tapped item goes straight to addRemind, with false as the first argument.
        healthAdapter.setRemindCallback {
            mViewModel.addRemind(false, it)
        }
    }

    override fun initData() {
        onEventBus()
    }

    override fun lazyLoadData() {
        // Any failure is dropped, so the list stays as it was until a later change event.
        try {
            loadHealthData(true)
        } catch (e: Exception) {}
    }

    override fun initVM() {
        initViewModel()
    }

    /**
     * Returns this same instance.
     */
    fun getInstance(): FindHealthFragment = this
}
