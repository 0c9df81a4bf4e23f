/*
 * Shows a non-cancelable, full-width insurance ad dialog and routes a tap on its image to a web
 * page, sending users who are not logged in through login first. A caller sets the FragmentManager
 * with setFragmentManager and then calls show(), which adds and commits the dialog itself while
 * allowing state loss. onCreate picks the full-screen style, onCreateView wires both taps, and
 * onStart sizes the window once the dialog exists.
 */
package com.brivarex.fintechapp.journey.insurance.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clicks
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogVipAdBinding
import com.brivarex.fintechapp.journey.insurance.enigne.channel.InsuranceTipsBuilder

/**
 * Ad dialog: tapping the image opens the URL from InsuranceTipsBuilder.digitalSalesUrl() in
 * CommonWebViewActivity, via login when needed. The close button only dismisses.
 */
class InsuranceAdDialog : BaseDialogFragment() {

    /**
     * Set through setFragmentManager; while it is null, show() does nothing.
     */
    private var fragmentManager: FragmentManager? = null

    companion object {
        /**
         * Used both to find a prior instance to replace and to add this one.
         */
        private val TAG = InsuranceAdDialog::class.java.simpleName
    }

    /**
     * Returns this so the call can chain straight into show().
     */
    fun setFragmentManager(fragment: FragmentManager): InsuranceAdDialog {
        this.fragmentManager = fragment
        return this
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
        val binding = DialogVipAdBinding.inflate(LayoutInflater.from(context))
        binding.imgAd.loadResourceImage(R.drawable.bg_ds)
        binding.imgAd.clicks {
            // Logged-in users open the web page directly; others go through login first
            if (LoginGuard.isLoggedIn()) {
                // Login state is read again here; the web page opens with key_web_url only if it
                // still holds, otherwise login is launched with the same pair and key_need_jump
                // true.
                context?.let { it1 ->
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "key_web_url" to InsuranceTipsBuilder.digitalSalesUrl()
                    )
                    if (LoginGuard.isLoggedIn()) {
                        Internals.startActivity(it1, CommonWebViewActivity::class.java, pairs)
                    } else {
                        LoginGuard.launchLogin(
                            it1,
                            "key_need_jump" to true,
                            "key_target_intent" to CommonWebViewActivity::class.java.name,
                            *pairs
                        )
                    }
                }
            } else {
                // For users who are not logged in, the URL goes under key_jump_url and
                // key_need_jump is false; both pairs reach the login screen along with the target
                // activity name.
                context?.let { it1 ->
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "key_jump_url" to InsuranceTipsBuilder.digitalSalesUrl()
                    )
                    if (LoginGuard.isLoggedIn()) {
                        Internals.startActivity(it1, CommonWebViewActivity::class.java, pairs)
                    } else {
                        LoginGuard.launchLogin(
                            it1,
                            "key_need_jump" to false,
                            "key_target_intent" to CommonWebViewActivity::class.java.name,
                            *pairs
                        )
                    }
                }
            }
            // Runs after every image tap, also when context is null and nothing was started.
            dismiss()
        }
        binding.imgClose.clicks {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Turns off back and outside-tap dismissal, so only the two taps above close the dialog.
        isCancelable = false
        // The window exists only once the dialog is created, so it is sized here: full width,
        // content height, centered, with a transparent background so only the layout draws.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(android.view.Gravity.CENTER)
        }
    }

    fun show() {
        fragmentManager?.let {
            val ft: FragmentTransaction = it.beginTransaction()
            try {
                // Flag the dialog as shown so it can be committed allowing state loss
                val dismissedField = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                dismissedField.isAccessible = true
                dismissedField.set(this, false)

                val shownByMeField = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                shownByMeField.isAccessible = true
                shownByMeField.set(this, true)

            } catch (e: Exception) {
                // If either field cannot be found or set, falls back to the inherited show with
                // the transaction begun above, and returns so nothing is committed twice.
                super.show(ft, TAG)
                return
            }

            // Removes any fragment already under TAG in the same transaction, so this path never
            // stacks two ad dialogs.
            val prev = it.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            ft.add(this, TAG)
            // Commits even after state was saved, so the dialog may not be restored afterwards.
            ft.commitAllowingStateLoss()
        }
    }

}
