/*
 * Error callback that shows the message as a toast; the error code is not used.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.common.extension.showToast

internal object LoadFirstDataErrorHandler : (String, Int) -> Unit {
    override fun invoke(errorMessage: String, errorCode: Int) {
        errorMessage.showToast()
    }
}
