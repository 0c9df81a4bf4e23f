/*
 * Builds a full-screen, bottom-aligned notice dialog with two rounded buttons and a close icon,
 * each forwarding to a caller-supplied callback that receives the dialog itself. Callers chain the
 * setters, which return the same instance, then call show(), which needs setFragmentManager to
 * have been called first. show() commits its add transaction allowing state loss and dismiss()
 * likewise skips the state check, so neither throws after the host has saved its state. The shown
 * flag is set true by show() and cleared by dismiss() or a cancel.
 */
package com.brivarex.fintechapp.journey.leek.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentLeekNoticeAuthorityDialogBinding

class NoticeAuthorityDialogFragment : BaseDialogFragment() {
    companion object {
        private val TAG = NoticeAuthorityDialogFragment::class.java.simpleName
    }

    /**
     * True from show() until dismiss() or the cancel listener clears it.
     */
    private var shown = false

    private var fragmentManager: FragmentManager? = null
    private var onPrimaryClick: ((NoticeAuthorityDialogFragment) -> Unit)? = null
    private var onSecondaryClick: ((NoticeAuthorityDialogFragment) -> Unit)? = null
    private var onCloseClick: ((NoticeAuthorityDialogFragment) -> Unit)? = null

    fun setOnCloseClick(onCloseClick: ((NoticeAuthorityDialogFragment) -> Unit)?): NoticeAuthorityDialogFragment {
        this.onCloseClick = onCloseClick
        return this
    }

    /**
     * Must be set before show(); while fragmentManager is null, show() does nothing.
     */
    fun setFragmentManager(fragment: FragmentManager) = apply { this.fragmentManager = fragment }

    fun setOnPrimaryClick(onPrimaryClick: ((NoticeAuthorityDialogFragment) -> Unit)?) =
        apply { this.onPrimaryClick = onPrimaryClick }

    fun setOnSecondaryClick(onSecondaryClick: ((NoticeAuthorityDialogFragment) -> Unit)?) =
        apply { this.onSecondaryClick = onSecondaryClick }


    /**
     * Returning when not added skips a dialog that was never attached or is already removed;
     * dismissAllowingStateLoss lets this run even after onSaveInstanceState.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        shown = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentLeekNoticeAuthorityDialogBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        with(binding) {
            // The 35 dp radius is converted to pixels so both buttons get rounded corners in their
            // own fill colours.
            tvNotOpen.background = GradientDrawable().apply {
                this.setColor(requireContext().getColor(R.color.white))
                cornerRadius = dpToPxInt(35).toFloat()
            }
            tvOpen.background = GradientDrawable().apply {
                this.setColor(requireContext().getColor(R.color.color_1D0133))
                cornerRadius = dpToPxInt(35).toFloat()
            }

            // The primary and secondary callbacks do not dismiss the dialog, so the callback must
            // call dismiss() itself if it should close; only the close icon dismisses after its
            // callback.
            tvNotOpen.setClickWithTrigger {
                onPrimaryClick?.invoke(this@NoticeAuthorityDialogFragment)
            }
            tvOpen.setClickWithTrigger {
                onSecondaryClick?.invoke(this@NoticeAuthorityDialogFragment)
            }

            ivClose.setClickWithTrigger {
                onCloseClick?.invoke(this@NoticeAuthorityDialogFragment)
                dismiss()
            }
        }

        // Cancelling, for example by back press, does not go through the overridden dismiss(), so
        // the flag is cleared here as well.
        dialog?.setOnCancelListener {
            shown = false
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window sizing is applied in onStart because the dialog window exists by then; the
        // transparent background lets the layout's own backgrounds show across the full-screen
        // window.
        val window = dialog?.window
        window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.dialog_anim_style)
        }
    }

    fun show() {
        fragmentManager?.let {
            shown = true
            val ft = it.beginTransaction()
            // Set the dialog's internal shown state directly so the transaction can be committed allowing state loss
            try {
                // getDeclaredField looks only at fields declared on BaseDialogFragment itself; if
                // either lookup or write throws, the catch falls back to the standard show(ft,
                // TAG), which commits without allowing state loss.
                val mDismissed = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                mDismissed.isAccessible = true
                mDismissed[this] = false
                val mShownByMe = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMe.isAccessible = true;
                mShownByMe[this] = true
            } catch (e: Exception) {
                super.show(ft, TAG)
                return
            }

            // Any fragment already added under the same TAG is removed in the same transaction, so
            // a repeated show replaces the earlier instance instead of adding a second one.
            val prev = it.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            ft.add(this, TAG)
            ft.commitAllowingStateLoss()
        }
    }
}
