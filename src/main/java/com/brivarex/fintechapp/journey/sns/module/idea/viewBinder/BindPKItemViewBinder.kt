/*
 * Shows a linked PK item as a list row. createViewHolder inflates the bind-PK layout, and
 * bindViewHolder fills it through bindPk with the label shown and reports the row to
 * DiscoveryTabTracker. A "voted" payload redraws only the progress part.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindPkBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.module.pk.bindProgress
import app.exposure.DiscoveryTabTracker

class BindPKItemViewBinder(private val listener: PkVoteListener? = null) :
    ItemViewBinder<PKInfoBean, BindPKViewHolder>(PKInfoBean::class.java) {
    /**
     * Rows match by id, while their contents are compared by whole-bean equality, so the same PK
     * with changed fields counts as a changed item rather than a new one.
     */
    override fun areItemsTheSame(oldItem: PKInfoBean, newItem: PKInfoBean) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PKInfoBean, newItem: PKInfoBean) = oldItem == newItem

    override fun getViewType() = R.layout.layout_discuss_bind_pk

    override fun createViewHolder(parent: ViewGroup): BindPKViewHolder {
        return BindPKViewHolder(
            LayoutDiscussBindPkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(position: Int, item: PKInfoBean, holder: BindPKViewHolder) {
        holder.binding.bindPk(item, listener,true)
        DiscoveryTabTracker.exposeIdeaTab(
            holder.binding.root,
            "\u5173\u8054PK",
            item.title
        )
    }

    override fun bindWithPayloads(
        position: Int,
        item: PKInfoBean,
        holder: BindPKViewHolder,
        payloads: List<Any>
    ) {
        // A "voted" entry anywhere in payloads refreshes only the vote progress. Title, flags,
        // click handlers and the exposure report keep what the last full bind set, and any other
        // payload falls back to the base class.
        if (payloads.contains("voted")) {
            holder.binding.includePkProgress.bindProgress(item)
        } else {
            super.bindWithPayloads(position, item, holder, payloads)
        }
    }

    companion object {}

}
