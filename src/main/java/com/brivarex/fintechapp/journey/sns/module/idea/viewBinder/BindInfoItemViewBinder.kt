/*
 * Shows a row of related info entries. createViewHolder inflates the bind-infos layout, and
 * bindViewHolder hands the item's list to bindInfos with each entry's title as its label and the
 * optional listener for taps.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindInfosBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaRelatedInfoBean

class BindInfoItemViewBinder(private val listener: DataConsumer<IdeaRelatedInfoBean>? = null) :
    ItemViewBinder<RelatedInfoItem, RelatedInfoViewHolder>(RelatedInfoItem::class.java) {
    override fun areItemsTheSame(oldItem: RelatedInfoItem, newItem: RelatedInfoItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: RelatedInfoItem, newItem: RelatedInfoItem) = oldItem == newItem

    override fun getViewType() = R.layout.layout_discuss_bind_infos

    /**
     * Passing false leaves the inflated view unattached to parent, so the RecyclerView can attach
     * it itself.
     */
    override fun createViewHolder(parent: ViewGroup): RelatedInfoViewHolder {
        return RelatedInfoViewHolder(
            LayoutDiscussBindInfosBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(position: Int, item: RelatedInfoItem, holder: RelatedInfoViewHolder) {
        // A null title becomes an empty label. With no listener, taps on the entries do nothing.
        holder.binding.bindInfos(item.relatedInfoList, { it.title ?: "" }, listener)
    }
}
