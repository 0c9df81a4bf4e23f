/*
 * Shows one row per year, from startYear to currentYear inclusive, each with twelve month cells,
 * and tracks a single selected year and month. Binding a row does three things in order:
 * updateMonthSelection colors the cells, bindMonthClicks attaches a listener to each cell, and
 * updateMonthEnabled hides months after maxMonth in currentYear. A click stores the year and
 * month, refreshes all rows so the earlier selection is cleared, and reports the choice to
 * OnMonthClickListener. The public fields are read only when rows bind, so changes to them show
 * only after the adapter is refreshed.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemYearMonthBinding

class YearMonthAdapter(val context: Context) :
    RecyclerView.Adapter<YearMonthAdapter.YearMonthViewHolder>() {
    /**
     * This listener is optional; a click still updates the selection when none is set.
     */
    private var onItemClickListener: OnMonthClickListener? = null

    // 默认起始年份 1800
    var startYear = 1800

    // 默认读取系统当前时间的年份
    var currentYear = DateUtils.getCurrentYear()

    // 最大可选可读的月份
    var maxMonth = -1

    // 选中的月份
    var selectedMonth = DateUtils.getCurrentMonth()

    /**
     * Together with selectedMonth, this marks the one highlighted cell. Both default to the
     * current date.
     */
    var selectedYear = DateUtils.getCurrentYear()

    fun setOnItemClickListener(onItemClick: OnMonthClickListener) {
        onItemClickListener = onItemClick
    }

    /**
     * The range is inclusive: 1800 to 2024 gives 225 rows. If startYear is after currentYear, the
     * result is 0 rows rather than a negative count.
     */
    private fun getYearCount(): Int {
        val years = currentYear - startYear
        if (years < 0)
            return 0

        return years + 1
    }

    /**
     * 更新月份是否可点击
     */
    private fun updateMonthEnabled(binding: ItemYearMonthBinding, year: Int) {
        // 普通情况直接返回
        if (maxMonth == -1 || currentYear != year) {
            // A maxMonth of -1 means no limit, and any row other than currentYear shows all twelve
            // months.
            for (month in 1..12) {
                val monthView = getMonthView(month, binding)

                // Every month is made visible again, because a reused holder may still have cells
                // hidden from a currentYear row.
                monthView?.setVisible()
            }
            return
        }

        // 只针对不能选中的月份
        for (month in 1..12) {
            val monthView = getMonthView(month, binding)

            // 隐藏超出最大月份的月份
            if (month > maxMonth) {
                // For example, with maxMonth 6, months 7 to 12 are hidden and months 1 to 6 are
                // shown.
                monthView?.setInvisible()
            } else {
                monthView?.setVisible()
            }
        }
    }

    /**
     * 更新月份选中状态
     */
    private fun updateMonthSelection(binding: ItemYearMonthBinding, year: Int) {
        // 选中的是非当前年份
        if (selectedYear != year) {
            // 遍历
            for (month in 1..12) {
                // Rows for other years have no selected cell, so all twelve cells are reset. This
                // is needed because holders are reused across years.
                val monthView = getMonthView(month, binding)
                // 设置灰色背景
                monthView?.setBackgroundResource(R.drawable.shape_month_item_corner_unselected)
                // 设置文本颜色
                monthView?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_16142D
                    )
                )
            }
            return
        }

        for (month in 1..12) {
            val monthView = getMonthView(month, binding)
            // 选中
            if (selectedMonth == month) {
                monthView?.setBackgroundResource(R.drawable.shape_month_item_corner_selected)
                // 设置文本颜色
                monthView?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
            } else {
                // 未选中
                monthView?.setBackgroundResource(R.drawable.shape_month_item_corner_unselected)

                // 设置文本颜色
                monthView?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_16142D
                    )
                )
            }
        }
    }

    private fun bindMonthClicks(binding: ItemYearMonthBinding, year: Int) {
        for (month in 1..12) {
            // getMonthView returns null only outside 1..12, so this skip never triggers in this
            // loop.
            val monthView = getMonthView(month, binding) ?: continue
            monthView.setClickWithTrigger {
                // 设置选中背景
                it.setBackgroundResource(R.drawable.shape_month_item_corner_selected)

                // 设置文本颜色
                it.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )

                // 取消其他月份的选中状态
                notifyDataSetChanged()

                // These fields are set after notifyDataSetChanged is called. This still takes
                // effect, because RecyclerView carries out the rebind in a later layout pass, not
                // inside that call.
                selectedYear = year
                selectedMonth = month
                onItemClickListener?.onMonthClick(it, year, month)
            }
        }
    }

    /**
     * Maps months 1 to 12 to the row's month cells; any other number gives null.
     */
    private fun getMonthView(month: Int, binding: ItemYearMonthBinding): TextView? {
        return when (month) {
            1 -> binding.tvMonth1
            2 -> binding.tvMonth2
            3 -> binding.tvMonth3
            4 -> binding.tvMonth4
            5 -> binding.tvMonth5
            6 -> binding.tvMonth6
            7 -> binding.tvMonth7
            8 -> binding.tvMonth8
            9 -> binding.tvMonth9
            10 -> binding.tvMonth10
            11 -> binding.tvMonth11
            12 -> binding.tvMonth12
            else -> null
        }
    }

    inner class YearMonthViewHolder(var binding: ItemYearMonthBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return getYearCount()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: YearMonthViewHolder, position: Int) {
        val binding = holder.binding
        // Position 0 is startYear, so the oldest year is at the top and currentYear is the last
        // row.
        val year = startYear + position
        // The year string resource is appended to the number.
        binding.tvYear.text = year.toString() + context.resources.getString(R.string.year)

        // 更新月份选中状态
        updateMonthSelection(binding, year)

        // 绑定选中事件
        bindMonthClicks(binding, year)

        // 更新月份是否能选中
        updateMonthEnabled(binding, year)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearMonthViewHolder {
        val binding = ItemYearMonthBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return YearMonthViewHolder(binding)
    }

    /**
     * Receives the clicked cell view along with its year and its month, counted from 1 to 12.
     */
    interface OnMonthClickListener {
        fun onMonthClick(view: View, year: Int, month: Int)
    }
}
