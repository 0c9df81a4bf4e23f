/*
 * Callback that only calls SoundVibrationHelper.vibrate2 with the given context.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.content.Context
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper

internal object KeyHomeRefreshObserver : (Context) -> Unit {
    override fun invoke(context: Context) {
        SoundVibrationHelper.vibrate2(context)
    }
}
