package app.ui

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * 图表手势监听适配器
 * 提供默认的空实现，子类可以只重写需要的方法
 */
open class ChartGestureAdapter : OnChartGestureListener {

    private val TAG = ChartGestureAdapter::class.java.simpleName

    /**
     * Every callback is empty and ignores its arguments, including null events, so a subclass
     * overrides only the gestures it needs and the rest are dropped.
     */
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // Default implementation does nothing
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // Default implementation does nothing
    }

    override fun onChartLongPressed(me: MotionEvent?) {
        // Default implementation does nothing
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
        // Default implementation does nothing
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        // Default implementation does nothing
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
        // Default implementation does nothing
    }

    /**
     * Scale and translate deltas are ignored as well; overrides need no super call.
     */
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        // Default implementation does nothing
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        // Default implementation does nothing
    }
}
