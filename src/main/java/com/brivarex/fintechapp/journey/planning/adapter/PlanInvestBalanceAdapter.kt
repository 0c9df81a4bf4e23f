/*
 * Renders ReturnChart entries as rows showing the trade date formatted as "yyyy.MM.dd", the
 * hs300Proportion percentage, and a trend note. The note compares the proportion, scaled by 100,
 * with a band around baseRatio. Callers set chartList, baseRatio and band directly. No method here
 * reports changes, so callers must call the notify methods themselves after editing the list.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.formatPercent
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ItemPlanInvestBalanceBinding
import com.brivarex.fintechapp.journey.planning.beans.response.ReturnChart

class PlanInvestBalanceAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context = context
    var chartList: MutableList<ReturnChart> = mutableListOf()
    /**
     * baseRatio and band are whole percentage points; the note's bounds are baseRatio minus band
     * and baseRatio plus band.
     */
    var baseRatio: Int = 0
    var band: Int = 0

    inner class FoundViewHolder(val binding: ItemPlanInvestBalanceBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ClickHandler {
    }

    fun getClickHandler(): ClickHandler? {
        return null
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FoundViewHolder) {
            val item = chartList.get(position)
            with(holder) {
                binding.timeText.text = TradeTimeUtils.formatDate(item.tradeDate,"yyyy.MM.dd")
                binding.stockNumText.text = "${item.hs300Proportion.formatPercent()}%"
                binding.noteText.text = buildTrendText(item)
                binding.root.setClickWithTrigger {
                    getClickHandler()?.run {
                    }
                }
            }
        }

    }

    private fun buildTrendText(data: ReturnChart): String {
        // A null proportion counts as 0, so the first branch applies whenever lowerBound is at
        // least 0.
        val realRatio = (data.hs300Proportion?.toFloat() ?: 0f) * 100

        val lowerBound = baseRatio - band
        val upperBound = baseRatio + band

        // Only the lower bound is compared. With baseRatio 60, band 5 and a proportion of 0.5,
        // realRatio 50 is at most 55, which gives the falling note citing 55%. With 0.7, the else
        // branch gives the rising note citing 65%.
        return when {
            lowerBound >= realRatio -> {
                "股票指数下跌\n当前股票占比小于${lowerBound}%"
            }

            else -> {
                "股票指数上涨\n当前股票占比超过${upperBound}%"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the constructor's context rather than the parent's.
        return FoundViewHolder(
            ItemPlanInvestBalanceBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount() = chartList.size
}
