/*
 * A SmartRefreshLayout footer based on CustomClassicsFooter whose onFinish reports a zero finish
 * delay.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * SmartRefreshLayout底部视图
 */
class MyClassicsFooter : CustomClassicsFooter {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }
}
