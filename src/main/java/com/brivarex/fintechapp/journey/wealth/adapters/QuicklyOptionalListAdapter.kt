/*
 * Lists favourite funds with a code, a name and a round selection icon, optionally followed by one
 * footer row. Fund rows and the footer use separate view types: getItemCount adds one slot when
 * showFooter is on, and getItemViewType maps the slot just after the last fund to the footer. Taps
 * do not change a fund's isSelected. Instead they call onItemSelectChangeListener with the
 * position, the requested new state and the item. The icon follows isSelected on the next bind, so
 * the owner has to update the data and refresh through setItems or allowSelectAll.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoritesList
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemQuicklyOptionalBinding

class QuicklyOptionalListAdapter(
    private val context: Context,
    private var list: ArrayList<FundFavoritesList>,
    private val onItemSelectChangeListener: (Int, Boolean, FundFavoritesList) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val ITEM_TYPE = 1
        const val FOOTER_TYPE = 2
    }

    /**
     * Setting this to true refreshes the list; setting it to false changes the count without
     * notifying.
     */
    private var showFooter: Boolean = false
        set(value) {
            field = value
            if(value) {
                notifyDataSetChanged()
            }
        }

    var allowSelectAll: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // With 5 funds and the footer on, this returns 6, and position 5 becomes the footer.
        return if(showFooter) return list.size + 1 else list.size
    }

    fun setLotsFooter(isLots: Boolean) {
        showFooter = isLots
    }

    fun setItems(list: ArrayList<FundFavoritesList>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if(showFooter && position == list.size) FOOTER_TYPE else ITEM_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Guards against indexing past the list when a position beyond the last fund reaches
            // this holder.
            if(showFooter && position > list.size-1) return
            val binding = holder.binding
            val item: FundFavoritesList = list[position]
            binding.tvCode.text = item.fundCode
            binding.tvName.text = item.fundName
            if (item.isSelected) {
                binding.checkBoxOptional.loadResourceImage(R.drawable.icon_switch_circle_red_selected)
            } else {
                binding.checkBoxOptional.loadResourceImage(R.drawable.icon_switch_circle_normal)
            }
            binding.root.setClickWithTrigger {
                // For disabled items the icon is flipped right away, before the owner reacts;
                // enabled items keep their icon until they are bound again.
                if (item.isDisable) {
                    if (!item.isSelected) {
                        // When allowSelectAll is on, a tap on an unselected disabled item is
                        // dropped and the listener is not called.
                        if (allowSelectAll) return@setClickWithTrigger
                        binding.checkBoxOptional.loadResourceImage(R.drawable.icon_switch_circle_red_selected)
                    } else {
                        binding.checkBoxOptional.loadResourceImage(R.drawable.icon_switch_circle_normal)
                    }
                }
                // The second argument is the opposite of the current state, for example false for
                // an item that is selected now.
                onItemSelectChangeListener(position, !item.isSelected, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM_TYPE -> {
                val binding =
                    ItemQuicklyOptionalBinding.inflate(LayoutInflater.from(context), parent, false)
                ItemViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemFooterBinding.inflate(LayoutInflater.from(context), parent, false)
                ItemFooterViewHolder(binding)
            }
        }
    }

    //展示加载更多的布局
    inner class ItemFooterViewHolder(private var binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: ItemQuicklyOptionalBinding) :
        RecyclerView.ViewHolder(binding.root)
}
