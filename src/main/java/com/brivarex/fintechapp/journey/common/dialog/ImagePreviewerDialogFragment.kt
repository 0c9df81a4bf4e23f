/*
 * Shows one image from a URL in a full-screen dialog with no title, sized so the whole picture
 * fits the screen and keeps its aspect ratio. The URL goes in through the fragment arguments set
 * by the factory and is read lazily on first use. When the bitmap arrives, the load callback
 * compares the height-to-width ratio of the image with that of the screen and picks which side
 * fills the screen. A tap anywhere on the root closes the dialog.
 */
package com.brivarex.fintechapp.journey.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadBitmapCallback
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.DialogImagePreviewerBinding
import app.util.ImmersiveBarHelper

class ImagePreviewerDialogFragment : DialogFragment() {

    companion object Factory {
        /**
         * The URL is stored under the "url" key, which urlLazy reads back; keeping it in the
         * arguments lets it come back when the fragment is re-created.
         */
        fun newInstance(url: String) = ImagePreviewerDialogFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
            }
        }
    }

    private val urlLazy = lazy {
        // requireArguments throws if the fragment was built without arguments, so the dialog must
        // come from newInstance.
        requireArguments().getString("url")
    }

    private val url by urlLazy


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.DialogFullScreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogImagePreviewerBinding.inflate(inflater)

        binding.ivImage.loadBitmapCallback(url) {
            // Nothing is resized if loading gave no bitmap, the bitmap is recycled, or the
            // fragment is no longer attached.
            if (it != null && !it.isRecycled && context != null) {
                val screenWidth = DisplayUtils.getScreenWidth()
                val screenHeight = DisplayUtils.getScreenHeight()
                val imageRatio: Double = (it.height).toDouble() / it.width
                val screenRatio = screenHeight.toDouble() / screenWidth
                // For example, on a 1080x2340 screen (ratio about 2.17), a 1000x3000 image (ratio
                // 3) fills the height and gets a width of height/3. A 1920x1080 image (ratio
                // 0.5625) fills the width and gets a height of width*9/16.
                if (imageRatio >= screenRatio) {
                    (binding.ivImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        // A width of 0 lets the "w," ratio compute the width from the matched
                        // height; the else branch does the same for the height.
                        width = 0
                        dimensionRatio = "w,${it.width}:${it.height}"
                    }
                } else {
                    (binding.ivImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = 0
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        dimensionRatio = "h,${it.width}:${it.height}"
                    }
                }
                // The bitmap arrives after the first layout, so the new params only take effect
                // after another layout pass.
                binding.ivImage.requestLayout()
            }
        }
        binding.root.setClickWithTrigger {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window may not exist yet, and then the immersive setup is skipped.
        val window = dialog?.window ?: return
        ImmersiveBarHelper.setImmersive(window)
    }
}
