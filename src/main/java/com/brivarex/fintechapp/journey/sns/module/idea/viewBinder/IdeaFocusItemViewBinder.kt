/*
 * Binds one ranked discussion entry into a row. It shows the entry's 1-based rank, highlights the
 * first three positions, fills in the title and adds at most two styled flag labels. Row taps go
 * to the optional listener. Both diff callbacks return false for every pair, so items are never
 * reported as the same entry or as having the same contents.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.ItemDiscussFocusBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean
import com.brivarex.fintechapp.journey.sns.module.idea.getDiscussFlagStyle
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick

class IdeaFocusItemViewBinder(val listener: DiscussFocusListener? = null) :
    ItemViewBinder<DiscussFocusBean, DiscussFocusItemViewHolder>(DiscussFocusBean::class.java) {
    /**
     * Returns false for every pair, so no two entries are ever reported as the same item.
     */
    override fun areItemsTheSame(
        oldItem: DiscussFocusBean,
        newItem: DiscussFocusBean
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: DiscussFocusBean,
        newItem: DiscussFocusBean
    ): Boolean {
        return false
    }
    override fun bindViewHolder(
        position: Int,
        item: DiscussFocusBean,
        holder: DiscussFocusItemViewHolder
    ) {
        val binding = holder.binding
        // The position is 0-based, so position 0 shows "1" and position 9 shows "10".
        binding.tvPosition.text = "${position + 1}"
        // The emphasis view is shown only for positions 0, 1 and 2, which are ranks 1 to 3.
        binding.vEmphasize.setVisibilityOfDefaults(position < 3)
        binding.tvDiscussTitle.text = item.title
        // Keeps at most the first two flags, and an empty list hides the flow layout.
        val focusFlagList = item.getFocusFlagList().take(2)
        binding.flowLayoutFlag.setVisibilityOfDefaults(focusFlagList.isNotEmpty())
        // Holders are reused, so without this clear the flags of the previously bound item would
        // pile up.
        binding.flowLayoutFlag.removeAllViews()
        focusFlagList.forEach { (flagType, flagText) ->
            val text = TextView(binding.root.context, null, 0, R.style.style_focus_custom_flag_text)
            // getDiscussFlagStyle returns a function, which is applied here to style the view for
            // this flag's type and text.
            getDiscussFlagStyle(flagType, flagText)(text)
            text.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            ).apply {
                // Leaves a 5 dp gap after each flag.
                marginEnd = 5.dpToPxInt()
            }
            binding.flowLayoutFlag.addView(text)
        }

        binding.root.setOnClick {
            // The click captures this item, and with no listener the tap does nothing.
            listener?.onFocusChanged(item)
        }

    }
    override fun getViewType(): Int = R.layout.item_discuss_focus

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DiscussFocusItemViewHolder(
            ItemDiscussFocusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }



}
