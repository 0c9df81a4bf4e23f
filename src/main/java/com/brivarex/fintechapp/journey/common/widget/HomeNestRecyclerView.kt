/*
 * A RecyclerView whose scroll overrides only call super, so it behaves like a plain RecyclerView.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class HomeNestRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Created from code with null attributes, so only default styling applies.
     */
    constructor(context: Context) : super(context, null)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
    }
}
