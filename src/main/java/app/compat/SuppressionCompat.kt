/*
 * Attaches one exception to another as suppressed. It calls Throwable.addSuppressed when the
 * Android SDK level is 19 or higher, and otherwise defers to the base class.
 */
package app.compat

import app.platform.SuppressionBase

/**
 * API 19 及以上直接使用 addSuppressed，更低版本回退到父类实现
 */
open class SuppressionCompat : SuppressionBase() {
    override fun suppress(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.suppress(cause, exception)
        }
    }

    private fun isAtLeastSdk(targetSdk: Int): Boolean {
        // A failed SDK_INT lookup or a non-positive value leaves sdkInt null, and null counts as
        // new enough.
        val current = ThrowableSdkHolder.sdkInt ?: return true
        return current >= targetSdk
    }

    private object ThrowableSdkHolder {
        val sdkInt: Int? = runCatching {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            buildClass.getField("SDK_INT").get(null) as Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
