/*
 * Works the same way as the other wealth views: it needs attributes to be built, and init adds the
 * inflated binding root as a child. Because init reads mBinding, the lazy inflation actually
 * happens inside the constructor.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.databinding.ViewWealthMoreCalculateBinding

/**
 * 更多计算工具View
 */
class WealthMoreCalculateView(var ctx:Context,attrs: AttributeSet): LinearLayout(ctx,attrs){
    val mBinding:ViewWealthMoreCalculateBinding by lazy {
        ViewWealthMoreCalculateBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(mBinding.root)
    }
}
