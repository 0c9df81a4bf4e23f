/*
 * Shows a toast with the message derived from any error, but skips cancellations.
 */
package com.brivarex.fintechapp.journey.common.extension

import com.brivarex.fintechapp.journey.common.net.error.ErrorUtil
import java.util.concurrent.CancellationException

fun Throwable.showError() {
    // Kotlin coroutines signal cancellation with this exception type, so cancelled jobs show
    // nothing.
    if (this is CancellationException) return
    // No toast appears when ErrorUtil yields a null message.
    ErrorUtil.getError(this).errMsg?.let {
        it.showToast()
    }
}
