/*
 * Parcelable banner; unlike the other fields, link is a val and defaults to null.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.idea

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnsBannerBean(
    var id: Long,
    var title: String?,
    var image: String?,
    val link: String? = null
) : Parcelable
