/*
 * Data-binding adapters for video items: one shows a formatted view count only when it is
 * positive, the other fills a flag list and hides it when there are no flags.
 */
package com.brivarex.fintechapp.journey.sns.module.video

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.sns.module.video.flag.VideoFlagAdapter

@BindingAdapter("lookNum")
fun TextView.bindLookNum(lookNum: Int?) {
    // Stays false for a null, zero or negative count, so each of those cases hides the view.
    var isVisible = false
    lookNum?.let {
        if (it > 0) {
            visibility = View.VISIBLE
            text = context.getString(R.string.video_look_num_text, it)
            isVisible = true
        }
    }

    if (!isVisible) {
        visibility = View.GONE
    }
}

@BindingAdapter("videoFlags")
fun RecyclerView.bindVideoFlags(list: List<String>?) {
    if (list.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        // Reuses the attached adapter; since setFlags sends no change notification, the adapter is
        // assigned again afterwards.
        val adapter = adapter as? VideoFlagAdapter ?: VideoFlagAdapter()
        adapter.setFlags(list)
        this.adapter = adapter
    }
}
