/*
 * Supplies a banner row to a list. Subclasses build the Banner in createBannerView,
 * createViewHolder wraps it in an AdViewHolder, and the bind-banner layout id serves as the row's
 * view type.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.widget.Banner

abstract class BindBannerViewBinder : ItemViewBinder<BindBannerItemModel, AdViewHolder>(BindBannerItemModel::class.java) {
    /**
     * Both diff checks use whole-item equality, so an item with any changed field counts as a
     * different item rather than an updated one.
     */
    override fun areContentsTheSame(oldItem: BindBannerItemModel, newItem: BindBannerItemModel) = oldItem == newItem
    override fun areItemsTheSame(oldItem: BindBannerItemModel, newItem: BindBannerItemModel) = oldItem == newItem
    override fun createViewHolder(parent: ViewGroup) = AdViewHolder(createBannerView())
    override fun getViewType() = R.layout.layout_discuss_bind_banner

    override fun bindViewHolder(position: Int, item: BindBannerItemModel, holder: AdViewHolder) {

    }

    abstract fun createBannerView():Banner
}
