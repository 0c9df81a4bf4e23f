/*
 * Renders a market index row: the price to two decimals followed by the rate as a signed
 * percentage, colored and given an up or down arrow depending on whether the rate string contains
 * a minus sign.
 */
@file:JvmName("IndexTextStyler")

package com.brivarex.fintechapp.journey.common.utils

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 输出指数信息，根据是否有负号显示（显示往上或者是下降标识）
 */
@SuppressLint("SetTextI18n")
fun bindIndex(tvIndex: TextView, tvName: TextView, rate: String?, price: String?) {
    tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.black))
    val hasHyphen = rate != null && rate.contains("-")
    // With price "3012.5" and rate "-0.0123" this shows "3012.50   -1.23%"; a positive rate gets
    // an explicit plus, and a null value counts as zero.
    tvIndex.text = DecimalFormat("0.00").format(BigDecimal((price ?: "0.0")))+ if (hasHyphen) "   ${DecimalFormat("0.00%").format(BigDecimal(rate ?: "0.0"))}" else{"   +${DecimalFormat("0.00%").format(BigDecimal(rate ?: "0.0"))}"}
    if ( hasHyphen) {
        tvIndex.setTextColor(ContextCompat.getColor(tvIndex.context, R.color.color_329A2D))
        tvIndex.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(tvIndex.context, R.drawable.icon_home_fund_down), null)
        tvIndex.compoundDrawablePadding = 4
    } else {
        tvIndex.setTextColor(ContextCompat.getColor(tvIndex.context, R.color.color_C51724))
        tvIndex.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(tvIndex.context, R.drawable.icon_home_fund_up), null)
        tvIndex.compoundDrawablePadding = 4
    }
}
