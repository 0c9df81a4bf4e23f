/*
 * Multiplies dp by the context's display density; 16dp at density 2.75 gives 44px.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context

object DimensionUtils {

    fun dpToPx(context: Context, dp: Float): Float {
        return  context.resources.displayMetrics.density * dp
    }

}
