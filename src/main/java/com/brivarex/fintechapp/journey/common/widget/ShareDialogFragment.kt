/*
 * Shows a share dialog pinned to the bottom of the screen, filled from values set through chained
 * setters before show(). show() adds the fragment to the supplied FragmentManager and replaces any
 * earlier instance under the same tag. onCreateView then builds one of two layouts, chosen by
 * displayType. The close button and the back key report cancellation through onCancelCallback, and
 * the two share buttons report through OnDialogClickListener. isShown follows the show()/onStop()
 * pair.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentShareDialogBinding
import java.util.Date

class ShareDialogFragment : DialogFragment() {

    private var fragmentManager: FragmentManager? = null
    private var onDialogClickListener: OnDialogClickListener? = null
    /**
     * A value of 1 shows the top image, disclaimer and bottom layout in the web layout; any other
     * value hides them.
     */
    private var buttonStyle: Int = 1
    private var timestamp: Long = 0
    private var title = ""
    private var onCancelCallback: (() -> Unit)? = null
    private var content = ""
    private var brandName = ""
    /**
     * A value of 2 selects the web layout and 3 the telegraph layout. Any other value, including
     * the default 1, builds neither, and only the shared buttons are wired.
     */
    private var displayType: Int = 1
    /**
     * Only the value 2 has an effect: it shows contentRedundancyImage in the web layout.
     */
    private var extraOption: Int = 0
    /**
     * Only the first two entries are used, as image sources for the telegraph layout.
     */
    private var contentLines: List<String>? = null
    private var brandIconImage = ""
    private var image: Bitmap? = null
    private var cardView: CardView? = null
    // set by show(), cleared in onStop()
    private var isShown: Boolean = false

    /**
     * Returns null until onCreateView has run with displayType 2 or 3.
     */
    fun getCardView(): CardView? {
        return cardView
    }

    /**
     * Returns true from the show() call onward, even before the transaction has run, until onStop.
     */
    fun isShown(): Boolean {
        return isShown
    }

    /**
     * Gives the fragment an empty argument Bundle from construction.
     */
    init {
        val args = Bundle()
        this.arguments = args
    }

    fun setImage(gbm: Bitmap?): ShareDialogFragment {
        image = gbm
        return this
    }

    fun setContentLines(contents: List<String>?): ShareDialogFragment {
        contentLines = contents
        return this
    }

    fun setBrandIconImage(brandIconImage: String): ShareDialogFragment {
        this.brandIconImage = brandIconImage
        return this
    }

    fun setBrandName(brandName: String): ShareDialogFragment {
        this.brandName = brandName
        return this
    }

    fun setOnCancelCallback(callback: (() -> Unit)?): ShareDialogFragment {
        onCancelCallback = callback
        return this
    }

    fun setContent(content: String): ShareDialogFragment {
        this.content = content
        return this
    }

    fun setFragmentManager(fragment: FragmentManager): ShareDialogFragment {
        fragmentManager = fragment
        return this
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener): ShareDialogFragment {
        this.onDialogClickListener = onDialogClickListener
        return this
    }

    fun setButtonStyle(i: Int): ShareDialogFragment {
        buttonStyle = i
        return this
    }

    fun setTimestamp(long: Long): ShareDialogFragment {
        timestamp = long
        return this
    }

    fun setTitle(title: String): ShareDialogFragment {
        this.title = title
        return this
    }

    fun setExtraOption(option: Int): ShareDialogFragment {
        extraOption = option
        return this
    }

    /**
     * Nothing is added unless setFragmentManager was called first.
     */
    fun show() {
        isShown = true
        if (fragmentManager != null) {
            val ft = fragmentManager!!.beginTransaction()

            // Sets DialogFragment's private dismissed and shown-by-me flags by reflection. This
            // leaves the fragment in the state its own show() would, so the manual transaction
            // below behaves like a normal show.
            try {
                val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
                mDismissed.isAccessible = true
                mDismissed[this] = false
                val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMe.isAccessible = true
                mShownByMe[this] = true
            } catch (e: Exception) {
                // If reflection fails, the standard show() commits the transaction itself.
                // Returning here keeps the fragment from being added a second time.
                super.show(ft, TAG)
                return
            }

            // Any older fragment under the same tag is removed in the same transaction, so only
            // one share dialog stays attached.
            val fragment = fragmentManager!!.findFragmentByTag(TAG)
            if (fragment != null) {
                ft.remove(fragment)
            }
            ft.add(this, TAG)
            // Commits even after state has been saved, so no exception is thrown then; the change
            // may be lost on restore.
            ft.commitAllowingStateLoss()
        }
    }

    fun setDisplayType(displayType: Int): ShareDialogFragment {
        this.displayType = displayType
        return this
    }

    /**
     * Ignores the call when the fragment is not attached. It allows state loss, so dismissing
     * after state is saved does not throw.
     */
    override fun dismiss() {
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = FragmentShareDialogBinding.inflate(LayoutInflater.from(context), container, false)
        // Example: displayType 2 with buttonStyle 0 shows the web layout without the top image,
        // disclaimer or bottom layout.
        when(displayType) {
            2 -> {
                binding.webShareLayout.visibility = View.VISIBLE
                cardView = binding.cardView
                if (buttonStyle == 1) {
                    binding.topImage.visible()
                    binding.webDisclaimerText.visible()
                    binding.webBottomLayout.visible()
                } else {
                    binding.topImage.setGone()
                    binding.webDisclaimerText.setGone()
                    binding.webBottomLayout.setGone()
                }
                // In the web layout the close button reads as the cancel string and the divider
                // line is hidden.
                binding.closeButton.text = resources.getString(R.string.cancel)
                binding.viewLine.lineView.setGone()
                if (extraOption == 2) {
                    binding.contentRedundancyImage.visibility = View.VISIBLE
                } else {
                    binding.contentRedundancyImage.visibility = View.GONE
                }
                image?.let {
                    binding.screenshotImage.setImageBitmap(it)
                }
                // the app itself is the brand: no vendor info
                if (brandName == resources.getString(R.string.app_name)) {
                    binding.vendorCenterText.setGone()
                    binding.vendorIconImage.setGone()
                    binding.vendorNameText.setGone()
                } else {
                    // Otherwise the vendor block is shown, with the icon loaded from
                    // brandIconImage and the name from brandName.
                    binding.vendorCenterText.visible()
                    binding.vendorIconImage.visible()
                    binding.vendorNameText.visible()
                    binding.vendorIconImage.loadImage(brandIconImage)
                    binding.vendorNameText.text = brandName
                }
            }
            3 -> {
                cardView = binding.cardView
                binding.telegraphShareLayout.visible()
                binding.titleText.text = title
                binding.contentText.text = content
                // Shows the timestamp in the pattern "yyyy-MM-dd HH:mm", then two spaces, then the
                // full weekday of the same instant. The default of 0 gives the epoch.
                binding.timeText.text = "${DateUtils.formatTime(timestamp, "yyyy-MM-dd HH:mm")}  ${DateUtils.getFullWeekday(Date(timestamp))}"
                binding.contentRedundancyImage.visibility = View.VISIBLE
                contentLines?.let {
                    // Index 0 loads telegraph1Image and index 1 loads telegraph2Image. Later
                    // entries are ignored; with fewer entries, the remaining images stay as
                    // inflated.
                    for ((index, line) in it.withIndex()) {
                        when (index) {
                            0 -> binding.telegraph1Image.loadImage(line)
                            1 -> binding.telegraph2Image.loadImage(line)
                        }
                    }
                }
            }
        }

        // mutate() gives the button its own drawable state, so forcing full opacity does not
        // change other views that share the drawable.
        binding.closeButton.background.mutate().alpha = 255
        // The cancel callback runs before the dialog is dismissed.
        binding.closeButton.setOnClickListener {
            onCancelCallback?.invoke()
            dismiss()
        }
        // Listeners receive this fragment and its root view. Nothing is dismissed here, so the
        // listener decides whether to close the dialog.
        binding.shareFriendText.throttleClick { onDialogClickListener?.onPositiveClick(this, this.view) }
        binding.sharePyqText.throttleClick { onDialogClickListener?.onNegativeClick(this, this.view) }
        val dialog = dialog
        if (dialog != null) {
            // Fires the cancel callback only on key down, so one back press calls it once.
            // Returning false lets the dialog still handle back as usual.
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    onCancelCallback?.invoke()
                }
                false
            }
        }

        return binding.root
    }

    /**
     * Runs in onStart, once the dialog's window exists. The window is set to full width and
     * content height, with a transparent background, anchored to the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (it.window != null) {
                it.window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.window!!.setGravity(Gravity.BOTTOM)
            }
        }
    }

    companion object {
        /**
         * The same tag is used to add the fragment and to find a previous instance to remove.
         */
        private val TAG = ShareDialogFragment::class.java.simpleName
    }

    override fun onStop() {
        super.onStop()
        isShown = false
    }

    /**
     * Both methods receive the dialog and its root view, either of which may be null.
     */
    interface OnDialogClickListener {

        fun onPositiveClick(dlg: ShareDialogFragment?, v: View?)

        fun onNegativeClick(dlg: ShareDialogFragment?, v: View?)
    }
}
