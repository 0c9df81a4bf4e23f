/*
 * Formats and styles TextView and EditText content: city and location lines, spans that resize,
 * bold or add an icon to parts of a string, HTML text, amount-based colours, and amount fields
 * that enable or disable a button or view. Most helpers build a SpannableString or
 * SpannableStringBuilder, set spans by character offsets, then assign the result to text in one
 * step. The two amount binders and autoResizeOnInput attach TextWatchers, so each call adds
 * another listener to the field. Call them once per view. The binders also set a click listener
 * that uses moveCursorToEnd.
 */
package com.brivarex.fintechapp.journey.common.extension

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.live.widget.CenteredImageSpan
import com.brivarex.fintechapp.journey.vip.widget.URLImageParser
import java.math.BigDecimal

/**
 * Builds the text from province and city and drops the duplicate when both are equal. For example,
 * province "X" and city "X" show "X", while "A" and "B" show "AB" with no separator.
 */
fun TextView.setCityText(data: ActivityDataV2) {
// Show "province + city" by default; offline events in status 15, 2, 3, 4 or 5 also show district and location
    val province = data.province
    val city = data.city

    val content = if (province == city) city else "$province$city"
    // Any mode other than exactly "Offline" returns early with only the province and city part.
    if (data.registeredEventMode != "Offline") {
        this.text = content
        return
    }
    when (data.takePartEventStatus) {
        15,
        2,
        3,
        4,
        5 -> {
            // District and location are appended directly, with no separator.
            this.text = "$content${data.district}${data.location}"
        }
        else -> this.text = content
    }
}

/**
 * Converts the text to a String before the check, so text made only of spaces still counts as
 * having text.
 */
fun TextView.hasText() = !TextUtils.isEmpty(this.text.toString())

fun TextView.autoResizeOnInput() {
    // The net effect is 16sp while the field holds any character and 12sp when it is empty.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Runs before every edit, so the size briefly drops to 12sp and afterTextChanged then
            // sets the final size.
            this@autoResizeOnInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if ((s?.length ?: 0) > 0) {
                // 有输入：用较大字号
                this@autoResizeOnInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                // 无输入：用较小字号（12sp）
                this@autoResizeOnInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        }
    })
}

/**
 * Delegates to setServiceCityLink with the same callback.
 */
fun TextView.setServiceCityClick(serviceCity: (View) -> Unit) {
    this.setServiceCityLink(serviceCity)
}

