package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame around the phone-number field of the sign-in pages, as its binding holds it; the field
 * itself is its child and lays out as in a [FrameLayout].
 */
class FloatLabeledEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
