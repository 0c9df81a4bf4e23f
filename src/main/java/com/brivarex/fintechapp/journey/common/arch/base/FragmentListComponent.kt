/*
 * List component that forwards its view-type and view-holder callbacks to the owning
 * BaseListFragment. The component keeps the list mechanics while the fragment decides how each
 * item looks.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listing.RefreshListComponent
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FragmentListComponent<T>(
    recyclerView: RecyclerView,
    layout: SmartRefreshLayout,
    private val fragment: BaseListFragment<T>
) : RefreshListComponent<T>(recyclerView, layout) {

    override fun getItemViewType(position: Int): Int {
        return fragment.getItemViewType(position)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return fragment.createViewHolder(parent, viewType)
    }
}
