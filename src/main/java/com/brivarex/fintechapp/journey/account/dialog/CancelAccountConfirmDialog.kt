/*
 * Confirmation dialog for account cancellation, set up through chained setters before show is
 * called. The description is rendered as HTML whose links, like the contact row, open
 * CommonWebViewActivity with the target URL. show adds the fragment through the stored
 * FragmentManager, replacing any earlier copy under the same tag, and dismiss goes through the
 * state-loss-tolerant path, so neither call throws once the host's state has been saved.
 */
package com.brivarex.fintechapp.journey.account.dialog

import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogCancelAccountConfirmBinding
import com.brivarex.fintechapp.journey.htmltextview.HtmlLinkListener
import app.audio.UrlConfig

class CancelAccountConfirmDialog : BaseDialogFragment() {
    private var binding: DialogCancelAccountConfirmBinding? = null
    /**
     * Invoked only after the confirm button has dismissed the dialog; when null, confirm just
     * closes it.
     */
    private var confirmAction: (() -> Unit)? = null
    /**
     * show does nothing while this is null, so setFragmentManager must be called before show.
     */
    private var fragmentManager: FragmentManager? = null
    private var desc: String? = null
    /**
     * True from show until dismiss.
     */
    private var showing = false

    fun setConfirmAction(block: (() -> Unit)?) = apply {
        this.confirmAction = block
    }

    fun setDesc(desc: String?) = apply {
        this.desc = desc
    }

    fun setFragmentManager(fragmentManager: FragmentManager) = apply {
        this.fragmentManager = fragmentManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates from the fragment's context instead of the supplied inflater, with no parent.
        binding = DialogCancelAccountConfirmBinding.inflate(LayoutInflater.from(context))
        binding?.apply {
            tvCancel.setClickWithTrigger {
                dismiss()
            }
            tvConfirm.setClickWithTrigger {
                dismiss()

                confirmAction?.invoke()
            }

            tvDesc.setOnClickATagListener(LinkClickHandler(this))
            // A null description renders as empty text.
            tvDesc.setHtml(desc.orEmpty())

            llHsbc.setClickWithTrigger {
                Internals.start(llHsbc.context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to UrlConfig.contactUsUrl()), true)
            }

        }
        // binding was assigned at the top of this method, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width is 85% of the screen width, e.g. 1080 px gives 918; height follows the
            // content.
            setLayout((getScreenWidth() * 0.85f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.shape_white_corner_16dp))
            setGravity(Gravity.CENTER)
        }
    }

    fun show() {
        fragmentManager?.let {
            showing = true
            val transaction = it.beginTransaction()
            try {
                // Sets BaseDialogFragment's dismissed and shown-by-me flags directly so the manual
                // add below records what a normal show would. getDeclaredField looks only at
                // fields declared on BaseDialogFragment itself; if either field is missing or not
                // accessible, the catch falls back to the regular show.
                BaseDialogFragment::class.java.getDeclaredField("mDismissed").apply {
                    this.isAccessible = true
                    set(this@CancelAccountConfirmDialog, false)
                }
                BaseDialogFragment::class.java.getDeclaredField("mShownByMe").apply {
                    this.isAccessible = true
                    set(this@CancelAccountConfirmDialog, true)
                }
            } catch (ignore: Exception) {
                super.show(transaction, TAG)
                return
            }

            // Any fragment already under this tag is removed in the same transaction, so only one
            // copy stays attached.
            val prev = it.findFragmentByTag(TAG)
            prev?.let { transaction.remove(prev) }
            transaction.add(this, TAG)
            // Commits even when the manager's state is already saved, where a plain commit would
            // throw.
            transaction.commitAllowingStateLoss()
        }

    }

    override fun dismiss() {
        showing = false
        super.dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Shared by every instance, which is what lets show find and remove an earlier copy.
         */
        private val TAG = CancelAccountConfirmDialog::class.java.simpleName
    }

    private class LinkClickHandler(
            private val binding: DialogCancelAccountConfirmBinding
    ) : HtmlLinkListener {

        /**
         * Opens the clicked href in the web activity, using the content view's context to start
         * it.
         */
        override fun onLinkClick(widget: View?, spannedText: String?, href: String?): Boolean {
            Internals.start(
                    binding.tvContent.context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to href),
                    true
            )
            return false
        }

        override fun updateDrawState(paint: TextPaint?) {
            paint?.isUnderlineText = true
            paint?.color = binding.tvContent.context.getColor(R.color.color_E23341)
        }

    }

}
