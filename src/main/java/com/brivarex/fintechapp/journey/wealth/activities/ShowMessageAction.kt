package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.extension.showToast

/**
 * Shows the message as a toast; the type argument plays no part in the result.
 */
internal object ShowMessageAction : (String, Int) -> Unit {
        override fun invoke(msg: String, type: Int) {
            msg.showToast()
        }
    }
