/*
 * An id with an optional title, made Parcelable through the code that @Parcelize generates.
 */
package com.brivarex.fintechapp.journey.sns.data.bean.idea

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdeaRelatedInfoBean(var id:String, var title:String?):Parcelable
