/*
 * Fills the title, date and name text views of a score-detail row through the bind hooks of
 * VipScoreListBaseAdapter, which decides when each hook runs.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.widget.TextView
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.vip.beans.VipTaskScoreDetail

class VipScoreListAdapter : VipScoreListBaseAdapter() {

    override fun bindTitle(textView: TextView, title: String?) {
        textView.text = title
    }

    override fun bindDate(textView: TextView, detail: VipTaskScoreDetail?) {
        // A missing detail or date leaves the field blank.
        val date = detail?.date
        // The date is formatted as year-month-day with dashes.
        textView.text = if (date == null) "" else DateUtils.formatTime(date, "yyyy-MM-dd")
    }

    override fun bindName(textView: TextView, detail: VipTaskScoreDetail?) {
        // A null detail or a null name sets the text to null.
        textView.text = detail?.name
    }
}
