/*
 * Draws a row of vertical bars from DateIncome values. A positive value grows the top line, while
 * a negative or zero value uses the bottom line. updateDateIncomes must supply the data first: it
 * finds the extremes and gives both directions one common scale. onBindViewHolder then turns each
 * value into a height out of 60dp. The caller sets barWidth, which is applied to every item.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.databinding.ItemAnalyseBarchartViewBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.DateIncome
import kotlin.math.abs

class CustomAnalyseBarChartAdapter(private val context: Context) : RecyclerView.Adapter<CustomAnalyseBarChartAdapter.ItemViewHolder>() {

  private var dateIncomes: ArrayList<DateIncome>? = null
  /**
   * Never below 0. After updateDateIncomes it equals -minIncome, so a bar at the largest absolute
   * value reaches the full 60dp.
   */
  private var maxIncome: Double = 0.0
  private var minIncome: Double = 0.0
  /**
   * Width in pixels given to each bar's root view on every bind.
   */
  var barWidth: Int = 0

  inner class ItemViewHolder(var binding: ItemAnalyseBarchartViewBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    holder.binding.root.setWidth(barWidth)

    holder.binding.root.setClickWithTrigger {
      position.toString()
    }

    val item = dateIncomes?.get(position)
    val itemValue = item?.incomeValue?.toDouble() ?: 0.0
    /**
     * Full bar height in pixels. With maxIncome 200, an income of 50 gets a quarter of it, which
     * is 15dp.
     */
    val all = 60.dpToPxInt()

    if (itemValue > 0) {
      holder.binding.itemBarchartTopLine.setVisible()
      val divideValue = (all * (itemValue / maxIncome))
      // Nonzero bars shorter than 2dp are raised to 2dp so that small values stay visible.
      if (divideValue > 2.dpToPxInt()) {
        holder.binding.itemBarchartTopLine.setHeight(divideValue.toInt())
      } else {
        holder.binding.itemBarchartTopLine.setHeight(2.dpToPxInt())
      }
      holder.binding.itemBarchartBottomLine.setInvisible()
    } else {
      holder.binding.itemBarchartTopLine.setInvisible()
      holder.binding.itemBarchartBottomLine.setVisible()
      // Both numbers are negative here, so the ratio is positive. For example, -100 against a
      // minIncome of -300 gives 20dp.
      val divideValue = (all * (itemValue / minIncome))
      if (itemValue != 0.0) {
        if (divideValue > 2.dpToPxInt()) {
          holder.binding.itemBarchartBottomLine.setHeight(abs(divideValue.toInt()))
        } else {
          holder.binding.itemBarchartBottomLine.setHeight(2.dpToPxInt())
        }
      } else {
        // For zero income the ratio is 0, or NaN when minIncome is also 0. NaN.toInt() is 0, so
        // the bottom line gets zero height either way.
        holder.binding.itemBarchartBottomLine.setHeight(abs(divideValue.toInt()))
      }
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val binding = ItemAnalyseBarchartViewBinding.inflate(LayoutInflater.from(context), parent, false)
    return ItemViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return dateIncomes?.size ?: 0
  }

  fun updateDateIncomes(dateIncomes: ArrayList<DateIncome>?) {
    // Both start at 0, so an all-positive list leaves minIncome at 0 until the scaling step below.
    maxIncome = 0.0
    minIncome = 0.0
    this.dateIncomes = dateIncomes
    this.dateIncomes?.forEach {
      val mIncome = it.incomeValue?.toDouble() ?: 0.0
      // This local shadows the field, so the comparison below goes through this.minIncome.
      val minIncome = it.incomeValue?.toDouble() ?: 0.0
      if (mIncome > maxIncome) {
        maxIncome = mIncome
      }
      if (minIncome < this.minIncome) {
        this.minIncome = minIncome
      }
    }
    // Both directions share one scale: the largest absolute value.
    if (maxIncome < abs(minIncome)) {
      maxIncome = abs(minIncome)
    } else {
      // With a max of 150 and a min of -40, min becomes -150. With a max of 100 and a min of -300,
      // the branch above sets max to 300.
      minIncome = abs(maxIncome) * -1
    }

    notifyDataSetChanged()
  }


}
