/*
 * Shows a drop-down list of LeekIndexPopupData items under an anchor view and reports the chosen
 * item. show copies the list into dataList, refreshes the adapter and opens the popup at the
 * anchor's width. Tapping an item calls the item click listener first and then dismiss, which in
 * turn fires the dismiss listener. Both listeners are read when the event happens, so they can be
 * set before or after show.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as applyLayoutManager
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.databinding.ViewLeekPopupTypeNewBinding
import com.brivarex.fintechapp.journey.leek.adapters.LeekIndexPopupNewAdapter
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexPopupData

class LeekIndexPopupNewPresenter(private val activity: Activity) {
    private val popupIndexBinding by lazy {
        ViewLeekPopupTypeNewBinding.inflate(
            LayoutInflater.from(
                activity
            )
        )
    }

    /**
     * The adapter holds this same list object, so updateData changes it in place instead of
     * replacing it.
     */
    private val dataList = ArrayList<LeekIndexPopupData>()

    private val adapter by lazy {
        LeekIndexPopupNewAdapter(dataList) {
            itemClickListener?.invoke(it)
            dismiss()
        }
    }

    private var itemClickListener: ((LeekIndexPopupData) -> Unit)? = null

    fun setItemClickListener(clickListener: (LeekIndexPopupData) -> Unit) {
        this.itemClickListener = clickListener
    }

    private var dismissListener: (() -> Unit)? = null

    fun setDismissListener(dismissListener: (() -> Unit)) {
        this.dismissListener = dismissListener
    }

    /**
     * Built during construction, so it relies on dataList and the listener fields above being
     * initialized first. If this declaration moved above them, the adapter would receive an
     * uninitialized dataList.
     */
    private val popupWindow = createPopupWindow()

    private fun createPopupWindow(): PopupWindow {
        // The fourth argument makes the popup focusable.
        return PopupWindow(
            popupIndexBinding.root,
            WRAP_CONTENT,
            WRAP_CONTENT,
            true
        ).apply {
            //这里一定要设置不然outSideTouchable 没用  点击外部不会消失
            setBackgroundDrawable(ColorDrawable())
            setOnDismissListener {
                setBackgroundAlpha(1.0f)
            }
            // 0 turns off the show and hide animation.
            animationStyle = 0

            setupRecyclerView()
            // A PopupWindow keeps a single dismiss listener, so this is the one that runs. It
            // calls whatever dismissListener holds at dismiss time.
            setOnDismissListener {
                dismissListener?.invoke()
            }
        }
    }

    private fun setupRecyclerView() {
        popupIndexBinding.recycleView.applyLayoutManager().adapter = adapter
    }

    /**
     * A null anchor does nothing: there is no data update and no popup.
     */
    fun show(anchor: View?, list: ArrayList<LeekIndexPopupData>) {
        anchor?.let {
            updateData(list)
            setBackgroundAlpha(0.5f)
            // Matching the list width to the anchor makes the drop-down as wide as the view it
            // hangs from. The popup is offset vertically by 4, converted through autoSizeDpToPx,
            // and centred horizontally.
            popupIndexBinding.recycleView.setWidth(anchor.width)
            popupWindow.showAsDropDown(anchor, 0, 4.autoSizeDpToPx(), Gravity.CENTER_HORIZONTAL)
        }
    }

    private fun updateData(list: ArrayList<LeekIndexPopupData>) {
        dataList.clear()
        // addAll copies the elements, so later changes to the caller's list are not seen until the
        // next show.
        dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun setBackgroundAlpha(alpha: Float) {
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
