/*
 * A NestedScrollView that, on each measure, sets the height of the view registered through
 * setRecyclerView to its own measured height before measuring normally. Nothing happens to any
 * child until setRecyclerView has been called.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 *
 * @description SupportRecyclerView 解决滑动冲突
 *
 *
 */
class SupportRecyclerView(ctx: Context, attrs: AttributeSet) : NestedScrollView(ctx, attrs) {

    private var recyclerView: View? = null
    private var lastHeight: Int = 0

    fun setRecyclerView(recyclerView: View) {
       this.recyclerView = recyclerView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //获取child的布局参数
        val layoutParams = recyclerView?.layoutParams
        // 将最新的高度赋值给recyclerView
        layoutParams?.apply {
            // measuredHeight still holds the result of the previous measure pass, which is 0 on
            // the first pass, so the child takes on the scroll view's height one pass later.
            height = measuredHeight
        }

        recyclerView?.layoutParams = layoutParams
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The new height is stored after the base class handles the size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //保存当前NestedScrollView的高度
        lastHeight = h
    }
}
