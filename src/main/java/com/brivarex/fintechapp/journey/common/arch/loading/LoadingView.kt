/*
 * Frame layout that switches between one content view and a status view. addContent or setContent
 * registers the content. applyStatus removes every other child, hides the content, passes this
 * layout to the status's onCreateView and hands the result to onViewCreated. showContent hides
 * every non-content child and reveals the content.
 */
package com.brivarex.fintechapp.journey.common.arch.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class LoadingView : FrameLayout {
    private var content: View? = null

    /**
     * Children are collected first and removed afterwards, because removing while indexing up to
     * childCount would shift indices and skip views.
     */
    private fun removeOtherChildren() {
        val others = arrayListOf<View>()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (content != child) {
                others.add(child)
            }
        }
        for (view in others) {
            removeView(view)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    fun setContent(view: View) {
        content = view
    }

    fun showContent() {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (content != child) {
                child.visibility = GONE
            }
        }
        content?.visibility = VISIBLE
    }

    fun addContent(view: View) {
        // Only the first content is kept; later calls are ignored, even with a different view.
        if (content != null) {
            return
        }
        view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(view)
        setContent(view)
    }

    fun applyStatus(status: LoadingStatus) {
        removeOtherChildren()
        content?.visibility = View.INVISIBLE
        status.onViewCreated(status.onCreateView(this))
    }
}
