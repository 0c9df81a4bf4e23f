/*
 * Renders ProfitProbabilitySum entries, one row per entry. Each row shows the holding period
 * formatted by TermFormatter.formatTermRange and a probability range built from the entry's lower
 * and upper bounds. Callers fill sumList directly and must notify the adapter themselves, since
 * nothing here does. Views are inflated with the Context given to the constructor.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.TermFormatter
import app.format.formatPercent
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemPlanInvestSingleWinBinding
import com.brivarex.fintechapp.journey.planning.beans.response.ProfitProbabilitySum

class PlanInvestWinPerhapsAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context = context
    /**
     * getItemCount follows this list's size, and onBindViewHolder indexes it directly, so edits
     * must be reported before the next layout pass.
     */
    var sumList: MutableList<ProfitProbabilitySum> = mutableListOf()

    inner class FoundViewHolder(val binding: ItemPlanInvestSingleWinBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ClickHandler {
    }

    fun getClickHandler(): ClickHandler? {
        return null
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FoundViewHolder) {
            val item = sumList.get(position)
            with(holder) {
                binding.holdText.text = TermFormatter.formatTermRange(item.holdingPeriod)
                // Both bounds go through formatPercent and are placed, each followed by "%", on
                // either side of a tilde inside the fixed surrounding wording.
                binding.perhapsText.text = "在${item.probabilityLower.formatPercent()}%~${item.probabilityUpper.formatPercent()}%左右"
                binding.root.setClickWithTrigger {
                    getClickHandler()?.run {
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FoundViewHolder(
            ItemPlanInvestSingleWinBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount() = sumList.size
}
