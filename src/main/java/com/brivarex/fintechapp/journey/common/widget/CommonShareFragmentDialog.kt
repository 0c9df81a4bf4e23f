/*
 * Shows a full-screen, bottom-anchored share sheet whose grid of share targets comes from
 * viewDataList, optionally with a caller-supplied custom view in the content area. Callers chain
 * the setters and then call show(). The setters must run before the view is created, because
 * onCreateView reads them, and show() does nothing until setFragmentManager has been called.
 * Tapping an item runs a WeChat-installed check for categories 1 to 3 and then the item listener.
 * The cancel button, taps on the content area, the back key and dialog cancellation all route to
 * cancelCallback.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.CommonShareAdapter
import com.brivarex.fintechapp.journey.common.bean.ShareViewData
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.GridBottomItemDecoration
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.FragmentCommonShareDialogBinding

class CommonShareFragmentDialog : BaseDialogFragment() {
    private var fragmentManager: FragmentManager? = null

    private var adapter: CommonShareAdapter? = null
    /**
     * Return true to close the sheet after handling the item; returning false, or having no
     * listener, keeps the sheet open.
     */
    private var itemActionListener: ((ShareViewData, CommonShareFragmentDialog) -> Boolean)? = null
    private var cancelCallback: ((CommonShareFragmentDialog) -> Unit)? = null
    private var viewInitializer: ((View) -> Unit)? = null
    private var customView: View? = null
    private var viewDataList: ArrayList<ShareViewData> = arrayListOf()
    private var spanCount: Int = 2

    /**
     * Does nothing while the fragment is not added; dismissAllowingStateLoss avoids the exception
     * a plain dismiss raises once the host has saved its state.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Replaces anything already in contentLayout with the custom view, then runs viewInitializer
     * on it after it is attached.
     */
    private fun attachCustomView(binding: FragmentCommonShareDialogBinding, view: View) {
        binding.contentLayout.removeAllViews()
        binding.contentLayout.addView(view)
        viewInitializer?.invoke(view)
    }

    fun setViewInitializer(initializer: ((View) -> Unit)?): CommonShareFragmentDialog {
        viewInitializer = initializer
        return this
    }

    fun setCancelCallback(callback: ((CommonShareFragmentDialog) -> Unit)?): CommonShareFragmentDialog {
        cancelCallback = callback
        return this
    }

    fun setCustomView(view: View): CommonShareFragmentDialog {
        customView = view
        return this
    }

    fun setFragmentManager(fragment: FragmentManager): CommonShareFragmentDialog {
        fragmentManager = fragment
        return this
    }

    fun setItemActionListener(listener: ((ShareViewData, CommonShareFragmentDialog) -> Boolean)?): CommonShareFragmentDialog {
        itemActionListener = listener
        return this
    }

    fun setSpanCount(spanCount: Int): CommonShareFragmentDialog {
        this.spanCount = spanCount
        return this
    }

    fun setViewDataList(viewDataList: ArrayList<ShareViewData>): CommonShareFragmentDialog {
        this.viewDataList = viewDataList
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentCommonShareDialogBinding =
            FragmentCommonShareDialogBinding.inflate(LayoutInflater.from(context), container, false)

        customView?.let {
            // Makes the custom view consume its own taps, so they don't fall through to
            // contentLayout, whose click handler cancels and dismisses the sheet.
            it.isClickable = true
            attachCustomView(binding, it)
        }

        binding.cancelButton.apply {
            // mutate confines the alpha change to this button's drawable rather than other views
            // sharing its drawable state; 255 makes it fully opaque.
            background.mutate().alpha = 255
            setClickWithTrigger {
                cancelCallback?.invoke(this@CommonShareFragmentDialog)
                dismiss()
            }
        }

        binding.contentLayout.apply {
            setClickWithTrigger {
                cancelCallback?.invoke(this@CommonShareFragmentDialog)
                dismiss()
            }
        }

        adapter = CommonShareAdapter(requireContext(), viewDataList) { item ->
            // Categories 1 to 3 need WeChat to be installed
            when (item.category) {
                // When WeChat is missing, shows a toast and closes the sheet without ever calling
                // itemActionListener.
                1, 2, 3 -> {
                    if (!WechatUtils.checkWxAppInstalled()) {
                        context?.getString(R.string.not_installed_wechat)?.showToast()
                        dismiss()
                        return@CommonShareAdapter
                    }
                }
            }

            if (itemActionListener?.invoke(item, this) == true) {
                dismiss()
            }
        }

        binding.recycleView.apply {
            addItemDecoration(GridBottomItemDecoration())
            setGridLayout(spanCount).adapter = this@CommonShareFragmentDialog.adapter
        }

        // Acts only on the key-down of back, so the callback fires once per press; every other key
        // is left to default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                cancelCallback?.invoke(this)
                dismiss()
                true
            } else {
                false
            }
        }

        dialog?.setOnCancelListener {
            cancelCallback?.invoke(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window is full-screen with a transparent background, so only the layout's own
        // drawing shows; it is anchored to the bottom and uses dialog_anim_style for enter and
        // exit.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.dialog_anim_style)
        }
    }

    companion object {
        /**
         * This fragment tag is shared by every instance, so showing one sheet removes any earlier
         * one still registered under it.
         */
        private val TAG = CommonShareFragmentDialog::class.java.simpleName
    }

    fun show() {
        fragmentManager?.apply {
            val transaction: FragmentTransaction = beginTransaction()

            // Before the manual add, sets the fields named mDismissed and mShownByMe, looked up on
            // BaseDialogFragment itself, to the values of a shown dialog.
            try {
                BaseDialogFragment::class.java.getDeclaredField("mDismissed").apply {
                    isAccessible = true
                    set(this@CommonShareFragmentDialog, false)
                }
                BaseDialogFragment::class.java.getDeclaredField("mShownByMe").apply {
                    isAccessible = true
                    set(this@CommonShareFragmentDialog, true)
                }
            } catch (e: Exception) {
                // If either field lookup or write throws, falls back to the inherited show, which
                // commits the transaction itself, and skips the remove and add below; by then the
                // first field may already have been set.
                super@CommonShareFragmentDialog.show(transaction, TAG)
                return@apply
            }

            // Removes the earlier fragment with this tag in the same transaction that adds this
            // one.
            findFragmentByTag(TAG)?.apply {
                transaction.remove(this)
            }

            transaction.add(this@CommonShareFragmentDialog, TAG)
            transaction.commitAllowingStateLoss()
        }
    }
}
