/*
 * Builds a white full-screen content view for a presentation display and centers an inflated
 * layout in it, with the image and text shrunk by a ScreenMirroringSize made from this context's
 * display metrics. onCreate must set screenMirroringSize before setUpLayout reads it. Closing is
 * gated by a flag: a plain dismiss() does nothing unless dismissPresentation() set the flag first,
 * and show() clears it again.
 */
package com.brivarex.fintechapp.journey.security.screenrestriction.screenmirror

import android.app.Presentation
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutScreenMirroringPresentationBinding

class MirrorPresentation protected constructor() : Presentation(null, null) {
    private lateinit var screenMirroringSize: ScreenMirroringSize
    private var dismissRequested: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dm = context.resources.displayMetrics
        screenMirroringSize = ScreenMirroringSize(
            screenWidth = dm.widthPixels,
            screenHeight = dm.heightPixels
        )
        setUpLayout()
    }

    private fun setUpLayout() {
        val context = this.context
        val content = FrameLayout(context)
        content.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        content.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        val binding = LayoutScreenMirroringPresentationBinding.inflate(layoutInflater)

        binding.imageView.apply {
            val params = layoutParams
            // The scaled width is truncated to an int, and the height copies it so the image stays
            // square; for example, a 200px width in portrait (scale 0.5) becomes 100 by 100.
            params.width = screenMirroringSize.scaleViewSize(params.width)
            params.height = params.width
            layoutParams = params
        }

        binding.titleTextView.apply {
            // The textSize getter returns pixels, so setting the size back in COMPLEX_UNIT_PX
            // avoids a second density conversion; for example, 48px in landscape (scale 0.6)
            // becomes 28.8px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, screenMirroringSize.scaleTextSize(textSize))
        }

        binding.messageTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, screenMirroringSize.scaleTextSize(textSize))
        }

        // The inflated root is as wide as getScaledWidth() (a fraction of the width in landscape,
        // the full width in portrait), fills the height and is centered horizontally.
        val layoutParams = FrameLayout.LayoutParams(
            screenMirroringSize.getScaledWidth(),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        binding.root.layoutParams = layoutParams
        content.addView(binding.root)
        setContentView(content)
    }

    fun dismissPresentation() {
        dismissRequested = true
        dismiss()
    }

    // 仅在调用 dismissPresentation() 后才真正关闭
    override fun dismiss() {
        if (dismissRequested) {
            super.dismiss()
        }
    }

    override fun show() {
        super.show()
        // The flag is reset after super.show() so that every new showing ignores stray dismiss()
        // calls until dismissPresentation() is called again.
        dismissRequested = false
    }
}
