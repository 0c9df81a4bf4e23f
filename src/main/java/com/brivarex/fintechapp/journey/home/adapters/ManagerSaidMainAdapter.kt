/*
 * Wraps the fund-manager remark list in one outer row that holds a title layout and a nested
 * vertical list. Each bind sets up the inner RecyclerView and gives it a new ManagerSaidAdapter
 * over the same list, so the outer adapter does no per-item work itself.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemFundManagerSaidMainBinding
import com.brivarex.fintechapp.journey.home.beans.ManagerSaidItemData

/**
 * 基金经理说总界面适配器
 */
class ManagerSaidMainAdapter(
    private val context: Context,
    private val data: ArrayList<ManagerSaidItemData>
) : RecyclerView.Adapter<ManagerSaidMainAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(b: ItemFundManagerSaidMainBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.rvManagerSaid.setLinearLayout()
        // Binding can run more than once on the same holder, and the count check stops the 5-unit
        // bottom spacing from being added again and stacking up.
        if (holder.binding.rvManagerSaid.itemDecorationCount == 0) {
            holder.binding.rvManagerSaid.addSpacesDecoration(
                bottom = 5
            )
        }
        holder.binding.rvManagerSaid.setAdapter(ManagerSaidAdapter(context, data))
        // The title is made visible only when there is at least one remark, and this method never
        // hides it.
        if (data.isNotEmpty()) {
            holder.binding.layoutTitle.setVisible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemFundManagerSaidMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * There is always exactly one row, whatever the list size, because the remarks are shown by
     * the inner adapter.
     */
    override fun getItemCount(): Int = 1
}
