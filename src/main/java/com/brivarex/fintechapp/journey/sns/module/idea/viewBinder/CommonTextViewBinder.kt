/*
 * Shows any SimpleItemModel subtype as a text row: it inflates the common text layout, passes the
 * binding to onBindingCreated for subclasses, wraps it in CommonTextViewHolder, and copies each
 * item's content into tvText on bind.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemCommonTextItemBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder

open class CommonTextViewBinder<D : SimpleItemModel>(modelClass: Class<D>) : ItemViewBinder<D, CommonTextViewHolder>(modelClass) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to RecyclerView itself.
        return ItemCommonTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            onBindingCreated(this)
            CommonTextViewHolder(this)
        }
    }

    override fun getViewType(): Int {
        return R.layout.item_common_text_item
    }

    override fun areItemsTheSame(oldItem: D, newItem: D): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: D, newItem: D): Boolean {
        // Returning false marks every same-id pair as changed, so those items are bound again.
        return false
    }

    // Hook for subclasses to adjust the freshly inflated binding
    protected open fun onBindingCreated(binding: ItemCommonTextItemBinding) {

    }

    override fun bindItem(position: Int, item: D, holder: CommonTextViewHolder) {
        holder.binding.tvText.text = item.content
    }
}
