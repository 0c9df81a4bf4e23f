/*
 * A RecyclerView that, during a drag, asks its parents not to intercept the touch stream so the
 * movement stays with this list; every event is still dispatched as usual.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.wealth.analyse.adapter.CustomAnalyseBarChartAdapter

class CustomAnalyseRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var barChartAdapter : CustomAnalyseBarChartAdapter? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                super.dispatchTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                // 如果是 MOVE 事件，请求不要拦截
                requestDisallowInterceptTouchEvent(true)

                // The adapter is cast once on the first MOVE and cached, so it has to be a
                // CustomAnalyseBarChartAdapter by the time a drag starts or the cast throws
                // ClassCastException.
                if (barChartAdapter == null) barChartAdapter = adapter as  CustomAnalyseBarChartAdapter
                val barWidth = barChartAdapter!!.barWidth

                val x = ev.x

                super.dispatchTouchEvent(ev)
            }

            else -> super.dispatchTouchEvent(ev)
        }
    }
}
