/*
 * Shows a list of ShareViewData entries as icon-and-title rows inflated from ItemWebMoreBinding,
 * and hands a tapped entry to the block callback. The list is read on every bind and count, so
 * changes to it appear only after the adapter is notified.
 */
package com.brivarex.fintechapp.journey.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.bean.ShareViewData
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemWebMoreBinding

class CommonShareAdapter(
    private val context: Context,
    private val list: ArrayList<ShareViewData>,
    val block: (ShareViewData) -> (Unit)
) : RecyclerView.Adapter<CommonShareAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemWebMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // icon is converted with toInt and used as a drawable resource id; a null icon skips
        // setting the image.
        item.icon?.let {
            holder.binding.ivIcon.setImageResource(it.toInt())
        }
        holder.binding.tvTitle.text = item.name
        holder.binding.root.setClickWithTriggerDefaults {
            block(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: ItemWebMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
