package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse

/**
 * Homepage Article
 */
@Keep
data class ContentInfo(
    val itemId: String? = null, //Item ID
    val itemType: String? = null,//资讯类型
    val title: String? = null,//Title of the article
    val publishTime: Long? = null,//Release time timestamp
    val createdTime: Long? = null,//Article creation time
    val supplierImg: String? = null,//Provider Logo
    val supplierCode: String? = null,//Provider code
    val supplierName: String? = null,//Provider Name
    val coverImg: String? = null,//List picture
    val coverImgWeight: String? = null,
    val coverImgHeight: String? = null,
    val readOrViewCount: Int? = null,//Number of readings
    val videoDuration: Int? = null,//视频时长
    val videoUrl: String? = null,//Video Address
    val snsSelectedComment: String? = null,//List recommendation
    val hotTopN: Int? = null,
    val targetLinkId: String?, // Target link ID
    val targetLinkInfo: TargetLinKResponse?,//Jump data of the target link
    val columns: List<String>?,//Column IDs
    val articleNum: Int? = null,
    val videoType: Int? = null//100:纵向视频 101：横向视频
) {
    /**
     * These are plain Int constants, so they can be compared directly against the videoType field.
     */
    companion object {
        /**
         * Matches the videoType code 100, a vertical video. videoType is nullable, so a null or
         * any other number matches neither constant.
         */
        const val VIDEO_TYPE_VERTICAL = 100
        /**
         * Matches the videoType code 101, a horizontal video.
         */
        const val VIDEO_TYPE_HORIZONTAL = 101
    }
}
