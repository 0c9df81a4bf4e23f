package com.brivarex.fintechapp.journey.leek.presenter

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.databinding.ViewLeekPopupTypeBinding
import com.brivarex.fintechapp.journey.leek.adapters.LeekIndexPopupAdapter
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexPopupData

/**
 * Shows a popup window containing a list of index popup data items.
 *
 * @property activity The activity context.
 */
class LeekIndexPopupPresenter(private val activity: Activity) {

    /**
     * Listener triggered when a popup item is selected.
     */
    private var clickListener: ((LeekIndexPopupData) -> Unit)? = null

    // Lazy initialization of the view binding.
    private val binding by lazy {
        // Inflated with no parent, so the root's own layout params are not applied; the popup's
        // WRAP_CONTENT size decides how big it is.
        ViewLeekPopupTypeBinding.bind(
            LayoutInflater.from(activity).inflate(R.layout.view_leek_popup_type, null)
        )
    }

    // Data source for the popup list.
    private val popupData = ArrayList<LeekIndexPopupData>()

    // Lazy initialization of the adapter for the RecyclerView.
    private val adapter by lazy {
        // The listener is read at click time, so setClickListener still takes effect after the
        // popup was built or shown.
        LeekIndexPopupAdapter(activity, popupData) { item ->
            clickListener?.invoke(item)
            // Every selection closes the popup, which also runs the dismiss listener set in
            // createPopupWindow.
            popupWindow.dismiss()
        }
    }

    // PopupWindow instance used to display the list.
    private val popupWindow = createPopupWindow()

    /**
     * Hook for adjusting the background alpha of the activity window; currently has no effect.
     *
     * @param alpha A float value between 0.0 (fully transparent) and 1.0 (fully opaque).
     */
    private fun setBackgroundAlpha(alpha: Float) {
    }

    /**
     * Initializes the RecyclerView by setting a grid layout manager and attaching the adapter.
     */
    private fun initRecyclerView() {
        binding.recycleView
            .setGridLayout(1)
            .setAdapter(adapter)
    }

    /**
     * Creates and configures the PopupWindow used to display the index popup list.
     *
     * @return A configured PopupWindow instance.
     */
    private fun createPopupWindow(): PopupWindow {
        // This runs from the popupWindow initializer during construction, so popupData and the
        // lazy members reached through initRecyclerView must be declared above that property.
        return PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // Set a default background drawable.
            setBackgroundDrawable(ColorDrawable())
            // Restore background alpha when the popup is dismissed.
            setOnDismissListener {
                setBackgroundAlpha(1.0f)
            }
            // Set no animation style.
            setAnimationStyle(0)
            // Initialize the RecyclerView with its adapter.
            initRecyclerView()
        }
    }

    /**
     * Updates the popup data with a new list and refreshes the adapter.
     *
     * @param list List of LeekIndexPopupData items.
     */
    private fun updateData(list: ArrayList<LeekIndexPopupData>) {
        // The adapter holds this same list instance, so it is changed in place rather than
        // replaced; an empty list shows an empty popup.
        popupData.clear()
        popupData.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Dismisses the popup window.
     */
    fun dismiss() {
        popupWindow.dismiss()
    }

    /**
     * Sets the listener to be notified when a popup item is selected.
     *
     * @param clickListener Callback invoked with the selected LeekIndexPopupData.
     */
    fun setClickListener(clickListener: ((LeekIndexPopupData) -> Unit)) {
        this.clickListener = clickListener
    }

    /**
     * Shows the popup window anchored to the specified view.
     *
     * @param anchorView The view to which the popup window will be anchored.
     * @param list A list of LeekIndexPopupData items to display.
     */
    fun show(anchorView: View?, list: ArrayList<LeekIndexPopupData>) {
        // With no anchor nothing is shown and the previous data is kept.
        anchorView ?: return
        // Data is replaced before showing so the WRAP_CONTENT popup is measured with the new
        // items.
        updateData(list)
        // Optionally adjust the background alpha when the popup appears.
        setBackgroundAlpha(0.5f)
        // Show the popup window below the anchor view with some vertical offset.
        popupWindow.showAsDropDown(anchorView, 0, (-4).autoSizeDpToPx(), Gravity.CENTER_HORIZONTAL)
    }
}
