package com.brivarex.fintechapp.journey.account.engine.pagesetting

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.utils.LogUtils

/**
 * LinearLayoutManager for lists whose data changes while a layout pass runs (paged lists refreshed
 * from the network): RecyclerView's "Inconsistency detected" IndexOutOfBoundsException is caught
 * and logged, so the pass is skipped instead of crashing; the next notify lays the list out again.
 */
class WrapContentLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            LogUtils.logException(e)
        }
    }
}
