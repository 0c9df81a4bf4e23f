/*
 * Shows a tree of comment nodes as one flat RecyclerView list, where each node is followed by its
 * direct children and then, for a CommentFooterProvider, its footer node. Binders are looked up by
 * the node's exact class to get a view type, and that view type maps back to the same binder for
 * creating, binding and releasing holders. The flat `items` list and each parent's `childNodes`
 * describe the same rows, so the child insert and remove methods edit both. Parent lookup and
 * removal match nodes by equality, so two equal nodes in the list can be confused.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ReplyCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

class CommentAdapter(
    private val viewBinders: Map<Class<*>, ItemBinder<CommentNode, RecyclerView.ViewHolder>>,
    private val pageData: List<CommentNode> = listOf(),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<CommentNode>()
    /**
     * Reverse map from view type to binder, because onCreateViewHolder and holder release only
     * receive the int view type; if two binders report the same view type, the later entry wins.
     */
    private val binderByViewType: Map<Int, ItemBinder<CommentNode,RecyclerView.ViewHolder>>

    init {
        if (pageData.isNotEmpty()) {
            items.addAll(pageData.flatten())
        }
        binderByViewType = viewBinders.entries.associate { it.value.getViewType() to it.value }
    }

    /**
     * Expands only one level: each node, then its direct children as they are, then its footer.
     * For example, parent P with children [A, B] and footer F becomes [P, A, B, F], and the
     * children's own children are not added.
     */
    private fun Collection<CommentNode>.flatten(): List<CommentNode> {
        return arrayListOf<CommentNode>().apply {
            this@flatten.forEach {
                add(it)
                if (it.childNodes != null) {
                    addAll(it.childNodes!!)
                }
                if (it is CommentFooterProvider && it.footerNode != null) {
                    add(it.footerNode!!)
                }
            }
        }
    }

    private fun getBinder(viewType: Int): ItemBinder<CommentNode, RecyclerView.ViewHolder> {
        // getValue throws if no binder reported this view type.
        return (binderByViewType.getValue(viewType))
    }

    private fun removeItemAt(@IntRange(from = 0) position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        // Later rows are rebound because binders receive the position as an argument and every row
        // after the removed one has shifted up by one.
        notifyItemRangeChanged(position, items.size - position)
    }

    private fun removeChildrenAt(position: Int): Int {
        if (position > items.size) {
            return 0
        }

        // Removes the children from the flat list by equality without notifying. It returns the
        // number of rows actually removed.
        return items[position].childNodes?.flatten()?.let {
            val sizeBefore = items.size
            // removeAll drops every element equal to one in the flattened children, wherever it
            // sits in the list, so the count can differ from the child count.
            items.removeAll(it)
            sizeBefore - items.size
        } ?: 0
    }

    /**
     * Insert multiple items at index.
     */
    fun insertItems(@IntRange(from = 0) index: Int, newData: Collection<CommentNode>) {
        val entities = newData.flatten()
        items.addAll(index, entities)
        notifyItemRangeInserted(index, entities.size)
    }

    /**
     * Append items to the end of list.
     */
    fun appendItems(newData: Collection<CommentNode>) {
        val entities = newData.flatten()
        items.addAll(entities)
        // Computed after addAll, so the start is the old size, where the new rows begin.
        notifyItemRangeInserted(items.size - entities.size, entities.size)
    }

    fun setItems(list: List<CommentNode>?, withChildren: Boolean = true) {
        items.clear()
        // With withChildren false the nodes go in as given, so no child or footer rows are shown.
        list?.let { items.addAll(if (withChildren) list.flatten() else list) }
        notifyDataSetChanged()
    }

    /**
     * Returns -1 for the first row, or when no earlier row lists this row as a child or as its
     * footer.
     */
    fun findParentPosition(@IntRange(from = 0) position: Int): Int {
        if (position == 0) {
            return -1
        }

        // Walk backwards until an item owns the current one as child or footer.
        val current = items[position]
        for (i in position - 1 downTo 0) {
            val item = items[i]

            if (item is CommentFooterProvider && current == item.footerNode) {
                return i
            }
            if (item.childNodes?.contains(current) == true) {
                return i
            }
        }
        return -1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewBinders.getValue(getItem(position).javaClass).getViewType()
    }

    fun getItem(position: Int): CommentNode {
        return items[position]
    }

    /**
     * Get the position of a given object.
     *
     * @param entity Entity object
     * @return a position of entity, -1 if there is no matching element.
     */
    fun indexOfItem(entity: CommentNode): Int {
        return items.indexOf(entity)
    }

    fun insertChildren(parentNode: CommentNode, index: Int, newData: Collection<CommentNode>) {
        parentNode.childNodes?.let {
            it.addAll(index, newData)
            // Assumes the parent's children follow it directly in the same order: a parent at row
            // 4 with index 0 gives row 5.
            val position = items.indexOf(parentNode) + index + 1
            items.addAll(position, newData)
            notifyItemRangeInserted(position, newData.size)
            // The row right after the inserted run, such as the next child or the footer, is
            // rebound because its position changed.
            notifyItemChanged(position + newData.size)
        }
    }

    fun addChild(parentNode: CommentNode, newData: CommentNode, keepAll: Boolean) {
        parentNode.childNodes?.let {
            if (keepAll || it.size < 3) {
                insertChildren(parentNode, 0, mutableListOf(newData))
            } else {
                // With three or more children shown and keepAll false, the new child goes first,
                // the last child leaves only the flat list, and childNodes grows by one. The row
                // count stays the same, and the rows from start to it.size + 1 are rebound.
                it.add(0, newData)
                val removeNode = it.last()
                val start = items.indexOf(parentNode) + 1
                items.add(start, newData)
                items.remove(removeNode)
                notifyItemRangeChanged(start, it.size + 1)
            }
        }
    }

    fun removeChildNode(position: Int) {
        // position of children node.
        if (position < 0) {
            return
        }
        // The parent is found before removal; it sits above the child, so its index does not shift
        // when the child row is removed.
        val findParentPosition = findParentPosition(position)
        if (findParentPosition < 0) {
            return
        }

        val child = items[position]
        removeItemAt(position)

        val parent = items[findParentPosition]
        // The child is also taken out of the parent's childNodes so later lookups and flattening
        // agree with the list.
        val removeIndex = parent.childNodes?.indexOf(child) ?: -1
        if (removeIndex >= 0) {
            parent.childNodes?.removeAt(removeIndex)
        }
    }

    fun removeReply(commentBean: ReplyCommentBean) {
        val position = indexOfItem(commentBean)
        if (position < 0) {
            return
        }

        removeChildNode(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getBinder(getItemViewType(position)).bindViewHolder(
            position,
            getItem(position),
            holder
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getBinder(viewType).createViewHolder(parent)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Detach and recycle both release the holder through onViewDetached.
        getBinder(holder.itemViewType).onViewDetached(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getBinder(holder.itemViewType).onViewDetached(holder)
        super.onViewRecycled(holder)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun trimChildren(position: Int) { // 子列表超过3个item 收起只保留3个
        // Only ResourceCommentBean rows are trimmed; other rows, or an empty child list, leave
        // everything unchanged.
        val resourceComment = items[position] as? ResourceCommentBean ?: return
        val children = resourceComment.childNodes
        if (children.isNullOrEmpty()) return

        val keepTopThreeChildren = children.take(3)
        // subtract returns a set, so equal children collapse, and removeAll removes every equal
        // row from the list.
        val removeChildren = children.subtract(keepTopThreeChildren)
        val sizeBefore = items.size
        items.removeAll(removeChildren)
        children.clear()
        children.addAll(keepTopThreeChildren)
        // Example: a parent at row 2 with five children keeps rows 3 to 5, so the two removed rows
        // are reported from row 6 and every row after them is rebound.
        val start = position + 1 + keepTopThreeChildren.size
        val end = items.size
        notifyItemRangeRemoved(start, sizeBefore - items.size)
        notifyItemRangeChanged(start, end - start)
    }

    fun removeResource(commentBean: ResourceCommentBean) {
        val position = indexOfItem(commentBean)
        if (position < 0) {
            return
        }

        removeItemWithChildren(position)
    }

    fun removeItemWithChildren(position: Int) {
        if (position >= items.size) {
            return
        }

        // Children are removed first while the parent is still at position, then the footer, then
        // the parent row. One range from position is reported, which assumes these rows sat
        // contiguously after it.
        var removeItems = removeChildrenAt(position)
        val item = items[position]

        if (item is CommentFooterProvider) {
            item.footerNode?.let {
                if (items.remove(it)) {
                    removeItems++
                }
            }
        }

        items.removeAt(position)
        notifyItemRangeRemoved(position, removeItems + 1)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // The base implementation performs the full bind, so the binder's payload bind runs after
        // it on the same holder.
        super.onBindViewHolder(holder, position, payloads)
        getBinder(getItemViewType(position)).bindWithPayloads(
            position,
            getItem(position),
            holder,
            payloads
        )
    }
}
