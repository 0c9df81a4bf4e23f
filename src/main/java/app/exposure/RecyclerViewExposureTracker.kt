/*
 * Finds which adapter positions of a RecyclerView are on screen and checks each item's view for
 * visibility. trackExposure stops early unless the held RecyclerView is visible, shown and has a
 * global visible rect. It then reads the first and last visible positions from the layout manager
 * and hands each position's view to reportViewExposure together with the scroll orientation.
 * Exceptions raised during the scan go to LogUtils.logException and do not propagate.
 */
package app.exposure

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brivarex.fintechapp.journey.common.utils.LogUtils

/**
 * RecyclerView 可见 Item 曝光检测。
 */
class RecyclerViewExposureTracker(
    private val isRecyclerViewVisibleInLogic: Boolean? = null,
) {
    private var visibilityFlag: Boolean? = isRecyclerViewVisibleInLogic
    /**
     * trackExposure returns immediately while this is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * 执行一次可见区曝光检测。
     */
    fun trackExposure() {
        val rv = recyclerView ?: return
        if (rv.visibility != View.VISIBLE || !rv.isShown ||
            !rv.getGlobalVisibleRect(Rect())
        ) return

        try {
            var firstPos = 0
            var lastPos = 0
            // This stays -1 when the layout manager matches none of the handled types. With -1,
            // neither orientation test in reportViewExposure can pass.
            var orientation = -1
            val lm = rv.layoutManager

            when (lm) {
                is LinearLayoutManager -> {
                    firstPos = lm.findFirstVisibleItemPosition()
                    lastPos = lm.findLastVisibleItemPosition()
                    orientation = lm.orientation
                }
                is GridLayoutManager -> {
                    firstPos = lm.findFirstVisibleItemPosition()
                    lastPos = lm.findLastVisibleItemPosition()
                    orientation = lm.orientation
                }
                is StaggeredGridLayoutManager -> {
                    val firstPositions = IntArray(lm.spanCount)
                    val lastPositions = IntArray(lm.spanCount)
                    lm.findFirstVisibleItemPositions(firstPositions)
                    lm.findLastVisibleItemPositions(lastPositions)
                    // Each span reports its own first and last visible item. The merge takes the
                    // smallest start and the largest end; for example, firsts [4, 3] and lasts [9,
                    // 11] give the range 3..11.
                    val range = mergeVisibleRange(firstPositions, lastPositions)
                    firstPos = range[0]
                    lastPos = range[1]
                    orientation = lm.orientation
                }
            }

            "屏幕内可见条目的起始位置：${firstPos}---${lastPos}"

            for (i in firstPos..lastPos) {
                reportViewExposure(lm!!.findViewByPosition(i), i, orientation)
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    /**
     * 合并各列的可见范围。
     *
     * @return intArrayOf(最小起始位置, 最大结束位置)
     */
    private fun mergeVisibleRange(begins: IntArray, ends: IntArray): IntArray {
        var start = begins[0]
        var lastEnd = ends[0]

        // Starts and ends are reduced independently, so the result can combine values from
        // different spans.
        for (i in 1 until begins.size) {
            if (start > begins[i]) {
                start = begins[i]
            }
        }

        for (i in 1 until ends.size) {
            if (lastEnd < ends[i]) {
                lastEnd = ends[i]
            }
        }

        return intArrayOf(start, lastEnd)
    }

    private fun reportViewExposure(view: View?, position: Int, orientation: Int) {
        // The view is null for positions that are not laid out. Each item must pass the same
        // visibility checks as the RecyclerView.
        if (view == null || view.visibility != View.VISIBLE ||
            !view.isShown || !view.getGlobalVisibleRect(Rect())
        ) {
            return
        }

        // 第一步，判断ViewItem是否显示出来。getGlobalVisibleRect(curViewRect)
        val curViewRect:Rect = Rect()
        val partVisible = view.getGlobalVisibleRect(curViewRect)

        // 第二步，判断ViewItem在滚动方向上是否显示超过一半
        val totalHeightVisible =
            orientation == LinearLayoutManager.VERTICAL && curViewRect.height() > view.measuredHeight / 2
        val totalWidthVisible =
            orientation == LinearLayoutManager.HORIZONTAL && curViewRect.width() > view.measuredWidth / 2

        if (partVisible) {
            // 仅比较，不修改 visibilityFlag
            visibilityFlag == true
        }
    }
}
