/*
 * Shows a centered promotional dialog that cannot be cancelled, with an image and a landing page
 * id taken from its arguments. Build it with newInstance, which stores both values under keys that
 * onViewCreated reads back. Tapping the image opens PersonPackageActivity with the id and
 * dismisses the dialog. The close button reports the event and notifies the optional listener
 * before dismissing. If the id is empty, the dialog dismisses itself right after starting the
 * image load.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogHomeNewPackageBinding

class NewUserPackageDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogHomeNewPackageBinding

    fun interface DismissListener {
        fun onDismiss()

    }

    /**
     * Only the close button calls this; the image tap and the empty-id dismissal do not.
     */
    private var dismissListener: DismissListener? = null

    fun setOnDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullWidth)
        // With isCancelable false, back presses and outside touches do nothing, so only the close
        // button, the image tap or an empty id closes the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHomeNewPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(getScreenWidth() / 10 * 8, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background stops the default dialog frame from drawing behind
            // the layout.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener {
            // The flag is true for the close button and false for the image tap.
            EventTracker.trackNewUserGiftPopup(true)
            dismissListener?.onDismiss()
            dismiss()
        }

        // A missing argument becomes an empty URL passed to loadImage.
        val imgUrl = arguments?.getString("key_pic") ?: ""
        binding.imgAd.loadImage(imgUrl)

        val linkId = arguments?.getString("key_landingpageid") ?: ""
        // A missing or empty id dismisses the dialog, and the return skips attaching the image
        // click handler.
        if (linkId.isEmpty()) {
            this.dismiss()
            return;
        }
        binding.imgAd.setClickWithTrigger {
            EventTracker.trackNewUserGiftPopup(false)
            PersonPackageActivity.start(requireContext(), linkId)
            this.dismiss()
        }
    }

    companion object {
        fun newInstance(pic: String, landingpageid: String): NewUserPackageDialogFragment {
            return NewUserPackageDialogFragment().apply {
                val args = Bundle()
                args.putString("key_pic", pic)
                args.putString("key_landingpageid", landingpageid)
                arguments = args
            }
        }
    }

}
