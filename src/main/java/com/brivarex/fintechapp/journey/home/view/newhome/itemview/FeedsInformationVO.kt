/*
 * Holds one information feed item: post link, author, title, view count, video length, image size,
 * column and target link. Most fields are nullable, so data that is absent stays null rather than
 * being replaced with a default.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsInformationVO(
    val itemId: String?,
    val postUrl: String?,
    val type: String?,
    val viewSum: Int?,
    val videoDuration: Int?,
    val authorAvatar: String?,
    val authorName: String?,
    val title: String?,
    val comment: String?,
    val longPic: Boolean = false,
    val targetLinkId: String?,
    val targetLinkInfo: TargetLinKResponse?,
    override val feedsId: String?,
    val imgWidth: String?,
    val imgHeight: String?,
    val columnId: String?,
    val videoType: Int?
) : HomeFeedsItemVO(){

    /**
     * Set from HomeFeedsViewHolderType whatever the type field holds, so every instance gets the
     * information view type.
     */
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsInformation.type

}
