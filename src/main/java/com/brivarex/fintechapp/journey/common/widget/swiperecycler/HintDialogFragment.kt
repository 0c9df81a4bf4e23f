/*
 * A full-screen hint dialog with an optional title, a message, an action button and a close icon.
 * The title, message and button text go into the fragment's arguments bundle through chained
 * setters and are read back in onCreate. The action callback and the FragmentManager are kept in
 * plain fields. Configure it first, then call show(), which adds it through the stored
 * FragmentManager; the action button only runs the callback, and the close icon or the root view
 * dismiss it.
 */
package com.brivarex.fintechapp.journey.common.widget.swiperecycler

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentHimtDialogBinding

class HintDialogFragment : BaseDialogFragment() {
    /**
     * Filled only in onCreate from the arguments bundle, so setters called after creation do not
     * change what is shown.
     */
    private var title: String? = null
    private var content: String? = null
    private var buttonText: String? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * Run by the action button with this dialog; it never dismisses by itself, so the callback
     * must call dismiss() if the dialog should close.
     */
    private var block: ((HintDialogFragment) -> Unit)? = null

    init {
        // Set in the constructor so the setters' arguments?.apply always has a bundle to write
        // into.
        arguments = Bundle()
    }

    fun setBlock(block: (HintDialogFragment) -> Unit): HintDialogFragment {
        this.block = block
        return this
    }

    /**
     * Like setContent and setTitle, this writes to arguments and only takes effect if called
     * before onCreate reads them.
     */
    fun setButtonText(text: String): HintDialogFragment {
        arguments?.apply {
            putString("key_button_text", text)
        }
        return this
    }

    fun setContent(content: String): HintDialogFragment {
        arguments?.apply {
            putString("key_content", content)
        }
        return this
    }

    /**
     * Required for show(); without it show() does nothing.
     */
    fun setFragmentManager(fragment: FragmentManager): HintDialogFragment {
        fragmentManager = fragment
        return this
    }

    fun setTitle(title: String): HintDialogFragment {
        arguments?.apply {
            putString("key_title", title)
        }
        return this
    }

    override fun dismiss() {
        // Skips dismissal when the fragment is not attached, and otherwise uses the
        // state-loss-tolerant variant.
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            title = it.getString("key_title", null)
            content = it.getString("key_content", null)
            buttonText = it.getString("key_button_text", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHimtDialogBinding.inflate(LayoutInflater.from(context), container, false)
        // A null or empty title hides the title view entirely instead of leaving a blank row.
        if (TextUtils.isEmpty(title)) {
            binding.titleText.setGone()
        } else {
            binding.titleText.setVisible()
            binding.titleText.text = title
        }
        // A null content or button text leaves whatever text the layout already has.
        content?.also { binding.describeText.text = it }
        buttonText?.also { binding.button.text = it }

        // 内容过高时限制滚动区域的高度
        binding.scrollView.post {
            // Posted so the height is read after the first layout pass; e.g. content that lays out
            // 300dp tall is pinned to 260dp and scrolls, while 200dp content keeps its own height.
            if (binding.scrollView.height > 260.dpToPxInt()) {
                val lp = binding.scrollView.layoutParams
                lp.height = 260.dpToPxInt()
                binding.scrollView.layoutParams = lp
            }
        }

        binding.button.setClickWithTrigger {
            block?.invoke(this)
        }
        binding.closeImage.setClickWithTrigger {
            dismiss()
        }
        // The root fills the window (see onStart), so a tap on any area not taken by a child
        // dismisses the dialog.
        binding.root.setClickWithTrigger {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Full-size window with a transparent background, so the layout's own root draws the
            // whole visible area.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Adds the dialog through the stored FragmentManager, first replacing any fragment already
     * under the same tag, and commits allowing state loss.
     */
    fun show() {
        val fm: FragmentManager? = fragmentManager
        if (fm != null) {
            val ft: FragmentTransaction = fm.beginTransaction()
            // 反射设置显示状态，失败时退回默认的show
            try {
                // Sets the base class's dismissed flag to false and shown-by-me flag to true
                // directly on BaseDialogFragment's declared fields before adding by hand.
                val dismissed = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                dismissed.isAccessible = true
                dismissed[this] = false
                val shownByMe = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                shownByMe.isAccessible = true
                shownByMe[this] = true
            } catch (e: java.lang.Exception) {
                // If either field cannot be found or set, the ordinary show is used with the
                // transaction already begun, and the manual add below is skipped.
                super.show(ft, TAG)
                return
            }
            // Removing the earlier instance in the same transaction keeps at most one dialog under
            // this tag.
            val prev = fm.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            ft.add(this, TAG)
            ft.commitAllowingStateLoss()
        }
    }

    companion object {
        private val TAG = HintDialogFragment::class.java.simpleName
    }
}
