/*
 * Shows the calendar screen's health rows for the day selected in FindCalendarActivity: plan or
 * festival rows backed by HealthPlanResponse and daily-question rows backed by
 * AnswerEveryDayResponse. getItemViewType maps each item's class to a view type,
 * onCreateViewHolder inflates a binding for it, and onBindViewHolder picks the bind method from
 * the holder's class. Both bind methods read the selected day from the hosting activity, so the
 * context must be a FindCalendarActivity with a day selected. Reminder toggles go through
 * addCalendarEvent, which finds, adds or deletes a device calendar entry by a key made from the
 * day's start time plus a small offset, and reports each successful add through the callback given
 * to setRemindCallback.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageUrl
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CalendarProviderUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemFindCalendarHealthyType2Binding
import com.brivarex.fintechapp.journey.databinding.ItemFindCalendarHealthyTypeBinding
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.beans.request.RemindReq
import com.brivarex.fintechapp.journey.find.beans.response.AnswerEveryDayResponse
import com.brivarex.fintechapp.journey.find.beans.response.HealthPlanResponse
import java.util.Date

class FindHealthAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by setRemindCallback; it is lateinit, so a successful add before that call throws
     * when addCalendarEvent invokes it.
     */
    private lateinit var startCalendarRemindFn : (remindReq : RemindReq) -> Unit
    private var mData = arrayListOf<Any>()

    /**
     *
     *  set data
     */
    fun setData(data: ArrayList<Any>) {
        // Keeps the caller's list itself, so later changes to it only appear after another notify
        // call.
        this.mData = data
        notifyDataSetChanged()
    }

    fun setRemindCallback(callback : (remindReq : RemindReq) -> Unit) {
        this.startCalendarRemindFn = callback
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Types 1 and 2 are the keys onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mData[position]) {
            is HealthPlanResponse -> 1
            is AnswerEveryDayResponse -> 2
            else -> super.getItemViewType(position)
        }

    }

    /**
     * The holder's class decides which response type the item is cast to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mData[position]
        when (holder) {
            is HealthPlanItemViewHolder -> initHealData2View(holder, item as HealthPlanResponse)
            is AnswerEveryDayItemViewHolder -> initEveryDayData2View(holder, item as AnswerEveryDayResponse)
        }
    }

    /**
     *
     *  绑定数据
     */
    private fun initEveryDayData2View(holder: AnswerEveryDayItemViewHolder, response: AnswerEveryDayResponse) {

        // Throws if the context is not FindCalendarActivity or no day is selected.
        val selectedDay = (context as FindCalendarActivity).selectedGroup.selectDay!!

        val startTime = selectedDay.date.time

        // Not a real end time but the calendar event key for this row: day start plus 2, e.g.
        // 1,700,000,000,000 gives 1,700,000,000,002, kept apart from the plan (+3) and festival
        // (+1) keys of the same day.
        val endTime = startTime + 2

        val pageUrl = response.entryUrl

        with(holder.binding) {
            title.text = response.entryName

            question.text = response.question

            if (response.available == true) {
                calendarButton.show()

                actionButtonLayout.show()
            } else {
                calendarButton.hide()

                actionButtonLayout.hide()
            }

            actionButtonText.text = response.status

            // Looks for an event with this key between one day before and one day after the day
            // start; the result drives the button's activated state.
            calendarButton.isActivated = CalendarProviderUtils.hasCalendarEvent(context, DateUtils.addDays(Date(startTime), -1).time, DateUtils.addDays(Date(startTime), 1).time, endTime)

            calendarButton.setOnClickListener { iv ->

                addCalendarEvent(iv, response.entryId, response.entryName, startTime, endTime)

            }

            // Opens the entry page in CommonWebViewActivity without a login check, unlike the plan
            // row.
            actionButtonLayout.singleClick {
                Internals.startActivity(context, CommonWebViewActivity::class.java, "key_web_title_new" to response.entryName, "key_web_url" to pageUrl)
            }
        }
    }

    /**
     * The view's activated flag stands for "event exists": when set, the event is deleted by key
     * and the flag is cleared on success; otherwise a new hint is added under the same key.
     */
    private fun addCalendarEvent(iv: View, entryId: Int, entryName: String?, toDayTime: Long, end: Long) {
        if (iv.isActivated) {
            // On failure the flag stays set, so the button still shows the reminder as present.
            CalendarProviderUtils.deleteCalendarEvent(context, end) { result ->

                if (result) {

                    context.getString(R.string.cancel_note_success).apply { showToast() }

                    iv.isActivated = false
                }

            }

        } else {
            // remind from 08:00 to 22:00 of the day
            CalendarProviderUtils.addCalendarHint(context, toDayTime + 8 * 60 * 60 * 1000L, toDayTime + 22 * 60 * 60 * 1000L, entryName.orEmpty(), end) {

                if (it) {

                    // Uses the same 08:00 and 22:00 offsets as the calendar hint, e.g. a day start
                    // of 0 gives 28,800,000 and 79,200,000 ms.
                    val remindReq = RemindReq(entryId, 1, entryName.orEmpty(), toDayTime + 8 * 60 * 60 * 1000L, toDayTime + 22 * 60 * 60 * 1000L)

                    startCalendarRemindFn(remindReq)

                    context.getString(R.string.add_note_sucsess).apply { showToast() }
                }

                // Runs whether or not the add worked, so every row re-queries hasCalendarEvent
                // instead of trusting the flag.
                notifyDataSetChanged()
            }
        }
    }

    private fun initHealData2View(holder: HealthPlanItemViewHolder, response: HealthPlanResponse) {

        val selectedDay = (context as FindCalendarActivity).selectedGroup.selectDay!!

        val startTime = selectedDay.date.time

        // checked against the start of the following day
        val flag = DateUtils.isPast(startTime + 24 * 60 * 60 * 1000L)

        // Key for this row's event: day start plus 3 for a plan, plus 1 for a festival.
        var eventId = 0L

        var eventName: String? = null

        val pageUrl = response.entryUrl

        with(holder.binding) {

            // flag is true once the whole selected day has passed; such rows get the unremind icon
            // and ignore taps.
            if (flag) {
                ivHealthyEventBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_unremind))
            } else {
                ivHealthyEventBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shape_calendar_subscription_notification))
            }

            // A non-null planName marks a plan row; otherwise the row shows festival data.
            if (response.planName != null) {
                eventId = startTime + 3

                eventName = response.planName

                ivHealthy.setImageResource(R.drawable.img_health_my_plan)

                tvDesc.text = response.planName

                root.findViewById<TextView>(R.id.textView2).text = response.hint

                ivTasksStatus.show()

                ivTasksStatus.text = response.status

                tvHealthyTitle.hide()

                val tasks = response.completedCount?.toFloat()

                val taskNums = response.taskCount?.toFloat()

                // Progress is set only when both counts exist, so a missing count leaves the bar's
                // earlier values.
                if (tasks != null && taskNums != null) {
                    progressBar.setProgressValue(tasks)

                    progressBar.setMaxValue(taskNums)
                }

                // Shows the count with the "##" pattern, or empty text when the count is null.
                ivTasksDoneNum.text = response.completedCount?.toDouble()?.formatDouble("##") ?: ""

                ivTotalTasks.text = response.taskCount?.toDouble()?.formatDouble("##") ?: ""

                progressContainer.show()

                tvTitlePrefix.text = context.getString(R.string.find_calendar_start_continue_task)

            } else {
                eventId = startTime + 1

                eventName = response.festName.toString()

                // Falls back to the local plan image when no festival image URL is given.
                if (response.festImgUrl == null) {
                    ivHealthy.setImageResource(R.drawable.img_health_my_plan)
                } else {
                    ivHealthy.loadImageUrl(response.festImgUrl)
                }

                tvDesc.text = response.festName

                root.findViewById<TextView>(R.id.textView2).text = response.hint

                tvHealthyTitle.show()

                lvTitle.show()

                ivTasksStatus.hide()

                progressContainer.hide()
            }

            // Same one-day window check as the daily-question row, but with this row's plan or
            // festival key.
            ivHealthyEventBtn.isActivated = CalendarProviderUtils.hasCalendarEvent(context, DateUtils.addDays(Date(startTime), -1).time, DateUtils.addDays(Date(startTime), 1).time, eventId)

            ivHealthyEventBtn.setOnClickListener { iv ->
                if (flag) {
                    // Past days cannot add or remove reminders.
                    return@setOnClickListener
                }

                // 如果已经在日历里面了，取消提醒
                addCalendarEvent(iv, response.entryId, eventName, startTime, eventId)
            }

            lvActionBtn.singleClick {
                // The web page opens only after isLoginEx lets the call through.
                context.isLoginEx {
                    Internals.startActivity(context, CommonWebViewActivity::class.java, "key_web_title_new" to eventName, "key_web_url" to pageUrl)
                }
            }

        }
    }


    /**
     * Type 1 gets the plan layout; any other type gets the daily-question layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> HealthPlanItemViewHolder(
                ItemFindCalendarHealthyType2Binding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            else -> AnswerEveryDayItemViewHolder(ItemFindCalendarHealthyTypeBinding.inflate(LayoutInflater.from(context), parent, false))
        }


    }

    /**
     * Holds the binding so the bind methods reach views without lookups.
     */
    inner class HealthPlanItemViewHolder(val binding: ItemFindCalendarHealthyType2Binding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the daily-question binding for initEveryDayData2View.
     */
    inner class AnswerEveryDayItemViewHolder(val binding: ItemFindCalendarHealthyTypeBinding) : RecyclerView.ViewHolder(binding.root)

}
