/*
 * Feeds a horizontal list of PackInfoVO records to a RecyclerView, picking each row's layout from
 * the record's own itemType: CONTENT gives a clickable benefit-record row, and any other value
 * gives a loading row. Callers reset the list with clear and append pages with addItems. Binding
 * only stores the record in the content row's view tag, and the click listener set at creation
 * reads that tag back, so a recycled row reports the record it currently shows.
 */
package com.brivarex.fintechapp.journey.account.fragments.welfarecenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivarex.fintechapp.journey.account.beans.response.PackInfoVO
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemBenefitRecordBinding
import com.brivarex.fintechapp.journey.databinding.ItemHorSwipeRvLoadingLayoutBinding

class HorWelfareAdapter(
    val itemClick: (PackInfoVO) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    private var items = ArrayList<PackInfoVO>()

    /**
     * Empties the backing list without notifying the RecyclerView, so the rows on screen change
     * only on the next addItems call.
     */
    fun clear() {
        items.clear()
    }

    /**
     * Null input is ignored; otherwise the records go after the existing ones and every row is
     * rebound.
     */
    fun addItems(items: List<PackInfoVO>?) {
        if (items != null) {
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is HorWelfareHolder) {
            val cvo = items[position]
            val view = holder.binding.root
            view.tag = cvo
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // CONTENT.ordinal is 0, so only records whose itemType is 0 get the clickable record
        // layout.
        return if (viewType == ItemType.CONTENT.ordinal) {
            val binding = ItemBenefitRecordBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val holder = HorWelfareHolder(binding)
            binding.root.setClickWithTriggerDefaults {
                val pvo = binding.root.tag as? PackInfoVO? ?: return@setClickWithTriggerDefaults
                itemClick(pvo)
            }
            return holder
        } else {
            val binding = ItemHorSwipeRvLoadingLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoadingOverHolder(binding)
        }
    }

    inner class LoadingOverHolder(binding: ItemHorSwipeRvLoadingLayoutBinding) :
        ViewHolder(binding.root)

    inner class HorWelfareHolder(val binding: ItemBenefitRecordBinding) : ViewHolder(binding.root)

    enum class ItemType {
        CONTENT,
        LOADING
    }
}
