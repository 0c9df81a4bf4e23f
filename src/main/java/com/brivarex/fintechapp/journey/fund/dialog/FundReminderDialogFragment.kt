/*
 * A bottom-anchored reminder dialog with a single confirm button that passes the dialog itself to
 * a caller-supplied callback. Callers chain setFragmentManager and setCallback, then call show().
 * If no manager was set, show() does nothing. Clicking confirm does not close the dialog, so
 * closing it is left to the callback through dismiss(). The showing flag is set by show() and
 * cleared by dismiss() and by cancel.
 */
package com.brivarex.fintechapp.journey.fund.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentFundReminderDialogBinding

class FundReminderDialogFragment : BaseDialogFragment() {

    private var showing = false
    /**
     * Stays null until setFragmentManager is called, and only show() reads it.
     */
    private var fragmentManager: FragmentManager? = null
    private var callback: ((dialog: FundReminderDialogFragment) -> Unit)? = null

    /**
     * Returns this so the setters can be chained before show().
     */
    fun setFragmentManager(fragmentManager: FragmentManager): FundReminderDialogFragment {
        this.fragmentManager = fragmentManager
        return this
    }

    fun setCallback(callback: ((dialog: FundReminderDialogFragment) -> Unit)?): FundReminderDialogFragment {
        this.callback = callback
        return this
    }

    /**
     * Does nothing when the fragment is not attached. The state-loss-tolerant dismissal avoids an
     * IllegalStateException when called after the host has saved its state.
     */
    override fun dismiss() {
        if (!isAdded) return
        showing = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentFundReminderDialogBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        val bg = GradientDrawable().apply {
            setColor(requireContext().getColor(R.color.white))
            val c = 16
            // GradientDrawable reads corner radii as x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so only the two top corners get a 16 dp radius and the
            // bottom edge stays square against the screen bottom.
            cornerRadii = floatArrayOf(
                c.autoSizeDpToPx().toFloat(),
                c.autoSizeDpToPx().toFloat(),
                c.autoSizeDpToPx().toFloat(),
                c.autoSizeDpToPx().toFloat(),
                0f, 0f, 0f, 0f
            )
        }
        viewBinding.root.background = bg

        viewBinding.confirmButton.background = GradientDrawable().apply {
            setColor(requireContext().getColor(R.color.color_E23341))
            cornerRadius = 22.dpToPxInt().toFloat()
        }

        // The callback gets this dialog so it can call dismiss() or read its state.
        viewBinding.confirmButton.setClickWithTrigger {
            callback?.invoke(this)
        }
        dialog?.setOnCancelListener {
            showing = false
        }
        return viewBinding.root
    }


    override fun onStart() {
        super.onStart()
        // The window exists by onStart, which is why layout is applied here. A transparent window
        // background lets the root's rounded top corners show.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.dialog_anim_style)
        }
    }

    companion object {
        /**
         * Used as the fragment tag in show(), where an existing fragment under the same tag is
         * removed first.
         */
        private val TAG = FundReminderDialogFragment::class.java.simpleName
    }

    fun show() {
        if (fragmentManager == null) {
            return
        }
        // Set before the commit, so it stays true even if the transaction is later lost.
        showing = true
        val ft = fragmentManager!!.beginTransaction()
        // Mark the dialog as shown so it can be added with a state-loss tolerant commit
        try {
            // Sets the private shown/dismissed fields by reflection so the fragment's internal
            // state matches a normal show before it is added manually.
            BaseDialogFragment::class.java.getDeclaredField("mDismissed").also {
                it.isAccessible = true
                it.set(this, false)
            }
            BaseDialogFragment::class.java.getDeclaredField("mShownByMe").also {
                it.isAccessible = true
                it.set(this, true)
            }
        } catch (e: Exception) {
            // If either field lookup or assignment throws, it falls back to the standard show on
            // the same transaction and returns.
            super.show(ft, TAG)
            return
        }
        // The removal and the add run in one transaction, so showing again replaces the earlier
        // instance instead of stacking a second one.
        val prevFragment = fragmentManager!!.findFragmentByTag(TAG)
        if (prevFragment != null) {
            ft.remove(prevFragment)
        }
        ft.add(this, TAG)
        ft.commitAllowingStateLoss()
    }
}
