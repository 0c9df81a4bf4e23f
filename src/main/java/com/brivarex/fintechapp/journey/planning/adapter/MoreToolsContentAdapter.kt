/*
 * Lists tool categories, with each row showing the category name above a nested list of that
 * category's tools. Every bind builds a fresh MoreItemToolsAdapter and gives it the category's
 * tools and name, and the name becomes the tracking title for those tiles.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.databinding.ItemMoreToolsContentBinding
import com.brivarex.fintechapp.journey.planning.beans.response.ToolListItemInsurance

class MoreToolsContentAdapter : RecyclerView.Adapter<MoreToolsContentAdapter.ToolsContentHolder>() {

    private val items = ArrayList<ToolListItemInsurance>()

    inner class ToolsContentHolder(val binding: ItemMoreToolsContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsContentHolder {
        val binding = ItemMoreToolsContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The child layout is set once per holder, since a holder is created once but bound many
        // times.
        binding.rvChild.setGridLayout(4)
        return ToolsContentHolder(binding)
    }

    override fun onBindViewHolder(holder: ToolsContentHolder, position: Int) {
        val item = items.getOrNull(position)
        holder.binding.apply {
           tvTitle.text = item?.toolsCategoryName
            rvChild.adapter=MoreItemToolsAdapter().apply {
                setData(item?.toolsCategories, item?.toolsCategoryName)
            }
        }
    }

    fun setItems(moreTabList: List<ToolListItemInsurance>?) {
        // A null list keeps the current rows; an empty list clears them.
        if (moreTabList == null) return
        items.clear()
        items.addAll(moreTabList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
