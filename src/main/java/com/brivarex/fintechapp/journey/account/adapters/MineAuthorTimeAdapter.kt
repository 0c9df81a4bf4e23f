/*
 * Shows a list of timestamps as rows, with the first row used as a fixed heading rather than a
 * time. setTimes replaces the list and redraws it; onBindViewHolder picks the heading text and
 * colour for position 0 and formats every later entry as a date and time.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemMineAuthorTimeBinding

class MineAuthorTimeAdapter : RecyclerView.Adapter<MineAuthorTimeAdapter.DetailHolder>() {
    private val times = mutableListOf<Long>()

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        holder.b.apply {
            val data = times.getOrNull(position)
            // Position 0 always shows the heading string, so times[0] is never displayed; the
            // first element only reserves that row.
            if (position == 0) {
                tvTime.text = tvTime.context.getString(R.string.mine_author_admin_time)
                tvTime.setTextColor(tvTime.context.getColor(R.color.color_414056))
            } else {
                tvTime.setTextColor(tvTime.context.getColor(R.color.color_16142D))
                tvTime.text = DateUtils.formatTime(data ?: 0L, "yyyy.MM.dd HH:mm:ss")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder {
        val binding = ItemMineAuthorTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DetailHolder(binding)
    }

    /**
     * A null list is ignored, and the times already shown stay in place.
     */
    fun setTimes(list: List<Long>?) {
        list ?: return
        times.clear()
        times.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return times.size
    }

    inner class DetailHolder(val b: ItemMineAuthorTimeBinding) :
        RecyclerView.ViewHolder(b.root)
}
