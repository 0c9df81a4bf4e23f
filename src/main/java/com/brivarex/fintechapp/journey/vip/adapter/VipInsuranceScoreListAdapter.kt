/*
 * Fills in the text parts of VipScoreListBaseAdapter for insurance score rows. The title is shown
 * as given, the date is formatted with a fixed pattern, and the name is built by inserting the
 * policy status into a string resource.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.vip.beans.VipTaskScoreDetail

class VipInsuranceScoreListAdapter : VipScoreListBaseAdapter() {

    override fun bindTitle(tv: TextView, title: String?) {
        tv.text = title
    }

    override fun bindDate(tvDate: TextView, item: VipTaskScoreDetail?) {
        // A missing item or date leaves the field blank.
        val date = item?.date
        tvDate.text = if (date == null) "" else DateUtils.formatTime(date, "yyyy年MM月dd")
    }

    override fun bindName(tvName: TextView, item: VipTaskScoreDetail?) {
        // policyStatus goes into String.format unchanged, even when it is null.
        tvName.text =
            String.format(
                tvName.context.getString(R.string.vip_task_plus_achieve_insurance_title),
                item?.policyStatus
            )
    }
}
