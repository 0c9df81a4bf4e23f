/*
 * A rating bar view that draws starCount star backgrounds in a row and covers them up to a
 * progress value from 0 to 100. The cover is either a solid colour, limited to the stars by an
 * SRC_IN mask, or a tiled star bitmap. XML attributes set the count, padding, drawables, rounding
 * type, colour and touch modes. onMeasure ties the star size to the view height. Taps and
 * horizontal drags turn the touch x into a percentage, store it through setProgress and notify the
 * PositionListener. Only the first such value is kept until reset is called.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import kotlin.math.abs
import kotlin.math.ceil

class CommonRatingBar(ctx: Context, attributeSet: AttributeSet) : View(ctx, attributeSet) {

    private var starCount = 5
    private var starPadding = 0f
    private var starSize = 30
    private var starDrawableRes = -1
    private var starBgDrawableRes = -1


    /**
     * Compared against StarType codes in getStarProgressWidth: HALF snaps to half stars, WHOLE
     * rounds up to whole stars, and any other value covers the exact fraction.
     */
    private var starType = StarType.NORMAL.type

    private val defaultStarColor = Color.parseColor("#DB0011")
    private var starColor = defaultStarColor

    private var clickable = false
    private var scrollable = false

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private var listener : PositionListener?= null

    /**
     * The bitmap is starSize plus starPadding wide, so REPEAT tiling leaves a transparent gap
     * after each star that lines up with the background spacing. It is built lazily, so it keeps
     * the starSize in effect at its first draw.
     */
    private val starBitmap: Bitmap by lazy {
        Bitmap.createBitmap(
            starSize + starPadding.toInt(),
            starSize,
            Bitmap.Config.ARGB_8888
        ).let {
            val canvas = Canvas(it)
            val drawable = ContextCompat.getDrawable(context,starDrawableRes)
            drawable?.setBounds(0,0,starSize,starSize)
            drawable?.draw(canvas)
            it
        }
    }

    private val starBgBitmap: Bitmap by lazy {
        Bitmap.createBitmap(
            starSize,
            starSize,
            Bitmap.Config.ARGB_8888
        ).let {
            val canvas = Canvas(it)
            val drawable = ContextCompat.getDrawable(context,starBgDrawableRes)
            drawable?.setBounds(0,0,starSize,starSize)
            drawable?.draw(canvas)
            it
        }
    }

    private val shaderPaint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * SRC_IN keeps the mask colour only where the layer already has pixels, that is, inside the
     * star backgrounds drawn just before.
     */
    private val maskPaint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private var progress = 0
    private var lastNotifiedProgress = 0

    init {
        readAttributes(context, attributeSet)
        maskPaint.color = starColor
        // Starts below zero so the first touch passes the lastNotifiedProgress <= 0 check.
        lastNotifiedProgress = -1
    }

    //round half
    private fun round(progressFloat: Float): Float {
        var progress = progressFloat
        val rounded = Math.rint(progress.toDouble()).toFloat()
        if (rounded < progress) {
            progress = rounded + 0.5f
        } else if (rounded > progress) {
            progress = rounded
        }
        return progress
    }

    // round up
    private fun roundUp(progressFloat: Float): Float {
       return ceil(progressFloat)
    }

    private fun drawStarBackgrounds(canvas: Canvas?) {
        for (i in 0 until starCount) {
            // With starSize 30 and padding 10, the stars start at 0, 40, 80, and so on.
            val left = i * (starSize + starPadding)
            canvas?.drawBitmap(starBgBitmap, left, 0f, paint)
        }
    }

    private fun getStarProgressWidth(): Float {
        // For example, progress 50 with 5 stars gives 2.5 stars. NORMAL covers 2.5 * 30 + 2 * 10 =
        // 95 px, which ends halfway through the third star (80 to 110). WHOLE covers 3 * 30 + 20 =
        // 110 px, the whole third star.
        val progressFloat = progress / 100f * starCount

        val starsProgressWidth = when (starType) {
             StarType.HALF.type -> round(progressFloat) * starSize
              StarType.WHOLE.type -> roundUp(progressFloat) * starSize
            else -> progressFloat * starSize
        }

        // Padding is added only for the whole stars passed, since toInt truncates the fraction.
        return starsProgressWidth + progressFloat.toInt() * starPadding
    }

    private fun drawMaskedProgress(canvas: Canvas?) {
        canvas?.drawRect(0f, 0f, getStarProgressWidth(), height.toFloat(), maskPaint)
    }

    private fun drawBitmapProgress(canvas: Canvas) {
        // A new shader is made on each draw, tiling the star bitmap from the view's left edge.
        shaderPaint.shader = BitmapShader(starBitmap,
            Shader.TileMode.REPEAT,
            Shader.TileMode.REPEAT)
        canvas.drawRect(0f, 0f, getStarProgressWidth(), height.toFloat(), shaderPaint)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonRatingBar)
        starCount = a.getInt(R.styleable.CommonRatingBar_starCount, 5)
        // If the attribute is absent, padding becomes 10, not the field's initial 0. starSize is
        // not an attribute and is set in onMeasure.
        starPadding = a.getDimension(R.styleable.CommonRatingBar_starPadding, 10f)
        starDrawableRes = a.getResourceId(R.styleable.CommonRatingBar_starDrawable, -1)
        starBgDrawableRes = a.getResourceId(R.styleable.CommonRatingBar_starBgDrawable, -1)
        starType = a.getInt(R.styleable.CommonRatingBar_starType, StarType.NORMAL.type)
        starColor = a.getColor(R.styleable.CommonRatingBar_starColor, defaultStarColor)
        clickable = a.getBoolean(R.styleable.CommonRatingBar_starClickable, false)
        scrollable = a.getBoolean(R.styleable.CommonRatingBar_starScrollable, false)
        a.recycle()
    }

    private fun isTouchInside(x: Float, y: Float): Boolean {
        return Rect(0, 0, width, height).contains(x.toInt(), y.toInt())
    }

    private fun setProgress(progressValue: Int) {
        var p = progressValue
        // Clamps to 0..100, because a drag can report x outside the width. postInvalidate may be
        // called from any thread.
        if (p < 0)
            p = 0
        if (p > 100)
            p = 100
        progress = p
        postInvalidate()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning false while both modes are off lets the touch go to the views beneath and the
        // parent.
        if (!clickable && !scrollable)
            return false
        return super.dispatchTouchEvent(event)
    }

    fun reset() {
        // Reopens the lastNotifiedProgress <= 0 gate so the next touch is accepted again; the
        // listener is not told of the reset.
        lastNotifiedProgress = 0
        setProgress(lastNotifiedProgress)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Without a background drawable the view draws nothing.
        if (starBgDrawableRes == -1) return

        // An offscreen layer makes the SRC_IN mask blend only with the star backgrounds drawn
        // here, not with content already under the view. restoreToCount then composites the layer.
        val saveCount = canvas.saveLayer(null, null)

        drawStarBackgrounds(canvas)

        if (starDrawableRes == -1) {
            drawMaskedProgress(canvas)
        } else {
            drawBitmapProgress(canvas)
        }

        canvas.restoreToCount(saveCount)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val starHeight = measuredHeight

        // Stars are square and fill the measured height; the width spec is then ignored.
        starSize = starHeight

        // With 5 stars, height 30 and padding 10, this gives 5 * 30 + 4 * 10 = 190.
        val width = starCount * starHeight + (starCount - 1) * starPadding.toInt()
        setMeasuredDimension(width, starHeight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag counts only when the horizontal travel exceeds the vertical travel by at
                // least touchSlop.
                if (scrollable
                    && ((abs(event.x - downX) - abs(event.y - downY)) >= touchSlop)
                    && isTouchInside(event.x, event.y)
                ) {
                    // Stops a scrolling parent from taking over the horizontal drag.
                    parent.requestDisallowInterceptTouchEvent(true)
                    // For example, x = 95 on a 190 px bar gives 50.
                    val progressValue = (event.x / width * 100).toInt()
                    // After a positive value is stored, later moves and taps change nothing until
                    // reset. A value of 0 keeps the gate open.
                    if (lastNotifiedProgress <= 0) {
                        lastNotifiedProgress = progressValue
                        setProgress(lastNotifiedProgress)
                        listener?.onIndexChanged(progressValue)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap is a release within touchSlop of the down point on both axes.
                if (clickable
                    && (abs(event.y - downY) <= touchSlop)
                    && (abs(event.x - downX) <= touchSlop)
                    && isTouchInside(event.x, event.y)
                ) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    val progressValue = (event.x / width * 100).toInt()
                    if (lastNotifiedProgress <= 0) {
                        lastNotifiedProgress = progressValue
                        setProgress(lastNotifiedProgress)
                        listener?.onIndexChanged(progressValue)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Always consuming the event keeps MOVE and UP events coming after DOWN.
        return true
    }

    fun setOnCommonRatingBarListener(listener: PositionListener) {
        this.listener = listener
    }
}
