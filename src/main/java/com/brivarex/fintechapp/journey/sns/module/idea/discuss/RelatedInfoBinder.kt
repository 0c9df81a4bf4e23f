/*
 * Item bind callback for related-news rows that reports an exposure with the row's title (empty
 * when null) against its TextView.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import analytics2.TopicTracker
import android.widget.TextView
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaRelatedInfoBean

internal val RelatedInfoBinder =
    { itemView: TextView, position: Int, data: IdeaRelatedInfoBean ->
        TopicTracker
            .trackRelatedNewsExpose(data.title ?: "", itemView)
    }
