/*
 * Display model for one benefit: fixed descriptive fields, plus mutable client state such as a
 * loaded flag and in-memory bitmaps.
 */
package com.brivarex.fintechapp.journey.vip.beans

import android.graphics.Bitmap

/**
 * Every field has a default, so an instance can be built with no arguments. The bitmaps are marked
 * transient on the JVM, so serializers that skip transient fields leave them out.
 */
data class BenefitShowBean(
    val id: String? = null,
    val name: String? = null,
    val label: String? = null,
    val icon: String? = null,
    val lock: String? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val receiveType: Int? = null,

    var loaded: Boolean = false,
    @Transient var imgBitmap: Bitmap? = null,
    @Transient var blurBitmap: Bitmap? = null,

    var lvlBenefitId: String? = null,
    var benefitCategoryId: String? = null,
    var operateType: Int? = null,
    var levelCode: Int? = null,
    var achieveType: Int? = null,
    var receiveStartTime: Long? = null,
    var receiveEndTime: Long? = null,
    var achieveTypeList: List<Int>? = null,
    var benefitImg: String? = null,
    var benefitSellingPoint: String? = null,
    var hintText: String? = null,
    var receiveLimit: Int? = null
)
