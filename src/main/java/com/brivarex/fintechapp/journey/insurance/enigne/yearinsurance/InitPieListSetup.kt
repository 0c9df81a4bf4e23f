/*
 * Configures a recycler adapter so that IncomeExpendPieView.Slice items are bound with the
 * item_monthly_pie layout, as a function object callers invoke once per adapter.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView

object InitPieListSetup : (BaseRecyclerAdapter) -> Unit {
    override fun invoke(adapter: BaseRecyclerAdapter) {
        // Registers the pie item layout for slice entries
        adapter.addType<IncomeExpendPieView.Slice>(R.layout.item_monthly_pie)
    }
}
