/*
 * Shows text cut to a set number of lines and ending in a clickable ellipsis; tapping it shows the
 * full text followed by a clickable collapse label. setAllText adds emoji spans and stores the
 * result in realText. dealText then lays realText out at availableScreenWidth and, by comparing
 * currentLine with maxVisibleLine and the real line count, shows the text whole, cut, or expanded.
 * onMeasure reruns dealText when the width changes, and the first attach resets the view to
 * collapsed. onTouch dispatches span taps and sets isSpanClick, which blocks performClick and
 * performLongClick.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class EllipsizedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnTouchListener {
    var ellipsisEnable = false
    var expanded = false
    /**
     * Set on the first window attach; from then on, setAllText resets currentLine itself, so new
     * text starts collapsed.
     */
    var isAttached = false
    /**
     * Set when an up lands on a span and cleared when a down or up misses every span; while it is
     * true, click and long-click handling does nothing.
     */
    var isSpanClick = false
    private var staticLayout: StaticLayout? = null

    /**
     * 真实行数 非最大显示行数
     */
    var textLineCount = 0

    /**
     * 默认展开的省略号 可自行重置
     */
    var ellipsis = getDefaultEllipsis().toString()

    /**
     * 省略号颜色
     */
    @ColorInt
    var ellipsisColor = getDefaultEllipsisColor()

    /**
     * 新行文本整体对齐方式 非文本内容对齐
     */
    var textNewLineAlign = Layout.Alignment.ALIGN_NORMAL

    /*
        真正填入的文本
     */
    private var realText: CharSequence = ""


    /**
     * Label appended after the full text in the expanded state; the collapseText attribute
     * overrides it.
     */
    var collapseText = " 收起"

    //总行数 包含被填文本行数
    var maxVisibleLine = 4

    //当前行
    var currentLine = 4
    /**
     * Reused builders that updateSpannable clears and refills on each dealText call: one for the
     * ellipsis, one for the collapse label.
     */
    private val ellipsisSpannable by lazy {
        SpannableStringBuilder()
    }
    private val collapseSpannable by lazy {
        SpannableStringBuilder()
    }
    /**
     * Indexed by the textNewLineAlign attribute: 0 normal, 1 opposite, 2 center; init maps any
     * other value to normal.
     */
    private val textAligns = arrayOf(
        Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_OPPOSITE,
        Layout.Alignment.ALIGN_CENTER
    )
    /**
     * One span shared by both labels; a click flips expanded, toggles between collapsed and
     * expanded text, and reports the click for tracking.
     */
    private val clickableSpan: ClickableSpan = object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            expanded = !expanded
            toggle()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ellipsisColor
            ds.textSize = ellipsisTextSize
        }
    }

    /**
     * 是否显示省略号
     */
    var showEllipsis = false

    /**
     * 省略号是否粗体
     */
    var ellipsisTextBold = false

    /**
     * 省略号大小
     */
    var ellipsisTextSize = 0f

    /**
     * 文本是否另起一行 否之接追加
     */
    var textIsNewLine = false


    /**
     * 控件可用宽度
     */
    var availableScreenWidth = 0f
    /**
     * Rebuilds the displayed text from realText. Example with maxVisibleLine 4: a 3-line text is
     * shown unchanged. A 6-line text with currentLine 4 is cut at ellipsize's offset and the
     * ellipsis is appended. After toggle sets currentLine to 6, the full text plus the collapse
     * label is shown.
     */
    private fun dealText() {
        textLineCount = updateStaticLayout().lineCount
        if (textLineCount <= maxVisibleLine) {
            text = realText
            return
        }
        val builder = SpannableStringBuilder()
        // The collapsed form is used only while currentLine is no greater than maxVisibleLine and
        // below the real line count.
        if (!(currentLine > maxVisibleLine || currentLine >= textLineCount)) {
            val paint: TextPaint = paint
            val ellipsize =
                ellipsize(
                    paint, realText, maxVisibleLine,
                    availableScreenWidth.toInt(), ellipsis
                )
            val subSequence = realText.subSequence(0, ellipsize)
            // A newline that ends the cut is dropped, so the ellipsis stays on the last visible
            // line instead of opening a new one.
            val append =
                builder.append(
                    if (subSequence.endsWith("\n")) {
                        subSequence.subSequence(0, subSequence.length - 1)
                    } else subSequence
                ).append(updateSpannable(ellipsisSpannable, ellipsis))
            setText(append, BufferType.SPANNABLE)
        } else {
            builder.append(realText).append(
                updateSpannable(
                    collapseSpannable,
                    collapseText
                )
            )
            setText(builder, BufferType.SPANNABLE)
        }
    }


    private fun ellipsize(
        tp: TextPaint, cs: CharSequence, line: Int, linewidth: Int,
        ellipsisText: String
    ): Int {
        var end: Int = cs.length
        if (textLineCount > line) {
            val layout: StaticLayout = staticLayout ?: updateStaticLayout()

            val start =
                layout.getLineStart(line - 1) //将textView中特定行的开头offset赋给start,注意行号从0开始.

            end = layout.getLineEnd(line - 1)
            val uiText = cs
            //使用TextUtils自带的ellipsize方法，由回调得到省略开始的位置
            val useWidth =
                if (!textIsNewLine && ellipsisText.isNotEmpty()) tp.measureText(ellipsisText) else 0f
            val range = intArrayOf(end - start)
            // Only the last visible line is measured against one line width. The callback reports
            // where ellipsizing starts relative to that line, and range keeps the whole line if it
            // fits.
            TextUtils.ellipsize(
                uiText.subSequence(start, end), tp,
                linewidth - useWidth,
                TextUtils.TruncateAt.END, false
            ) { ellipsisStart, ellipsisEnd -> if (ellipsisEnd > ellipsisStart) range[0] = ellipsisStart }
            end = start + range[0]
        }
        return end
    }


    private fun getDefaultEllipsis(): Char = '\u2026'

    private fun getDefaultEllipsisColor(): Int {
        return currentTextColor
    }


    /**
     * Expands by raising currentLine to the real line count when it is below it; otherwise
     * collapses back to maxVisibleLine. Then it rebuilds the text.
     */
    private fun toggle() {
        currentLine = if (currentLine < textLineCount) textLineCount else maxVisibleLine
        dealText()
    }


    /**
     * Refills a reused builder with an optional newline and the label. The click, color, size,
     * alignment and optional bold spans cover only the label, because start is taken after the
     * newline. A non-positive ellipsisTextSize uses textSize for the size span.
     */
    private fun updateSpannable(
        spannable: SpannableStringBuilder,
        text: CharSequence
    ): SpannableStringBuilder {
        spannable.clear()

        if (textIsNewLine) {
            spannable.append("\n")
        }
        val styles = arrayOf(
            clickableSpan,
            ForegroundColorSpan(ellipsisColor),
            AbsoluteSizeSpan((ellipsisTextSize.takeIf { it > 0 }
                ?: textSize).toInt()),
            AlignmentSpan.Standard(textNewLineAlign)
        )
        val start = spannable.length
        if (ellipsisTextBold) {
            val span = StyleSpan(Typeface.BOLD)
            val spanStartPos = spannable.length
            spannable.append(text)
            spannable.setSpan(span, spanStartPos, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            spannable.append(text)
        }
        for (style in styles) {
            spannable.setSpan(style, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }


    /**
     * Lays out all of realText with no line limit, so lineCount is the real number of lines. The
     * layout is cached in staticLayout for ellipsize.
     */
    private fun updateStaticLayout(): StaticLayout {
        val mWidth = availableScreenWidth.toInt()
        val mTextPaint = paint
        val builder = StaticLayout.Builder.obtain(
            realText, 0,
            realText.length, mTextPaint, mWidth
        )
        builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
        builder.setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
        builder.setLineSpacing(1.0f, 0f)
        builder.setIncludePad(true)
        builder.setEllipsize(TextUtils.TruncateAt.END)
        builder.setMaxLines(Int.MAX_VALUE)
        staticLayout = builder.build()
        return staticLayout!!
    }


    /**
     * The usable width is the measured width minus compound padding. When it changes and
     * ellipsizing applies, the text is rebuilt for the new width and the view is measured again,
     * because the new text can change the height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - compoundPaddingLeft - compoundPaddingRight.toFloat()
        if (width != availableScreenWidth) {
            availableScreenWidth = width
            if (showEllipsis && !TextUtils.isEmpty(ellipsis) && realText.isNotEmpty()) {
                dealText()
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * Maps the touch to a character offset the same way the movement method does. Down and up over
     * a span are consumed, and the span fires on up. Any other touch returns false so normal
     * TextView handling runs.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val text = text
        if (text !is Spanned) {
            return false
        }
        if (event != null && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN)) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= totalPaddingLeft
            y -= totalPaddingTop
            x += scrollX
            y += scrollY
            val layout: Layout = layout
            val line: Int = layout.getLineForVertical(y)
            val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
            val link: Array<ClickableSpan> = text.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                if (event.action == MotionEvent.ACTION_UP) {
                    link[0].onClick(this)
                    isSpanClick = true
                }
                return true
            } else {
                isSpanClick = false
            }
        }
        return false
    }

    /**
     * Skips click listeners while isSpanClick is set, so a span tap is not also treated as a view
     * click.
     */
    override fun performClick(): Boolean {
        return if (isSpanClick) {
            false
        } else {
            super.performClick()
        }
    }

    override fun performLongClick(): Boolean {
        return if (isSpanClick) {
            false
        } else {
            super.performLongClick()
        }
    }

    /**
     * Null becomes empty text. Emoji spans are sized to the font's ascent-to-descent height. The
     * text is then shown through dealText when ellipsizing applies, or directly otherwise.
     */
    fun setAllText(text: CharSequence?) {
        if (isAttached) {
            currentLine = maxVisibleLine
        }
        val contentSpanable = SpannableStringBuilder(text ?: "")
        val fm = paint.fontMetrics
        val height: Float = fm.descent - fm.ascent
        EmojiManager.addEmojiSpans(context, contentSpanable, height)


        realText = contentSpanable
        if (showEllipsis && !TextUtils.isEmpty(ellipsis)) {
            dealText()
            return
        }
        setText(realText)
    }

    /**
     * Attribute values replace the property defaults above; this block is declared after them, so
     * it runs after them. Ellipsizing defaults to on with 4 visible lines.
     */
    init {
        if (attrs != null) {
            val ta: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EllipsizedTextView, 0, 0
            )
            ellipsis = ta.getString(
                R.styleable.EllipsizedTextView_ellipsisText
            ) ?: getDefaultEllipsis().toString()
            ellipsisColor = ta.getColor(
                R.styleable.EllipsizedTextView_ellipsisColor,
                getDefaultEllipsisColor()
            )
            showEllipsis = ta.getBoolean(
                R.styleable.EllipsizedTextView_ellipsisEnable,
                true
            )
            ellipsisTextBold = ta.getBoolean(
                R.styleable.EllipsizedTextView_ellipsisTextBold,
                false
            )

            maxVisibleLine = ta.getInteger(
                R.styleable.EllipsizedTextView_ellipsisMaxVisibleCount, 4
            )
            ellipsisTextSize = ta.getDimension(R.styleable.EllipsizedTextView_ellipsisTextSize, 0f)
            collapseText = ta.getString(
                R.styleable.EllipsizedTextView_collapseText
            ) ?: collapseText
            textIsNewLine = ta.getBoolean(R.styleable.EllipsizedTextView_textIsNewLine, false)
            textNewLineAlign =
                textAligns.getOrElse(
                    ta.getInt(R.styleable.EllipsizedTextView_textNewLineAlign, 0)
                ) { Layout.Alignment.ALIGN_NORMAL }

            ta.recycle()
        }

        // Uses the body text size for the labels when no positive size was given, including when
        // attrs is null.
        if (ellipsisTextSize <= 0f) {
            ellipsisTextSize = textSize
        }
        setOnTouchListener(this)
        // Only the first attach resets the view to collapsed and rebuilds any text set before
        // attachment.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!isAttached) {
                    currentLine = maxVisibleLine
                    if (showEllipsis && !TextUtils.isEmpty(ellipsis) && realText.isNotEmpty()) {
                        dealText()
                    }
                }
                isAttached = true
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        // In layout previews, shows the XML text through the same path, using the width known
        // during construction.
        if (isInEditMode) {
            availableScreenWidth =
                (measuredWidth - paddingStart - paddingEnd).toFloat()
            setAllText(text)
        }

    }
}
