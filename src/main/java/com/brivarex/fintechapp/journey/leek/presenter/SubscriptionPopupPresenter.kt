/*
 * Offers a popup with change and cancel subscription buttons, shown centered under an anchor view.
 * During construction the content view is inflated lazily, bound, and wrapped in a
 * FadePopupWindow. Each button logs to two trackers, runs the callback given to setCallbacks, then
 * closes the popup.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupSubscriptionBinding

class SubscriptionPopupPresenter(
    private val activity: Activity,
) {

    private val binding: PopupSubscriptionBinding by lazy {
        PopupSubscriptionBinding.bind(view)
    }

    private val view by lazy {
        inflateContentView()
    }

    /**
     * Must stay declared after the two lazy delegates: createPopup reads view and binding, and
     * their delegates are created in declaration order, so moving this line up would reach them
     * before they exist.
     */
    private val popup: FadePopupWindow = createPopup()

    private var changeCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    private fun bindClicks() {
        binding.changeSubscription.setClickWithTrigger {
            // 点击修改时触发埋点
            InvestStarPageTracker.trackModifySubscription()
            AnalyticsTracker.trackModifySubscription()
            // Null-safe, so a tap before setCallbacks only logs and dismisses.
            changeCallback?.invoke()
            dismiss()
        }

        binding.cancelSubscription.setClickWithTrigger {
            // 点击取消订阅时触发埋点
            InvestStarPageTracker.trackUnsubscribe()
            AnalyticsTracker.trackUnsubscribe()
            cancelCallback?.invoke()
            dismiss()
        }
    }

    private fun createPopup(): FadePopupWindow {
        val popup = FadePopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        // A ColorDrawable with no color set is transparent, so only the inflated layout's own
        // background shows.
        popup.setBackgroundDrawable(ColorDrawable())
        popup.setOnDismissListener { onDismiss() }
        popup.animationStyle = 0
        bindClicks()
        return popup
    }

    private fun onDismiss() {
    }

    private fun inflateContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.popup_subscription, null)
    }

    fun dismiss() {
        popup.dismiss()
    }

    fun setCallbacks(change: () -> Unit, cancel: () -> Unit) {
        this.changeCallback = change
        this.cancelCallback = cancel
    }

    fun showBelow(view: View?) {
        if (view == null) return
        val content = popup.contentView
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        content.measure(unspecified, unspecified)
        // The content is measured first because it has no size before it is shown. The x offset
        // centers it: an anchor 200 wide and content 120 wide give 40. It sits 16 px below the
        // anchor.
        popup.showAsDropDown(view, (view.width - content.measuredWidth) / 2, 16, Gravity.START)
    }
}
