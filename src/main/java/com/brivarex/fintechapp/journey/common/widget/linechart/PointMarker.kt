/*
 * A mutable holder for an optional index and point, plus a value that starts at 0.
 */
package com.brivarex.fintechapp.journey.common.widget.linechart

import android.graphics.PointF

class PointMarker {
    var index : Int? = null
    var point : PointF? = null
    var value = 0f
}
