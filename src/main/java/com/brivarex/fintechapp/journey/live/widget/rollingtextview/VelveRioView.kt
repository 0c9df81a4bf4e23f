package com.brivarex.fintechapp.journey.live.widget.rollingtextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The rolling text view that the live room's layout names for its audience count. No code sets its
 * text or strategy, so it shows the text of its layout attributes as a text view does.
 */
class VelveRioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
