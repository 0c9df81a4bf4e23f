/*
 * Lets a drag across the list select an item: on each move event, while the mode still equals
 * CustomBarChartView.getDefaultIndex(), it stops parents from intercepting the gesture. It then
 * reads the adapter's mode and item width and selects the item under the finger. Once the adapter
 * reports another mode, events go through normal RecyclerView dispatch.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.wealth.adapters.CustomBarChartAdapter

class CustomRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Starts at the default index and is overwritten with the adapter's mode on the first move, so
     * drag selection keeps running only while that mode stays the default.
     */
    private var selectedIndex: Int = CustomBarChartView.getDefaultIndex()
    private var adapter: CustomBarChartAdapter? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (selectedIndex == CustomBarChartView.getDefaultIndex() && ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_MOVE -> {
                    requestDisallowInterceptTouchEvent(true)
                    if (adapter == null) {
                        // Cached on the first move, so any adapter set on this list must be a
                        // CustomBarChartAdapter.
                        adapter = getAdapter() as CustomBarChartAdapter
                    }
                    selectedIndex = adapter!!.mode
                    val margin: Int = adapter!!.margin
                    val eventX: Float = ev.x
                    margin.toString() + "-----" + eventX


                    for (i in 0 until adapter!!.itemCount) {
                        // Items are treated as equal slots of margin pixels from x = 0: with
                        // margin 100 and x = 250, only i = 2 matches. Touching the item that is
                        // already selected does not select it again.
                        if (i * margin <= eventX && eventX < margin * (i + 1)) {
                            if (i != adapter!!.selectedPosition) {
                                adapter!!.selectItem(i)
                                return super.onTouchEvent(ev)
                            }
                        }
                    }

                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
