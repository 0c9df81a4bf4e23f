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

/**
 * Fills the income header views from an IncomeDetailInfo; a null info leaves every view as it was.
 */
class AnalyseIncomeHeaderPresenter(
    private val context: Context,
    mViewModel: NewAnalyseIncomeViewModel,
    private val binding: LayoutAnalyseIncomeHeaderBinding
) {

    @SuppressLint("SetTextI18n")
    fun bind(info: IncomeDetailInfo?) {
        info?.apply {
            binding.e.text = latestIncome?.toBigDecimal()?.formatAmount()
            // Only ledger types 100 and 101 show d and the latest-income colouring; any other type
            // makes d gone.
            when (ledgerType) {
                100, 101 ->{
                    binding.d.setVisible()
                    // A null flag counts as false, so the yesterday label is the fallback.
                    if (todayIncomeFlag == true) {
                        binding.g.setVisible()
                        binding.f.text = context.getString(R.string.earnings_today)
                    } else {
                        // Invisible rather than gone, so g keeps its space and the label does not
                        // shift.
                        binding.g.setInvisible()
                        binding.f.text = context.getString(R.string.earnings_yesterday)
                    }
                    binding.e.setTextColorByAmount(latestIncome?.toBigDecimal())
                }
                else -> {
                    binding.d.setGone()
                }
            }
            //已收收益
            binding.b.text = thisYearIncome?.toBigDecimal()?.formatAmount()
            binding.b.setTextColorByAmount(thisYearIncome?.toBigDecimal())
            //收益率
            binding.c.text = thisYearIncomeRate?.toBigDecimal()?.formatAmount()+"%"
            binding.c.setTextColorByAmount(thisYearIncomeRate?.toBigDecimal())
        }
    }

}
