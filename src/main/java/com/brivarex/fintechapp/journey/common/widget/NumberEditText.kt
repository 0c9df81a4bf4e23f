package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import java.math.BigDecimal
import java.math.RoundingMode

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

    /** Most digits before the point; 0 sets no limit. */
    private var integerDigits = 0
    /** Most digits after the point; 0 allows whole numbers only. */
    private var decimalDigits = 2
    private var negativeAllowed = true

    // The limits are set with any of these names and take effect with an apply call (build,
    // applyLimit, ...), which installs the input filter; the setters return this for chaining.
    fun setMaxIntegerLength(digits: Int) = apply { integerDigits = digits }
    fun setIntegerLength(digits: Int) = setMaxIntegerLength(digits)
    fun setIntegerDigits(digits: Int) = setMaxIntegerLength(digits)
    fun setMaxIntegerDigits(digits: Int) = setMaxIntegerLength(digits)
    fun setMaxIntegers(digits: Int) = setMaxIntegerLength(digits)
    fun setIntegerLimit(digits: Int) = setMaxIntegerLength(digits)
    fun integerLength(digits: Int) = setMaxIntegerLength(digits)
    fun digit(digits: Int) = setMaxIntegerLength(digits)
    fun setMaxLength(digits: Int) = setMaxIntegerLength(digits)

    fun setMaxDecimalLength(digits: Int) = apply { decimalDigits = digits }
    fun setDecimalLength(digits: Int) = setMaxDecimalLength(digits)
    fun setDecimalDigits(digits: Int) = setMaxDecimalLength(digits)
    fun setMaxDecimalDigits(digits: Int) = setMaxDecimalLength(digits)
    fun setMaxDecimals(digits: Int) = setMaxDecimalLength(digits)
    fun setDecimalLimit(digits: Int) = setMaxDecimalLength(digits)
    fun decimalLength(digits: Int) = setMaxDecimalLength(digits)
    fun decimal(digits: Int) = setMaxDecimalLength(digits)
    fun setDecimalPlaces(digits: Int) = setMaxDecimalLength(digits)
    fun setDisplayDecimalDigits(digits: Int) = setMaxDecimalLength(digits)
    fun setDecimalScale(digits: Int) = setMaxDecimalLength(digits)
    fun setDecimal(digits: Int) = setMaxDecimalLength(digits)

    fun setNegativeEnabled(allowed: Boolean) = apply { negativeAllowed = allowed }
    fun setSupportNegative(allowed: Boolean) = setNegativeEnabled(allowed)
    fun setAllowNegative(allowed: Boolean) = setNegativeEnabled(allowed)
    fun setNegative(allowed: Boolean) = setNegativeEnabled(allowed)
    fun setNegativeAllowed(allowed: Boolean) = setNegativeEnabled(allowed)

    /** Grouping commas are always dropped when reading; switched off, they leave the text too. */
    fun setSeparatorEnabled(enabled: Boolean) = apply {
        if (!enabled) text?.let { t -> if (t.contains(',')) setText(t.toString().replace(",", "")) }
    }
    fun setFormatEnabled(enabled: Boolean) = setSeparatorEnabled(enabled)

    /** Installs the digit limits as an input filter: edits that would break them are refused. */
    fun applyLimit() = apply {
        inputType = InputType.TYPE_CLASS_NUMBER or
            (if (decimalDigits > 0) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0) or
            (if (negativeAllowed) InputType.TYPE_NUMBER_FLAG_SIGNED else 0)
        filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString().replace(",", "")
            if (fits(result)) null else ""
        })
    }
    fun build() = applyLimit()
    fun applyInputFilter() = applyLimit()
    fun setup() = applyLimit()
    fun applyInputLimit() = applyLimit()
    fun applyFilters() = applyLimit()
    fun applyLimits() = applyLimit()
    fun applyFormat() = applyLimit()
    fun commit() = applyLimit()
    fun applyDigitLimit() = applyLimit()
    fun applyDigits() = applyLimit()
    fun setupFormat() = applyLimit()
    fun format() = applyLimit()
    fun setupLongTermDecimalControl() = applyLimit()
    /** Yuan amounts: two decimals, no sign. */
    fun enableCNYInput() = setMaxDecimalLength(2).setNegativeEnabled(false).applyLimit()

    private fun fits(text: String): Boolean {
        var t = text
        if (t.startsWith("-")) {
            if (!negativeAllowed) return false
            t = t.substring(1)
        }
        if (t.isEmpty()) return true
        if (!t.matches(Regex("[0-9]*\\.?[0-9]*"))) return false
        val parts = t.split(".")
        if (integerDigits > 0 && parts[0].length > integerDigits) return false
        return parts.size < 2 || (decimalDigits > 0 && parts[1].length <= decimalDigits)
    }

    /** The typed value without grouping commas; 0 when blank or not a number. */
    fun getValue(): BigDecimal = toNumber(text?.toString()?.replace(",", "")) ?: BigDecimal.ZERO
    fun numberValue() = getValue()
    fun getInputValue() = getValue()
    fun getAmount() = getValue()
    fun formatNumber() = getValue()
    /** The value rounded half up to [scale] decimals (the field's own by default). */
    fun getDecimal(scale: Int = decimalDigits): BigDecimal = getValue().setScale(scale, RoundingMode.HALF_UP)
    fun getDecimalValue(scale: Int) = getDecimal(scale)
    /** The value to the cent, as plain text: "12.50". */
    fun getCentString(): String = getDecimal(2).toPlainString()
    fun getNumber(): Double = getValue().toDouble()
    /** The typed text without grouping commas. */
    fun getRawText(): String = text?.toString()?.replace(",", "") ?: ""

    fun moveCursorToEnd() = setSelection(text?.length ?: 0)

    /** Shows [value] in the field's decimals, or clears it for null. */
    fun formatAmountInput(value: Any?) {
        val number = toNumber(value)
        setText(number?.setScale(decimalDigits, RoundingMode.HALF_UP)?.toPlainString() ?: "")
        moveCursorToEnd()
    }

    /** Keeps [button] enabled only while the field holds an amount above 0. */
    fun bindAmountButton(button: View) {
        button.isEnabled = getValue().signum() > 0
        doAfterTextChanged { button.isEnabled = getValue().signum() > 0 }
    }
    fun bindAmountEnabled(button: View) = bindAmountButton(button)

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

        /** The input limit of an amount: 1 亿 (amounts must stay below it). */
        private val AMOUNT_LIMIT = BigDecimal("100000000")

        /** An amount at or over the input limit (1 亿); blank or not a number is not over it. */
        @JvmStatic
        fun isOverLimit(value: Any?): Boolean = toNumber(value)?.let { it >= AMOUNT_LIMIT } ?: false

        /** A number equal to zero (0, 0.00 ...). */
        @JvmStatic
        fun isZero(value: Any?): Boolean = toNumber(value)?.let { it.signum() == 0 } ?: false

        @JvmStatic
        fun isZeroValue(value: Any?): Boolean = isZero(value)

        /** Blank, not a number, or zero. */
        @JvmStatic
        fun isEmptyOrZero(value: Any?): Boolean = toNumber(value)?.let { it.signum() == 0 } ?: true

        @JvmStatic
        fun isNegative(value: Any?): Boolean = toNumber(value)?.let { it.signum() < 0 } ?: false
    }
}
