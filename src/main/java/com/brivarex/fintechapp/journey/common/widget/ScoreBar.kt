/*
 * A compound slider for picking a level from 0 to 9. It inflates a layout holding a track
 * (llOrbit), a slider image and a ScaleRuler, and keeps all three in step through live. Drags on
 * the track move the slider and the ruler indicator continuously and recompute live from the
 * finger's x. Release or cancel snaps both to live's slot and notifies the listener, while ruler
 * taps set live directly and restyle through setStyle. stepWidth, one tenth of the content width,
 * is only computed in onLayout, so it is 0 until the first layout.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ViewScoreBarBinding
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class ScoreBar(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private var stepWidth = 0

    var binding: ViewScoreBarBinding
    /**
     * The coordinates of the last event, stored after every event so the next MOVE can compare its
     * direction against them.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    var lastClickTime = 0L
    var curClickTime = 0L
    var live = 0

    private var liveChangeListener: ((Int) -> Unit)? = null

    /**
     * Returns true when the movement since the previous event is more horizontal than vertical,
     * for example dx 10 and dy 3.
     */
    private fun isHorizontalDrag(ev: MotionEvent): Boolean {
        val dx: Float = ev.x - lastTouchX
        val dy: Float = ev.y - lastTouchY
        return abs(dx) > abs(dy)
    }

    init {
        binding = ViewScoreBarBinding.inflate(LayoutInflater.from(ctx), this, true)
        // Starts at the top level, 9, before any layout happens.
        live = 9
        binding.llOrbit.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastClickTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    curClickTime = System.currentTimeMillis()
                    if (isHorizontalDrag(event)) {
                        // 水平滑动，由本控件处理事件
                    } else {
                        // 非水平滑动，禁止父View拦截事件
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // A move past either end leaves the slider and live unchanged but still
                    // consumes the event. The right limit keeps the slider image inside the track.
                    if (event.x < 0 || event.x > (binding.llOrbit.width - binding.ivSlider.width)) {
                        return@setOnTouchListener true
                    }
                    binding.ivSlider.translationX = event.x

                    // For example, with stepWidth 100 and x 250, live becomes 2, the slider sits
                    // at 250 and the ruler indicator at 250 + 50 = 300.
                    live = Math.floorDiv(event.x.toInt(), stepWidth)

                    binding.scaleRuler.startX = event.x + stepWidth / 2
                    binding.scaleRuler.live = live

                    updateLevelIcon()


                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {


                    // Rounds up on release: if the finger is still in live's slot and past its
                    // midpoint, the next slot wins. With stepWidth 100 and x 270, floorDiv gives
                    // 2, which equals live, and 70 > 50, so live becomes 3. With x 240, live stays
                    // at 2. Level 9 never advances.
                    if (live < 9 && stepWidth != 0
                        && Math.floorDiv(event.x.toInt(), stepWidth) == live
                        && (event.x.toInt() % stepWidth > stepWidth / 2)
                    ) {
                        live++
                    }
                    binding.scaleRuler.live = live
                    // Snaps the indicator to the centre of live's slot and the slider to the start
                    // of that slot.
                    binding.scaleRuler.startX = stepWidth * live.toFloat() + stepWidth / 2
                    binding.ivSlider.translationX = stepWidth * live.toFloat()
                    val textPadding = binding.ivSlider.width / 2
                    binding.scaleRuler.textSize
                    updateLevelIcon()
                    // The listener fires on release or cancel and on ruler taps. Moves don't
                    // call it.
                    this@ScoreBar.liveChangeListener?.invoke(live)
                }
            }
            lastTouchX = event.x.toInt()
            lastTouchY = event.y.toInt()
            // Returning true consumes every event on the track, so the later MOVE and UP events
            // keep arriving here.
            true
        }
        // Ruler taps move the slider, restyle and notify `liveChangeListener`.
        binding.scaleRuler.setScaleClickListener {
            live = it
            setStyle()
            liveChangeListener?.invoke(live)
        }
    }

    fun setLiveChangeListener2(back: (Int) -> Unit) {
        liveChangeListener = back
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // For example, width 1010 with 5px padding on each side gives (1010 - 10) / 10 = 100.
        // setStyle then repositions everything with the new value before the children are laid
        // out.
        stepWidth = Math.floorDiv(width - paddingStart - paddingEnd, 10)
        setStyle()
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * Places the slider, the ruler highlight and the indicator for the current live without
     * notifying the listener. Code that changes live must call this or update those views itself.
     */
    fun setStyle() {
        binding.ivSlider.translationX = stepWidth.toFloat() * live
        binding.scaleRuler.live = live
        binding.scaleRuler.startX = stepWidth * live.toFloat() + stepWidth / 2
        updateLevelIcon()
    }

    /**
     * Uses the same bands as ScaleRuler.live: 0–2, 3–5 and 6–8 each get their own slider icon, and
     * 9 or any other value gets a fourth.
     */
    private fun updateLevelIcon() {
        when (live) {
            0, 1, 2 -> binding.ivSlider.setImageResource(R.drawable.icon_new_message_bar_level_1)
            3, 4, 5 -> binding.ivSlider.setImageResource(R.drawable.icon_new_message_bar_level_2)
            6, 7, 8 -> binding.ivSlider.setImageResource(R.drawable.icon_new_message_bar_level_3)
            else -> binding.ivSlider.setImageResource(R.drawable.icon_new_message_bar_level_4)
        }
    }
}
