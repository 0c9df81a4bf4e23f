/*
 * Ticket-rule click handler that opens the activity's ticket rule dialog.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.widget.TextView
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.databinding.ActivityNewActiveDetailBinding

class TicketRuleClickListener(
    private val binding: ActivityNewActiveDetailBinding,
    private val activity: NewActiveDetailActivity
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Logs the ticket rule label's text as it reads when clicked, so the event carries the
        // text on screen at that moment.
        ActivityDetailBurying.clickAvailableTicket(binding.ticketRule.text.toString())
        activity.showTicketRuleDialog()
    }

}
