/*
 * Contract for one row kind: create a holder, report its view type, bind a model, and optionally
 * react to payloads or to attach and detach.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemBinder<M, VH : RecyclerView.ViewHolder>(
    val modelClass: Class<out M>
) {

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun getViewType(): Int

    /**
     * The default ignores payloads and does a full bindViewHolder; overrides fall back here when
     * the list is empty.
     */
    open fun bindWithPayloads(adapterPos: Int, model: M, viewHolder: VH, payloads: MutableList<Any>) {
        bindViewHolder(adapterPos, model, viewHolder)
    }

    abstract fun bindViewHolder(adapterPos: Int, model: M, viewHolder: VH)

    open fun onViewAttached(viewHolder: VH) {}

    open fun onViewDetached(viewHolder: VH) {}

}
