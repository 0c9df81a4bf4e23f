package app.gesture;

/**
 * <p>Callback which receives the gestures detected by {@link TouchGestureDetector}.</p>
 */

public interface GestureListener {
    /**
     * A callback method to indicate a scale gesture.
     *
     * @param scaleFactor scale factor > 1 = zooming in; <1 = zooming out
     * @param anchorX of the scaling transform
     * @param anchorY of the scaling transform
     */
    void onScale(float scaleFactor, float anchorX, float anchorY);

    /**
     * A callback method to indicate gesture recognizer detected a scroll
     *
     * @param dx distance moved on x since the last event
     * @param dy distance moved on y since the last event
     */
    void onScroll(float dx, float dy);

    /**
     * A callback method to indicate gesture recognizer detected a flick
     *
     * @param x x position
     * @param y y position
     * @param velocityX x-velocity
     * @param velocityY y-velocity
     */
    void onFling(float x, float y, float velocityX, float velocityY);
}
