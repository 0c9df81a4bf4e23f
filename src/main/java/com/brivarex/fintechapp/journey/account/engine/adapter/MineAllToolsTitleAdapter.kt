/*
 * Shows the category titles as chips whose highlight follows each category's isCheck flag, the
 * only state the rows are drawn from. The highlight changes in three ways: a tap on a chip,
 * updateCategories when data arrives, and selectItem when the activity reports the first visible
 * content section. selectedPosition records the last index set by a tap or by selectItem and lets
 * selectItem skip repeats. updateCategories leaves it unchanged.
 */
package com.brivarex.fintechapp.journey.account.engine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsCategoryInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemAllToolsTitleBinding

class MineAllToolsTitleAdapter(
    val itemClick: ((Int, ToolsCategoryInfo) -> Unit)? = null
) :
    RecyclerView.Adapter<MineAllToolsTitleAdapter.MineAllToolsTitleHolder>() {

    val categories = ArrayList<ToolsCategoryInfo>()
    /**
     * -1 means no tap or selectItem has happened yet, so the first selectItem call with a
     * non-negative index always applies.
     */
    private var selectedPosition = -1

    inner class MineAllToolsTitleHolder(val binding: ItemAllToolsTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineAllToolsTitleHolder {
        val binding = ItemAllToolsTitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        /**
         * The listener is attached once per holder, so it reads the current position from the tag
         * that onBindViewHolder rewrites on every bind.
         */
        binding.root.setClickWithTriggerDefaults {
            val position = binding.root.tag as? Int ?: return@setClickWithTriggerDefaults
            // Clears every flag and sets only the tapped one, then calls itemClick and redraws. A
            // tag outside the list clears all flags without calling back or redrawing.
            categories.forEachIndexed { index, toolsCategoryInfo ->
                toolsCategoryInfo.isCheck = false
                if (index == position) {
                    toolsCategoryInfo.isCheck = true
                    selectedPosition = position
                    itemClick?.invoke(
                        position,
                        categories[index]
                    )
                    notifyDataSetChanged()
                }
            }
        }
        return MineAllToolsTitleHolder(binding)
    }

    fun updateCategories(rsp: List<ToolsCategoryInfo>?, pos: Int?) {
        rsp?.let {
            categories.clear()
            categories.addAll(it)
            // Index 0 just marks the first category. Any other index clears all flags and marks
            // only that index.
            if (categories.isNotEmpty() && pos == 0) {
                categories[0].isCheck = true
            } else if (categories.isNotEmpty()) {
                categories.forEachIndexed { index, toolsCategoryInfo ->
                    toolsCategoryInfo.isCheck = false
                    pos?.let {
                        if (index == it) {
                            toolsCategoryInfo.isCheck = true
                        }
                    }
                }
            }
            // If nothing ended up checked, as when pos is null or past the end, the first category
            // is marked. For example, pos 7 with three categories highlights index 0.
            if (categories.filter {
                    it.isCheck
                }.isEmpty()) {
                categories.getOrNull(0)?.isCheck = true
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: MineAllToolsTitleHolder, position: Int) {
        val category = categories[position]
        holder.binding.root.tag = position
        holder.binding.title.apply {
            // Checked chips get the selected background and white text, and all others get the
            // unselected background and dark text.
            if (category.isCheck) {
                this.setBackgroundResource(R.drawable.shape_e23341_corner_4dp)
                this.setTextColor(this.context.getColor(R.color.white))
            } else {
                this.setBackgroundResource(R.drawable.shape_f6f7fa_corner_4dp)
                this.setTextColor(this.context.getColor(R.color.color_16142D))
            }
            this.text = category.toolsCategoryName
        }
    }

    fun selectItem(i: Int) {
        // Repeating the recorded index, or calling on an empty list, changes nothing, which avoids
        // a full redraw on every scroll frame that stays in the same section.
        if (i != selectedPosition && categories.isNotEmpty()) {
            for (category in categories) {
                category.isCheck = false
            }
            val index = CollectionUtils.safeIndex(i, categories)
            // If the index lies outside the list, getOrNull leaves every flag cleared, yet that
            // index is still recorded as selectedPosition.
            categories.getOrNull(index)?.isCheck = true
            selectedPosition = index
            notifyDataSetChanged()
        }
    }
}
