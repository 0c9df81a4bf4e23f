/*
 * Parcelable group of medals with its code, name, description and medal list, where every field
 * may be null and defaults to null.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedalFloorLevelInfo(
    val categoryCode: String? = null,
    val categoryName: String? = null,
    val categoryMedalList: List<MedalInfo>? = null,
    val categoryDesc: String? = null
) : Parcelable
