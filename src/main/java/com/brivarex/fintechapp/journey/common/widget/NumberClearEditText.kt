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

    /**
     * The inner field in the form the screens reach it (`numberClearEditTextBinding.editText`,
     * `.etNumber`, `.tvAmountValue`): this view is that field itself.
     */
    val numberClearEditTextBinding: Fields
        get() = Fields(this)

    /** The names under which the field is reached; all are the same view. */
    class Fields(val editText: NumberClearEditText) {
        val etNumber: NumberClearEditText get() = editText
        val tvAmountValue: NumberClearEditText get() = editText
    }
}
