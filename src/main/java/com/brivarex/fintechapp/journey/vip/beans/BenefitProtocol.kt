/*
 * Contract for a view component that is fed BenefitStruct data and placed into a FrameLayout.
 */
package com.brivarex.fintechapp.journey.vip.beans

import android.view.View
import android.widget.FrameLayout

interface BenefitProtocol {
    fun initView()
    fun updateData(any: BenefitStruct)
    fun getView(): View?
    fun updateLayout(layout: FrameLayout)
}
