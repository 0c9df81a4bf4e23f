package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.databinding.ViewAccountBoCashFlowBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountCashFlow

internal class AccountBoCashFlowView(var ctx: Context, attrs: AttributeSet) : ConstraintLayout(ctx, attrs) {
    private val binding = ViewAccountBoCashFlowBinding.inflate(LayoutInflater.from(ctx), this)
    private var from = 4

    /**
     * Curve styles must be set before buildPath runs in setData. Style 1 goes from top-left to
     * bottom-right, 2 from top-right to bottom-left, and 0 is a vertical line.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.b.setStyle(1)
        binding.c.setStyle(2)
        binding.d.setStyle(1)
        binding.e.setStyle(0)
        binding.f.setStyle(2)
    }

    /**
     * Each known operationType fills one amount/label pair. Unknown types are skipped, and a
     * repeated type overwrites the earlier entry. Types 40, 42, 18 and 50 also get amount
     * colouring.
     */
    fun setData(list: ArrayList<BoAccountCashFlow>?) {
        list?.forEach {
            when (it.operationType) {
                100 -> {
                    binding.v.setDouble(it.amount, isCharEnd = true).applyText()
                    binding.u.text = it.operationName
                }
                40 -> {
                    binding.x.setDouble(it.amount, isCharEnd = true).applyAmountColor().applyText()
                    binding.w.text = it.operationName
                }
                42 -> {
                    binding.D.setDouble(it.amount, isCharEnd = true).applyAmountColor().applyText()
                    binding.C.text = it.operationName
                }
                18 -> {
                    binding.z.setDouble(it.amount, isCharEnd = true).applyAmountColor().applyText()
                    binding.y.text = it.operationName
                }
                20 -> {
                    binding.t.setDouble(it.amount, isCharEnd = true).applyText()
                    binding.s.text = it.operationName
                }
                50 -> {
                    binding.B.setDouble(it.amount, isCharEnd = true).applyAmountColor().applyText()
                    binding.A.text = it.operationName
                }
                else -> {
                    // no-op
                }
            }
        }
        // The curves are rebuilt and animated on every call, even for a null list.
        binding.b.buildPath()
        binding.c.buildPath()
        binding.d.buildPath()
        binding.e.buildPath()
        binding.f.buildPath()
    }

    fun setFrom(i: Int = 4) {
        from = i
    }
}
