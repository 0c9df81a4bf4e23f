/*
 * Shows a row of dated income cells. Each cell's background and text colours depend on the sign of
 * its income and on whether it is selected. updateDateIncomes replaces the list, sets the
 * selection flags and reports the chosen entries through childClick. Tapping a cell moves the
 * selection to that cell, reports it the same way and rebinds every row. The selection lives in
 * each DateIncome's isSelected flag, so both paths change the list's objects in place.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemAnalyseIncomeDateChildBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.DateIncome
import java.util.Date

class AnalyseIncomeDateYearAdapter(private var context: Context, var childClick: (DateIncome) -> Unit) : RecyclerView.Adapter<AnalyseIncomeDateYearAdapter.ItemViewHolder>() {
  /**
   * Holds null when the caller passes null, and getItemCount then returns 0.
   */
  private var dateIncomes: ArrayList<DateIncome>? = arrayListOf()
  inner class ItemViewHolder(var binding: ItemAnalyseIncomeDateChildBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val dateIncome = dateIncomes?.get(position)
    // Entries without a timestamp are hidden, but they still count toward getItemCount and keep
    // their position.
    if (dateIncome?.dateTimestamp == null) {
      holder.binding.root.setInvisible()
    } else {
      holder.binding.root.setVisible()
      // A missing income counts as 0.0 and gets the zero style below. A value of 12.5 takes the
      // positive branch, and -3 takes the negative one.
      val incomeValue = dateIncome.incomeValue?.toDouble() ?: 0.0
      if (incomeValue > 0.0) {
        if (dateIncome.isSelected == true) {
          holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_e23341_corner_4dp, null)
          holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
          holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
        } else {
          holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_f9d6d9_corner_4dp, null)
          holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_16142D, null))
          holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_E23441, null))
        }
      } else if (incomeValue < 0.0) {
        if (dateIncome.isSelected == true) {
          holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_329a2d_corner_4dp, null)
          holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
          holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
        } else {
          holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_dbeeda_corner_4dp, null)
          holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_16142D, null))
          holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_329a2d, null))
        }
      } else {
        // Selected zero income looks the same as selected positive income. Unselected zero income
        // uses its own background and one shared colour for both texts.
        if (dateIncome.isSelected == true) {
          holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_e23341_corner_4dp, null)
          holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
          holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
        } else {
          holder.binding.root.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_e8eaee_corner4dp, null)
          holder.binding.dateTime.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_5C587A, null))
          holder.binding.income.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_5C587A, null))
        }
      }

      holder.binding.dateTime.text = dateIncome.getCurrentTypeDateStr()
      holder.binding.income.text = dateIncome.getIncomeValueStr()
      // Every flag is cleared first so that only the tapped cell stays selected. The cell is then
      // reported, and all rows are rebound so the previous selection loses its highlight.
      holder.binding.root.setClickWithTrigger {
        dateIncomes?.forEach {
          it.isSelected = false
        }
        dateIncome.isSelected = true
        childClick.invoke(dateIncome)
        // A full refresh is needed because the flags of other rows changed, not just this one.
        notifyDataSetChanged()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val binding = ItemAnalyseIncomeDateChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return dateIncomes?.size ?: 0
  }

  // Marks entries of the current year as selected, then always selects and reports the first entry.
  fun updateDateIncomes(dateIncomes: ArrayList<DateIncome>?) {
    this.dateIncomes = dateIncomes
    this.dateIncomes?.forEach {
      // A missing timestamp is passed to Date as 0.
      it.isSelected = DateUtils.isThisYear(Date(it.dateTimestamp ?: 0))
      if (it.isSelected == true) {
        // The callback can run here once for each matching entry, and it runs once more below for
        // the first entry, so the listener's last call is always that first entry.
        childClick.invoke(it)
      }
    }
    this.dateIncomes?.firstOrNull()?.let {
      it.isSelected = true
    }
    val firstDateStr = dateIncomes?.firstOrNull()?.getCurrentTypeDateStr()
    // For null or empty input the callback still runs, with a newly built DateIncome.
    childClick.invoke(dateIncomes?.firstOrNull() ?: DateIncome())
    notifyDataSetChanged()
  }


}
