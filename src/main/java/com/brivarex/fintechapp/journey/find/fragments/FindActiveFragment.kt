/*
 * Shows the events the user follows that are held on the day picked in the host calendar screen,
 * with a footer that leads to the event filter list when that day has none. List data comes from
 * the view model's active-list LiveData, is filtered by date, and is stored both in eventInfoList
 * and in the adapter. The list reloads on lazy load and when the event bus delivers
 * "cancel_focus_success" or "find_fragment_data_change". Tapping an item opens the event's web
 * page after a login check. The icons on an item either unfollow the event after a confirm dialog
 * or switch a one-hour device calendar reminder on or off.
 */
package com.brivarex.fintechapp.journey.find.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as initLayoutManager
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.toEventWebUrl
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CalendarProviderUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.OnItemClickListener
import com.brivarex.fintechapp.journey.databinding.FragmentFindActiveBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindActiveNoBinding
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.adapters.FindActiveAdapter
import com.brivarex.fintechapp.journey.find.beans.request.RemindReq
import com.brivarex.fintechapp.journey.find.beans.request.UserBehaviorReq
import com.brivarex.fintechapp.journey.find.beans.response.EventInfoResponse
import com.brivarex.fintechapp.journey.find.beans.response.FindActiveResp
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel
import com.brivarex.fintechapp.journey.home.activities.FilterEventListActivity
import java.util.Date

class FindActiveFragment : BaseFragment<FindViewModel, FragmentFindActiveBinding>() {
    private lateinit var footerBinding: ItemFindActiveNoBinding
    private lateinit var findActiveAdapter: FindActiveAdapter
    /**
     * Holds the same filtered list as the adapter, so the item click listener can find the event
     * at a tapped position.
     */
    var eventInfoList: ArrayList<EventInfoResponse> = ArrayList()

    fun asFragment(): FindActiveFragment {
        return this
    }

    override fun initVM() {
        // Runs on every list result; the whole list is replaced, so stale events from another day
        // never stay on screen.
        mViewModel.getActiveResult().observe(this) {
            val arrayList = ArrayList<EventInfoResponse>()
            // keep only the events held on the day selected in the calendar
            it?.eventInfoResponseList?.let { right ->
                for (e in right) {
                    val date = Date(e.holdingStartTime)
                    // Needs the host activity to be a FindCalendarActivity with a non-null
                    // selectDay; otherwise the cast or the !! throws. An event counts only when
                    // year, month index and day all match, so an event at 23:30 the day before is
                    // dropped.
                    if (DateUtils.getYearOf(date) == (requireActivity() as FindCalendarActivity).selectedGroup.selectDay!!.year && DateUtils.getMonthIndex(
                            date
                        ) == (requireActivity() as FindCalendarActivity).selectedGroup.selectDay!!.month && DateUtils.getDayOfMonth(
                            date
                        ) == (requireActivity() as FindCalendarActivity).selectedGroup.selectDay!!.day
                    ) {
                        arrayList.add(e)
                    }
                }
            }
            // The empty-state footer is shown only when nothing matched the selected day.
            if (arrayList.size > 0) {
                footerBinding.itemRoot.gone()
                // The guide request is posted again on every non-empty result until the shared
                // preference records that the guide was shown.
                if (!SharedPrefsManager.isActiveGuideShown()) {
                    EventBus.getInstance().getOrCreateLiveData("find_fragment_show_active_guide", String::class.java).postValue("")
                }
            } else {
                footerBinding.itemRoot.visible()
            }
            eventInfoList = arrayList
            findActiveAdapter.events = arrayList
        }
        // Final step of unfollowing: once the behavior post returns, the bus event wakes the
        // observer registered in initData, which reloads the list.
        mViewModel.getUserBehaviorResult().observe(this) {
            EventBus.getInstance().getOrCreateLiveData("cancel_focus_success", String::class.java).postValue("")
        }
    }

    override fun initData() {
        EventBus.getInstance().getOrCreateLiveData("cancel_focus_success", Any::class.java).observe(
            this
        ) {
            // Reloads with false, unlike the true used on tab change and lazy load. On failure it
            // clears the list and shows the empty footer.
            mViewModel.getActiveList(false) { _, _ ->
                findActiveAdapter.events = ArrayList()
                footerBinding.itemRoot.visible()
            }
        }
        EventBus.getInstance().getOrCreateLiveData("find_fragment_data_change", Any::class.java).observe(
            this
        ) {
            if (it is String) {
                // Reloads only when the posted tab name equals this exact string; any other value
                // or a non-String payload is ignored.
                if (it == "活动") {
                    mViewModel.getActiveList(true) { _, _ ->
                        findActiveAdapter.events = ArrayList()
                        footerBinding.itemRoot.visible()
                    }
                }
            }
        }
    }

