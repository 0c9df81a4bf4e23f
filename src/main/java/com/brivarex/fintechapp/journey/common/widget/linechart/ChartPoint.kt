/*
 * One line-chart point. It holds a yield, an epoch-millisecond date, a plotted value, and
 * selection fields.
 */
package com.brivarex.fintechapp.journey.common.widget.linechart

//单个折线中的数据点
class ChartPoint(var yield: Double = 0.0, var date: Long = 0L, var value: Float = 0f) {
    var tag: Int? = null
    var index: Int = -1
    var selected = false
}
