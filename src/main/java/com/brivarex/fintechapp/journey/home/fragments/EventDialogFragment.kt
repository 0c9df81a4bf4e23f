/*
 * Shows a full-screen popup with no title, holding one event image and a close button. The caller
 * passes the event through withData, which stores it in the arguments bundle, and the lazy data
 * property reads it back when the view is built. Tapping the image opens its target link when a
 * context exists and then dismisses the dialog; tapping close only dismisses it. Every dismissal
 * reaches onDismiss, which runs the callback stored by setOnDismissCallback.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage as loadRoundImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogHomeAdBinding
import com.brivarex.fintechapp.journey.home.beans.HomeEventPopupData

/**
 * 活动弹窗
 */
class EventDialogFragment : BaseDialogFragment() {
    /**
     * Read lazily on first access, so withData must set the arguments before the view is created;
     * a missing value or one of another type gives null, and then the image gets no picture and no
     * click handler.
     */
    private val data: HomeEventPopupData? by lazy {
        arguments?.getSerializable("data") as? HomeEventPopupData
    }

    private var view: View? = null
    private var onDismissCallback: (() ->Unit)? = null

    /**
     * Returns the same instance, so it can be chained straight after the constructor before the
     * dialog is shown.
     */
    fun withData(data: HomeEventPopupData?): EventDialogFragment {
        arguments = Bundle().apply {
            putSerializable("data", data)
        }
        return this
    }

    fun setOnDismissCallback(callback:()->Unit) {
        onDismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first inflated view is kept in the field and reused if onCreateView runs again on
        // this instance.
        if (view==null) {
            view = inflater.inflate(R.layout.dialog_home_ad, container)
        }
        val vb = DialogHomeAdBinding.bind(view!!)
        data?.let { data ->
            vb.imgAd.loadRoundImage(data.fileUrl.orDefault(data.fileId))
            vb.imgAd.setClickWithTrigger {
                context?.let { context ->
                    context.openTargetLink(
                        data?.targetLinkInfo?.targetLinkUrl,
                        null,
                        targetLinkLoginFlag = data?.targetLinkInfo?.targetLinkLoginFlag ?: 2,
                        targetLinkInfo = data?.targetLinkInfo
                    )
                }
                dismiss()
                onDismissed()
            }
        }
        vb.imgClose.setClickWithTrigger {
            dismiss()
            onDismissed()
        }
        return vb.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both tap handlers call dismiss, so the callback runs for both the image path and the
        // close path.
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        // A dim amount of 0.2 darkens the content behind the popup lightly; FLAG_DIM_BEHIND then
        // turns dimming on for the window.
        attributes?.dimAmount = 0.2f
        dialog?.window?.setAttributes(attributes)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun onDismissed() {
    }

    companion object

}
