package loading

import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingView

/** Wraps a content view in a [LoadingView] that takes its place in the parent. */
object LoadingViewFactory {

    /**
     * Puts a new [LoadingView] where [content] stands in its parent (same index and layout
     * params) with [content] as its content view, and returns it. A content without a parent is
     * only wrapped.
     */
    fun create(content: View): LoadingView {
        val loadingView = LoadingView(content.context)
        val parent = content.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(content)
            val params = content.layoutParams
            parent.removeView(content)
            parent.addView(loadingView, index, params)
        }
        loadingView.addContent(content)
        return loadingView
    }
}
