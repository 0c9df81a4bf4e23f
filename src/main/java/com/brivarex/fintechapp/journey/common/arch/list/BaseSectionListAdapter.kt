/*
 * Shows a flat list of header and item entries from sections, one row per entry. Entries flagged
 * as headers get TYPE_HEADER, which routes creation to createSectionHolder; all others go to
 * createItemHolder with their view type.
 */
package com.brivarex.fintechapp.journey.common.arch.list

import android.view.ViewGroup
import java.io.Serializable

abstract class BaseSectionListAdapter<G : Serializable, T : Serializable> : BaseListAdapter() {
    companion object {
        const val TYPE_HEADER = 1
    }

    val sections: ArrayList<SectionData<G, T>> = ArrayList()

    protected fun isHeaderAt(position: Int): Boolean {
        return sections[position].isHeader
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun getItemViewType(position: Int): Int {
        if (isHeaderAt(position)) return TYPE_HEADER
        // Non-header rows fall back to the inherited view type, which is zero unless overridden.
        return super.getItemViewType(position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (TYPE_HEADER == viewType) return createSectionHolder(parent)
        return createItemHolder(parent, viewType)
    }

    abstract fun createSectionHolder(parent: ViewGroup): BaseViewHolder

    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
}
