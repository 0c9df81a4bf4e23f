package com.brivarex.fintechapp.journey.sns

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * One binder per model class, and it also supplies the DiffUtil checks for that class. Its view
 * type must be unique within one adapter.
 */
abstract class ItemViewBinder<M : Any, VH : RecyclerView.ViewHolder>(val modelClass: Class<M>): DiffUtil.ItemCallback<M>() {

    abstract fun getViewType(): Int

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Payloads are ignored by default, so a partial change falls back to a full bind.
     */
    open fun bindWithPayloads(position: Int, item: M, holder: VH, payloads: List<Any>) {
        bindItem(position, item, holder)
    }

    open fun onDetached(holder: VH) { /* no-op */ }

    open fun onRecycled(holder: VH) { /* no-op */ }

    open fun bindItem(position: Int, item: M, holder: VH) = bindViewHolder(position, item, holder)

    /**
     * The name most binders bind under: [bindItem] hands the item here unless a binder overrides
     * bindItem itself.
     */
    open fun bindViewHolder(position: Int, item: M, holder: VH) { /* binders override one of the two */ }

    val itemClass: Class<M> get() = modelClass
}
