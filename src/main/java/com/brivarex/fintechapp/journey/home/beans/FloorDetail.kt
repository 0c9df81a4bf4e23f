/*
 * Describes one floor: adSetStyleType and divCode are required, while every other section is
 * nullable and defaults to null when omitted.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Java serialization throws at runtime if any non-null field holds an object that isn't
 * Serializable.
 */
data class FloorDetail(
    val adSetStyleType: Int,
    val divCode: String,
    val divTitle: String? = null,
    val divDescription: String? = null,
    val marketingResponses: ArrayList<MarketingResponse>? = null,
    val resourceBitList: ArrayList<KingKongIcon>? = null,
    val morningVoice: MorningVoiceData? = null,
    val hotTagsDetail: HotTagsDetail? = null,
    val marketingInfo: MarketingResponse? = null,
    val buttonFlag: Int? = null,
    val floorSwitch: Int? = null,
    val photoTypeFile: List<PhotoTypeFile>? = null,
    val targetLinkInfo: TargetLinkInfo? = null,
    val resourceBitGroupInfoList: List<ResourceBitGroupInfoList>? = null,
    val divTitleFlag: Int? = null
) : Serializable
