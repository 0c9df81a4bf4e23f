package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A [NumberEditText] whose content is selected as a whole on focus, so typing replaces it.
 */
open class NumberClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : NumberEditText(context, attrs, defStyleAttr) {

    init {
        setSelectAllOnFocus(true)
    }
}
