/*
 * Holds one information item as a plain value object; every property is nullable, so any field may
 * be absent and readers must handle null.
 */
package com.brivarex.fintechapp.journey.leek.beans

/**
 * Equality, hashCode and copy use all constructor properties; extendReads, recommendAds and
 * relatedTags are untyped, so callers must cast their contents.
 */
data class InformationVideoData(
        val disclaimer: String?,

        val embededCalculator: Int?,

        val extendReads: List<Any>?,

        val favor: Int?,

        val favorCount: Int?,

        val informationAvatarUrl: String?,

        val informationContent: String?,

        val informationId: Long?,

        val informationImgUrl: String?,

        val informationLabelDetailList: List<InformationLabelDetail>?,

        val informationLabels: List<String>?,

        val informationSource: String?,

        val informationTime: Long?,

        val informationTitle: String?,

        val readCount: Int?,

        val recommendAds: List<Any>?,

        val relatedTags: Any?,

        val supplierName: String?,

        val upvote: Int?,

        val upvoteCount: Int?,

        val voiceBroadcast: VoiceBroadcast?
)
