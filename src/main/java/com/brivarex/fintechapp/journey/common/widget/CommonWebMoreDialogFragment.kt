/*
 * Shows a dialog pinned to the bottom of the screen, with a grid of items from viewDataList, an
 * optional HTML title from moreData and a cancel button. Callers set it up with the chained
 * setters, each of which returns the same instance, and then call show(). show() does nothing
 * unless setFragmentManager was called first. Tapping an item or cancelling runs the matching
 * callback and then dismiss(). The shown flag, which onDismiss clears, stops show() from adding
 * the fragment twice.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.CommonWebMoreAdapter
import com.brivarex.fintechapp.journey.common.bean.CommonWebMoreViewData
import com.brivarex.fintechapp.journey.common.bean.MoreData
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.GridBottomItemDecoration
import com.brivarex.fintechapp.journey.databinding.FragmentCommonWebMoreDialogBinding

class CommonWebMoreDialogFragment : BaseDialogFragment() {
    /**
     * Called from the cancel button, the back key handler and the dialog's cancel listener; when
     * null, cancelling only closes the dialog.
     */
    private var onCancel: ((CommonWebMoreDialogFragment) -> Unit)? = null
    /**
     * Set by show() before the transaction commits and cleared in onDismiss, so a second show() in
     * that window returns early even while isAdded is still false.
     */
    private var shown = false
    /**
     * Only show() reads this; while it is null, show() returns without doing anything.
     */
    private var fragmentManager: FragmentManager? = null
    private var binding: FragmentCommonWebMoreDialogBinding? = null
    private var adapter: CommonWebMoreAdapter? = null
    /**
     * Read in onCreateView to build the adapter and by spanCount; setViewDataList called before
     * the view exists only stores it here.
     */
    private var viewDataList:ArrayList<CommonWebMoreViewData> = ArrayList()
    fun setOnCancel(f: ((CommonWebMoreDialogFragment) -> Unit)?): CommonWebMoreDialogFragment {
        onCancel = f
        return this
    }
    fun setFragmentManager(f: FragmentManager): CommonWebMoreDialogFragment {
        fragmentManager = f
        return this
    }
    /**
     * Invoked with the tapped item, then the dialog dismisses itself.
     */
    private var onItemClick:((CommonWebMoreViewData,CommonWebMoreDialogFragment) -> Unit)? = null

    fun setOnItemClick(f: ((CommonWebMoreViewData,CommonWebMoreDialogFragment) -> Unit)?): CommonWebMoreDialogFragment {
        onItemClick = f
        return this
    }

    /**
     * Only its title is used, by updateTitle.
     */
    private var moreData: MoreData? = null

    fun setMoreData(moreData: MoreData?):CommonWebMoreDialogFragment{
        this.moreData = moreData
        return this
    }

    /**
     * Does nothing while binding is null; a null or blank title leaves floatTitleView's visibility
     * as the layout set it, otherwise the title is parsed as legacy HTML and trimmed.
     */
    private fun updateTitle(){
        binding?.apply {
            moreData?.title?.let { title->
                if (!title.isBlank()) {
                    floatTitleView.setVisible()
                    floatTitleView.setText(Html.fromHtml(moreData?.title ?: "", Html.FROM_HTML_MODE_LEGACY).trim())
                }
            }
        }
    }
    fun setViewDataList(list:ArrayList<CommonWebMoreViewData>):CommonWebMoreDialogFragment{
        viewDataList = list
        return this
    }
    /**
     * Unlike setViewDataList, this rebuilds the adapter and grid when the view exists, so the
     * column count follows the new size; with no view yet it only stores the list for
     * onCreateView.
     */
    fun updateViewDataList(list:ArrayList<CommonWebMoreViewData>)
    {
        viewDataList = list
        binding?.apply {
            adapter = CommonWebMoreAdapter(recycleView.context, viewDataList, { viewData ->
                onItemClick?.invoke(viewData,this@CommonWebMoreDialogFragment)
                dismiss()
            })
            recycleView.setGridLayout(spanCount).adapter = adapter
        }
        updateTitle()
    }

    /**
     * Returns silently when not attached to a fragment manager; otherwise it allows state loss, so
     * a dismiss after the host saved its state does not throw.
     */
    override fun dismiss() {
        if (super.getFragmentManager() == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }
    /**
     * More than two items gives three columns, otherwise two: 2 items give 2 columns, 5 items give
     * 3 columns with a second row of two.
     */
    private val spanCount: Int
        get() = if (viewDataList.size > 2) 3 else 2

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommonWebMoreDialogBinding.inflate(LayoutInflater.from(context), container, false)
        binding?.apply { 
            // mutate() gives this button its own drawable state, so the alpha change does not
            // reach other views sharing the drawable.
            cancelButton.background.mutate().alpha = 255
            cancelButton.setClickWithTrigger {
                onCancel?.invoke(this@CommonWebMoreDialogFragment)
                dismiss()
            }
            adapter = CommonWebMoreAdapter(requireContext(),viewDataList,{ viewData ->
                onItemClick?.invoke(viewData,this@CommonWebMoreDialogFragment)
                dismiss()
            })
            updateTitle()
            recycleView.setGridLayout(spanCount).adapter = adapter
            // Added only here; updateViewDataList swaps just the layout manager and adapter, so
            // decorations do not pile up.
            recycleView.addItemDecoration(GridBottomItemDecoration())
        }
        // Handles back on ACTION_DOWN and returns true so the dialog's default cancel does not
        // also run; other keys fall through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                onCancel?.invoke(this)
                this@CommonWebMoreDialogFragment.dismiss()
                true
            } else {
                false
            }
        }
        // Covers cancellations that do not pass through the key listener above.
        dialog?.setOnCancelListener { onCancel?.invoke(this) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shown = false
    }

    override fun onStart() {
        super.onStart()
        // Full width, content height, bottom gravity and a transparent window background, so only
        // the layout's own shape is drawn.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // 设置 Dialog 显示与隐藏动画
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)
    }

    fun show() {
        val manager = fragmentManager ?: return
        if (isAdded || shown) {
            return
        }
        shown = true
        val ft: FragmentTransaction = manager.beginTransaction()
        try {
            // Sets the mDismissed and mShownByMe fields declared on BaseDialogFragment to false
            // and true, then adds the fragment itself with commitAllowingStateLoss; if the
            // reflection throws, it falls back to super.show, which commits normally.
            val dismissed = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shownByMe = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: Exception) {
            super.show(ft, TAG)
            return
        }
        // TAG is the same for every instance, so an earlier instance still registered under it is
        // removed in the same transaction.
        val fragment :Fragment? = manager.findFragmentByTag(TAG)
        if (fragment != null) {
            ft.remove(fragment)
        }
        ft.add(this, TAG)
        ft.commitAllowingStateLoss()
    }

    companion object {
        private val TAG = CommonWebMoreDialogFragment::class.java.simpleName
    }
}
