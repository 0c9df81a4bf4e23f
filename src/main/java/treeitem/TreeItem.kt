package treeitem

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.widget.tree.base.TreeBaseViewHolder

/**
 * A row of a tree list (TreeRecyclerAdapter): its [data], the layout it inflates ([getLayoutId],
 * also its view type) and how it binds that layout. [parent] is the list showing it, left out of
 * JSON so that a bean holding rows still parses.
 */
abstract class TreeItem<D : Any> {
    lateinit var data: D
    @Transient lateinit var parent: RecyclerView

    abstract fun getLayoutId(): Int

    abstract fun onBindViewHolder(viewHolder: TreeBaseViewHolder)
}

/** A leaf row of a tree list. */
abstract class ChildItemBase<D : Any> : TreeItem<D>()

/** A row that owns child rows ([getChildItems]), shown below it while [isExpanded]. */
abstract class GroupItemBase<D : Any> : TreeItem<D>() {
    var isExpanded = false

    abstract fun getChildItems(data: D?): MutableList<out TreeItem<*>>?
}
