/*
 * Provides a bottom-anchored dialog base. onCreate first styles the window: no decor padding, a
 * rounded background drawable, full width, content height and an 0.8 dim. Only then does it ask
 * the subclass for its view binding, set that root as content and pass it to initView. Subclasses
 * supply the two abstract methods. Everything they touch exists only once onCreate has run, which
 * happens on the first show.
 */
package com.brivarex.fintechapp.journey.planning.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.R

abstract class BaseBottomDialog<B : ViewBinding>(context: Context) : Dialog(context) {

    /**
     * Assigned in onCreate just before initView, so reading it before the dialog is first shown
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun createBinding(): B

    abstract fun initView(rootView: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.decorView?.background =
            AppCompatResources.getDrawable(context, R.drawable.base_bottom_dialog_circle_bg)
        window?.setGravity(Gravity.BOTTOM)
        window?.setDimAmount(0.8f)

        // The attributes object is edited and then assigned back to the window, because the width
        // and height changes take effect only on reassignment.
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // 防止截屏
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        //弹窗进出动画
        window?.setWindowAnimations(R.style.dialog_anim_style)

        // The binding is created after the window setup, so the content is attached to a window
        // that already has its final size, gravity and background.
        binding = createBinding()
        val rootView = binding.root
        setContentView(rootView)
        setCanceledOnTouchOutside(true)

        initView(rootView)
    }

    override fun show() {
        // When no owner activity was set, the check is false and the dialog is still shown.
        if (ownerActivity?.isDestroyed == true) return
        super.show()
    }

    companion object {
        private const val TAG = "BaseBottomDialog"
    }
}
