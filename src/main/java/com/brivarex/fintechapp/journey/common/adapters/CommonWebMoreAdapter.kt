/*
 * Binds CommonWebMoreViewData entries to ItemWebMoreBinding rows with an icon and a title, and
 * forwards a tapped row's item to block. Each item's iconType chooses where its icon comes from.
 */
package com.brivarex.fintechapp.journey.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.bean.CommonWebMoreViewData
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemWebMoreBinding

class CommonWebMoreAdapter(
    private val context: Context,
    private val list: ArrayList<CommonWebMoreViewData>,
    val block: (CommonWebMoreViewData) -> (Unit)
) : RecyclerView.Adapter<CommonWebMoreAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemWebMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // iconType 1 means a local drawable: icon is converted with toInt and used as a resource
        // id, and is skipped when null. Any other value, for example 0 or 2, loads iconUrl through
        // loadImage.
        if (item.iconType == 1) {
            item.icon?.let {
                holder.binding.ivIcon.setImageResource(it.toInt())
            }
        } else {
            holder.binding.ivIcon.loadImage(item.iconUrl)
        }
        holder.binding.tvTitle.text = item.name
        // The listener captures the item bound here, so a tap reports that entry.
        holder.binding.root.setClickWithTriggerDefaults {
            block(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: ItemWebMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
