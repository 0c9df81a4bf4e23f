/*
 * Binds WealthBlockData items to inflated ViewWealthBlockItemBinding rows, one row per item.
 * onBindViewHolder looks up the item by position and passes the binding, the item and the position
 * to bindItem. items is private and starts empty.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ViewWealthBlockItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.WealthBlockData
import java.util.ArrayList

class WealthBlockAdapter : RecyclerView.Adapter<WealthBlockAdapter.ItemViewHolder>() {

    /**
     * Starts empty; getItemCount reads it directly.
     */
    private var items: ArrayList<WealthBlockData> = ArrayList()

    inner class ItemViewHolder(var binding: ViewWealthBlockItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // position is below items.size because RecyclerView binds only positions below
        // getItemCount.
        val item = items[position]
        bindItem(holder.binding, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The row is inflated without attaching it to parent, since RecyclerView attaches rows
        // itself.
        val binding = ViewWealthBlockItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * 封装绑定逻辑
     */
    private fun bindItem(itemView: ViewWealthBlockItemBinding, data: WealthBlockData, position: Int) {

    }
}
