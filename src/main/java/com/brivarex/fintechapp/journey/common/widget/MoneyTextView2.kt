/*
 * Keeps a money value twice, once as a raw text buffer and once as a parsed BigDecimal, and
 * renders it through chainable calls. setValue resets both. formatText and appendText then reshape
 * the buffer. applyValueColor compares the BigDecimal with zero to set the color and to remember a
 * plus sign. displayText or displayWithPrefix finally writes the result to the view, and setHidden
 * makes both of them show hideStr instead.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.Logger2
import java.math.BigDecimal
import java.text.DecimalFormat

class MoneyTextView2(ctx: Context, attrs: AttributeSet?) : AppCompatTextView(ctx, attrs) {

    constructor(ctx: Context) : this(ctx, null)

    private val text = StringBuilder()

    private var setUpBlock: ((MoneyTextView2) -> Unit)? = null

    private var decimalValue: BigDecimal? = null

    private var hidden: Boolean = false

    private var plusChar: String? = null

    private var hideStr: String = "***"

    private var valueSet = false

    /**
     * 显示当前text
     * @param replace 替换显示的文本内容
     */
    fun displayText(replace: String? = null, zeroTransfer: Boolean = true) = apply {
        // Hidden overrides everything. An empty replace shows the buffer, or 0.00 when the buffer
        // is empty and zeroTransfer is set.
        val toDisplay = if (hidden) {
            hideStr
        } else if (zeroTransfer && TextUtils.isEmpty(replace) && text.isEmpty()) {
            "0.00"
        } else if (TextUtils.isEmpty(replace)) {
            text.toString()
        } else {
            replace
        }
        setText(toDisplay)
    }

    private fun markChanged() {
        valueSet = true
    }

    /**
     * 根据setValue及applyValueColor()两个方法动态决定是否要显示+号,轉bigdeciaml後為負數則不顯示+
     * 若value為空則自動顯示當前text中的內容
     * 若value 是@param hide 则直接替换显示
     * @param replace 替换显示的文本内容
     */
    fun displayWithPrefix(replace: String?) = apply {
        val toDisplay = if (hidden) hideStr else {
            val pre = plusChar.orEmpty()
            if (TextUtils.isEmpty(replace)) {
                // Writes the sign into the buffer itself, so getCurrentText afterwards includes
                // it; a non-empty replace leaves the buffer alone.
                text.insert(0, pre).toString()
            } else
                pre + replace
        }

        setText(toDisplay)
    }

    /**
     * 追加文本到指定位置
     */
    fun appendText(con: String, front: Boolean = false) = apply {
        markChanged()
        if (!front) {
            this.text.append(con)
        } else {
            this.text.insert(0, con)
        }
    }

    /**
     * 根据value的+-变化颜色
     * 若从未调用过setValue,则不处理
     * value为负数，变成负的
     * value为正数，变成正的color
     * value为0 ,变成中间的color
     * @param maxEqualZero value为0，使用正的color
     *
     */
    @SuppressLint("ResourceType")
    fun applyValueColor(
        negative: Int = R.color.color_329a2d,
        positive: Int = R.color.color_FF3232,
        zero: Int = R.color.color_16142D,
        suffix: String = "",
        maxEqualZero: Boolean = true,
        plusChar: String = "+"
    ) = apply {
        markChanged()
        // Clearing the sign first means displayWithPrefix uses only the outcome of the latest
        // call.
        this.plusChar = null
        // Apart from dropping an earlier plus sign, does nothing until setValue got a non-null
        // value.
        if (!hasValue()) return@apply
        // compareTo ignores scale, so "0.00" counts as zero here.
        val compare = decimalValue!!.compareTo(BigDecimal.ZERO)
        if (maxEqualZero) {
            if (compare >= 0) {
                setTextColor(context.getColor(positive))
                this.plusChar = plusChar
            } else {
                setTextColor(context.getColor(negative))
            }
        } else {
            if (compare > 0) {
                setTextColor(context.getColor(positive))
                this.plusChar = plusChar
            } else if (compare == 0) {
                setTextColor(context.getColor(zero))
            } else {
                setTextColor(context.getColor(negative))
            }
        }
    }

    /**
     * 设置值，这里有两个作用，
     * 1.缓存value，使[applyValueColor]、[bigDecimal]及[hasValue]方法能够在任意影响value的方法之后调用。
     * 2.设置初始值，可被[displayText]、[displayWithPrefix]及[appendText]等影响
     * @param value 可为Int、String、Float...
     */
    @SuppressLint("SetTextI18n")
    fun setValue(value: Any?) = apply {
        valueSet = false
        text.clear()
        if (value == null) {
            decimalValue = null
        } else {
            setOrigin(value)
        }
    }


    private fun setOrigin(value: Any?) {
        decimalValue =
            if (value is String) try {
                // A string that does not parse becomes zero for coloring, while the buffer still
                // shows the raw string.
                BigDecimal(value)
            } catch (e: Exception) {
                BigDecimal.ZERO.also { Logger2.e(e) }
            }
            else if (value is BigDecimal) value
            else if (value is Double) BigDecimal(value)
            else if (value is Float) BigDecimal(value.toDouble())
            else if (value is Int) BigDecimal(value)
            else BigDecimal.ZERO
        text.append(value)
    }


    /**
     * Returns zero before any setValue and after setValue(null).
     */
    fun getBigDecimal() = decimalValue ?: BigDecimal.ZERO

    fun getCurrentText() = text.toString()

    /**
     * @param format ##0.00
     */
    fun formatText(format: String) = apply {
        try {
            val df = DecimalFormat(format)
            val s = text.toString()
            // Parses the buffer, not decimalValue, so with "##0.00" the buffer "1234.5" becomes
            // "1234.50"; a buffer that does not parse leaves the text unchanged.
            text.clear().append(df.format(BigDecimal(s)))
        } catch (ex: Exception) {
        }
    }

    /**
     * True after any non-null setValue, even when parsing fell back to zero.
     */
    fun hasValue() = decimalValue != null


    fun setHidden(hide: Boolean?, hideStr: String = this.hideStr) = apply {
        // A null hide means visible, and omitting hideStr keeps the previous one.
        this.hidden = hide ?: false
        this.hideStr = hideStr
    }

    /**
     * Lets another label take the color chosen by applyValueColor.
     */
    fun copyColorTo(textView: TextView) {
        textView.setTextColor(currentTextColor)
    }

    fun setUp(setUp: (MoneyTextView2) -> Unit) = apply {
        this.setUpBlock = setUp
        setUp.invoke(this)
    }

}
