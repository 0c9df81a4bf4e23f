/*
 * Shows an event popup as a full-screen DialogFragment: an image from HomeEventPopupData, which
 * opens the data's target link when tapped, and a close icon. Callers supply a FragmentManager and
 * the data before show. show commits the fragment under a fixed tag, replacing any earlier one,
 * and then notifies the show listeners. Every dismiss goes through setVisible, whose flag
 * onDismiss hands to each dismiss listener. The inflated view is cached, so a recreated view
 * reuses it and onStart dims what lies behind at 0.2.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.BooleanCallback
import com.brivarex.fintechapp.journey.common.manager.PageController
import com.brivarex.fintechapp.journey.common.manager.ShowListener
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogHomeAdBinding
import com.brivarex.fintechapp.journey.home.beans.HomeEventPopupData

class VipEventDialog : BaseDialogFragment(), PageController {

    private var contentView: View? = null

    private var eventData: HomeEventPopupData? = null

    private var dismissResult = false

    private var fragmentManager: FragmentManager? = null

    private var onDismissCallback:(()->Unit)? = null
    private val showListeners = mutableListOf<ShowListener>()
    private val dismissListeners = mutableListOf<BooleanCallback>()

    fun withFragmentManager(fragment: FragmentManager): VipEventDialog {
        fragmentManager = fragment
        return this
    }

    fun withEventData(data:HomeEventPopupData?): VipEventDialog {
        eventData = data
        return this
    }

    private fun handleClose() {
    }

    override fun addDismissListener(callback: BooleanCallback) {
        val listener = callback
        // Appends, so dismiss listeners run in the order they were added.
        dismissListeners.add(listener)
    }

    override fun dismiss() {
        setVisible(false)
    }

    override fun dismissAllowingStateLoss() {
        setVisible(false)
    }

    override fun setOnShowListener(listener: ShowListener) {
        showListeners.add(listener)
    }

    /**
     * Always dismisses; visible only becomes the result that onDismiss reports, and the dismiss
     * paths here pass false.
     */
    override fun setVisible(visible: Boolean) {
        dismissResult = visible
        // Uses the superclass call, because the overridden dismissAllowingStateLoss loops back
        // into this method.
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the framework builds the dialog, for the
        // full-screen theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (null == contentView) {
            contentView = inflater.inflate(R.layout.dialog_home_ad, container)
        }
        (contentView?.parent as? ViewGroup)?.removeView(contentView)
        val binding = DialogHomeAdBinding.bind(contentView!!)
        // With null eventData, the image gets no picture and no click handler, and only the close
        // icon responds.
        eventData?.run {
            // Passes fileUrl with fileId as the orDefault argument to choose the image source.
            KGlideExt.loadImage(binding.imgAd, fileUrl.orDefault(fileId))
            binding.imgAd.setClickWithTrigger {
                // The link opens only while the fragment is attached to a context; the dismiss
                // below runs either way.
                context?.run {
                    openTargetLink(eventData?.targetLinkInfo?.targetLinkUrl, null,
                        eventData?.targetLinkInfo?.targetLinkLoginFlag ?: 2, eventData?.targetLinkInfo)
                }
               dismiss()
               handleClose()
            }

        }
        binding.imgClose.setClickWithTrigger {
            dismiss()
            handleClose()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
        dismissListeners.forEach {
            it.onResult(dismissResult)
        }
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        // dimAmount takes effect only with FLAG_DIM_BEHIND, which is added on the next lines.
        attributes?.dimAmount = 0.2f
        dialog?.window?.setAttributes(attributes)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun show() {
        val fm = fragmentManager ?: return
        // The old fragment under TAG is removed in the same transaction, so at most one stays
        // attached.
        fm.beginTransaction()
            .apply {
                fm.findFragmentByTag(TAG)?.let {
                    remove(it)
                }
            }
            .add(this, TAG)
            .commitAllowingStateLoss()

        // Listeners run right after the asynchronous commit, before the dialog is actually
        // visible.
        showListeners.forEach {
            it.onShow()
        }
    }
    companion object {
        private val TAG = VipEventDialog::class.java.simpleName

        fun create(): VipEventDialog = VipEventDialog()
    }
}
