/*
 * A LinearLayout for the buy-house input area. It is built with attributes and adds its inflated
 * binding root as a child during construction, so callers can use mBinding's views right after the
 * view is created.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.databinding.ViewWealthBuyHouseBinding

class WealthBuyHouseView(var ctx: Context, attrs: AttributeSet): LinearLayout(ctx, attrs){
    val mBinding: ViewWealthBuyHouseBinding by lazy {
        ViewWealthBuyHouseBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(mBinding.root)
    }
}
