/*
 * Shows the legend entries of a fund chart, each a colored marker with text, and tracks which one
 * is selected. Data arrives through the constructor or setItems; bind styles each row from its
 * selected flag; a click calls the optional listener, then rewrites selected on every item so only
 * the tapped one is true, and redraws all rows. The selected flag lives on the FundFootChartResp
 * objects the caller passed in, so the caller's list sees each change.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.FundFootChartResp
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemFundFootChartBinding

class FundChartAdapter(
    private val context: Context,
    mData: List<FundFootChartResp>,
    private val mOnClickListener: ((View, FundFootChartResp, Int) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept by reference, not copied, which is why selection writes land in the caller's objects.
     */
    private var items = mData

    /**
     * Replaces the whole list and redraws every row; which row looks selected comes from the new
     * items' own flags.
     */
    fun setItems(list: List<FundFootChartResp>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FundChartHolder) {
            holder.bind(items[position])
            holder.binding.root.setClickWithTrigger {
                // The listener runs before the flags are rewritten, so inside it the old selection
                // is still visible.
                mOnClickListener?.invoke(it, items[position], position)
                // Only the clicked item stays selected
                items.forEachIndexed { index, data ->
                    data.selected = index == position
                }
                // A full refresh is needed so the row that was selected before also restyles as
                // unselected.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FundChartHolder(ItemFundFootChartBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class FundChartHolder(val binding: ItemFundFootChartBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A selected item gets the darker background and dark text; any other gets the bordered
         * background and grey text.
         */
        fun bind(date: FundFootChartResp) {
            if (date.selected) {
                binding.root.background = ContextCompat.getDrawable(context, R.drawable.shape_rect_e8eaee_rc14)
                binding.tvChartText.setTextColor(context.getColor(R.color.color_16142D))
            } else {
                binding.root.background = ContextCompat.getDrawable(context, R.drawable.shape_rect_f6f7fa_rc14_broad)
                binding.tvChartText.setTextColor(context.getColor(R.color.color_9d9BAF))
            }
            // date.color is used as a drawable resource id for the marker.
            binding.ivChartColor.setImageDrawable(ContextCompat.getDrawable(context, date.color))
            binding.tvChartText.text = date.chartText
        }
    }
}
