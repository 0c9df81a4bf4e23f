package com.brivarex.fintechapp.journey.wealth.presenter

import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportInvestmentMoneyRightBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthDistribution
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel

/**
 * The asset structure ring of the report's living/investment money page (reportCircle), drawn by
 * the asset distribution ring view like the overview's ring.
 */
class ReportSecondInvestCirclePresenter(
    fragment: Fragment,
    private val binding: FragmentWealthReportInvestmentMoneyRightBinding,
    viewModel: WealthReportViewModel
) {

    /** One slice per structure entry; a null or empty list shows the empty state. */
    fun renderStructure(list: List<WealthDistribution>?) =
        binding.reportCircle.distributedView.bindDistribution(list)
}
