/*
 * Shows a floating card with a rating score and a rotating list of stock indexes, and asks a
 * registered FinancingHomeView to show loading when the card is tapped or flung upward. The
 * listener is null until register is called, so taps and flings do nothing before then. Touch
 * events go first to a GestureDetector whose StockGestureListener reacts only to upward flings,
 * and then to the normal view handling, where the click listener handles taps. The two setters are
 * independent, and both make the card visible.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setTextColorRes
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.toIntOrZero
import com.brivarex.fintechapp.journey.databinding.ViewHuiFloatingStockBinding
import com.brivarex.fintechapp.journey.databinding.ViewWealthStockIndexBinding
import com.brivarex.fintechapp.journey.financing.FinancingHomeView
import com.brivarex.fintechapp.journey.home.beans.IndexDetailData
import com.brivarex.fintechapp.journey.home.beans.Smartisland
import java.math.BigDecimal
import kotlin.math.abs

class FinancingStockView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * The layout is inflated with this view as its parent, so its views become this view's own
     * children.
     */
    private val binding = ViewHuiFloatingStockBinding.inflate(LayoutInflater.from(context), this)
    private var listener: FinancingHomeView? = null

    private val gestureListener = StockGestureListener()
    private val gestureDetector = GestureDetector(context, gestureListener)

    init {
        // Elevation and translationZ are each 1dp, so the card's total z is 2dp, which casts a
        // shadow over its white, rounded background.
        elevation = 1.dpToPxInt().toFloat()
        translationZ = 1.dpToPxInt().toFloat()

        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 10.dpToPxInt().toFloat()
        }

        binding.touchBar.background = GradientDrawable().apply {
            setColor(context.getColor(R.color.color_EEEEEE))
            cornerRadius = 2.dpToPxInt().toFloat()
        }

        setClickWithTrigger {
            listener?.showLoading()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            gestureDetector.onTouchEvent(it)
        }
        // The detector's result is ignored and super's result is returned, so ordinary click
        // handling runs on every event whether or not a fling was detected.
        return super.onTouchEvent(event)
    }

    fun register(listener: FinancingHomeView) {
        this.listener = listener
    }

    /**
     * The card is shown even when the argument is null; in that case the texts keep whatever they
     * showed before.
     */
    fun setInvestData(
        jiuYanRatingAssessmentResp: Smartisland?
    ) {
        setVisible()
        jiuYanRatingAssessmentResp?.let { assessment ->
            if ((assessment.totalScore ?: "0").toIntOrZero() >= 0) {
                binding.mJiuYanIndexValue.setTextColorRes(R.color.color_DB0011)
                binding.mJiuYanIndexStr.setTextColorRes(R.color.color_DB0011)
                binding.mJiuYanIndexStr.text = context.getString(R.string.home_star_good)
                binding.mJiuYanIndexValue.text = "+${assessment.totalScore ?: "0"}"
            } else {
                binding.mJiuYanIndexValue.setTextColorRes(R.color.color_289239)
                binding.mJiuYanIndexStr.setTextColorRes(R.color.color_289239)
                binding.mJiuYanIndexStr.text = context.getString(R.string.home_star_bad)
                binding.mJiuYanIndexValue.text = assessment.totalScore
            }
        }
    }

    fun setStockIndex(data: IndexDetailData) {
        setVisible()
        // Clearing first lets a repeated call replace the items instead of adding to them.
        binding.viewFlipper.removeAllViews()
        data.csIndexDetailDataList.forEach { stock ->
            val item = ViewWealthStockIndexBinding.inflate(LayoutInflater.from(context), this, false)
            item.stockIndex.text = stock.indexName?.let { "$it:" }
            item.mStockIndexValue.setValue(stock.realTimeIndex)
                .formatText("#.##")
                .displayText()
            // quoteChange is a fraction that is scaled to percent. For example, "0.0123" becomes
            // 1.23, which is formatted with "#.##" and shown as "+1.23%". A null quoteChange shows
            // as 0 with no sign.
            val result = (stock.quoteChange ?: "0").toBigDecimal().multiply(BigDecimal(100))
            item.stockIndexStr
                .setValue(result)
                .applyValueColor(
                    R.color.color_289239,
                    R.color.color_DB0011
                )
                .formatText("#.##")
                .appendText("%")
                .setUp {
                    // Only a strictly positive change gets a "+"; zero and negative values get
                    // none.
                    if (result > BigDecimal.ZERO)
                        it.appendText("+", true)
                }
                .displayText()
                .copyColorTo(item.mStockIndexValue)
            binding.viewFlipper.addView(item.root)
        }

        // The animations are set and flipping is started only on the first call; later calls swap
        // the children while the flipper keeps running.
        if (!binding.viewFlipper.isFlipping) {
            binding.viewFlipper.inAnimation =
                AnimationUtils.loadAnimation(context, R.anim.anim_flipper_home_in)
            binding.viewFlipper.outAnimation =
                AnimationUtils.loadAnimation(context, R.anim.anim_flipper_home_out)
            binding.viewFlipper.startFlipping()
        }
    }

    inner class StockGestureListener : GestureDetector.OnGestureListener {
        override fun onShowPress(e: MotionEvent) = Unit

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // The view's click listener already calls showLoading() for a tap.
            return false
        }

        /**
         * Returning false here does not stop the gesture, because onTouchEvent passes every event
         * to the detector whatever the return value.
         */
        override fun onDown(e: MotionEvent) = false

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {
            // 触发上滑手势需要满足的条件：y轴位移大于x轴位移、y轴位移大于一定阈值且方向向上
            val y = e2.y - (e1?.y ?: 0F)
            // If e1 is null, the deltas are measured from 0, so they are just e2's own
            // coordinates. Example: e1.y=500, e2.y=300, e1.x=100, e2.x=130 gives y=-200 and x=30,
            // which counts as an upward fling.
            val x = e2.x - (e1?.x ?: 0F)
            val touchSlop = ViewConfiguration.getTouchSlop()

            return if (abs(y) > abs(x) && abs(y) > touchSlop && y < 0) {
                listener?.showLoading()
                true
            } else {
                false
            }
        }

        override fun onScroll(
            e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
        ) = false

        override fun onLongPress(e: MotionEvent) = Unit
    }
}
