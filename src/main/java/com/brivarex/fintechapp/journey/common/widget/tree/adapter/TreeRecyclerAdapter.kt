/*
 * Flattens top rows into the list a RecyclerView shows. replaceAllItem stores the roots and sets
 * each group's expanded flag from the type. refresh then rebuilds the rows from the roots, putting
 * an expanded group's children right after it, and redraws everything. Tapping a group row flips
 * its flag and refreshes, except with SHOW_ALL.
 */
package com.brivarex.fintechapp.journey.common.widget.tree.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.widget.tree.base.TreeBaseViewHolder
import treeitem.GroupItemBase
import treeitem.TreeItem

/**
 * RecyclerView adapter of a two-level tree: the top rows given to [itemManager] and, below each
 * expanded group, its child rows. Rows tell by [isAmountHidden] whether amounts are masked.
 */
class TreeRecyclerAdapter(private val type: TreeRecyclerType = TreeRecyclerType.SHOW_DEFAULT) :
    RecyclerView.Adapter<TreeBaseViewHolder>() {

    private val roots = ArrayList<TreeItem<*>>()
    /**
     * rows is rebuilt from roots on every refresh. For example, roots [A (group, expanded,
     * children a1 and a2), B] give rows [A, a1, a2, B] and an item count of 4.
     */
    private val rows = ArrayList<TreeItem<*>>()
    private var amountHidden = false
    private var recyclerView: RecyclerView? = null

    /** Replaces the rows the tree shows. */
    val itemManager = ItemManager()

    inner class ItemManager {
        fun replaceAllItem(items: List<TreeItem<*>>) {
            roots.clear()
            roots.addAll(items)
            // Groups start expanded for SHOW_EXPAND and SHOW_ALL, and collapsed for SHOW_DEFAULT;
            // rows that are not groups are left as they are.
            roots.forEach { if (it is GroupItemBase<*>) it.isExpanded = type != TreeRecyclerType.SHOW_DEFAULT }
            refresh()
        }
    }

    fun isAmountHidden(): Boolean = amountHidden

    fun setAmountHidden(hidden: Boolean) {
        amountHidden = hidden
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        rows.clear()
        roots.forEach { item ->
            rows.add(item)
            // Only one level is opened: a child that is itself a group is added as a single row,
            // and its own children are not added.
            if (item is GroupItemBase<*> && item.isExpanded) rows.addAll(childrenOf(item))
        }
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    private fun childrenOf(group: GroupItemBase<*>): List<TreeItem<*>> =
        (group as GroupItemBase<Any>).getChildItems(group.data).orEmpty()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The row's layout id doubles as its view type, so onCreateViewHolder inflates that id
     * directly.
     */
    override fun getItemViewType(position: Int): Int = rows[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreeBaseViewHolder =
        TreeBaseViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: TreeBaseViewHolder, position: Int) {
        val item = rows[position]
        // Until the adapter is attached, recyclerView is null and the row's parent is left
        // unchanged.
        recyclerView?.let { item.parent = it }
        item.onBindViewHolder(holder)
        if (item is GroupItemBase<*> && type != TreeRecyclerType.SHOW_ALL) {
            holder.itemView.setOnClickListener {
                item.isExpanded = !item.isExpanded
                refresh()
            }
        }
    }
}
