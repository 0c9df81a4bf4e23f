/*
 * Parcelable ad space holding SnsBannerBean entries in a list that defaults to null, not empty.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.idea

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnsAdSpaceBean(
    var id:Long,
    var title: String?,
    var advertisingList: MutableList<SnsBannerBean>? = null): Parcelable
