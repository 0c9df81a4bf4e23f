/*
 * Shows newbie-learning cards in a RecyclerView, optionally ending with a tip footer row. setData
 * copies the given cards into the adapter's own list and appends one shared footer item unless
 * hideFooter is set, and removeFooter later drops it. getItemViewType reads each item's isFooter
 * flag, onCreateViewHolder inflates the matching layout, and onBindViewHolder loads the cover
 * image and wires its click to open the card's page.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageWithSize
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle as openCommonWebPage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphTipBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewWealthNewbieLearnWmBinding

class FinancingNewbieLearnAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<FinancingNewbieItemVO>()
    /**
     * Because this is a data class, contains and remove match by equality, so any item with all
     * null fields and isFooter true counts as this footer.
     */
    private val footerItem = FinancingNewbieItemVO(null, null, null, null, null, true)

    fun removeFooter() {
        // The list is only refreshed when a footer was actually present, so repeated calls do
        // nothing.
        if (items.contains(footerItem)) {
            items.remove(footerItem)
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces all content; the footer, when added, is always the last row.
     */
    fun setData(datas: List<FinancingNewbieItemVO>, hideFooter: Boolean) {
        items.clear()
        items.addAll(datas)
        if (!hideFooter) {
            items.add(footerItem)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any data item whose isFooter is true is also drawn as a footer, not only the shared
        // footerItem.
        return if (items[position].isFooter) NewbieViewType.Footer.type
        else NewbieViewType.NormalItem.type
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = viewHolder.itemViewType
        if (viewType == NewbieViewType.NormalItem.type) {
            // getOrNull skips binding instead of throwing if position falls outside the list.
            val vo = items.getOrNull(position)
            vo?.let {
                if (viewHolder is FinancingNewbieLearnViewHolder) {
                    viewHolder.bindData(vo)
                }
            }
        } else if (viewType == NewbieViewType.Footer.type) {
            if (viewHolder is FinancingNewbieLearnFooterViewHolder) {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than Footer gets the normal card holder.
        return if (viewType == NewbieViewType.Footer.type) {
            FinancingNewbieLearnFooterViewHolder(
                ItemFinancingTelegraphTipBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            FinancingNewbieLearnViewHolder(
                ItemviewWealthNewbieLearnWmBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    inner class FinancingNewbieLearnViewHolder(private val binding: ItemviewWealthNewbieLearnWmBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(input: FinancingNewbieItemVO) {

            binding.sivCover.also {
                it.loadImageWithSize(input.imgPath())
                it.setClickWithTrigger {
                    it.context.openCommonWebPage(
                        input.urlPath,
                        input.title,
                        input.targetLinkInfo?.targetLinkLoginFlag ?: 2,
                        input.targetLinkInfo
                    )
                }
            }
        }
    }

    inner class FinancingNewbieLearnFooterViewHolder(private val binding: ItemFinancingTelegraphTipBinding) :
        RecyclerView.ViewHolder(binding.root)
}
