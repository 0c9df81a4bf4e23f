/*
 * Holds one entry of a planning-tools response as Gson reads it from JSON, with each property
 * bound to the JSON key in its @SerializedName annotation. Each entry carries both widget-level
 * and category-level values, including their sorting numbers, file ids and URLs, and target-link
 * settings, with a nested TargetLinkInfo object.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

import com.google.gson.annotations.SerializedName
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * Every parameter is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null, and readers must handle null. Because each parameter has a default, Kotlin also
 * generates a no-argument constructor. The properties are var, so they can be reassigned after
 * parsing. Being a data class, equality and hashCode compare every property, including the nested
 * targetLinkInfo.
 */
data class ToolsCategories(
    @SerializedName("widgetName")
    var widgetName: String? = null,
    @SerializedName("widgetId")
    var widgetId: String? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("categoryMinorName")
    var categoryMinorName: String? = null,
    @SerializedName("categorySorting")
    var categorySorting: Int? = null,
    @SerializedName("widgetSorting")
    var widgetSorting: Int? = null,
    @SerializedName("widgetFileId")
    var widgetFileId: String? = null,
    @SerializedName("widgetFileUrl")
    var widgetFileUrl: String? = null,
    @SerializedName("hideFlag")
    var hideFlag: Int? = null,
    @SerializedName("hideAndroidFlag")
    var hideAndroidFlag: String? = null,
    @SerializedName("targetLinkUrl")
    var targetLinkUrl: String? = null,
    @SerializedName("loginFlag")
    var loginFlag: Int? = null,
    @SerializedName("targetLinkType")
    var targetLinkType: Int? = null,
    @SerializedName("targetLinkScene")
    var targetLinkScene: Int? = null,
    @SerializedName("targetLinkParam")
    var targetLinkParam: String? = null,
    @SerializedName("widgetTagging")
    var widgetTagging: String? = null,
    @SerializedName("entryUrl")
    var entryUrl: String? = null,
    @SerializedName("entryId")
    var entryId: String? = null,
    @SerializedName("recommendElementFileId")
    var recommendElementFileId: String? = null,
    @SerializedName("recommendElementFileUrl")
    var recommendElementFileUrl: String? = null,
    @SerializedName("elementIntroduction")
    var elementIntroduction: String? = null,
    @SerializedName("targetLinkInfo")
    var targetLinkInfo: TargetLinkInfo? = null,
    @SerializedName("widgetCoverFileId")
    var widgetCoverFileId: String? = null,
    @SerializedName("widgetCoverFileUrl")
    var widgetCoverFileUrl: String? = null
)
