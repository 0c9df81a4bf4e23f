/*
 * Shows an account's cash-flow figures in fixed name/value slots, one per operation type, with
 * five connector curves drawn between them. The curve styles are set once after inflation. Every
 * setData call fills the slots first, then rebuilds and animates all five curves.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.databinding.ViewAccountBoCashFlowBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountCashFlow

internal class AccountBoCashFlowView(var ctx: Context, attrs: AttributeSet) : ConstraintLayout(ctx, attrs) {
    private val binding = ViewAccountBoCashFlowBinding.inflate(LayoutInflater.from(ctx), this, true)
    private var from = 4

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.curve1.setStyle(1)
        binding.curve2.setStyle(2)
        binding.curve3.setStyle(1)
        binding.curve4.setStyle(0)
        binding.curve5.setStyle(2)
    }

    /**
     * Each entry writes its amount and name into the slot for its operation type; types 40, 42, 18
     * and 50 also go through applyAmountColor, while 100 and 20 do not. Unknown types are ignored,
     * a repeated type overwrites the earlier one, and slots missing from the list keep their old
     * text. A null list changes no text but still redraws the curves.
     */
    fun setData(list: ArrayList<BoAccountCashFlow>?) {
        list?.forEach {
            when (it.operationType) {
                100 -> {
                    binding.tvValue100.setTextOrDefault(it.amount, number = true).applyText()
                    binding.tvName100.text = it.operationName
                }
                40 -> {
                    binding.tvValue40.setTextOrDefault(it.amount, number = true).applyAmountColor().applyText()
                    binding.tvName40.text = it.operationName
                }
                42 -> {
                    binding.tvValue42.setTextOrDefault(it.amount, number = true).applyAmountColor().applyText()
                    binding.tvName42.text = it.operationName
                }
                18 -> {
                    binding.tvValue18.setTextOrDefault(it.amount, number = true).applyAmountColor().applyText()
                    binding.tvName18.text = it.operationName
                }
                20 -> {
                    binding.tvValue20.setTextOrDefault(it.amount, number = true).applyText()
                    binding.tvName20.text = it.operationName
                }
                50 -> {
                    binding.tvValue50.setTextOrDefault(it.amount, number = true).applyAmountColor().applyText()
                    binding.tvName50.text = it.operationName
                }
                else -> {
                    // no-op
                }
            }
        }
        // Rebuilding after the loop makes each curve animate once per call, and any curve not yet
        // laid out keeps its previous path.
        binding.curve1.buildPath()
        binding.curve2.buildPath()
        binding.curve3.buildPath()
        binding.curve4.buildPath()
        binding.curve5.buildPath()
    }

    fun setFrom(i: Int = 4) {
        from = i
    }
}
