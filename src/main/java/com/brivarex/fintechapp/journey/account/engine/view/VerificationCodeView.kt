/*
 * Draws an SMS code field on top of a plain EditText. Init reads the vcv_ attributes, then hides
 * the widget's own background, caret and text colour, so onDraw alone paints the cells, digits and
 * cursor from the current text. Typing goes through the normal EditText path. The text watcher
 * redraws after each change and calls the listener once the length reaches inputCount.
 * onSelectionChanged keeps the caret at the end, so cell i always holds the i-th typed digit.
 */
package com.brivarex.fintechapp.journey.account.engine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.brivarex.fintechapp.journey.R

/**
 * SMS code input: one EditText holding at most vcv_inputCount digits, drawn as that many cells
 * (vcv_style 0 = a line under each cell, 1 = a rounded box). The cell being typed uses
 * vcv_lineActiveColor and shows a cursor. When the last digit is entered the listener's
 * onInputComplete runs; [getText] then holds the whole code.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Told when every cell is filled.
     */
    interface OnInputVerificationCodeListener {
        fun onInputComplete()
    }

    /**
     * Defaults are dp or sp values turned into pixels; any vcv_ attribute set in XML replaces them
     * in init.
     */
    private val density = resources.displayMetrics.density
    private var inputCount = 6
    private var inputWidth = 40 * density
    private var inputHeight = 48 * density
    private var spacingItem = 12 * density
    private var lineHeight = 1 * density
    private var strokeSize = 1 * density
    private var radius = 4 * density
    private var boxStyle = 0
    private var lineColor = Color.parseColor("#DDDDDD")
    private var lineActiveColor = Color.parseColor("#DB0011")
    private var cursorColor = Color.parseColor("#DB0011")
    private var codeTextColor = Color.parseColor("#333333")
    private var codeTextSize = 24 * resources.displayMetrics.scaledDensity

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cell = RectF()
    private var listener: OnInputVerificationCodeListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView).apply {
            inputCount = getInt(R.styleable.VerificationCodeView_vcv_inputCount, inputCount)
            inputWidth = getDimension(R.styleable.VerificationCodeView_vcv_inputWidth, inputWidth)
            inputHeight = getDimension(R.styleable.VerificationCodeView_vcv_inputHeight, inputHeight)
            spacingItem = getDimension(R.styleable.VerificationCodeView_vcv_spacingItem, spacingItem)
            lineHeight = getDimension(R.styleable.VerificationCodeView_vcv_lineHeight, lineHeight)
            strokeSize = getDimension(R.styleable.VerificationCodeView_vcv_strokeSize, strokeSize)
            radius = getDimension(R.styleable.VerificationCodeView_vcv_radius, radius)
            boxStyle = getInt(R.styleable.VerificationCodeView_vcv_style, boxStyle)
            lineColor = getColor(R.styleable.VerificationCodeView_vcv_lineColor, lineColor)
            lineActiveColor = getColor(R.styleable.VerificationCodeView_vcv_lineActiveColor, lineActiveColor)
            cursorColor = getColor(R.styleable.VerificationCodeView_vcv_cursorColor, cursorColor)
            codeTextColor = getColor(R.styleable.VerificationCodeView_vcv_textColor, codeTextColor)
            codeTextSize = getDimension(R.styleable.VerificationCodeView_vcv_textSize, codeTextSize)
            recycle()
        }
        // The widget's own background, caret and glyphs are hidden because onDraw draws their
        // replacements. The real text must stay transparent or it would show over the cells.
        background = null
        isCursorVisible = false
        setTextColor(Color.TRANSPARENT)
        gravity = Gravity.CENTER
        inputType = InputType.TYPE_CLASS_NUMBER
        // Caps the text at inputCount digits, so the completion check below is met by reaching the
        // count, never by passing it.
        filters = arrayOf(InputFilter.LengthFilter(inputCount))
        isLongClickable = false
        textPaint.color = codeTextColor
        textPaint.textSize = codeTextSize
        textPaint.textAlign = Paint.Align.CENTER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                invalidate()
                // Fires on each change that leaves exactly inputCount digits. Deleting a digit and
                // typing it again calls onInputComplete a second time.
                if ((s?.length ?: 0) == inputCount) listener?.onInputComplete()
            }
        })
    }

    fun setOnInputVerificationCodeListener(listener: OnInputVerificationCodeListener?) {
        this.listener = listener
    }

    /**
     * Empties every cell, so the user can type a new code.
     */
    fun clear() {
        setText("")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Wanted width is the cells plus the gaps between them. With the defaults at density 3
        // this is 120*6 + 36*5 = 900 px, and resolveSize lets an exact or smaller parent size win.
        val w = (inputWidth * inputCount + spacingItem * (inputCount - 1)).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(inputHeight.toInt(), heightMeasureSpec))
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The caret always stays after the last digit, so input only appends or deletes.
        val end = text?.length ?: 0
        // setSelection re-enters this method with the end offsets, which then reach super.
        if (selStart != end || selEnd != end) setSelection(end) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.translate(scrollX.toFloat(), scrollY.toFloat()) // cells in the view's own box: a centred single line scrolls its text far right
        val code = text?.toString().orEmpty()
        // Gaps take whatever width is left over, so the cells spread across a wider view. At 1080
        // px wide with six 120 px cells, step is (1080-720)/5 = 72 px. coerceAtLeast keeps a
        // one-cell field from dividing by zero.
        val step = (width - inputWidth * inputCount) / (inputCount - 1).coerceAtLeast(1)
        for (i in 0 until inputCount) {
            val left = i * (inputWidth + step)
            // Only the next empty cell is active, and only while focused. With every cell filled,
            // code.length equals inputCount and no cell is active.
            val active = i == code.length && hasFocus()
            linePaint.color = if (active) lineActiveColor else lineColor
            if (boxStyle == 1) {
                linePaint.style = Paint.Style.STROKE
                linePaint.strokeWidth = strokeSize
                // The rect is inset by half the stroke because a stroke is centred on the rect's
                // edge. Without the inset, half of it would spill outside the cell.
                cell.set(left + strokeSize / 2, strokeSize / 2, left + inputWidth - strokeSize / 2, height - strokeSize / 2)
                canvas.drawRoundRect(cell, radius, radius, linePaint)
            } else {
                linePaint.style = Paint.Style.FILL
                canvas.drawRect(left, height - lineHeight, left + inputWidth, height.toFloat(), linePaint)
            }
            val centerX = left + inputWidth / 2
            if (i < code.length) {
                // ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down and centres the glyph vertically.
                val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(code[i].toString(), centerX, baseline, textPaint)
            } else if (active) {
                linePaint.color = cursorColor
                linePaint.style = Paint.Style.FILL
                // The cursor is a 2 dp wide bar over the middle 40% of the cell's height.
                canvas.drawRect(centerX - density, height * 0.3f, centerX + density, height * 0.7f, linePaint)
            }
        }
    }
}
