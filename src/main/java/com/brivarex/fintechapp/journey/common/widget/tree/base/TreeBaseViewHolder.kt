package com.brivarex.fintechapp.journey.common.widget.tree.base

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** ViewHolder of a tree list row; [getView] finds a child view by id once and keeps it. */
class TreeBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes id: Int): T {
        val view = views[id] ?: itemView.findViewById<View>(id).also { views.put(id, it) }
        return view as T
    }
}
