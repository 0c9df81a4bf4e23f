/*
 * Fills the income header binding from one IncomeDetailInfo: an optional latest-income row, this
 * year's income and this year's rate. Each value is parsed to BigDecimal, formatted with
 * formatBigDecimal, and coloured with setTextColorByAmount from the same value.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.presenter

import android.annotation.SuppressLint
import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.LayoutAnalyseIncomeHeaderBinding
import com.brivarex.fintechapp.journey.wealth.analyse.bean.IncomeDetailInfo
import com.brivarex.fintechapp.journey.wealth.analyse.viewModel.NewAnalyseIncomeViewModel
import java.math.BigDecimal

class AnalyseIncomeHeaderPresenter(
    private val context: Context,
    mViewModel: NewAnalyseIncomeViewModel,
    private val binding: LayoutAnalyseIncomeHeaderBinding
) {

    @SuppressLint("SetTextI18n")
    fun bind(info: IncomeDetailInfo?) {
        // A null info leaves every view untouched, so whatever was shown before stays on screen.
        info?.apply {
            binding.tvLatestIncome.text = latestIncome?.toBigDecimal()?.formatAmount()
            // Only ledger types 100 and 101 show the latest-income row. Any other type, including
            // null, hides the row with setGone, so it takes no space.
            when (ledgerType) {
                100, 101 ->{
                    binding.latestIncomeLayout.setVisible()
                    // A null flag counts as false. The update icon is made invisible, which keeps
                    // its space, and the label reads yesterday's earnings.
                    if (todayIncomeFlag == true) {
                        binding.ivTodayUpdate.setVisible()
                        binding.tvLatestIncomeLabel.text = context.getString(R.string.earnings_today)
                    } else {
                        binding.ivTodayUpdate.setInvisible()
                        binding.tvLatestIncomeLabel.text = context.getString(R.string.earnings_yesterday)
                    }
                    binding.tvLatestIncome.setTextColorByAmount(latestIncome?.toBigDecimal())
                }
                else -> {
                    binding.latestIncomeLayout.setGone()
                }
            }
            //已收收益
            binding.tvYearIncome.text = thisYearIncome?.toBigDecimal()?.formatAmount()
            binding.tvYearIncome.setTextColorByAmount(thisYearIncome?.toBigDecimal())
            //收益率
            binding.tvYearIncomeRate.text = thisYearIncomeRate?.toBigDecimal()?.formatAmount()?.let { it + "%" }
            binding.tvYearIncomeRate.setTextColorByAmount(thisYearIncomeRate?.toBigDecimal())
        }
    }

}
