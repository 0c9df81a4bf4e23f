package com.brivarex.fintechapp.journey.planning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.LinkedList

/**
 * Base for lists with several row layouts; createBinding picks the binding for each viewType.
 */
abstract class BaseMultiTypeAdapter<T> :
    RecyclerView.Adapter<BaseMultiTypeAdapter.MultiTypeViewHolder>() {

    private var items: List<T> = arrayListOf()

    class MultiTypeViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null or empty data is ignored. Position is clamped: with 3 items, -2 inserts at 0, 7 appends
     * at 3, and null appends.
     */
    fun addData(data: List<T>?, position: Int? = null) {
        if (!data.isNullOrEmpty()) {
            // Works on a copy so the old list stays intact for the diff in setItems.
            val new = LinkedList(items)
            if (position != null) {
                val index = when {
                    position < 0 -> 0
                    position >= new.size -> new.size
                    else -> position
                }
                new.addAll(index, data)
            } else new.addAll(data)
            setItems(new)
        }
    }

    /**
     * This method is for checking if the items are the same. It's part of the
     * [androidx.recyclerview.widget.DiffUtil] mechanism
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object, rather than
     * whether their contents are the same.
     */
    protected open fun isItemTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    /**
     * This method is for checking if the content of the items are the same.
     * It's part of the [androidx.recyclerview.widget.DiffUtil] mechanism
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items have the same data.
     */
    protected open fun isContentTheSame(oldItem: T, newItem: T, oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItem == newItem
    }

    val itemList: List<T>
        get() = items

    /**
     * Calls the static inflate(LayoutInflater, ViewGroup, boolean) with attachToParent false, as
     * RecyclerView attaches the row.
     */
    protected fun <VB: ViewBinding> inflateBinding(vbClass: Class<VB>, parent: ViewGroup): VB {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Reflective invocation of static inflate method
        val method = vbClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, layoutInflater, parent, false) as VB
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding
    /**
     * The holder is both the receiver and the first argument.
     */
    abstract fun MultiTypeViewHolder.bindItem(holder: MultiTypeViewHolder, item: T, position: Int)

    fun getItem(position: Int) = items[position]

    @CallSuper
    override fun getItemCount() = items.size

    @CallSuper
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiTypeViewHolder {
        val binding = createBinding(parent, viewType)
        return MultiTypeViewHolder(binding)
    }

    @CallSuper
    override fun onBindViewHolder(holder: MultiTypeViewHolder, position: Int) {
        holder.bindItem(holder, getItem(position), position)
    }

    fun removeItem(data: T) {
        // Only the first equal element is removed; nothing changes if none matches.
        if (items.contains(data)) {
            val new = LinkedList(items)
            new.remove(data)
            setItems(new)
        }
    }

    /**
     * A null list clears the adapter; a non-null list is kept by reference, not copied.
     */
    fun setItems(list: List<T>?) {
        if (list != null) {
            val diffUtilCallback = object : DiffUtil.Callback() {
                override fun getOldListSize() = items.size

                override fun getNewListSize() = list.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return this@BaseMultiTypeAdapter.isItemTheSame(
                        items[oldItemPosition],
                        list[newItemPosition]
                    )
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return this@BaseMultiTypeAdapter.isContentTheSame(
                        items[oldItemPosition],
                        list[newItemPosition],
                        oldItemPosition,
                        newItemPosition
                    )
                }
            }

            // Computed before the swap, because the callback reads the old items.
            val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

            // Assigned before dispatch so notifications see the new size.
            this.items = list
            diffUtilResult.dispatchUpdatesTo(this)
        } else {
            this.items = arrayListOf()
            notifyItemRangeChanged(0, items.size)
        }
    }

}
