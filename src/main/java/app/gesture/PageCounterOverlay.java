/*
 * Builds a white text counter pinned to the top of a frame layout and keeps its text as position
 * plus one over total, so zero-based position 0 of 5 shows as 1/5. Both update callbacks inherited
 * from the overlay base write this same text.
 */
package app.gesture;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.common.utils.DimensionUtils;
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils;

public class PageCounterOverlay extends ViewOverlay {
    private boolean hasTopInset;

    public PageCounterOverlay(boolean hasTopInset) {
        this.hasTopInset = hasTopInset;
    }

    @Override
    public View createView(Context context) {
        TextView counter = new TextView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Base margin of 5; with a top inset the status bar height is added first, and the whole
        // sum then goes through dpToPx.
        int topMargin = 5;
        if (hasTopInset) {
            topMargin += DisplayUtils.getStatusBarHeight(context);
        }


        params.setMargins(0, (int) DimensionUtils.INSTANCE.dpToPx(context, topMargin), 0, 0);
        params.gravity = Gravity.TOP;

        counter.setPadding((int) DimensionUtils.INSTANCE.dpToPx(context, 24), (int) DimensionUtils.INSTANCE.dpToPx(context, 10), 0, 0);
        counter.setLayoutParams(params);

        counter.setIncludeFontPadding(false);
        counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        counter.setTextColor(Color.WHITE);
        return counter;
    }

    @Override
    public void updatePosition(int position, int total) {
        updateCount(position, total);
    }

    /**
     * Casts getView() to TextView, so show must have created the view before any count update.
     */
    @Override
    public void updateCount(int position, int total) {
        ((TextView)getView()).setText(position + 1
                + "/" + total);
    }
}
