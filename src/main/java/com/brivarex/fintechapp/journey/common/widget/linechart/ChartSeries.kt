package com.brivarex.fintechapp.journey.common.widget.linechart

//折线图：表示单个折线
class ChartSeries(
    var points: ArrayList<ChartPoint> = arrayListOf(),
    var color: String = "#FFFFFF", //画笔 线的颜色
    var strokeWidth: Float = 0.5f //画笔 线的宽度
) {
    /**
     * Null by default; set it only for a dashed line.
     */
    var dashPattern: IntArray? = null //画笔 虚线
}
