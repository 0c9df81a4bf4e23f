/*
 * Keeps the child's bottom padding equal to the distance the app bar can still collapse, which is
 * totalScrollRange plus top. For example, a range of 300 with top at -120 gives 180, and a fully
 * collapsed bar gives 0.
 */
package com.brivarex.fintechapp.journey.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class FixedBottomBehavior(ctx: Context, attrs: AttributeSet) :
    AppBarLayout.ScrollingViewBehavior(ctx, attrs) {

    private val tag = "FixedBottomBehavior"
    /**
     * Caches the first AppBarLayout dependency seen. Until then, the offset is 0.
     */
    private var appBarLayout: AppBarLayout? = null

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        if (appBarLayout == null && dependency is AppBarLayout) {
            appBarLayout = dependency
        }

        val behavior = super.onDependentViewChanged(parent, child, dependency)
        val offset = calculateOffset(appBarLayout)
        // Padding is changed and a layout requested only when the value differs. The method
        // reports a change when either this step or the super behavior made one.
        val layout = offset != child.paddingBottom
        if (layout) {
            child.setPadding(
                child.paddingLeft,
                child.paddingTop,
                child.paddingRight,
                offset,
            )
            child.requestLayout()
        }
        return layout || behavior
    }

    private fun calculateOffset(dependency: AppBarLayout?): Int {
        if (dependency == null) {
            return 0
        }
        return dependency.totalScrollRange + dependency.top
    }
}
