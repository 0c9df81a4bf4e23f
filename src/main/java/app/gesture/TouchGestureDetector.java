package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * <p>Easily detect common touch gestures (like scale and scroll) in a simple way.
 * When active, the detector will send touch event to listener.</p>
 */
public class TouchGestureDetector {

    private final ScaleGestureDetector scaleDetector;
    private final float touchSlop;
    private final float minFlingVelocity;

    // true once the pointer has moved at least the touch slop since ACTION_DOWN.
    private boolean dragging;

    /**
     * -1 means no pointer is being tracked.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;
    private float lastX;
    private float lastY;
    private VelocityTracker velocityTracker;
    private GestureListener listener;

    public boolean isDragging() {
        return dragging;
    }


    /**
     * detector is always scaling when two finger touching on the screen
     * @return true if scaling
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * create a detector instance that sent touch event to listener if detected
     * @param context used to read the touch slop and the minimum fling velocity.
     * @param listener listener interface that listen to touch event.
     */
    TouchGestureDetector(Context context, GestureListener listener) {

        final ViewConfiguration configuration = ViewConfiguration.get(context);

        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener scaleListener =
                new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false leaves the detector accumulating instead of taking this step as
                // applied.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                // negative factors are consumed but not forwarded
                if (scaleFactor >= 0) {
                    getListener(TouchGestureDetector.this).onScale(scaleFactor,
                            detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Must return true, or onScale is never called for this gesture.
                return true; // start scaling
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    static GestureListener getListener(TouchGestureDetector gestureDetector) {
        return gestureDetector.listener;
    }

    /**
     * Falls back to the first pointer when reading at activePointerIndex throws, as when that
     * index is not in this event.
     */
    private float getPointerX(MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    private float getPointerY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    /**
     * The slop test measures from the ACTION_DOWN point, because lastX/lastY only advance once
     * dragging. With a slop of 8, a move of (6, 8) has distance 10, so the first onScroll gets (6,
     * 8).
     */
    private boolean handleMotionEvent(MotionEvent ev) {
        final int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                lastX = getPointerX(ev);
                lastY = getPointerY(ev);
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getPointerX(ev);
                final float y = getPointerY(ev);
                final float dx = x - lastX, dy = y - lastY;

                if (!dragging) {
                    // Use Pythagoras to see if the finger has moved a threshold distance away.
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }

                // The velocity tracker only receives moves while dragging, so movement inside the
                // slop does not count toward a fling.
                if (dragging) {
                    listener.onScroll(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = -1;

                if (dragging && velocityTracker != null) {
                    lastX = getPointerX(ev);
                    lastY = getPointerY(ev);
                    velocityTracker.addMovement(ev);
                    // 1000 gives velocities in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();

                    // Check magnitude of velocity to see if it's a fling
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        // Velocities are negated, so the listener gets the opposite sign of the
                        // finger's motion.
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }
                // Recycled on every UP, fling or not. The next DOWN obtains a new one.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex);

                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;

                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // The index is refreshed after every event so the next read uses the tracked pointer. With
        // no active pointer it looks up id 0, and findPointerIndex gives -1 if that id is absent.
        activePointerIndex = ev.findPointerIndex(
                activePointerId != -1 ? activePointerId : 0);

        return true;
    }

    /**
     * process touch event
     * @param ev motion event
     * @return true if event is processed.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        // The scale detector sees every event first, so one move can produce both onScale and
        // onScroll. An IllegalArgumentException still reports the event as consumed.
        try {
            scaleDetector.onTouchEvent(ev);
            return handleMotionEvent(ev);
        } catch (IllegalArgumentException iae) {
            return true;
        }
    }

}
