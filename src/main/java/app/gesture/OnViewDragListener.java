package app.gesture;

import android.view.View;

/**
 * Receives per-event drag deltas so subscribers can animate the current view.
 */
public interface OnViewDragListener {

    /**
     * allow subscriber to handle animation on dragging
     *
     * @param current current draggable view
     * @param dx delta x
     * @param dy delta y
     */
    void onViewDrag(View current, float dx, float dy);
}
