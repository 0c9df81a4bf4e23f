/*
 * Shows a full-screen popup image viewer anchored to a view and dims the activity window while it
 * is open. Building the popup during construction reads the lazy view and binding, so inflation
 * and the close-listener wiring happen at that point. showImageViewer wraps each URL, configures
 * the viewer, then shows the popup. Dismissal, whether from the close listener or from dismiss(),
 * restores the window alpha to 1.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gesture.ImageViewData
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupHomeImageViewerBinding

class HomeImageViewerPresenter(private val activity: Activity) {

    /**
     * Both delegates are lazy, so declaration order does not matter: the binding resolves mView on
     * first access inside createPopupWindow.
     */
    private val mBinding: PopupHomeImageViewerBinding by lazy { PopupHomeImageViewerBinding.bind(mView) }
    private val mView: View by lazy { inflateView() }
    private val popupWindow: FadePopupWindow = createPopupWindow()

    ///////////////////////////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////////////////////////

    private fun setWindowAlpha(alpha: Float) {
        // The attributes are assigned back to the window so that the changed alpha takes effect.
        activity.window.attributes = activity.window.attributes.apply { this.alpha = alpha }
    }

    private fun bindDismissListener() {
        mBinding.viewer.setOnCloseListener { dismiss() }
    }

    private fun initPager(position: Int, list: List<ImageViewData>) {
        mBinding.viewer
            .setShowIndex(false)
            .setViewData(list)
            .setPlayEnterAnim(true)
            .setPlayExitAnim(true)
            .setDuration(300)
            .setDragEnabled(true)
            .setStartPosition(position)
    }

    private fun inflateView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.popup_home_image_viewer, null)
    }

    private fun createPopupWindow(): FadePopupWindow {
        return FadePopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).apply {
            // ColorDrawable() with no color is transparent.
            setBackgroundDrawable(ColorDrawable())
            // Every dismissal path ends here, so the dimming set in showAt is always undone.
            setOnDismissListener { setWindowAlpha(1.0f) }
            animationStyle = 0
            bindDismissListener()
        }
    }

    private fun showAt(view: View?) {
        // With a null anchor nothing is shown and the alpha stays unchanged.
        if (view != null) {
            setWindowAlpha(0.2f)
            popupWindow.showAsDropDown(view)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Method
    ///////////////////////////////////////////////////////////////////////////

    fun dismiss() {
        popupWindow.dismiss()
    }

    /**
     * position is the start index into the built list, so for three URLs position 2 opens the
     * third image.
     */
    fun showImageViewer(position: Int, list: List<String>, view: View) {
        val mList= arrayListOf<ImageViewData>()
         // The result of map is discarded; it is used only to fill mList.
         list.map {
            mList.add(ImageViewData().apply {
                url = it
            })
        }
        initPager(position, mList)
        showAt(view)
    }
}
