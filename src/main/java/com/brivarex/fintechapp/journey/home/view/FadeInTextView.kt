/*
 * Reveals text one character at a time with a ValueAnimator, either from the start or from the
 * end. Set originalText, call prepare to split the text into one-character strings and build the
 * animator, optionally add a listener, then call start. start does nothing until prepare has run
 * on non-null text. Each animation frame turns animatedValue into a character index and adds the
 * new character to displayed. When the animation ends, the full originalText is set again.
 * onMeasure sizes the view to the current text as a single line.
 */
package com.brivarex.fintechapp.journey.home.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class FadeInTextView : AppCompatTextView {
    /**
     * Holds the text shown so far; start clears it before each run.
     */
    private val displayed = StringBuffer()
    private var reversed: Boolean = false
    private val chars: ArrayList<String> = ArrayList<String>()
    /**
     * The total duration is charDelay × charCount, so 10 characters take 600 ms.
     */
    private val charDelay: Int = 60 // ms
    private var charCount: Int = 0
    var originalText: CharSequence? = null
        set(value) {
            field = value
            setText(value)
        }

    private var animator: ValueAnimator? = null

    /**
     * Starting at -1 makes index 0 count as new on the first frame.
     */
    private var currentIndex = -1


    interface TextAnimationListener {
        fun onTextFinished()
    }

    private var listener: TextAnimationListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Pins the layout width and height to the current size, so the box does not shrink while the
     * text is partly shown.
     */
    fun prepare(reversed: Boolean = false): FadeInTextView {
        originalText?.let {
            this.reversed = reversed
            layoutParams.width = this.width
            layoutParams.height = this.height
            chars.clear()
            var index = 0
            for (char in it) {
                chars.add(originalText!!.subSequence(index, index + 1).toString())
                index++
            }
            // With the list reversed, the last character is revealed first.
            if (this.reversed) {
                chars.reverse()
            }
            charCount = chars.size
            createAnimator()
        }
        return this
    }

    fun setTextAnimationListener(listener: TextAnimationListener): FadeInTextView {
        this.listener = listener
        return this
    }

    fun start(): FadeInTextView {
        if (animator != null) {
            displayed.setLength(0)
            currentIndex = -1
            animator?.start()
        }
        return this
    }

    private fun createAnimator() {
        animator?.cancel()
        val self = this
        // The range runs from 0 to charCount - 1, one value per character index.
        var animator: ValueAnimator = ValueAnimator.ofInt(0, (charCount - 1))
        this.animator = animator
        animator.duration = (charDelay * charCount).toLong()
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator -> updateText(self, valueAnimator) }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Frames can skip an index, and a skipped character is never appended, so the full
                // text is restored here at the end.
                setText(originalText)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    private fun updateText(view: FadeInTextView, valueAnimator: ValueAnimator) {
        val index = valueAnimator.animatedValue as Int
        // Several frames can share one index, and this check appends each character only once.
        if (view.currentIndex != index) {
            // Reversing, appending and reversing back prepends the character, so "abc" shows "c",
            // then "bc", then "abc".
            if (view.reversed) {
                view.displayed.reverse()
                view.displayed.append(view.chars[index])
                view.displayed.reverse()
            } else {
                view.displayed.append(view.chars[index])
            }
            view.currentIndex = index
            // The listener fires when the last index is reached, before onAnimationEnd sets the
            // full text.
            if (index == view.charCount - 1) {
                view.listener?.onTextFinished()
            }

            view.setText(view.displayed.toString())
            view.invalidate()
        }
    }

    /**
     * The AT_MOST specs cap the view at one line of the current text plus padding; empty text is
     * measured with zero specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val text = text
        if (text != null && text.length != 0) {
            val w = paint.measureText(text.toString()).toInt()
            val fm = paint.fontMetrics
            val h = ceil((fm.bottom - fm.top).toDouble()).toInt()
            val pw = w + (paddingLeft + paddingRight)
            val ph = h + (paddingTop + paddingBottom)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(pw, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(ph, MeasureSpec.AT_MOST)
            )
        } else {
            super.onMeasure(0, 0)
        }
    }
}
