package app.gesture;

/**
 * The listener to know when the viewer is closed.
 */
public interface OnCloseListener {
    /**
     * Fired when the viewer should be closed.
     */
    void onClose();
}
