package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.extension.showToast

/**
 * onResume Toast
 */
val OnResumeToast: (s: String, i: Int) -> Unit = { s, _ ->
    s.showToast()
}
