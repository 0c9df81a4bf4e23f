/*
 * Shows an end-of-search overlay with a pulsing picture over a spinning background.
 * updateAnimation stores the AnimationInfo and picks the picture, and startAnimation shows the
 * overlay and runs both animations. Tapping the picture hides the overlay and passes the stored
 * info's targetLinkId to the view model. If no info was stored yet, that id is null.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.AnimationInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ActivitySearchAllBinding
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class SearchEndAnimPresenter(
    private val context: Context,
    private val mViewBinding: ActivitySearchAllBinding,
    private val mViewModel: QuicklyAccountViewModel
) {
    /**
     * Maps the animation type to a drawable; only types 1 and 2 are set.
     */
    private var iconMap = HashMap<Int, Int>()
    private var animationInfo: AnimationInfo? = null

    init {
        iconMap[1] = R.drawable.icon_drawable_search_end_redpacket
        iconMap[2] = R.drawable.icon_drawable_search_end_gift
        initClickListener()
    }

    private fun initClickListener() {
        // Swallow clicks on the overlay itself
        mViewBinding.rlEndAnim.setClickWithTrigger {

        }
        mViewBinding.ivEndPic.setClickWithTrigger {
            mViewBinding.rlEndAnim.setGone()
            // The overlay hides before the link query, whatever the query returns.
            mViewModel.queryTargetLink(animationInfo?.targetLinkId)
        }
    }

    fun updateAnimation(animationInfo: AnimationInfo) {
        this.animationInfo = animationInfo
        // Type 2 gives the gift picture; 1 or any unmapped type, e.g. 3, gives the red packet.
        mViewBinding.ivEndPic.setImageResource(iconMap[animationInfo.animationInfo] ?: R.drawable.icon_drawable_search_end_redpacket)

    }

    @SuppressLint("WrongConstant")
    fun startAnimation() {
        mViewBinding.rlEndAnim.setVisible()
        // 定义放大缩放动画的 AnimatorSet
        val scaleAnimatorSet = AnimatorSet()

        // 创建放大缩放的 ObjectAnimator
        val scaleX = ObjectAnimator.ofFloat(
            mViewBinding.ivEndPic, "scaleX", 1f, 1.1f, 1f, 1.1f, 1f, 1.1f, 1f, 1.1f
        )
        val scaleY = ObjectAnimator.ofFloat(
            mViewBinding.ivEndPic, "scaleY", 1f, 1.1f, 1f, 1.1f, 1f, 1.1f, 1f, 1.1f
        )

        // 将 ObjectAnimator 添加到 AnimatorSet
        scaleAnimatorSet.playTogether(scaleX, scaleY)

        // 设置动画持续时间
        scaleAnimatorSet.duration = 4000

        // 开始动画
        scaleAnimatorSet.start()

        //动态背景旋转循环
        // 设置Animation的属性
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f)
        // Linear keeps the turning speed even, so repeats join without a visible slow-down.
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount =  Int.MAX_VALUE // 重复次数
        // One full turn every 8000 ms, pivoting on the view's centre.
        rotateAnimation.duration = 4000  * 2 // 动画持续时间（毫秒）
        mViewBinding.ivEndBg.startAnimation(rotateAnimation)
    }

}
