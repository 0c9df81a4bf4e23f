package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.extension.showToast

/**
 * Shows the message as a toast and ignores the type argument entirely.
 */
internal object ToastMessageAction : (String, Int) -> Unit {
        override fun invoke(msg: String, type: Int) {
            msg.showToast()
        }
    }
