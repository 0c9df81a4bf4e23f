/*
 * Routes touches on a TextView to its clickable spans: a press over a span selects that span's
 * text, a release over it fires the span's click, and a touch elsewhere clears the selection and
 * falls back to default scroll handling. getInstance hands out one shared instance.
 */
package com.brivarex.fintechapp.journey.htmltextview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {

    static ClickableLinkMovementMethod instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static ClickableLinkMovementMethod getInstance() {
        if (instance == null)
            instance = new ClickableLinkMovementMethod();
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {

        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            // Maps view coordinates to layout coordinates: a touch at x 50 with left padding 10
            // and scrollX 0 gives layout x 40.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Asks only for spans covering this exact character offset, so the first match found
            // decides the click.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                // Reports the event as not consumed once the default scroll handling has seen it.
                return false;
            }
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
