package com.brivarex.fintechapp.journey.common.widget.tree.factory

import treeitem.TreeItem

/** Builds tree rows from data: one new [cls] row (no-argument constructor) per element, holding it as data. */
object ItemHelperFactory {

    @Suppress("UNCHECKED_CAST")
    fun <T : TreeItem<*>> createItems(list: List<*>?, cls: Class<T>): MutableList<T> {
        val items = ArrayList<T>()
        list?.forEach { element ->
            if (element == null) return@forEach
            val item = cls.getDeclaredConstructor().newInstance()
            (item as TreeItem<Any>).data = element
            items.add(item)
        }
        return items
    }
}
