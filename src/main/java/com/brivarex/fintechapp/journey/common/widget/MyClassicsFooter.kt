package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import l4.f_2

/**
 * SmartRefreshLayout底部视图
 */
class MyClassicsFooter : CustomClassicsFooter {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * Always returns 0, whatever the value of success.
     */
    override fun l(layout: f_2, success: Boolean): Int {
        return 0
    }
}
