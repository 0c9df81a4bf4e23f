/*
 * Gives the banner container a fixed aspect ratio; the "h" prefix makes height follow width, so a
 * width of 351px yields a height of 132px.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

internal val BannerLayoutStyle = { _: FrameLayout, params: ConstraintLayout.LayoutParams ->
    params.dimensionRatio = "h,351:132"
}
