/*
 * Binds macro calendar entries to rows that show a time, country flag and name, a title, actual,
 * forecast and previous values, an importance rating and a reminder bell. setItems replaces the
 * list and redraws every row. onBindViewHolder turns each entry's seconds timestamp into a Date,
 * and that Date decides both the shown time and whether the entry is past. The bell adds or
 * deletes a device calendar event keyed by the entry's wscnId through CalendarProviderUtils; after
 * a successful add it calls the function given to setRemindCallback. Tapping the row body opens a
 * web page for the entry's ticker unless the entry has no values.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListenerWithDelay
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CalendarProviderUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemFindCalendarMacroBinding
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.find.beans.response.MacrosChildResp
import java.util.Date

class FindMacroscopicAdapter (private val context: Context): RecyclerView.Adapter<FindMacroscopicAdapter.ItemViewHolder>() {

    private var items  = arrayListOf<MacrosChildResp>()
    /**
     * Called only after addCalendarHint reports success; being lateinit, it has to be assigned
     * through setRemindCallback before a future entry's bell is tapped.
     */
    private lateinit var startCalendarRemindFn : (MacrosChildResp) -> Unit

    inner class ItemViewHolder(private val binding: ItemFindCalendarMacroBinding) : RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): ItemFindCalendarMacroBinding {
            return binding
        }
    }

    fun getContext(): Context {
        return context
    }

    fun setItems(data: List<MacrosChildResp>) {
        // The list is held as passed rather than copied, so the caller's later changes to it
        // appear at the next bind.
        this.items = data as ArrayList<MacrosChildResp>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemFindCalendarMacroBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        )
        )
    }

    override fun getItemCount(): Int = items.count()

    fun setRemindCallback(callback: ((MacrosChildResp) -> Unit)) {
        this.startCalendarRemindFn = callback
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val itemData = this.items[position]
        // dataShowTime holds seconds; times 1000 gives the milliseconds Date expects, e.g.
        // "1700000000" becomes 1700000000000.
        val date = Date(itemData.dataShowTime.toLong() * 1000)

        holder.getBinding().apply {
            val showtime = DateUtils.formatTime(date.time,"HH:mm")
            // A formatted time of exactly "12:02" is replaced by the undetermined text; the same
            // comparison disables the bell further down.
            time.text = when (showtime) {
                "12:02" -> context.getString(R.string.find_calendar_undetermined)
                else ->showtime
            }
            nationalIcon.loadImage(itemData.flagUrl)
            nationName.text = itemData.countryName
            itemTitle.text = formatTitle(itemData.title, itemData.unit)
            nowValue.text = formatValue(itemData.actual, itemData.unit)
            expectedValue.text = formatValue(itemData.forecast, itemData.unit)
            frontValue.text = formatValue(itemData.previous, itemData.unit)
            // Captured by the bell's click listener below, so a past entry keeps the inactive icon
            // and ignores taps.
            val isPast = DateUtils.isPast(date.time)
            when (isPast) {
                true ->
                    subscriptionNotificationIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.icon_unremind
                            )
                    )
                false -> {
                    subscriptionNotificationIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_calendar_subscription_notification
                            )
                    )
                    // Activated means a calendar event with this wscnId exists between one day
                    // before and one day after the entry's time; it selects the drawable state and
                    // the branch taken on click.
                    subscriptionNotificationIcon.isActivated = CalendarProviderUtils.hasCalendarEvent(
                            context,
                            DateUtils.addDays(date, -1).time,
                            DateUtils.addDays(date, 1).time,
                            itemData.wscnId.toLong()
                    )
                }
            }

            // The importance string is parsed as a float for the stars, e.g. "3" gives 3.0.
            ratingBar.rating = itemData.importance.toFloat()
            // The button bar is hidden only when no value (actual, forecast, previous) is available
            if (itemData.actual.isNullOrEmpty()||"0".equals(itemData.actual)) {
                if (itemData.forecast.isNullOrEmpty()||"0".equals(itemData.forecast)) {
                    if (itemData.previous.isNullOrEmpty()||"0".equals(itemData.previous)) {
                        buttonBar.visibility = View.GONE
                    } else {
                        buttonBar.visibility = View.VISIBLE
                    }
                } else {
                    buttonBar.visibility = View.VISIBLE
                }
            } else{
                buttonBar.visibility = View.VISIBLE
            }

            subscriptionNotificationLayout.setOnClickListener {
                // No calendar change for past entries or for those shown as undetermined.
                if ((isPast) || (showtime == "12:02")) return@setOnClickListener
                when (subscriptionNotificationIcon.isActivated) {
                    true -> {
                        // The icon is cleared only when deletion reports completion; otherwise it
                        // stays activated.
                        CalendarProviderUtils.deleteCalendarEvent(context, itemData.wscnId.toLong()) { complete ->
                            if (complete) {
                                context.showToast(context.getString(R.string.cancel_note_success))
                                subscriptionNotificationIcon.isActivated = false
                            }
                        }
                    }
                    false -> {
                        // Start and end are in milliseconds, and the event lasts one hour: start
                        // plus 60 * 60 * 1000 = 3,600,000 ms.
                        CalendarProviderUtils.addCalendarHint(context, itemData.dataShowTime.toLong() * 1000, itemData.dataShowTime.toLong() * 1000 + 60 * 60 * 1000, itemData.title, itemData.wscnId.toLong()) { complete ->
                            if (complete) {
                                context.showToast(context.getString(R.string.add_note_sucsess))
                                startCalendarRemindFn(itemData)

                            }
                            // Runs on success or failure; rebinding queries the calendar again, so
                            // the bell's activated state follows what was actually stored.
                            notifyDataSetChanged()
                        }
                    }
                }

            }

            this.mainBody.setClickListenerWithDelay {
                // Uses the same rule as the button bar: a value counts as absent when null, empty
                // or exactly "0", so "0.0" still counts as present.
                if ((itemData.actual.isNullOrEmpty()||"0".equals(itemData.actual)) &&(itemData.forecast.isNullOrEmpty()||"0".equals(itemData.forecast)) &&(itemData.previous.isNullOrEmpty()||"0".equals(itemData.previous))) {
                    return@setClickListenerWithDelay
                }
                // The URL comes from putting wscnTicker into the format from UrlConfig; the title
                // is passed as the web screen's title.
                Internals.startActivity(
                    context, CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to String.format(UrlConfig.newsUrlFormat(), itemData.wscnTicker),
                        "key_web_title" to itemData.title))
            }
        }
    }

    /**
     * A "%" unit is left off the title because formatValue appends it to each value instead; e.g.
     * title "CPI" with unit "k" gives "CPI(k)", and with "%" gives "CPI".
     */
    private fun formatTitle(title: String?, unit: String?): String? =
            when {
                unit.isNullOrEmpty() -> title
                unit != "%" -> "$title($unit)"
                else -> title
            }

    /**
     * A missing value shows a dash; only "%" is appended to the value, e.g. "2.1" becomes "2.1%",
     * while other units appear in the title.
     */
    private fun formatValue(value: String?, unit: String?): String =
            when {
                value.isNullOrEmpty() -> "—"
                unit == "%" -> value+unit
                else -> value
            }

}
