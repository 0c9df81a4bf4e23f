/*
 * A ViewGroup built from XML attributes; it measures with the default behaviour and its onLayout
 * positions nothing.
 */
package com.brivarex.fintechapp.journey.common.widget.wealthprogress

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

class WealthRiskView(ctx: Context, attrs: AttributeSet): ViewGroup(ctx, attrs) {
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }
}
