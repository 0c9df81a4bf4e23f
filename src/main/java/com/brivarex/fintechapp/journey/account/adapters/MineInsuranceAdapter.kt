/*
 * Shows a list of strings as rows of the item_mine_account layout, and binding a row only toggles
 * its divider. updateItems replaces the whole backing list and triggers a full refresh, so the row
 * count follows the last non-null list passed in.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemMineAccountBinding

class MineInsuranceAdapter : RecyclerView.Adapter<MineInsuranceAdapter.MineAccountHolder>() {
    private val items = arrayListOf<String>()

    inner class MineAccountHolder(private val binding: ItemMineAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemMineAccountBinding {
            return binding
        }
    }

    override fun onBindViewHolder(holder: MineAccountHolder, position: Int) {
        val binding: ItemMineAccountBinding = holder.getBinding()
        // The last item has no divider below it
        if (position == items.size - 1) {
            binding.divider.setGone()
        } else {
            // Visibility is set in both branches because holders are reused. With three items,
            // position 2 hides the divider, and positions 0 and 1 must show it again even if their
            // holder was last bound as the final row.
            binding.divider.setVisible()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineAccountHolder {
        val binding = ItemMineAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MineAccountHolder(binding)
    }

    /**
     * A null list is ignored entirely: the old items stay and no refresh is requested.
     */
    fun updateItems(list: List<String>?) {
        list?.let { it ->
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }
}
