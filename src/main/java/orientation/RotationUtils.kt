package orientation

import android.content.Context
import android.provider.Settings

/** Reads the system rotation settings. */
object RotationUtils {

    /** True when the user has "auto-rotate screen" switched on. */
    fun isAutoRotateEnabled(context: Context): Boolean =
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
}
