/*
 * Shows a list of events in a recycler view, with a footer that appears only when the list is
 * empty, and lets the user act on each row. Tapping a row opens that event. The calendar icon asks
 * for confirmation, then posts a user behavior. The focus icon adds or removes a device calendar
 * entry through the host's permission requester: this file registers a callback and then requests
 * calendar permissions. initView must run before updateEvents or initClick, since both use the
 * lateinit footer binding.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.provider.CalendarContract
import android.content.ContentUris
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as vertical
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.openActiveEvent
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CalendarProviderUtils
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.utils.DateUtils as DateHelper
import com.brivarex.fintechapp.journey.common.utils.OnActionCallback
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.OnItemClickListener
import com.brivarex.fintechapp.journey.databinding.FragmentEventListBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindActiveNoBinding
import com.brivarex.fintechapp.journey.find.adapters.FindActiveAdapter
import com.brivarex.fintechapp.journey.find.beans.request.RemindReq
import com.brivarex.fintechapp.journey.find.beans.request.UserBehaviorReq
import com.brivarex.fintechapp.journey.find.beans.response.EventInfoResponse
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel
import java.util.Date

class EventListFragment :
    BaseFragment<FindViewModel, FragmentEventListBinding>() {
    companion object Factory {
        fun create(): EventListFragment {
            return EventListFragment()
        }
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var findActiveAdapter: FindActiveAdapter
    /**
     * Assigned at the end of initView, so updateEvents and initClick must run after initView.
     */
    private lateinit var footerBinding: ItemFindActiveNoBinding

    /**
     * Replaced as a whole by updateEvents; the adapter is given this same list reference, so row
     * clicks and the adapter read the same data.
     */
    var events: ArrayList<EventInfoResponse> = arrayListOf()
        private set
    private var permissionRequester: PermissionRequester? = null
    private var goToSeeBlock: (() -> Unit)? = null
    /**
     * An empty list shows the footer; any non-empty list hides it. Either way the list is handed
     * to the adapter.
     */
    fun updateEvents(newEvents: ArrayList<EventInfoResponse>) {
        if (newEvents.isEmpty()) {
            footerBinding.itemRoot.visible()
        } else {
            footerBinding.itemRoot.gone()
        }
        this.events = newEvents
        findActiveAdapter.events = this.events
    }

    fun setGoToSeeBlock(goToSeeBlock: () -> Unit) {
        this.goToSeeBlock = goToSeeBlock
    }

    private val onItemActiveClickListener: OnItemClickListener by lazy {
        OnItemClickListener { _, position ->
            if (events.size > position) {
                requireContext().openActiveEvent(events[position].eventId, null)
            }
        }
    }

    fun setPermissionRequester(requester: PermissionRequester?) {
        permissionRequester = requester
    }

    /**
     * With a start of 1,000,000 ms the end is 4,600,000 ms.
     */
    private fun scheduleReminder(eventInfo: EventInfoResponse) {
        // The reminder covers one hour from the event start
        val remindReq = RemindReq(
            eventInfo.eventId.toInt(),
            3,
            eventInfo.title,
            eventInfo.holdingStartTime,
            eventInfo.holdingStartTime + 3600000
        )
        mViewModel.addRemind(false, remindReq)
    }

    private fun requestCalendarPermissions() {
        // Requests both read and write calendar permissions; with no requester set, nothing
        // happens and the registered callback is never asked for.
        permissionRequester?.requestPermissions(arrayOf(
            android.Manifest.permission.READ_CALENDAR,
            android.Manifest.permission.WRITE_CALENDAR,
        ))
    }

    override fun initView() {
        mViewBinding.rvActivity.vertical()
        findActiveAdapter = FindActiveAdapter(requireActivity()) { view, itemData ->
            if (view.id == R.id.iv_calendar)
                // Confirming shows loading and posts the behavior. The block returns true, and the
                // result observed in initVM follows.
                SelectDialog(
                    ctx = mContext,
                    title = getString(R.string.reminder),
                    content = getString(R.string.is_cancel_focus),
                    right = getString(R.string.sure),
                    left = getString(R.string.cancel),
                    confirmBlock = {
                        showLoading()
                        val findInfo = UserBehaviorReq(9, 2, itemData.eventId, null)
                        mViewModel.postUserBehavior(findInfo)
                        true
                    },
                ).also { it.show() }

            if (view.id == R.id.iv_focus) {
                val startTime = Date(itemData.holdingStartTime)
                // Events whose start time is past are ignored for the focus icon; the return
                // leaves the click lambda only.
                if (DateHelper.isPast(startTime.time)) return@FindActiveAdapter

                // An activated icon means the event is already in the calendar, so this branch
                // removes it and the other adds it.
                if (view.isActivated) {
                    permissionRequester?.setCallback(object : OnActionCallback() {
                        override fun execute() {
                            super.execute()
                            // The URI appends the event id, the same id passed as the last
                            // argument when the entry is inserted below.
                            val uri = ContentUris.withAppendedId(
                                CalendarContract.Events.CONTENT_URI, itemData.eventId.toLong()
                            )
                            // The toast and the icon reset happen only when at least one row was
                            // deleted; zero rows changes nothing.
                            if (requireActivity().contentResolver.delete(uri, null, null) > 0) {
                                getString(R.string.cancel_note_success).showToast()
                                view.isActivated = false
                            }
                        }
                    })

                    requestCalendarPermissions()
                } else {
                    permissionRequester?.setCallback(object : OnActionCallback() {
                        override fun execute() {
                            super.execute()
                            val provider = CalendarProviderUtils
                            val calId = provider.getOrCreateCalendarId(requireContext())
                            // With no calendar id above zero, nothing is inserted and the list is
                            // not refreshed.
                            if (calId > 0) {
                                if (provider.insertEventWithReminder(
                                        requireContext(), calId,
                                        itemData.holdingStartTime,
                                        itemData.holdingStartTime + 3600000L,
                                        itemData.title,
                                        itemData.eventId.toLong()
                                    )
                                ) {
                                    // The server reminder is sent only when the calendar insert
                                    // succeeds.
                                    scheduleReminder(itemData)
                                }
                                // Runs whenever a calendar exists, even if the insert failed. The
                                // icon is not set activated here, so its state comes from the
                                // adapter's rebind.
                                findActiveAdapter.notifyDataSetChanged()
                            }
                        }
                    })

                    requestCalendarPermissions()
                }
            }
        }
        mViewBinding.rvActivity.setOnItemClickListener(onItemActiveClickListener)
        mViewBinding.rvActivity.setAdapter(findActiveAdapter)
        // Inflated with the recycler as parent but not attached, then added as the list's footer.
        footerBinding = ItemFindActiveNoBinding.inflate(
            layoutInflater, mViewBinding.rvActivity, false
        )
        mViewBinding.rvActivity.addFooterView(footerBinding.root)
    }

    override fun initData() {
    }

    override fun initVM() {
        // Each result, whatever its value, posts an empty string under "cancel_focus_success".
        // Observing with this fragment ties the observer to its lifecycle.
        mViewModel.getUserBehaviorResult().observe(this) {
            LiveDataBus.get().with("cancel_focus_success", String::class.java).postValue("")
        }
    }

    override fun initClick() {
        // Does nothing until setGoToSeeBlock has supplied a block.
        footerBinding.ivGoToSee.setOnClickListener {
            goToSeeBlock?.invoke()
        }
    }

    override fun lazyLoadData() {

    }

}
