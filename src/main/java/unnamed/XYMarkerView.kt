package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import com.brivarex.fintechapp.journey.R

import java.text.DecimalFormat

/**
 * The chart marker of the family property chart: the highlighted value in 万元 above the point.
 * [markerData] is the caller's chart data holder; the marker reads only the highlighted entry.
 */
@SuppressLint("ViewConstructor")
class XYMarkerView(context: Context, markerData: Any?) : MarkerView(context, R.layout.custom_marker_view) {
    private var largeFormat: DecimalFormat = DecimalFormat("###.0")

    private var smallFormat: DecimalFormat = DecimalFormat("###,###,##0.0") //格式化类型

    private var contentLabel: TextView = requireViewById(R.id.tvContent)

    // Centres the marker horizontally over the point and sits it directly above. A 120×40 view
    // gives an offset of (-60, -40).
    override fun getOffset(): MPPointF {
        return MPPointF((-(this.width / 2)).toFloat(), (-this.height).toFloat())
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Values below 1 keep a leading zero and one decimal place, e.g. 0.3 is shown as "0.3".
        if (e.y < 1){
            contentLabel.text = String.format("%s 万元",smallFormat.format(e.y))
        }else{
            // One decimal place and no grouping separators, e.g. 1234.56 is shown as "1234.6".
            contentLabel.text = String.format("%s 万元",largeFormat.format(e.y))
        }
        // The base class re-measures and lays out the view, so it must run after the text is set,
        // or the marker keeps the previous size.
        super.refreshContent(e, highlight)
    }

}
