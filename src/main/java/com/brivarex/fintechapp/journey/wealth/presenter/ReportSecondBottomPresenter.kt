package com.brivarex.fintechapp.journey.wealth.presenter

import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportInvestmentMoneyLeftBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.CustomHashMap
import com.brivarex.fintechapp.journey.wealth.beans.response.IncomeAnalysisResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal

/**
 * The bottom blocks of the report's income page: the red/black list (best and worst asset of
 * incomeRanking) and the income structure bars (incomeStructureMap). A block with no data is hidden,
 * and so are both outside the investment tab (reportTab 2), as the fragment hides them there.
 */
class ReportSecondBottomPresenter(
    private val fragment: Fragment,
    private val binding: FragmentWealthReportInvestmentMoneyLeftBinding,
    viewModel: WealthReportViewModel
) {

    private fun isInvestTab() = fragment.arguments?.getInt("reportTab") == 2

    fun bindAnalysis(resp: IncomeAnalysisResp) {
        bindRanking(resp)
        val structure = resp.incomeStructureMap
        if (structure.isNullOrEmpty() || !isInvestTab()) {
            setGone(binding.includeReportRedProfit.root)
        } else {
            setVisible(binding.includeReportRedProfit.root)
            binding.includeReportRedProfit.customProfit.setData(
                ArrayList(structure.map { CustomHashMap(it.key, it.value) })
            )
        }
    }

    /** Best = highest income, worst = lowest; the worst row is hidden when only one asset ranks. */
    private fun bindRanking(resp: IncomeAnalysisResp) {
        val ranking = resp.incomeRanking?.filter { it.income.toBigDecimalOrNull() != null }
        val redBlack = binding.includeReportRedBlack
        if (ranking.isNullOrEmpty() || !isInvestTab()) {
            setGone(redBlack.root)
            return
        }
        setVisible(redBlack.root)
        val best = ranking.maxByOrNull { BigDecimal(it.income) }!!
        val worst = ranking.minByOrNull { BigDecimal(it.income) }!!
        redBlack.tvBestName.text = best.assetName
        redBlack.tvBestMoney.text = BigDecimal(best.income).formatBigDecimal()
        redBlack.tvBestMoney.setTextColorByAmount(BigDecimal(best.income))
        if (ranking.size < 2) {
            setGone(redBlack.llWorstRoot)
            return
        }
        setVisible(redBlack.llWorstRoot)
        redBlack.tvWorstName.text = worst.assetName
        redBlack.tvWorstMoney.text = BigDecimal(worst.income).formatBigDecimal()
        redBlack.tvWorstMoney.setTextColorByAmount(BigDecimal(worst.income))
    }
}
