/*
 * Renders list entries of type UnknownBean as an invisible placeholder row, so unrecognized items
 * show nothing.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.sns.ItemViewBinder

class UnKnownViewBinder : ItemViewBinder<UnknownBean, RecyclerView.ViewHolder>(UnknownBean::class.java) {
    override fun getViewType() = 0

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            View(parent.context).apply {
                /**
                 * Zero width and height keep the row from taking any space in the list.
                 */
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }) {
        }
    }

    override fun bindViewHolder(position: Int, item: UnknownBean, holder: RecyclerView.ViewHolder) {
    }

    /**
     * Returning false in both diff callbacks means no two unknown items are ever treated as the
     * same or equal.
     */
    override fun areItemsTheSame(oldItem: UnknownBean, newItem: UnknownBean) = false

    override fun areContentsTheSame(oldItem: UnknownBean, newItem: UnknownBean) = false
}
