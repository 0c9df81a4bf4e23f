package com.brivarex.fintechapp.journey.sns.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 头像信息
 */
data class AvatarBean(
        @SerializedName("coverurl") var url: String, //Url
        var vendor: String = "", //Vendor
        @SerializedName("coverMime") var mime: String = "", //Mime
        var size: Int = 0, //Size
        @SerializedName("dimensionInfo") var dimension: DimensionBean? = null, //尺寸
        var node: String = "", //存储节点
)
