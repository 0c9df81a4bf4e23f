/*
 * Registers GuaranteeSlipList as a row type bound to item_monthly_insurance, for use wherever a
 * BaseRecyclerAdapter setup function is expected.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.insurance.beans.GuaranteeSlipList

internal object MonthlyInsuranceAdapterSetup : (BaseRecyclerAdapter) -> Unit {
    override fun invoke(setup: BaseRecyclerAdapter) {
        setup.addType<GuaranteeSlipList>(R.layout.item_monthly_insurance)
    }
}
