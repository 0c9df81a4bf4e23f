/*
 * Shows a full-width drop-down list of picker directories under an anchor view, and slides it in
 * and out with its own animators over a fading backdrop. showWithDirectories loads the adapter and
 * sizes the list. The overridden showAsDropDown then decides whether to show at all, starts the
 * open animation and reports onShow. A backdrop click, an outside touch or a call from a caller
 * all go through the overridden dismiss, which plays the close animation and only then calls the
 * real dismiss and reports onDismiss. Directory clicks are forwarded from the adapter to
 * itemClickListener.
 */
package com.brivarex.fintechapp.journey.picker.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupPickerDirectoryListBinding
import com.brivarex.fintechapp.journey.picker.adapter.PickerDirectoryListAdapter
import com.brivarex.fintechapp.journey.picker.bean.PickerDirectoryBean

/**
 * 文件夹列表弹窗
 */
class PickerDirectoryListPopupWindow(
    private val context: Context
) : FadePopupWindow() {
    companion object {
        /**
         * This is the fraction of screen height used as the list's fixed height once there are
         * more directories than MAX_LINE_COUNT.
         */
        private const val RATIO_HEIGHT_THRESHOLD = 0.6F
        private const val MAX_LINE_COUNT = 5
    }

    private val binding = PopupPickerDirectoryListBinding.inflate(LayoutInflater.from(context))

    /**
     * It starts empty and is reused across openings. Its child animators are added on the first
     * run and only retargeted after that.
     */
    private val mOpenAnimator: AnimatorSet by lazy {
        AnimatorSet()
    }

    /**
     * It is reused the same way as mOpenAnimator, and its end or cancel listener performs the
     * actual dismissal.
     */
    private val mCloseAnimator: AnimatorSet by lazy {
        AnimatorSet()
    }

    private var adapter: PickerDirectoryListAdapter? = null

    /**
     * 文件夹点击事件
     */
    var itemClickListener: PickerDirectoryListAdapter.DirectoryClickListener? = null

    /**
     * 列表弹窗显示状态的回调.
     */
    var visibilityListener: VisibilityListener? = null

    init {
        contentView = binding.root
        apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Zero turns off the window's own animation, so only the animators below move the
            // content.
            animationStyle = 0
            // Being focusable and outside-touchable lets outside touches close the popup, and that
            // route also passes through the overridden dismiss and its animation.
            isFocusable = true
            isOutsideTouchable = true
            update()
        }
        initRecyclerView()
        initClick()
    }

    private fun initClick() {
        binding.apply {
            vTransBg.setClickWithTrigger {
                dismiss()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerDirectory.apply {
            setLinearLayoutManager()
            // Reuses the stored adapter or creates and stores a new one, so showWithDirectories
            // can feed it data.
            val directoryAdapter = this@PickerDirectoryListPopupWindow.adapter
                ?: PickerDirectoryListAdapter().also { this@PickerDirectoryListPopupWindow.adapter = it }

            directoryAdapter.listener = object : PickerDirectoryListAdapter.DirectoryClickListener {
                override fun onDirectoryClick(position: Int, directory: PickerDirectoryBean) {
                    // itemClickListener is read at click time, so it may be assigned after
                    // construction.
                    itemClickListener?.onDirectoryClick(position, directory)
                }
            }
            this.adapter = directoryAdapter
        }
    }


    private fun startOpenAnimation() {
        if (contentView == null) return

        binding.recyclerDirectory.setInvisible()
        // Posting delays the run until after showAsDropDown has attached the content, so the
        // height read in runOpenAnimation comes from a later pass than this call.
        contentView.post {
            runOpenAnimation()
        }
    }

    private fun runOpenAnimation() {
        binding.apply {
            val recyclerView = recyclerDirectory
            val transBg = vTransBg

            val viewHeight = recyclerView.height.toFloat() * 1F
            recyclerView.setVisible()
            // Moves the list fully above its own top before sliding it down. For example, a 600px
            // list starts at translationY -600 and ends at 0.
            recyclerView.translationY = -viewHeight

            if (mOpenAnimator.isRunning) {
                mOpenAnimator.cancel()
            }

            mOpenAnimator.run {
                interpolator = LinearInterpolator()
                duration = 200L
                // On later runs only the translationY child is retargeted, because the list height
                // may change between openings. The alpha child keeps its fixed 0 to 1.
                val slide = childAnimations.filterIsInstance<ObjectAnimator>()
                    .firstOrNull { it.propertyName == "translationY" }
                if (slide != null) {
                    slide.setFloatValues(-viewHeight, 0F)
                } else {
                    playTogether(
                        ObjectAnimator.ofFloat(
                            recyclerView, "translationY", -viewHeight, 0F
                        ),
                        ObjectAnimator.ofFloat(transBg, "alpha", 0F, 1F)
                    )
                }
                start()
            }
        }
    }


    private fun startCloseAnimation() {
        // 关闭动画正在执行时直接关闭弹窗
        if (mCloseAnimator.isRunning) {
            // Listeners are removed before cancel so that onAnimationCancel does not report
            // onDismiss and dismiss a second time. Removing them also lets the next close add its
            // listener again.
            mCloseAnimator.removeAllListeners()
            mCloseAnimator.cancel()
            visibilityListener?.onDismiss()
            super.dismiss()
            return
        }
        binding.apply {
            val recyclerView = recyclerDirectory
            val transBg = vTransBg

            val viewHeight = recyclerView.height.toFloat() * 1F
            // Puts the list back at its open position before sliding it up by its full height.
            recyclerView.translationY = 0F

            mCloseAnimator.run {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 200L
                val slide = childAnimations.filterIsInstance<ObjectAnimator>()
                    .firstOrNull { it.propertyName == "translationY" }
                if (slide != null) {
                    slide.setFloatValues(0F, -viewHeight)
                } else {
                    playTogether(
                        ObjectAnimator.ofFloat(
                            recyclerView, "translationY", 0F, -viewHeight
                        ),
                        ObjectAnimator.ofFloat(transBg, "alpha", 1F, 0F)
                    )
                }
                start()
                // The listener is added only when none exist, so repeated closes do not stack
                // listeners. It is attached after start but still receives the later end or
                // cancel.
                if (listeners.isNullOrEmpty()) addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        visibilityListener?.onDismiss()
                        // super.dismiss is required here, because this class's own dismiss would
                        // only start the close animation again.
                        super@PickerDirectoryListPopupWindow.dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        visibilityListener?.onDismiss()
                        super@PickerDirectoryListPopupWindow.dismiss()
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }
        }
    }

    override fun dismiss() {
        // Does nothing when the popup is not showing, so no close animation runs and no onDismiss
        // fires for a hidden popup.
        if (this.isShowing.not()) return
        // 关闭菜单动画
        startCloseAnimation()
    }

    /**
     * 下拉弹窗显示
     * @param directories 文件夹列表
     * @param anchorView 锚点View, 显示在此View的下方
     */
    fun showWithDirectories(directories: List<PickerDirectoryBean>?, anchorView: View) {
        adapter?.setDirectories(directories)
        // More than five directories gives a fixed height; for example, 6 directories on a 2000px
        // screen give 1200px. A null list or one with up to five entries wraps its content.
        binding.recyclerDirectory.layoutParams.height = if (directories?.size ?: 0 > MAX_LINE_COUNT)
            (RATIO_HEIGHT_THRESHOLD * getScreenHeight()).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT

        // This single-argument call reaches the four-argument override below.
        showAsDropDown(anchorView)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        // 文件夹列表为空时不显示弹窗
        val directories = adapter?.directories
        // Checks the adapter's current data, so showWithDirectories must set that data first.
        if (directories.isNullOrEmpty()) return
        // 只有单个文件夹且其媒体内容不为空时不显示弹窗
        if (directories.size == 1 && directories.getOrNull(0)?.medias.isNullOrEmpty().not()) {
            return
        }

        // The open animation is only posted here, so super.showAsDropDown runs before the list
        // height is read.
        startOpenAnimation()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        visibilityListener?.onShow()
    }

    interface VisibilityListener {
        /**
         * 展示之后的回调
         */
        fun onShow()

        /**
         * 关闭时的回调
         */
        fun onDismiss()
    }
}
