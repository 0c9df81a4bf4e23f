/*
 * Renders a mixed list by routing each item to the ItemViewBinder registered for its exact class.
 * The constructor's map serves both diffing, through MultiItemBinderDiffCallback, and rendering.
 * init builds a second index keyed by each binder's view type, which RecyclerView later passes
 * back to create, recycle and detach holders. Binding looks the binder up again from the view type
 * at that position.
 */
package com.brivarex.fintechapp.journey.sns

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView


/** The key type of the binder map: the exact model class a binder renders. */
typealias MultiItemModelClass = Class<out Any>

@Suppress("UNCHECKED_CAST")
open class MultiItemBinderAdapter(
    itemViewBinders: Map<Class<out Any>, ItemViewBinder<out Any, out RecyclerView.ViewHolder>>
) :ListAdapter<Any, RecyclerView.ViewHolder>(MultiItemBinderDiffCallback(itemViewBinders as Map<Class<out Any>, ItemViewBinder<Any, RecyclerView.ViewHolder>>)){
    // Each binder is only ever handed items of its own class and the holders it created.
    private val binderByClass = itemViewBinders as Map<Class<out Any>, ItemViewBinder<Any, RecyclerView.ViewHolder>>
    private val binderByViewType = LinkedHashMap<Int, ItemViewBinder<Any, RecyclerView.ViewHolder>>(itemViewBinders.size)

    init {
        for ((_, binder) in binderByClass) {
            // If two binders report the same view type, the later one in map order replaces the
            // earlier one here.
            binderByViewType[binder.getViewType()] = binder
        }
    }

    private fun findBinder(viewType: Int): ItemViewBinder<Any, RecyclerView.ViewHolder> {
        return binderByViewType.getValue(viewType)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Lookup uses the item's exact runtime class, so a subclass instance or an unregistered
        // class makes getValue throw NoSuchElementException.
        val binder = binderByClass.getValue(item::class.java)
        return binder.getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binder = findBinder(viewType)
        return binder.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = findBinder(getItemViewType(position))
        val item = getItem(position)
        binder.bindItem(position, item, holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val binder = findBinder(getItemViewType(position))
        val item = getItem(position)
        binder.bindWithPayloads(position, item, holder, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // holder.itemViewType is the type the holder was created for, so the hook goes to the
        // binder that made it.
        val binder = findBinder(holder.itemViewType)
        binder.onRecycled(holder)
        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val binder = findBinder(holder.itemViewType)
        binder.onDetached(holder)
        super.onViewDetachedFromWindow(holder)
    }
}
