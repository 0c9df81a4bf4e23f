// Stand-in for the project's pie renderer: the chart stand-in draws no plot, so the renderer is not
// rebuilt; it only takes the chart, animator and content area the chart hands it.
package chart

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Renderer of the fund-allocation pie (FundConfigHolderV2), set on the chart before its data.
 */
class CustomPieChartRenderer(
    val chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : DataRenderer(animator, viewPortHandler)
