/*
 * A NestedScrollView that, during nested scrolling, scrolls itself first on positive dy until
 * scrollY reaches maxScrollY, claiming the whole delta so the parent gets none of it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.NestedScrollingChild2
import androidx.core.widget.NestedScrollView

class CoordinatorScrollview : NestedScrollView, NestedScrollingChild2 {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    /**
     * Stays 0 until set, so no pre-scroll is consumed by default.
     */
    private var maxScrollY: Int = 0

    fun setMaxScrollY(maxScrollY: Int) {
        this.maxScrollY = maxScrollY
    }

    /**
     * Accepts every nested scroll, whatever its axis or type, so onNestedPreScroll sees them all.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true // 表明接收事件
    }


    /**
     * Example: maxScrollY 300, scrollY 280 and dy 50 scroll by 50 as far as the content allows and
     * report all 50 consumed; negative dy leaves consumed untouched.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        //如果不需要CoordinatorLayout 再对自己分发, 则注释掉相应代码
        if (dy > 0 && scrollY < maxScrollY) {
            scrollBy(0, dy) // 先自身处理滚动
            consumed[1] = dy // 表明我已经消耗完比例，禁止继续向上，向上代表着禁止AppBarLayout滚动，可以进行调试判断是否需要
        }
    }

}
