/*
 * Lets ListAdapter diff a mixed list by handing each comparison to the binder registered for the
 * items' class.
 */
package com.brivarex.fintechapp.journey.sns

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class MultiItemBinderDiffCallback(
    _itemBinders: Map<Class<out Any>, ItemViewBinder<Any, in RecyclerView.ViewHolder>>
) : DiffUtil.ItemCallback<Any>() {

    @Suppress("UNCHECKED_CAST")
    private val binders = _itemBinders as Map<Class<out Any>, ItemViewBinder<Any, RecyclerView.ViewHolder>>

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Items of different classes never match. When no binder exists for the class, both checks
        // return false, so DiffUtil treats the items as different.
        if (oldItem.javaClass != newItem.javaClass) return false
        val binder = binders[oldItem.javaClass]
        return binder?.areItemsTheSame(oldItem, newItem) ?: false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem.javaClass != newItem.javaClass) return false
        val binder = binders[oldItem.javaClass]
        return binder?.areContentsTheSame(oldItem, newItem) ?: false
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        val binder = binders[oldItem.javaClass]
        // Falls back to the default, which returns null, when no binder is found or the binder
        // returns null.
        return binder?.getChangePayload(oldItem, newItem) ?: super.getChangePayload(oldItem, newItem)
    }
}
