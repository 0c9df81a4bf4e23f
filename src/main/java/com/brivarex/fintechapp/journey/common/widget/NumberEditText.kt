package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.math.BigDecimal

/**
 * An input for amounts and other decimal numbers, with the checks the amount screens run on what
 * was typed (all accept strings, numbers and BigDecimal; blank input is no number).
 */
open class NumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    companion object {
        /** The value as a number, or null when it is blank or not a number. */
        @JvmStatic
        fun toNumber(value: Any?): BigDecimal? = when (value) {
            null -> null
            is BigDecimal -> value
            is Number -> value.toString().toBigDecimalOrNull()
            else -> value.toString().trim().toBigDecimalOrNull()
        }

        /** Nothing usable typed: null, blank or a lone decimal point. */
        @JvmStatic
        fun isBlankNumber(value: Any?): Boolean {
            val text = value?.toString()?.trim()
            return text.isNullOrEmpty() || text == "."
        }

        @JvmStatic
        fun isEmpty(value: Any?): Boolean = isBlankNumber(value)

        @JvmStatic
        fun isEmptyInput(value: Any?): Boolean = isBlankNumber(value)

        /** Not a number greater than zero. */
        @JvmStatic
        fun isInvalid(value: Any?): Boolean = toNumber(value)?.let { it.signum() <= 0 } ?: true

        @JvmStatic
        fun isInvalidAmount(value: Any?): Boolean = isInvalid(value)

        @JvmStatic
        fun isValid(value: Any?): Boolean = !isInvalid(value)

        /** A number equal to zero (0, 0.00 ...). */
        @JvmStatic
        fun isZero(value: Any?): Boolean = toNumber(value)?.let { it.signum() == 0 } ?: false

        @JvmStatic
        fun isZeroValue(value: Any?): Boolean = isZero(value)

        @JvmStatic
        fun isNegative(value: Any?): Boolean = toNumber(value)?.let { it.signum() < 0 } ?: false
    }
}
