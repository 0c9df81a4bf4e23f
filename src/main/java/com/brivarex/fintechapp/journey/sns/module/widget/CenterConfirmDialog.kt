/*
 * Shows a centered confirmation dialog with one message and two buttons, whose texts come from the
 * fragment arguments. newInstance stores the texts in a bundle. onStart copies the non-empty ones
 * into the bound views, onViewCreated wires the buttons to the leftClick and rightClick callbacks,
 * and onResume sizes the window. show commits the dialog through its own transaction, so it can
 * still be shown after state has been saved.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialogFragment
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogLayoutCenterConfirmBinding

/*
弹窗：弹窗的中间文字
 */
class CenterConfirmDialog : BaseAppCompatDialogFragment() {
    companion object {
        const val TAG = "CenterConfirmDialog"
        private const val EXTRA_KEY_CENTER_TEXT = "centerText"
        private const val EXTRA_KEY_LEFT_BTN_TEXT = "leftBtnText"
        private const val EXTRA_KEY_RIGHT_BTN_TEXT = "rightBtnText"
        @JvmOverloads
        fun newInstance(
            centerText: String,
            leftText: String? = null,
            rightText: String? = null
        ): CenterConfirmDialog {
            return CenterConfirmDialog().apply {
                arguments = bundleOf(
                    EXTRA_KEY_CENTER_TEXT to centerText,
                    EXTRA_KEY_LEFT_BTN_TEXT to leftText,
                    EXTRA_KEY_RIGHT_BTN_TEXT to rightText
                )
            }
        }
    }

    /**
     * Assigned in onCreateView; onViewCreated and onStart read it, and the fragment lifecycle
     * calls them only after inflation.
     */
    lateinit var binding: DialogLayoutCenterConfirmBinding
    /**
     * The click handlers only invoke these callbacks and never dismiss the dialog, so a caller
     * that wants it closed must call dismiss itself.
     */
    var leftClick: (() -> Unit)? = null
    var rightClick: (() -> Unit)? = null
    override fun dismiss() {
        // Returns without doing anything when no fragment manager holds the dialog; otherwise it
        // dismisses even if state has already been saved.
        if (fragmentManager == null) return
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogLayoutCenterConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The width is 85% of the screen, truncated: for example, 1080 px gives 918 px. The height
        // follows the content.
        dialog?.window?.setLayout((getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            // A missing, null or empty text leaves the layout's default text in place. The same
            // holds for both buttons.
            arguments?.getString(EXTRA_KEY_CENTER_TEXT)?.let {
                if (it.isNotEmpty()) {
                    tvConfirmContent.text = it
                }
            }
            arguments?.getString(EXTRA_KEY_LEFT_BTN_TEXT)?.let {
                if (it.isNotEmpty()) {
                    btnLeft.text = it
                }
            }
            arguments?.getString(EXTRA_KEY_RIGHT_BTN_TEXT)?.let {
                if (it.isNotEmpty()) {
                    btnRight.text = it
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null callback makes the click do nothing.
        binding.btnLeft.setClickListener {leftClick?.invoke()}
        binding.btnRight.setClickListener{rightClick?.invoke()}
    }
    fun show(fm: FragmentManager) {
        val ft = fm.beginTransaction()
        // Reflection sets the same two flags that DialogFragment.show sets, so the dialog counts
        // as open and shown by itself before it is added manually.
        try {
            //使用反射，将该dialog标记为未关闭且由自身显示
            with(BaseDialogFragment::class.java) {
                with(getDeclaredField("mDismissed")) {
                    isAccessible = true
                    set(this@CenterConfirmDialog, false)
                }
                with(getDeclaredField("mShownByMe")) {
                    isAccessible = true
                    set(this@CenterConfirmDialog, true)
                }
            }
        } catch (e: Exception) {
            // If either field cannot be found or set, the standard show is used instead, which
            // commits the transaction begun above.
            super.show(ft, TAG)
            return
        }
        // Any fragment already under TAG is removed in the same transaction before this one is
        // added.
        val fragment = fm.findFragmentByTag(TAG)
        fragment?.let { ft.remove(it) }
        ft.add(this, TAG)
        ft.commitAllowingStateLoss()
    }

    /**
     * Changes take effect the next time onStart runs. A null button text is skipped there, so that
     * button keeps the text it already shows. Nothing happens if arguments is null.
     */
    fun updateArguments(centerText: String, leftText: String? = null, rightText: String? = null) {
        arguments?.putAll(
            bundleOf(
                EXTRA_KEY_CENTER_TEXT to centerText,
                EXTRA_KEY_LEFT_BTN_TEXT to leftText,
                EXTRA_KEY_RIGHT_BTN_TEXT to rightText
            )
        )
    }
}
