/*
 * Callbacks a video list sends to its host: retry, plus like, collect, more, share and comment
 * actions carrying the item's position and bean.
 */
package com.brivarex.fintechapp.journey.sns.module.video

import android.view.View
import com.brivarex.fintechapp.journey.sns.data.bean.InformationBean

interface VideoItemListener {
    fun onRetry()
    fun onItemLike(position: Int, item: InformationBean)
    fun onItemCollect(position: Int, item: InformationBean)
    fun onItemMore(position: Int, item: InformationBean, anchor: View)
    fun onItemShare(position: Int, item: InformationBean)
    fun onItemComment(position: Int, item: InformationBean)
}
