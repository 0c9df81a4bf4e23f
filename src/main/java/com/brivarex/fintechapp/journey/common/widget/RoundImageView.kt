package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet

/**
 * An image view with rounded corners: a [RoundCornerImageView] under the name the layouts use.
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RoundCornerImageView(context, attrs, defStyle)
