/*
 * Turns touches on a TextView into clicks on the ClickableSpan under the finger. A down selects
 * that span's text, and an up fires its onClick. Touches that land on no span, and actions other
 * than down or up, go to Touch's scroll handling. One shared instance is created lazily by the
 * companion getter.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class EllipsizedLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(
        widget: TextView?, buffer: Spannable?,
        event: MotionEvent?
    ): Boolean {
        if (widget == null) {
            return Touch.onTouchEvent(widget, buffer, event)
        }
        if (event != null && (event.action == MotionEvent.ACTION_UP ||
                    event.action == MotionEvent.ACTION_DOWN)) {
            var x = event.x
            var y = event.y
            // Removes the total padding and adds the current scroll to turn view coordinates into
            // layout coordinates, so the line and offset lookup finds the touched character.
            x -= widget.getTotalPaddingLeft()
            y -= widget.getTotalPaddingTop()
        x += widget.getScrollX()
            y += widget.getScrollY()
            val layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())
            val off = layout.getOffsetForHorizontal(line, x)
            val link = buffer?.getSpans(off, off, ClickableSpan::class.java)
            // When no span is under the point, the selection is cleared and Touch handles the
            // event, but the method still returns false.
            if (link == null || link.isEmpty()) {
                Selection.removeSelection(buffer)
                Touch.onTouchEvent(widget, buffer, event)
                return false
            }
            if (event.action == MotionEvent.ACTION_UP) {
                link[0].onClick(widget)
            } else {
                Selection.setSelection(
                    buffer, buffer!!.getSpanStart(link[0]),
                    buffer.getSpanEnd(link[0])
                )
            }
            return true
        }
        return Touch.onTouchEvent(widget, buffer, event)
    }
    companion object {
        private var sInstance: EllipsizedLinkMovementMethod? = null
        val instance: EllipsizedLinkMovementMethod
            get() {
                if (sInstance == null) sInstance = EllipsizedLinkMovementMethod()
                return sInstance!!
            }
    }
}
