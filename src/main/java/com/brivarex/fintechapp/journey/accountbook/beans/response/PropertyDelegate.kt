/*
 * Gives implementers a default getMultType that picks an asset card layout from the key each one
 * supplies.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.MultiTypeItem

interface PropertyDelegate : MultiTypeItem {
    fun delegateKey(): Any

    override fun getMultType(): Int {
        // The key is cast to Int, so any other key type throws ClassCastException. For example,
        // 10601 maps to the house card and an unlisted code falls back to the earnings card.
        return when (delegateKey() as Int) {
            101, 102, 103, 110, 140 -> R.layout.item_property_earnings
            104 -> R.layout.item_property_cash
            10601, 10602 -> R.layout.item_property_house
            else -> R.layout.item_property_earnings
        }
    }
}
