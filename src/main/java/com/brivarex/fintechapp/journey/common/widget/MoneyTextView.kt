/*
 * Builds the view's content in a StringBuilder buffer through chainable calls, and nothing is
 * shown until applyText copies the buffer into the view. setTextOrDefault, setDouble and
 * setInteger reset the buffer and record the raw input in mPreMoney. The color methods later read
 * mPreMoney to choose a color, and for positive amounts they wrap the buffer with a plus sign and
 * a suffix. A typical chain is set, then color, mask or truncate, then applyText.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.utils.Logger2
import java.math.BigDecimal

class MoneyTextView(ctx: Context, attrs: AttributeSet?) : AppCompatTextView(ctx, attrs) {

    /**
     * Holds the raw value last passed to appendFormatted, before number formatting; only the color
     * methods read it, and they do nothing while it is empty or not a number.
     */
    var mPreMoney: String? = null

    constructor(ctx: Context) : this(ctx, null)

    var mFinalText = StringBuilder()

    fun applyText() = apply {
        text = mFinalText.toString()
    }

    fun addText(con: String, front: Boolean = false) = apply {
        if (!front) {
            mFinalText.append(con)
        } else {
            mFinalText.insert(0, con)
        }
    }

    /**
     * 根据金额的+-变化颜色
     */
    fun applyAmountColor(
        negativeColor: Int = R.color.color_329a2d,
        positiveColor: Int = R.color.color_C51724,
        suffix: String = "",
        maxEqualZero: Boolean = true,
        plusChar: String = "+"
    ): MoneyTextView {
        if (TextUtils.isEmpty(mPreMoney)) return this
        if (mPreMoney.toString().toDoubleOrNull() == null) return this
        // With maxEqualZero a zero amount counts as positive, so mPreMoney "0", buffer "0" and
        // suffix "%" give "+0%" in positiveColor. The suffix is appended only on the positive
        // branches.
        if (maxEqualZero) {
            if (mPreMoney.toString()
                    .toDouble() >= 0
            ) {
                setTextColor(context.getColor(positiveColor))
                mFinalText.run {                    //为了+号显示在百分号之前
                    append(suffix)
                    insert(0, plusChar)
                }

            } else {
                setTextColor(context.getColor(negativeColor))
            }
        } else {
            // Without maxEqualZero, zero and negative amounts both take negativeColor and keep the
            // buffer as it is.
            if (mPreMoney.toString()
                    .toDouble() > 0
            ) {
                setTextColor(context.getColor(positiveColor))
                mFinalText.run {                    //为了+号显示在百分号之前
                    append(suffix)
                    insert(0, plusChar)
                }
            } else if (mPreMoney.toString()
                    .toDouble() == 0.0
            ) {
                setTextColor(context.getColor(negativeColor))
            } else {
                setTextColor(context.getColor(negativeColor))
            }
        }

        return this
    }

    /**
     * Follows the same rules as applyAmountColor, except that with maxEqualZero false a zero
     * amount gets its own zero color.
     */
    fun applyAmountColorWithZero(
        negative: Int = R.color.color_329a2d,
        positive: Int = R.color.color_C51724,
        zero:Int = R.color.color_16142D,
        suffix: String = "",
        maxEqualZero: Boolean = true,
        plusChar: String = "+"
    ): MoneyTextView {
        if (TextUtils.isEmpty(mPreMoney)) return this
        if (mPreMoney.toString().toDoubleOrNull() == null) return this
        if (maxEqualZero) {
            if (mPreMoney.toString().toDouble() >= 0
            ) {
                setTextColor(context.getColor(positive))
                mFinalText.run {                    //为了+号显示在百分号之前
                    append(suffix)
                    insert(0, plusChar)
                }

            } else {
                setTextColor(context.getColor(negative))
            }
        } else {
            if (mPreMoney.toString().toDouble() > 0
            ) {
                setTextColor(context.getColor(positive))
                mFinalText.run {                    //为了+号显示在百分号之前
                    append(suffix)
                    insert(0, plusChar)
                }
            } else if (mPreMoney.toString().toDouble() == 0.0
            ) {
                setTextColor(context.getColor(zero))
            } else {
                setTextColor(context.getColor(negative))
            }
        }

        return this
    }


    /**
     * Replaces the whole buffer when flag is false and leaves it unchanged when flag is true; a
     * null text is appended as "null".
     */
    fun appendTextIfVisible(text: String?, flag: Boolean) = apply {
        if (!flag) {
            mFinalText.clear().append(text)
        }
    }


    /**
     * A null hide counts as hiding, so the buffer becomes hideStr unless hide is false.
     */
    fun maskText(hide: Boolean?, hideStr: String = "***") = apply {
        if (hide ?: true) {
            mFinalText.clear()
            mFinalText.append(hideStr)
        }
    }

    fun maskAfter(saveCount: Int = 1, sensitiveStr: String = "*", default: String = "") = apply {
        // Keeps the first saveCount characters and adds a single sensitiveStr, so "abcd" with
        // saveCount 1 becomes "a*". An empty buffer falls back to default, which is written only
        // when it is longer than saveCount.
        val strDesMaskCard = mFinalText.toString().let { if (it.isNotEmpty()) it else default }
        if (strDesMaskCard.length > saveCount) {
            mFinalText.clear().append(strDesMaskCard.substring(0, saveCount)).append(sensitiveStr)
        }
    }

    fun setTextOrDefault(text: CharSequence?, default: CharSequence = "", number: Boolean = false) =
        apply {
            mFinalText.clear()
            // Any text containing "null", including what setDouble and setInteger produce from a
            // null number, falls back to default, and default then becomes mPreMoney.
            if (TextUtils.isEmpty(text) || text.toString().contains("null")) {
                appendFormatted(default, number)
            } else {
                appendFormatted(text, number)
            }
        }

    fun setDouble(text: Double?, default: CharSequence = "", number: Boolean = false) = apply {
        setTextOrDefault(text.toString(), default, number)
            .applyText()
    }

    fun setInteger(text: Int?, default: CharSequence = "", number: Boolean = false) = apply {
        setTextOrDefault(text.toString(), default, number)
            .applyText()
    }

    fun setUp(setUp: (MoneyTextView) -> Unit) {
        setUp.invoke(this)
    }

    fun appendIfNotEmpty(text: String?) = apply {
        mFinalText.clear()
        if (!TextUtils.isEmpty(text)) {
            mFinalText.append(text)
        }
    }

    fun truncate(max: Int = maxEms, suffix: String = "...") = apply {
        // A negative max leaves the buffer unchanged; otherwise "123456" with max 3 becomes
        // "123...".
        if (max < 0 || mFinalText.length <= max) return@apply
        mFinalText.delete(max, mFinalText.length)
        mFinalText.append(suffix)
    }


    /**
     * Unlike the color methods, color here is a color value, not a resource id.
     */
    fun setTextStyle(size: Int, color: Int) = apply {
        textSize = size.toFloat()
        setTextColor(color)
    }

    private fun appendFormatted(cs: CharSequence?, number: Boolean) {
        mPreMoney = cs.toString()
        // Input that does not parse is logged and appended raw, so "12a" shows as "12a".
        if (number && "" != cs) {
            var formatted: CharSequence? = cs
            try {
                formatted = BigDecimal(cs.toString()).formatBigDecimal()
            } catch (e: Exception) {
                Logger2.e(e)
            }
            mFinalText.append(formatted)
        } else {
            mFinalText.append(cs)
        }
    }

    companion object

}
