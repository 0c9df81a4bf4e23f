/*
 * Two-tab income/expense switch: setIndex styles the chosen tab white on a checked background and
 * the other black on a normal one. A tap on the unselected tab updates the tracker's page and
 * income state before notifying the single listener.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ViewIncomeExpendAddTabBinding
import app.tracking.AccountRecordTracker

class IncomeExpendAddTabView(var ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's tabs directly to this LinearLayout.
     */
    private val binding = ViewIncomeExpendAddTabBinding.inflate(LayoutInflater.from(ctx), this)
    private var selectedIndex = 0
    private var onSelectListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // Starts on the first tab without calling the tracker or the listener.
        setIndex(0)

        binding.addTab1.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so tracking and the listener
            // fire only on a real change.
            if (selectedIndex == 0) return@setOnClickListener
            AccountRecordTracker.trackPageLeave()
            AccountRecordTracker.setIncome(true)
            AccountRecordTracker.trackPageView()
            setIndex(0)
            onSelectListener?.invoke(0)
        }
        binding.addTab2.setOnClickListener {
            if (selectedIndex == 1) return@setOnClickListener
            setIndex(1)
            AccountRecordTracker.trackPageLeave()
            AccountRecordTracker.setIncome(false)
            AccountRecordTracker.trackPageView()
            onSelectListener?.invoke(1)
        }
    }

    fun setIndex(index: Int) {
        // Any index other than 0 selects the second tab but is stored as given, so after
        // setIndex(5) a tap on the second tab still runs its handler.
        if (index == 0) {
            binding.addTab1.setTextColor(Color.WHITE)
            binding.addTab2.setTextColor(Color.BLACK)
            binding.addTab1.setBackgroundResource(R.drawable.income_expend_tab_check_left)
            binding.addTab2.setBackgroundResource(R.drawable.income_expend_tab_normal_right)
        } else {
            binding.addTab1.setTextColor(Color.BLACK)
            binding.addTab2.setTextColor(Color.WHITE)
            binding.addTab1.setBackgroundResource(R.drawable.income_expend_tab_normal_left)
            binding.addTab2.setBackgroundResource(R.drawable.income_expend_tab_check_right)
        }
        selectedIndex = index
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnSelect(block: (index: Int) -> Unit) {
        this.onSelectListener = block
    }

    fun setTitle(tab1: String, tab2: String) {
        binding.addTab1.text = tab1
        binding.addTab2.text = tab2
    }
}