fun TextView.setServiceCityLink(serviceCity: (View) -> Unit) {
    val resString = context.resources.getString(R.string.service_city_tips)
    val sp = SpannableStringBuilder(resString)
    // The span runs from character 20 to the end of the resource string, so only that tail is
    // clickable and underlined. The string needs at least 20 characters, or setSpan throws.
    sp.setSpan(object : ClickableSpan() {

        override fun onClick(widget: View) {
            serviceCity(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.color_5C587A)
            ds.isUnderlineText = true
        }

    }, 20, resString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    this.text = sp
    // The transparent highlight hides the press background on the link. LinkMovementMethod is what
    // lets the ClickableSpan receive taps.
    this.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Applies one AbsoluteSizeSpan per index i over the range [startPos[i], endPos[i]). Sizes are in
 * pixels because the span is built without the dip flag.
 */
fun TextView.setSpanSizes(
        text: String,
        startPos: Array<Int>,
        endPos: Array<Int>,
        sizes: Array<Int>
) {
    val spannable = SpannableString(text)
    // If the arrays differ in length, no spans are applied and the text shows plain.
    if (startPos.size == endPos.size && endPos.size == sizes.size) {
        startPos.indices.forEach { index ->
            val span = AbsoluteSizeSpan(sizes[index])
            spannable.setSpan(span, startPos[index], endPos[index], Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = spannable
}

/**
 * Splits the text into [0, length-3) and its last three characters. For "12345" with sizes [20,
 * 14], "12" gets 20px and "345" gets 14px. The text needs at least 3 characters, and sizes must
 * have exactly two entries or no span is applied.
 */
fun TextView.setLastThreeSizes(text: String, sizes: Array<Int>) {
    this.setSpanSizes(
            text, arrayOf(0, text.length - 3), arrayOf(text.length - 3, text.length), sizes)

}

/**
 * 直接显示 *** 3个星号
 */
fun TextView.maskText(): TextView {
    // Returns the view so calls can be chained.
    this.text = "***"
    return this
}

fun TextView.setHtmlText(content: String) {
    this.text = Html.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun TextView.setHtmlTextWithImages(s: String?, width: Int) {
    // Image tags are resolved by a URLImageParser built with this view and the given width. No tag
    // handler is passed.
    this.text = Html.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY, URLImageParser(context, this, width), null)
}

fun TextView.setLiveIconText(status: String?, isVote: Int) {
    // The leading tab is a placeholder character that the icon span replaces.
    var text = if (status.isNullOrEmpty()) "\t" else "\t$status"
    val ssb = SpannableStringBuilder(text)
    // Picks the vote icon when isVote is 1 and the PK icon for any other value. The !! throws if
    // the drawable is missing.
    val dYuan: Drawable = if (isVote == 1) {
        ContextCompat.getDrawable(context, R.drawable.icon_liveshow_vote)!!
    } else {
        ContextCompat.getDrawable(context, R.drawable.icon_liveshow_pk)!!
    }
    // Bounds must be set before the span draws, or the drawable has zero size.
    dYuan.setBounds(0, 0,
            dYuan.intrinsicWidth, dYuan.intrinsicHeight)
    val iconSpn = CenteredImageSpan(dYuan, DynamicDrawableSpan.ALIGN_BASELINE)
    ssb.setSpan(iconSpn, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Inserts a second tab after the icon, so "\tLive" becomes icon, tab, "Live", which leaves a
    // gap between the icon and the status.
    text = text.substring(0, 1)
    ssb.insert(1, text)
    this.text = ssb
}

/**
 * 设置数字和文本的显示比例
 */
fun TextView.setRateText(
    rate: String,
    suffix: String,
    rateTextSize: Int = 22,
    suffixTextSize: Int = 14
) {
    // The rate is bold at rateTextSize dp and the suffix is at suffixTextSize dp. With the
    // defaults, "5.2" and "%" give a bold 22dp "5.2" and a 14dp "%".
    val spannableBuilder = SpannableStringBuilder()
    //追加数字
    spannableBuilder.append(rate)
    //设置数字字体大小
    spannableBuilder.setSpan(
        AbsoluteSizeSpan(rateTextSize, true),
        0, rate.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    //数字加粗
    spannableBuilder.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        rate.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    //追加文本
    spannableBuilder.append(suffix)
    //设置文本字体大小
    spannableBuilder.setSpan(
        AbsoluteSizeSpan(suffixTextSize, true),
        rate.length,
        spannableBuilder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    text = spannableBuilder
}

/**
 * 添加判断根据金额获取不同文本颜色方法
 * 大于0显示红色，等于0显示灰色， 小于0显示绿色
 *
 */
fun TextView.setTextColorByAmount(amount: BigDecimal?): TextView {
    if (amount != null) {
        // BigDecimal comparison ignores scale, so 0.00 counts as zero and gets the third colour.
        if (amount > BigDecimal.valueOf(0)) {
            setTextColor(context.getColor(R.color.tv_red))
        } else if (amount < BigDecimal.valueOf(0)) {
            setTextColor(context.getColor(R.color.color_329A2D))
        } else {
            setTextColor(context.getColor(R.color.color_5C587A))
        }
    } else {
        // A null amount uses the same colour as zero.
        setTextColor(context.getColor(R.color.color_5C587A))
    }
    return this
}


//根据输入金额设置button按钮的背景和可用状态：金额为空、负数或为0时禁用
fun AppCompatEditText.bindAmountButton(button: Button?) {
    // Initial state: empty text or a leading minus disables the button without parsing.
    if (this.text.toString() == ""
        || this.text.toString().startsWith("-")
    ) {
        button?.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
        button?.isEnabled = false
    } else {
        // Commas are stripped before parsing, so "1,000.50" parses as 1000.50.
        val amount = BigDecimal(this.text.toString().replace(",", ""))
        // compareTo ignores scale, so "0", "0.0" and "0.00" all disable the button.
        if (amount.compareTo(BigDecimal.valueOf(0)) == 0) {
            button?.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
            button?.isEnabled = false
        } else {
            button?.setBackgroundResource(R.drawable.shape_rect_16142d_rc22)
            button?.isEnabled = true
        }
    }
    // Tapping the field moves the cursor to the end of the text.
    this.setOnClickListener {
        this.moveCursorToEnd()
    }
    this.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(msg: Editable?) {
            // Text that BigDecimal cannot parse, such as "." or "1.2.3", is caught and leaves the
            // button in its previous state.
            try {
                if (msg.toString() == "") {
                    button?.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
                    button?.isEnabled = false
                } else {
                    val amount = BigDecimal(msg.toString().replace(",", ""))
                    // After an edit, the comparison itself rejects negatives, so "-5" disables the
                    // button here too.
                    if (amount.compareTo(BigDecimal.valueOf(0)) <= 0) {
                        button?.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
                        button?.isEnabled = false
                    } else {
                        button?.setBackgroundResource(R.drawable.shape_rect_16142d_rc22)
                        button?.isEnabled = true
                    }
                }
            } catch (e: Exception) {
                // 输入无法解析为金额时忽略
            }
        }

    })
}

//金额不为空且不为0时，view可用
fun AppCompatEditText.bindAmountEnabled(view: TextView?) {
    if (this.text.toString() == ""
        || this.text.toString().startsWith("-")) {
        if (view != null) {
            view.isEnabled = false
        }
    } else {
        if (view != null) { 
            // The minus check above means this value is never negative, so any non-zero value
            // enables the view.
            val amount = BigDecimal(this.text.toString().replace(",", ""))
            view.isEnabled = amount.compareTo(BigDecimal.valueOf(0)) != 0
        }
    }
    this.setOnClickListener {
        this.moveCursorToEnd()
    }
    this.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(msg: Editable?) {
            try {
                if (msg.toString() == "") {
                    view?.isEnabled = false
                } else {
                    if (view != null) {
                        val amount = BigDecimal(msg.toString().replace(",", ""))
                        // After an edit, only strictly positive values enable the view. Zero or
                        // negative values disable it, and unparsable text leaves it unchanged.
                        view.isEnabled = amount.compareTo(BigDecimal.valueOf(0)) > 0
                    }
                }
            } catch (e: Exception) {
                // 输入无法解析为金额时忽略
            }
        }
    })
}

/**
 * Function for setting Text Color via resource id
 */
fun TextView.setTextColorRes(@ColorRes colorId: Int): TextView {
    // Resolves the colour resource through the view's context and returns the view for chaining.
    val color = ContextCompat.getColor(context, colorId)
    this.setTextColor(color)
    return this
}


fun EditText.moveCursorToEnd() {
    // Uses the full text length as the selection index, which puts the cursor after the last
    // character.
    setSelection(this.text.toString().length)
}
