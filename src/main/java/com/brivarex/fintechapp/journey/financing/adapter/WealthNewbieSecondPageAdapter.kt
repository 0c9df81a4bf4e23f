/*
 * Shows a list of cover images followed by one footer entry. setItems replaces the contents and
 * always appends an item built with two nulls. getItemViewType reports the last position as
 * Footer, so the footer is found by its position, not by its contents.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageWithFallback
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemviewWealthNewbieSecondPageBinding

class WealthNewbieSecondPageAdapter :
    RecyclerView.Adapter<WealthNewbieSecondPageAdapter.WealthNewbieSecondPageViewHolder>() {

    private val items = emptyList<WealthNewbieSecondPageItemVO>().toMutableList()

    inner class WealthNewbieSecondPageViewHolder(private val binding: ItemviewWealthNewbieSecondPageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(input: WealthNewbieSecondPageItemVO) {
            binding.sivPost.loadImageWithFallback(input.coverUrl)

            binding.root.setClickWithTrigger {

            }
        }
    }

    override fun onBindViewHolder(viewHolder: WealthNewbieSecondPageViewHolder, i: Int) {
        // getOrNull makes an out-of-range position bind nothing instead of throwing.
        items.getOrNull(i)?.let(viewHolder::bindData)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WealthNewbieSecondPageViewHolder {
        val binding = ItemviewWealthNewbieSecondPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WealthNewbieSecondPageViewHolder(binding)
    }

    fun setItems(datas: List<WealthNewbieSecondPageItemVO>) {
        items.clear()
        items.addAll(datas)
        // Appended even when datas is empty, so after setItems the list holds at least one item.
        // Before the first call the list is empty and has no footer.
        val footerItem = WealthNewbieSecondPageItemVO(null, null)
        items.add(footerItem)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (position == (itemCount - 1)) NewbieViewType.Footer.type
        else NewbieViewType.NormalItem.type
    }
}
