/*
 * A LinearLayout for the buy-house result area. It is built with attributes, such as when inflated
 * from XML, and adds its inflated binding root as a child during construction. This means
 * mBinding's views are ready to use as soon as the view exists.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.databinding.ViewWealthBuyHouseResultBinding

class WealthBuyHouseResultView(var ctx:Context,attrs: AttributeSet): LinearLayout(ctx,attrs){
    val mBinding:ViewWealthBuyHouseResultBinding by lazy {
        ViewWealthBuyHouseResultBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(mBinding.root)
    }
}
