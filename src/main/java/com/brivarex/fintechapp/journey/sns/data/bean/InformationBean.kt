/*
 * Holds one video information item read from JSON by Gson, with view, upvote, favourite and
 * supplier data plus its label lists.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

import com.google.gson.annotations.SerializedName

data class InformationBean(
    val itemId: String,
    var videoTitle: String? = "",
    val videoUrl: String?,
    var videoLabel: List<String>? = null,
    val informationLabelDetailList: List<InformationLabelBean>? = null,
    @SerializedName("numberOfViews")
    var lookNum: Int = 0,
    var upvote: Int,
    var upvoteCount: Long,
    var favor: Int,
    val supplierName: String?,
    val supplierImgUrl: String?,
    val videoCoverimageUrl: String?,
    val createdTime: Long?,
    @Transient
    var commentCount: Int = 0,
    val displayIconFlag: Boolean? = false,
)
