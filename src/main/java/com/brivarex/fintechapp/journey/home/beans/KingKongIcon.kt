/*
 * Holds one home-screen icon entry as a Serializable data class: display text, picture references,
 * jump and link targets, intermediate-page settings, theme colour info and A/B test labels. Java
 * serialization succeeds only if any non-null nested ThemeColourFileInfo, TargetLinkInfo or
 * ButtonTextInfo value is itself Serializable.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable
import java.util.ArrayList

/**
 * themeColourFileInfo is the only var, and it feeds the generated equals and hashCode, so
 * reassigning it changes the instance's hash.
 */
data class KingKongIcon(
    val elementContent: String?,
    val hideFlag: Int?,
    val iconPictureId: String,
    val iconPictureUrl: String?,
    val iconText: String?,
    val jumpUrl: String?,
    val jumpUrlType: Int?,
    val loginFlag: Int?,
    val subscriptText: String?,
    val targetLinkOldUrl: String,
    val targetLinkScene: Int,
    val secondIconText: String?,
    val middlePageFlag: Int,
    val middlePageContentType: String,
    val middlePageWordDescription: String,
    val middlePageImageFileId: String,
    val middlePageDuration: Int,
    val middlePageCarryUserInfoFlag : Int,
    var themeColourFileInfo: ThemeColourFileInfo? = null,
    val abTestName: String?,
    val abGroupName: String?,
    val themeColourFileInfoList: ArrayList<ThemeColourFileInfo>? = null,
    val targetLinkInfo: TargetLinkInfo? = null,
    val buttonStyleType: Int? = null,
    val buttonTextInfo: ButtonTextInfo? = null,
    val hsbcShowFlag: Boolean? = false
):Serializable
