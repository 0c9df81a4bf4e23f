/*
 * Passes the auto-rotate setting to a listener after each change. register starts watching the
 * setting's URI, onChange reads the value back, and unregister stops watching. The registered flag
 * turns repeated register or unregister calls into no-ops.
 */
package orientation

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings

/**
 * Watches the system "auto-rotate" setting (Settings.System.ACCELEROMETER_ROTATION) and tells the
 * listener whether it is on after each change.
 */
class RotationSettingObserver(
    handler: Handler,
    private val contentResolver: ContentResolver
) : ContentObserver(handler) {

    private var listener: ((Boolean) -> Unit)? = null
    private var registered = false

    fun setListener(listener: ((Boolean) -> Unit)?) {
        this.listener = listener
    }

    fun register() {
        if (registered) return
        // false: only this exact setting URI notifies, not URIs below it.
        contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this)
        registered = true
    }

    fun unregister() {
        if (!registered) return
        contentResolver.unregisterContentObserver(this)
        registered = false
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // A missing setting defaults to 0, so the listener gets false.
        listener?.invoke(Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1)
    }
}
