/*
 * Rebuilds the bind-infos container as one tappable TextView per list element, while callers
 * supply each title and decide what a tap does.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindInfosBinding
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener

fun <T> LayoutDiscussBindInfosBinding.bindInfos(
    dataList: List<T>,
    getTitle: (T) -> CharSequence,
    listener: DataConsumer<T>? = null,
    onItemBound: ((TextView, Int, T) -> Unit)? = null
) {
    // Clearing first makes a rebind of a recycled row replace the old entries instead of adding to
    // them. An empty list leaves the container empty.
    llInfoContainer.removeAllViews()
    dataList.forEachIndexed { index, bean ->
        val infoView = TextView(root.context, null, 0, R.style.style_relate_info_text)
        infoView.text = getTitle(bean)
        infoView.setClickListener { listener?.onDataReceived(bean) }
        (llInfoContainer).addView(infoView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Runs after addView, so the hook gets each view already in the container, together with
        // its index in dataList.
        onItemBound?.invoke(infoView, index, bean)
    }
}
