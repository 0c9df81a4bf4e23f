package com.brivarex.fintechapp.journey.common.widget.lighter

import android.app.Activity
import com.brivarex.fintechapp.journey.common.widget.lighter.step.GuideStep
import guide.GuidePopup
import highlight.HighlightOption
import highlight.TipsMargin
import shape.HighlightShape

/**
 * A guide of pages over an activity (drawn by guide.GuidePopup): each [addSteps] call adds one
 * page whose steps show together. [show] shows the first page; [dismiss] closes the page on screen
 * and shows the next one in its place, the guide ending after the last.
 */
class Lighter private constructor(activity: Activity) {
    private val popup = GuidePopup.with(activity)
    private val pages = ArrayList<List<GuideStep>>()
    private var current = -1

    companion object {
        fun create(activity: Activity) = Lighter(activity)
    }

    fun setCancelable(cancelable: Boolean) = apply { popup.setCancelable(cancelable) }

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { popup.setOutsideCancelable(cancel) }

    fun addSteps(vararg steps: GuideStep) = apply { pages.add(steps.toList()) }

    fun isShowing(): Boolean = popup.isShowing()

    fun show() {
        current = 0
        showPage()
    }

    fun dismiss() {
        popup.dismiss()
        if (current in 0 until pages.size - 1) {
            current++
            showPage()
        } else {
            current = -1
        }
    }

    private fun showPage() {
        val steps = pages.getOrNull(current) ?: return
        popup.show(*steps.map { step ->
            HighlightOption.Builder().apply {
                step.target?.let { setTarget(it) }
                step.overlay?.let { setTipsView(it) }
                step.enterAnimation?.let { setAnimation(it) }
                setShape(HighlightShape())
                setGravity(step.gravity)
                setMargin(TipsMargin(step.margins.left, step.margins.top, step.margins.right, step.margins.bottom))
                step.clickListener?.let { l -> setOnTargetClick { l.onClick(step) } }
            }.build()
        }.toTypedArray())
    }
}
