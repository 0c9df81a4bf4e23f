/*
 * Contract for one financing section: it supplies its view, updates its layout inside a
 * FrameLayout, registers with a FinancingHomeView and receives FinancingStruct data.
 */
package com.brivarex.fintechapp.journey.financing.bean

import android.view.View
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.financing.FinancingHomeView

interface FinancingProtocol {

    fun getView(): View?

    fun updateLayout(view: FrameLayout)

    fun register(targetView: FinancingHomeView)

    fun updateData(data: FinancingStruct)

    fun initView()
}
