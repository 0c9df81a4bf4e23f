/*
 * Draws a profit bar chart where each CustomHashMap becomes a column labelled with its key.
 * Non-negative values show the red bar and text, and negative values show the green ones. Bar
 * heights are the value's ratio to the largest or smallest value in the list, multiplied by 40dp.
 * setItems copies the data and computes those two reference values before rebinding, and
 * setRowMargin supplies the column width.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.databinding.ItemBarchartProfitViewBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.CustomHashMap
import java.math.BigDecimal
import java.math.RoundingMode

class CustomProfitBarChartAdapter(private val context: Context) :
    RecyclerView.Adapter<CustomProfitBarChartAdapter.ItemViewHolder>() {

    /**
     * Column width in pixels, applied to each row's root view.
     */
    private var rowMargin = 0
    private var items = arrayListOf<CustomHashMap>()
    private var selectedIndex = -1
    /**
     * Scale references set by setItems. The largest value sizes the red bars and the smallest
     * value sizes the green bars.
     */
    private var maxValue = BigDecimal.valueOf(0)
    private var minValue = BigDecimal.valueOf(0)

    inner class ItemViewHolder(val binding: ItemBarchartProfitViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.root.setWidth(rowMargin)
        val item = items[position]

        // Zero counts as non-negative, so it takes the red side with a ratio of 0 and therefore a
        // height of 0.
        if (BigDecimal(item.value) >= BigDecimal.valueOf(0)) {
            holder.binding.itemProfitBarchartGreenLine.setInvisible()
            holder.binding.itemProfitBarchartGreenTv.setInvisible()
            holder.binding.itemProfitBarchartRedLine.setVisible()
            holder.binding.itemProfitBarchartRedTv.setVisible()

            var height1 = BigDecimal.valueOf(0)
            // Example: maxValue 500 and value 250 give a ratio of 0.50, so if 40dp is 80 px the
            // bar is 40 px. Ratios keep two decimals, rounded half up. BigDecimal equality depends
            // on scale, so a maxValue of 0.00 passes this check, divide then throws, and the catch
            // leaves the height at 0.
            if (maxValue != BigDecimal.valueOf(0)) {
                try {
                    val heightShall1 = BigDecimal(item.value).divide(maxValue, 2, RoundingMode.HALF_UP)
                    height1 = heightShall1
                } catch (_: Exception) {}
            }
            // toInt drops any fraction, so a ratio of 0.33 times 80 px gives 26.4, which becomes
            // 26 px.
            val finalHeight = height1.multiply(BigDecimal.valueOf(40.dpToPxInt().toLong()))
            holder.binding.itemProfitBarchartRedLine.setHeight(finalHeight.toInt())
            holder.binding.itemProfitBarchartRedTv.text = BigDecimal(item.value).formatBigDecimal()
            holder.binding.itemProfitBarchartRedTv.setTextColorByAmount(BigDecimal(item.value))
            if (BigDecimal(item.value) == BigDecimal.valueOf(0)) {
            }

        } else {
            holder.binding.itemProfitBarchartGreenLine.setVisible()
            holder.binding.itemProfitBarchartGreenTv.setVisible()
            holder.binding.itemProfitBarchartRedLine.setInvisible()
            holder.binding.itemProfitBarchartRedTv.setInvisible()

            var height2 = BigDecimal.valueOf(0)
            // Here both value and minValue are negative, so the ratio is positive. For example,
            // minValue -200 and value -50 give 0.25, which is 20 px if 40dp is 80 px.
            if (minValue != BigDecimal.valueOf(0)) {
                try {
                    val heightShall2 = BigDecimal(item.value).divide(minValue, 2, RoundingMode.HALF_UP)
                    height2 = heightShall2
                } catch (_: Exception) {}
            }
            val finalHeight = height2.multiply(BigDecimal.valueOf(40.dpToPxInt().toLong())).abs()
            holder.binding.itemProfitBarchartGreenLine.setHeight(finalHeight.toInt())
            holder.binding.itemProfitBarchartGreenTv.setTextColorByAmount(BigDecimal(item.value))
            if (BigDecimal(item.value) == BigDecimal.valueOf(0)) {
            }

            holder.binding.itemProfitBarchartGreenTv.text = BigDecimal(item.value).formatBigDecimal()
        }

        // Moves the part of the label from the full-width parenthesis onto a second line
        val keyText = item.key.split("（").let { keyText ->
            if (keyText.size > 1) {
                // Example: the key Fund（A） splits into Fund and A）, and the result is Fund, a line
                // break, then （A）.
                var paramText = "\n"
                keyText.forEachIndexed { index, value ->
                    if (index == 1) {
                        paramText += value
                    } else {
                        paramText = "$value$paramText（"
                    }
                }
                paramText
            } else {
                item.key
            }
        }
        holder.binding.labelText.text = keyText
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemBarchartProfitViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * Stores the column width and rebinds every row so that all columns take the new width.
     */
    fun setRowMargin(rowMargin: Int) {
        this.rowMargin = rowMargin
        notifyDataSetChanged()
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen. maxOf and minOf throw NoSuchElementException on an empty list. When every
     * value is positive, minValue is positive too, but it is only used for negative values.
     */
    fun setItems(mutableList: ArrayList<CustomHashMap>) {
        this.items.clear()
        this.items.addAll(mutableList)

        maxValue = this.items.maxOf { BigDecimal(it.value) }
        minValue = this.items.minOf { BigDecimal(it.value) }

        notifyDataSetChanged()
    }
}
