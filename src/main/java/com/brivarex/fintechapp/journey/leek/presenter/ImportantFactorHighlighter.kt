/*
 * Paints four edge strips of a highlight frame with gradients that fade inward in one of two
 * colors, and flashes the whole frame by animating its alpha. setStyle must run first because it
 * picks the colors, builds the animator and hides the frame. startAnimation then shows the frame
 * and restarts that same animator, which stays null until setStyle is called.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewImportantFactorBinding

class ImportantFactorHighlighter(
    private val context: Context,
    private val binding: ViewImportantFactorBinding
) {
    companion object

    /**
     * Null until setStyle runs, and each setStyle call replaces it with a new instance.
     */
    private var animator: ObjectAnimator? = null

    // 创建 color_23F6B6 到透明的渐变
    private fun createGradient(orientation: GradientDrawable.Orientation): GradientDrawable {
        // The first color sits at the orientation's start side, so LEFT_RIGHT is solid at the left
        // edge and turns clear toward the right.
        return GradientDrawable(
            orientation,
            intArrayOf(
                ContextCompat.getColor(context, R.color.color_23F6B6),
                ContextCompat.getColor(context, R.color.transparent)
            )
        )
    }

    // 创建 color_F623CA 到透明的渐变
    private fun createAltGradient(orientation: GradientDrawable.Orientation): GradientDrawable {
        return GradientDrawable(
            orientation,
            intArrayOf(
                ContextCompat.getColor(context, R.color.color_F623CA),
                ContextCompat.getColor(context, R.color.transparent)
            )
        )
    }

    // 动画设置
    private fun setupAnimator() {
        // Keyframes 0, 1, 0 with repeatCount 2 play three times at 500 ms each, about 1500 ms in
        // total, and leave the frame at alpha 0.
        animator = ObjectAnimator.ofFloat(binding.rootLayout, "alpha", 0f, 1f, 0f).apply {
            duration = 500
            repeatCount = 2
        }
    }

    // 结束正在运行的动画
    fun cancelAnimation() {
        animator?.let {
            // end() jumps to the final value, alpha 0, instead of freezing partway through a fade.
            if (it.isStarted) it.end()  // 停止当前动画
        }
    }

    // 设置样式
    fun setStyle(style: Int) {
        // Style 1 uses color_F623CA and style 2 uses color_23F6B6; any other value keeps the
        // previous backgrounds but still rebuilds the animator below.
        when (style) {
            1 -> {
                binding.viewLeft.background =
                    createAltGradient(GradientDrawable.Orientation.LEFT_RIGHT)
                binding.viewTop.background =
                    createAltGradient(GradientDrawable.Orientation.TOP_BOTTOM)
                binding.viewRight.background =
                    createAltGradient(GradientDrawable.Orientation.RIGHT_LEFT)
                binding.viewBottom.background =
                    createAltGradient(GradientDrawable.Orientation.BOTTOM_TOP)
            }

            2 -> {
                binding.viewLeft.background =
                    createGradient(GradientDrawable.Orientation.LEFT_RIGHT)
                binding.viewTop.background =
                    createGradient(GradientDrawable.Orientation.TOP_BOTTOM)
                binding.viewRight.background =
                    createGradient(GradientDrawable.Orientation.RIGHT_LEFT)
                binding.viewBottom.background =
                    createGradient(GradientDrawable.Orientation.BOTTOM_TOP)
            }
        }

        setupAnimator()
        binding.rootLayout.setInvisible()
    }

    // 启动动画
    fun startAnimation() {
        // If setStyle has not run, the animator is null, so the frame becomes visible but does not
        // flash.
        binding.rootLayout.setVisible()
        cancelAnimation()  // 取消上一次的动画
        animator?.start()
    }
}
