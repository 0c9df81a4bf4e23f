/*
 * Shows a tip bubble attached to an anchor view, using one inflated layout that holds a top
 * variant and a bottom variant. The popup window is built once, at construction, around the
 * binding root. Each showTip call fills in the text of one variant, hides the other and drops the
 * window from the anchor with that variant's vertical offset.
 */
package com.brivarex.fintechapp.journey.account.presenter

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.ViewPopupWelfareBinding

class WelfarePopupPresenter(private val activity: Activity) {
    /**
     * Inflation is lazy but happens during construction, because the popupWindow initializer below
     * reads binding.root.
     */
    private val binding by lazy { ViewPopupWelfareBinding.inflate(LayoutInflater.from(activity)) }
    /**
     * Property initializers run in declaration order, so the binding delegate already exists when
     * this runs.
     */
    private val popupWindow: FadePopupWindow = createPopupWindow()

    companion object {}

    private fun createPopupWindow(): FadePopupWindow {
        val contentView = binding.root
        return FadePopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable())
            setOnDismissListener {
                onPopupDismiss()
            }
            animationStyle = 0
        }
    }


    private fun onPopupDismiss() {}


    /**
     * A type of 1 shows the top variant lifted 70dp up over the anchor; any other value shows the
     * bottom variant 4dp below it, centred horizontally in both cases.
     */
    fun showTip(anchor: View?, text: String, type: Int) {
        // A null anchor shows nothing and leaves the texts unchanged.
        anchor?.let {
            if (type == 1) {
                binding.tvTopContent.text = text
                binding.llBottomView.setGone()
                binding.llTopView.setVisible()
                popupWindow.showAsDropDown(anchor, 0, autoSizeDpToPx(-70), Gravity.CENTER_HORIZONTAL)
            } else {
                binding.tvBottomContent.text = text
                binding.llBottomView.setVisible()
                binding.llTopView.setGone()
                popupWindow.showAsDropDown(anchor, 0, autoSizeDpToPx(4), Gravity.CENTER_HORIZONTAL)
            }
        }
    }
}
