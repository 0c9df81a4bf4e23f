/*
 * Renders each tool category as a section with its name, its minor name and a three-column grid of
 * its tools. setCategories replaces the whole list, and tool taps inside every grid go to the
 * single childClickListener given at construction.
 */
package com.brivarex.fintechapp.journey.account.engine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsCategoryInfo
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsWidgetBean
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.databinding.ItemAllToolsContentBinding

class MineAllToolsContentAdapter(
    private val childClickListener: ((ToolsWidgetBean) -> Unit)? = null
) : RecyclerView.Adapter<MineAllToolsContentAdapter.MineAllToolsContentHolder>() {

    private val categories = ArrayList<ToolsCategoryInfo>()
    inner class MineAllToolsContentHolder(val binding: ItemAllToolsContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineAllToolsContentHolder {
        return MineAllToolsContentHolder(
            ItemAllToolsContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * A null list is ignored and keeps the current rows, while an empty list clears them. Any
     * non-null list redraws every row.
     */
    fun setCategories(rsp: List<ToolsCategoryInfo>?) {
        rsp?.let {
            categories.clear()
            categories.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: MineAllToolsContentHolder, position: Int) {
        val category = categories.getOrNull(position)
        holder.binding.apply {
            tvTitle.text = category?.toolsCategoryName
            tvDesc.text = category?.toolsCategoryMinorName
            // A new MineItemToolsAdapter is built on each bind, so a recycled holder never keeps
            // the tools of the section it showed before.
            rvChild.setGridLayout(3)
                .setAdapter(MineItemToolsAdapter(childClickListener).also {
                    it.replaceTools(category?.toolsCategories)
                })
        }
    }
}
