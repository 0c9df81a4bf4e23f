/*
 * Shows a full-screen dialog with choices to close, to reopen the web interim page with the stored
 * params, or to open a download link and then close. The caller sets it up with the chainable
 * setParams and setFragmentManager, then calls show(), which does nothing unless a fragment
 * manager was set. show() sets the dialog's shown-state fields by reflection, then adds the
 * fragment under its tag with commitAllowingStateLoss, removing any earlier instance first. If the
 * reflection throws, it uses the standard show instead. Every close path goes through the
 * overridden dismiss, so all of them use dismissAllowingStateLoss.
 */
package com.brivarex.fintechapp.journey.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity
import com.brivarex.fintechapp.journey.common.bean.request.CommonStartWebInterimParams
import com.brivarex.fintechapp.journey.common.extension.openDownloadUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityProductCenterInterregnumBinding
import app.planning.PlanningLinks

class ProductCenterInterregnumDialog : BaseDialogFragment() {

    /**
     * Passed as is, possibly null, to the interim page under the "commonStartWebInterimPageData"
     * key.
     */
    private var params: CommonStartWebInterimParams? = null

    /**
     * show() only works when this is set.
     */
    private var fragmentManager: FragmentManager? = null

    private var onDismissCallback: (() -> Unit)? = null

    private var isShowing = false

    private var binding: ActivityProductCenterInterregnumBinding? = null

    fun setParams(data: CommonStartWebInterimParams?): ProductCenterInterregnumDialog {
        params = data
        return this
    }

    fun setFragmentManager(fragment: FragmentManager): ProductCenterInterregnumDialog {
        fragmentManager = fragment
        return this
    }

    /**
     * Every button calls this override, so closing after the host has saved its state is allowed
     * instead of throwing.
     */
    override fun dismiss() {
        isShowing = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, using an inflater taken from the fragment's context rather than
        // the given one.
        binding = ActivityProductCenterInterregnumBinding.inflate(
            LayoutInflater.from(context)
        ).apply {
            ivClose.setClickWithTrigger {
                dismiss()
            }
            contentLayout.setClickWithTrigger {
                dismiss()
            }
            tvServiceAgain.setClickWithTrigger {
                Internals.startActivity(
                    tvServiceAgain.context,
                    CommonStartWebInterimPageActivity::class.java,
                    arrayOf(
                        "commonStartWebInterimPageData" to params,
                    ),
                    true
                )
                dismiss()
            }
            tvToHbcn.setClickWithTrigger {
                openDownloadUrl(
                    tvToHbcn.context,
                    PlanningLinks.homeLink,
                    "https://www.static.mobile-banking.example/xchina/common/html/download/download.html"
                )
                // Unlike the other buttons, this one closes the dialog one second after opening
                // the link.
                tvToHbcn.postDelayed({
                    dismiss()
                }, 1000)
            }
        }
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the view is torn down, whichever path closed the dialog, and only if a
        // callback is present.
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.let {
            // The window fills the screen, and with dimAmount set to 0 below, the color resource
            // alone forms the backdrop.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    it.context, R.color.color_CC000000
                )
            )
            it.setGravity(Gravity.BOTTOM)
            it.attributes = it.attributes.apply {
                dimAmount = 0.0f
            }
        }
    }

    fun show() {
        fragmentManager?.let {
            isShowing = true
            // The transaction is created first so that the fallback path can pass it to
            // super.show.
            val beginTransaction = it.beginTransaction()
            // Mark the dialog as shown so it can be added through a state-loss-tolerant transaction
            try {
                val mDismissed =
                    BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                mDismissed.isAccessible = true
                // These are the same flags the standard show sets before it adds the fragment;
                // setting them here allows the state-loss-tolerant commit below.
                mDismissed.set(this, false)

                val mShownByMe =
                    BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMe.isAccessible = true
                mShownByMe.set(this, true)
            } catch (e: Exception) {
                super.show(beginTransaction, TAG)
                return
            }
            // Removing an earlier instance with the same tag keeps only one copy of the dialog
            // attached.
            val prev = it.findFragmentByTag(TAG)
            if (prev != null) {
                beginTransaction.remove(prev)
            }
            beginTransaction.add(this, TAG)
            beginTransaction.commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The simple class name serves as the one tag used for lookup, removal and adding.
         */
        private val TAG = ProductCenterInterregnumDialog::class.java.simpleName
    }
}
