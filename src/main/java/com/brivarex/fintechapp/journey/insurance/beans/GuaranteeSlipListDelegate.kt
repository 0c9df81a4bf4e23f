/*
 * Lets list items choose a row layout from a key: 0 gives a policy row, 1 an empty-month row, and
 * any other Int the bottom row.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.MultiTypeItem

interface GuaranteeSlipListDelegate : MultiTypeItem {
    companion object {
        const val YEARLY_MONTH_INSURANCE = 0
        const val YEARLY_MONTH_NONE = 1
    }

    fun delegateKey(): Any

    override fun getMultType(): Int {
        // Keys that are not Int fail this cast.
        return when (delegateKey() as Int) {
            YEARLY_MONTH_INSURANCE -> R.layout.item_monthly_insurance
            YEARLY_MONTH_NONE -> R.layout.item_monthly_insurance_none
            else -> R.layout.item_monthly_insurance_bottom
        }
    }
}