    override fun initView() {
        mViewBinding.recycleView.initLayoutManager()
        // The click callback handles two icon ids on an item; taps on any other view do nothing
        // here.
        findActiveAdapter = FindActiveAdapter(requireActivity()) { view, event ->
            if (view.id == R.id.iv_calendar) {
                DialogUtils.showConfirmDialog(
                    mContext, getString(R.string.reminder),
                    getString(R.string.is_cancel_focus), getString(R.string.cancel),
                    getString(R.string.sure)
                ) { dialog, which ->
                    when (which) {
                        R.id.bt_button_right -> {
                            // The loading indicator is started here and left for the view model
                            // flow to end.
                            showLoading()
                            mViewModel.postUserBehavior(
                                UserBehaviorReq(9, 2, event.eventId, null)
                            )
                            dialog.dismiss()
                        }
                        R.id.bt_button_left -> dialog.dismiss()
                    }
                }
            }
            if (view.id == R.id.iv_focus) {
                // Reminders can only change for events that have not started; taps on past events
                // are ignored without feedback.
                if (!DateUtils.isPast(Date(event.holdingStartTime).time)) {
                    // isActivated marks a reminder that is already set, so the same icon both adds
                    // and removes it.
                    if (view.isActivated) {
                        CalendarProviderUtils.deleteCalendarEvent(
                            mContext,
                            event.eventId.toLong()
                        ) { isSuc ->
                            if (isSuc) {
                                getString(R.string.cancel_note_success).showToast()
                                view.isActivated = false
                            }
                        }
                    } else {
                        CalendarProviderUtils.addCalendarHint(
                            mContext,
                            event.holdingStartTime,
                            event.holdingStartTime + 1000 * 60 * 60,
                            event.title, event.eventId.toLong()
                        ) { isSuc ->
                            if (isSuc) {
                                getString(R.string.add_note_sucsess).showToast()
                                remindEvent(event)
                            }
                            // Refreshes the list whether or not the calendar insert succeeded, so
                            // the icon is redrawn by the adapter rather than set here.
                            findActiveAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        mViewBinding.recycleView.setOnItemClickListener(mOnItemActiveClickListener)
        mViewBinding.recycleView.setAdapter(findActiveAdapter)
        // footerBinding is lateinit and assigned only here, so initClick and the list observers
        // that touch it need initView to have run first.
        footerBinding = ItemFindActiveNoBinding.inflate(
            layoutInflater,
            mViewBinding.recycleView,
            false
        )
        mViewBinding.recycleView.addFooterView(footerBinding.root)
    }

    override fun initClick() {
        footerBinding.ivGoToSee.setOnClickListener {
            openFilterList(it)
        }
    }

    fun getRecycleView(): RecyclerView {
        return mViewBinding.recycleView
    }

    private fun openFilterList(view: View) {
        Internals.startActivity(requireContext(), FilterEventListActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * On failure this clears the list but, unlike the other reload paths, leaves the footer as it
     * is.
     */
    override fun lazyLoadData() {
        mViewModel.getActiveList(true) { _, _ ->
            findActiveAdapter.events = ArrayList()
        }
    }

    private val mOnItemActiveClickListener: OnItemClickListener by lazy {
        OnItemClickListener { _, position ->

            context?.isLoginEx {
                // Positions past the end of eventInfoList, such as the footer row, are skipped.
                // For example, with 3 events, position 3 opens nothing.
                if (eventInfoList.size > position)
                    Internals.startActivity(
                        requireContext(),
                        CommonWebViewActivity::class.java,
                        Pair("key_web_url", eventInfoList[position].eventId?.toEventWebUrl())
                    )
            }

        }
    }

    /**
     * Registers the reminder with the server after the device calendar entry is created. It uses
     * the same start time and one-hour end as the calendar entry, so both stay in step.
     */
    private fun remindEvent(event: EventInfoResponse) {
        val remindReq = RemindReq(
            event.eventId.toInt(),
            3,
            event.title,
            event.holdingStartTime,
            event.holdingStartTime + 1000 * 60 * 60
        )
        mViewModel.addRemind(false, remindReq)
    }
}
