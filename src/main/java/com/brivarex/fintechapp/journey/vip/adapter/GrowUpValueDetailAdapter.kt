/*
 * Shows growth value history grouped by month. Each month row holds its own nested list of
 * details, and other rows are a load-over footer. appendMonths adds pages to the end and
 * refreshes. getItemViewType takes each GrowthMonth's itemType, and onCreateViewHolder picks the
 * month holder only when that type equals CONTENT's ordinal. Each month holder creates its nested
 * adapter once, and binding only swaps in that month's details.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemGrowUpDetailBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipLoadOverBinding
import com.brivarex.fintechapp.journey.vip.beans.GrowthMonth

/**
 * 成长值明细适配器
 */
class GrowUpValueDetailAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The ordinals of these entries, 0 for CONTENT and 1 for LOAD_OVER, are what
     * GrowthMonth.itemType is compared against.
     */
    enum class EnumType {
        CONTENT, LOAD_OVER
    }

    private val months = arrayListOf<GrowthMonth>()

    /**
     * Appends rather than replaces, so repeated calls build up pages. A null list is ignored.
     */
    fun appendMonths(list: List<GrowthMonth>?) {
        if (list != null) {
            months.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Only empties the list and does not notify. The view updates at the next appendMonths, which
     * calls notifyDataSetChanged.
     */
    fun clear() {
        months.clear()
    }

    inner class GrowUpDetailHolder(private val binding: ItemGrowUpDetailBinding) : ViewHolder(binding.root) {
        /**
         * Each holder has its own child adapter, set up once in init. It is reused across binds,
         * so each bind only gives it new items.
         */
        private val detailAdapter = GrowUpValueDetailChildAdapter()

        init {
            binding.rvDetail.setLinearLayoutManager().setAdapter(detailAdapter)
        }

        fun bindMonth(data: GrowthMonth) {
            detailAdapter.setItems(data.monthDetails)
            // monthDate is parsed as a Long. A null or non-numeric value becomes 0L before it is
            // formatted with the year-month pattern.
            binding.monthTitle.text = DateUtils.formatTime((data.monthDate?.toLongOrNull() ?: 0L), "yyyy年MM月")
        }
    }

    inner class LoadOverHolder(val binding: ItemVipLoadOverBinding) : ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return months.size
    }

    override fun getItemViewType(position: Int): Int {
        // The model decides the row type. Any value other than CONTENT's ordinal is built as a
        // load-over row by onCreateViewHolder.
        return months[position].itemType
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        if (holder is GrowUpDetailHolder) {
            holder.bindMonth(months[i])
        } else if (holder is LoadOverHolder) {
            with(holder.binding) {
                loadOverText.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // For example, an itemType of 0 gets a month holder, while 1 or any other number gets a
        // load-over holder.
        return if (viewType == EnumType.CONTENT.ordinal) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGrowUpDetailBinding.inflate(inflater, parent, false)
            GrowUpDetailHolder(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemVipLoadOverBinding.inflate(inflater, parent, false)
            LoadOverHolder(binding)
        }
    }
}
