/*
 * Lays children out like a normal linear layout manager. After every completed layout pass it also
 * records the measured height of each attached child, keyed by adapter position.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap

class OffSetLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    // adapter position -> last laid out child height
    private val childHeights: HashMap<Int, Int> = HashMap()

    /**
     * Each entry is overwritten with the latest height for its position. Positions that have
     * scrolled out keep their older value, and null children are skipped.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val childCount = this.childCount

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt: View? = getChildAt(i)
                childAt?.let {
                    val position = this.getPosition(childAt)
                    childHeights[position] = childAt.height
                }
            }
        }
    }
}
