/*
 * Flattens a two-level list of groups and children into the single position range a RecyclerView
 * expects. getItemCount rebuilds groupPositions, the flat start position of every group, and every
 * other lookup relies on that list, so it must be current whenever rows are typed or bound.
 * Binding maps a flat position either to a group index or to a group plus child offset, then hands
 * off to the abstract hooks a subclass implements. Group rows also take the full width in grid and
 * staggered grid layouts.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.util.ArrayList

abstract class FourMoneyContentSmallAdapter<C : RecyclerView.ViewHolder, S : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the flat positions of group rows in ascending order and is filled only by
     * getItemCount. Each group's children occupy the positions right after its entry.
     */
    private val groupPositions = ArrayList<Int>()

    abstract fun getGroupCount(): Int

    abstract fun getChildCount(groupPosition: Int): Int

    /**
     * Returns the group's index for a flat position that is a group row, or -1 otherwise.
     */
    private fun findGroupIndex(adapterPosition: Int): Int {
        return groupPositions.indexOf(adapterPosition)
    }

    /**
     * Picks the last group starting at or before the position. With starts [0, 3, 4], position 2
     * stops at start 3 and returns 0, while position 5 finds no larger start and returns the last
     * index, 2.
     */
    private fun findGroupForPosition(adapterPosition: Int): Int {
        var groupIndex = groupPositions.size - 1
        for (i in 0..groupPositions.size - 1) {
            if (groupPositions[i] > adapterPosition) {
                groupIndex = i - 1
                break
            }
        }
        return groupIndex
    }

    private fun isGroupPosition(adapterPosition: Int): Boolean {
        return groupPositions.contains(adapterPosition)
    }

    /**
     * Example: child counts 2, 0, 1 give starts 0, 3, 4. The loop ends at 5 and the count is 6,
     * which is three groups plus three children. Every group after the first adds one for its own
     * row before its start is recorded.
     */
    override fun getItemCount(): Int {
        groupPositions.clear()
        val groupCount = getGroupCount()
        var globalPosition = 0
        if (groupCount > 0) {
            var groupIndex = 0
            while (groupIndex < groupCount) {
                // Add groups and children counts up to get the first view's position
                if (groupIndex != 0) {
                    globalPosition++
                }
                groupPositions.add(globalPosition)
                globalPosition += getChildCount(groupIndex)
                groupIndex++
            }
        }
        // globalPosition is the last row's position, so one is added to get the count; no groups
        // means no rows.
        return if (groupCount > 0) globalPosition + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isGroupPosition(position)) IS_GROUP_VIEW_TYPE else IS_CHILD_VIEW_TYPE
    }

    /**
     * Replaces the grid's span lookup so group rows take all spans and each child row takes one.
     * Other layout managers are left untouched.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager
            val spanSizeLookup = gridLayoutManager.spanSizeLookup
            gridLayoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (getItemViewType(position) == IS_GROUP_VIEW_TYPE) gridLayoutManager.spanCount else 1
                    }
                }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isGroupPosition(position)) {
            // This is an unchecked cast: the holder is assumed to come from
            // onCreateGroupViewHolder because the position is a group row.
            onBindGroupViewHolder(holder as C, findGroupIndex(position))
        } else {
            // For the earlier example, position 5 resolves to group 2 and child 5 - 4 - 1 = 0.
            val parentPosition = findGroupForPosition(position)
            onBindChildViewHolder(
                holder as S,
                parentPosition,
                position - groupPositions[parentPosition] - 1
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == IS_GROUP_VIEW_TYPE) {
            // A null holder from the subclass throws here, because this override must return a
            // non-null holder.
            return onCreateGroupViewHolder(parent, viewType)!!
        }
        return onCreateChildViewHolder(parent, viewType)!!
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Uses layoutPosition against the current group starts to decide whether the row spans
        // every column of a staggered grid.
        if (isGroupPosition(holder.layoutPosition)) {
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.setFullSpan(true)
            }
        }
    }

    /**
     * @param groupPosition GroupItem position.
     */
    abstract fun onBindGroupViewHolder(holder: C?, groupPosition: Int)

    /**
     *
     * @param groupPosition GroupItem's position.
     * @param childPosition Child view's position relative to group position.
     */
    abstract fun onBindChildViewHolder(
        holder: S?,
        groupPosition: Int,
        childPosition: Int
    )

    /**
     * @param viewType Group view's view type.
     */
    abstract fun onCreateGroupViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): C?

    /**
     * @param parent S view's parent.
     * @param viewType S view's view type.
     */
    abstract fun onCreateChildViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): S?

    companion object {
        // Group rows report 1 and child rows report 0. The subclass create methods receive this
        // value unchanged.
        private const val IS_GROUP_VIEW_TYPE = 1
        private const val IS_CHILD_VIEW_TYPE = 0
    }
}
