/*
 * Displays a titled month counter whose add and remove buttons change monthSize directly on the
 * bound FormMonthDescriptor and then redraw the label. bind must run before any click, refresh or
 * getter, because each of them reads the lateinit descriptor. Callers read the chosen count
 * through getMonthSize, which returns the descriptor's value rather than parsing the label.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import com.brivarex.fintechapp.journey.databinding.FormPickMonthLayoutBinding
import row.RowDescriptor
import row.RowListener

class FormMonthRow : AbsRow {
    private lateinit var row: FormMonthDescriptor
    private lateinit var binding: FormPickMonthLayoutBinding

    override fun bind(rowDescriptor: RowDescriptor, listener: RowListener?) {
        // Rebinding keeps whatever monthSize the descriptor already holds, so counts changed by
        // clicks survive a rebind of the same descriptor.
        row = rowDescriptor as FormMonthDescriptor
        id = row.id
        updateDisplay(row)
    }

    /**
     * Left empty because bind and the click handlers already redraw the labels.
     */
    override fun refresh() {
    }

    override fun getRowId(): Int {
        return row.id
    }

    constructor(context: Context) : super(context) {
        binding = FormPickMonthLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            // A maxMonth of 0 or less means there is no upper cap; for example, monthSize 12 with
            // maxMonth 12 goes to 13 and is then clamped back to 12. The other two constructors
            // repeat these handlers, so any change must be made in all three.
            mAddImg.setOnClickListener {
                row.monthSize++
                if (row.maxMonth > 0) {
                    if (row.monthSize > row.maxMonth) {
                        row.monthSize = row.maxMonth
                    }
                }
                updateDisplay(row)
            }
            mRemoveImg.setOnClickListener {
                // The floor is 1: at 1, a click gives 0, which is reset to 1.
                row.monthSize--
                if (row.monthSize < 1) {
                    row.monthSize = 1
                }
                updateDisplay(row)
            }
        }
    }

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FormPickMonthLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            mAddImg.setOnClickListener {
                row.monthSize++
                if (row.maxMonth > 0) {
                    if (row.monthSize > row.maxMonth) {
                        row.monthSize = row.maxMonth
                    }
                }
                updateDisplay(row)
            }
            mRemoveImg.setOnClickListener {
                row.monthSize--
                if (row.monthSize < 1) {
                    row.monthSize = 1
                }
                updateDisplay(row)
            }
        }
    }

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = FormPickMonthLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            mAddImg.setOnClickListener {
                row.monthSize++
                if (row.maxMonth > 0) {
                    if (row.monthSize > row.maxMonth) {
                        row.monthSize = row.maxMonth
                    }
                }
                updateDisplay(row)
            }
            mRemoveImg.setOnClickListener {
                row.monthSize--
                if (row.monthSize < 1) {
                    row.monthSize = 1
                }
                updateDisplay(row)
            }
        }
    }

    private fun updateDisplay(descriptor: FormMonthDescriptor) {
        with(binding) {
            mLabel.text = descriptor.title
            // Shows the count followed by a fixed unit suffix, so 6 is displayed as 6个月.
            mMonthLabel.text = descriptor.monthSize.toString() + "个月"
        }

    }

    fun getMonthSize(): Int {
        return row.monthSize
    }
}
