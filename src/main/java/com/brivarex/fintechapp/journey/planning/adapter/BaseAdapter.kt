package com.brivarex.fintechapp.journey.planning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base for single-layout lists; the concrete adapter must extend this directly with concrete
 * classes for T and VB, because the row binding is found by reflection.
 */
abstract class BaseAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseAdapter.BindViewHolder<VB>>() {

    private var items: List<T> = arrayListOf()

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

    /**
     * Returns the live backing list, not a copy.
     */
    val itemList: List<T>
        get() = items

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int) = items[position]

    @CallSuper
    override fun getItemCount() = items.size

    @Suppress("UNCHECKED_CAST")
    @CallSuper
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<VB> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Takes the second plain Class among the type arguments. If T is itself generic, only VB
        // is left and [1] throws; a deeper subclass has no parameterized superclass and the cast
        // throws.
        val parameterizedType: Class<VB> =
            ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.filterIsInstance<Class<*>>()[1]) as Class<VB>
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) on every view holder
        // creation; Boolean::class.java is the primitive boolean here.
        val inflateMethod = parameterizedType.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // Null receiver because inflate is static; attachToParent is false since RecyclerView adds
        // the row itself.
        val vb = inflateMethod.invoke(null, layoutInflater, parent, false)
        return BindViewHolder(vb as VB)
    }

    @CallSuper
    override fun onBindViewHolder(holder: BindViewHolder<VB>, position: Int) {
        // bindItem always runs before onItemBound, both with the same item and position.
        holder.binding.let {
            it.bindItem(getItem(position), position)
            it.onItemBound(getItem(position),  position)
        }
    }

    open fun VB.onItemBound(data: T, position: Int) {}

    abstract fun VB.bindItem(bean: T, position: Int)

    /**
     * A null list clears the adapter; otherwise the list is stored by reference, so later changes
     * to it bypass the diff.
     */
    fun setItems(list: List<T>?) {
        if (list != null) {
            val diffUtilCallback = object : DiffUtil.Callback() {
                override fun getOldListSize() = items.size

                override fun getNewListSize() = list.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return this@BaseAdapter.isItemTheSame(
                        items[oldItemPosition],
                        list[newItemPosition]
                    )
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return this@BaseAdapter.isContentTheSame(
                        items[oldItemPosition],
                        list[newItemPosition],
                        oldItemPosition,
                        newItemPosition
                    )
                }
            }

            // The diff is computed while items still holds the old list, since the callback reads
            // both lists.
            val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

            // Swap before dispatching so the notify calls see the new count.
            this.items = list
            diffUtilResult.dispatchUpdatesTo(this)
        } else {
            val oldSize = items.size
            this.items = arrayListOf()
            notifyItemRangeRemoved(0, oldSize)
        }
    }

    class BindViewHolder<M : ViewBinding>(val binding: M) :
        RecyclerView.ViewHolder(binding.root)

}
