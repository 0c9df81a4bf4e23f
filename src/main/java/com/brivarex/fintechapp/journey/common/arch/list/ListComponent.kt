/*
 * Pairs a RecyclerView with an item list and an anonymous adapter that it installs on
 * construction. The adapter forwards holder creation, count and view type to this component's
 * overridable methods, so subclasses shape the list here while binding still goes through
 * BaseViewHolder.
 */
package com.brivarex.fintechapp.journey.common.arch.list

import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

abstract class ListComponent<T>(mRecyclerView: RecyclerView) {

    val recyclerView: RecyclerView = mRecyclerView

    val items: ArrayList<T> = ArrayList()

    // Calls are qualified so they reach this component, not the adapter's own members.
    val adapter: BaseListAdapter = object : BaseListAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return this@ListComponent.createViewHolder(parent, viewType)
        }

        override fun getItemCount(): Int {
            return this@ListComponent.getItemCount()
        }

        override fun getItemViewType(position: Int): Int {
            return this@ListComponent.getItemViewType(position)
        }
    }

    /**
     * Runs after adapter is assigned, because property initializers and init blocks run in
     * declaration order.
     */
    init {
        recyclerView.adapter = adapter
    }

    @VisibleForTesting
    protected abstract fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    open fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Counts items by default, and the adapter's count follows this value.
     */
    open fun getItemCount(): Int {
        return items.size
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

}
