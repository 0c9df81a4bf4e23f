/*
 * Draws a two-position switch from bitmaps: a background, a knob that slides across it, and left
 * and right images drawn in place of the knob. XML attributes set the initial state and the four
 * images. toggleSwitch flips the state and runs a 500 ms ValueAnimator that writes the knob's x
 * offset and redraws on each frame, while a flag blocks new toggles until the animation ends.
 * onDraw picks which image to draw from the state and the offset, and onMeasure sizes the view to
 * the background bitmap.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils

/**
 * Description:自定义 switch tab
 */
class CustomToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 第一个变量: Toggle开关的状态
    private var switchState: Boolean = false

    // 第二个变量: Toggle开关背景资源
    private lateinit var switchBackGroundBitmap: Bitmap

    // 第三个变量: Toggle滑块资源
    private lateinit var slideBitmap: Bitmap

    // 第四个变量:Toggle Left滑块资源
    private lateinit var leftSlideBitmap: Bitmap

    // 第五个变量:Toggle Right滑块资源
    private lateinit var rightSlideBitmap: Bitmap

    // 第六个变量: 动画运行标志
    private var animating: Boolean = false

    //第七个变量: 滑块偏移量
    private var slideOffset = 0f


    /**
     * Only this block assigns the lateinit bitmaps that onMeasure and onDraw read, so the view
     * must be created with attrs, as happens when it is inflated from XML.
     */
    init {
        // 在构造函数中解析XML属性
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.CustomToggleView,
                defStyleAttr,
                0
            )
            switchState = typedArray.getBoolean(R.styleable.CustomToggleView_switch_state, false)
            // Each image falls back to a default drawable when its attribute is unset; if the
            // drawable or the bitmap conversion yields null, the !! throws.
            switchBackGroundBitmap = BitmapUtils.drawableToBitmap(
                AppCompatResources.getDrawable(
                    context,
                    typedArray.getResourceId(
                        R.styleable.CustomToggleView_switch_background,
                        R.drawable.icon_home_toggle_bg
                    )
                )!!
            )!!
            leftSlideBitmap = BitmapUtils.drawableToBitmap(
                AppCompatResources.getDrawable(
                    context,
                    typedArray.getResourceId(
                        R.styleable.CustomToggleView_switch_left_img,
                        R.drawable.icon_home_toggle_left
                    )
                )!!
            )!!
            rightSlideBitmap = BitmapUtils.drawableToBitmap(
                AppCompatResources.getDrawable(
                    context,
                    typedArray.getResourceId(
                        R.styleable.CustomToggleView_switch_right_img,
                        R.drawable.icon_home_toggle_right
                    )
                )!!
            )!!
            slideBitmap = BitmapUtils.drawableToBitmap(
                AppCompatResources.getDrawable(
                    context,
                    typedArray.getResourceId(
                        R.styleable.CustomToggleView_switch_slide_img,
                        R.drawable.icon_home_toggle_slide
                    )
                )!!
            )!!
            // A switch that starts on has its knob at the right end; with a 200 px background and
            // a 90 px knob, the offset is 110.
            if (switchState) {
                slideOffset = (switchBackGroundBitmap.width - slideBitmap.width).toFloat()
            }
            typedArray.recycle()
        }
    }

    // 切换Toggle开关的状态
    fun toggleSwitch() {
        // Calls made while a slide is running are dropped. The state flips at once, so onDraw
        // already uses the new state's branch while the knob is still moving.
        if (!animating) {
            switchState = !switchState
            animating = true
            // 创建动画属性值
            val switchWidth = switchBackGroundBitmap.width
            val slideWidth = switchWidth - slideBitmap.width // 滑动距离
            val animatorValues = if (switchState) {
                // 从左到右滑动
                ValueAnimator.ofFloat(0f, slideWidth.toFloat())
            } else {
                // 从右到左滑动
                ValueAnimator.ofFloat(slideWidth.toFloat(), 0f)
            }
            // 设置动画持续时间
            animatorValues.duration = 500

            // 创建动画监听器，在动画结束后恢复状态
            animatorValues.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始前不需要额外操作
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后将运行标志设置为false
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    // 动画取消时不需要额外操作
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // 动画重复时不需要额外操作
                }
            })

            // 设置动画更新监听器，以获取当前滑动位置
            animatorValues.addUpdateListener { animator ->
                slideOffset = animator.animatedValue as Float
                invalidate() // 确保视图不断重绘
            }

            // 启动动画
            animatorValues.start()
        }
    }

    //获取当前是否在动画中
    fun isAnimating(): Boolean {
        return animating
    }

    // 绘制Toggle
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background is drawn at the view's origin, and each knob image is drawn over it with
        // its top at 0.
        canvas.drawBitmap(switchBackGroundBitmap, 0f, 0f, null)
        // 根据开关状态显示不同的图标
        if (switchState) { // 右侧状态
            val switchWidth = switchBackGroundBitmap.getWidth()
            val slideWidth = switchWidth - slideBitmap.width
            // On arrival the offset is clamped to the end and the right image is drawn there.
            // While the knob moves right, the left image is drawn at the offset, so the image
            // changes only when the slide completes.
            if (slideOffset >= slideWidth) {
                slideOffset = slideWidth.toFloat()
                // 滑块到达右侧
                canvas.drawBitmap(rightSlideBitmap, slideWidth.toFloat(), 0f, null)
            } else {
                // 滑块滑动中
                canvas.drawBitmap(leftSlideBitmap, slideOffset, 0f, null)
            }
        } else { // 左侧状态
            // Mirrors the on state: the right image moves left until the offset reaches 0, where
            // the offset is clamped and the left image is drawn.
            if (slideOffset <= 0) {
                slideOffset = 0f
                // 滑块到达左侧
                canvas.drawBitmap(leftSlideBitmap, 0f, 0f, null)
            } else {
                // 滑块滑动中
                canvas.drawBitmap(rightSlideBitmap, slideOffset, 0f, null)
            }
        }
    }

    // 重写onMeasure以适配滑块容器的大小
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure specs are not consulted; the view always reports the background
        // bitmap's width and height.
        val desiredWidth: Int = switchBackGroundBitmap.width
        val desiredHeight: Int = switchBackGroundBitmap.height
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    // 设置监听器以处理Toggle状态变化
    fun setonToggleStateListener(onToggleStateListener: OnToggleStateListener) {
        // 在这里可以设置自定义监听器
    }

    // 定义Toggle状态变化监听器接口
    interface OnToggleStateListener
}
