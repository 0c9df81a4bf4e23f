/*
 * Carries one link target's settings as a serializable value; every property is nullable and
 * read-only.
 */
package com.brivarex.fintechapp.journey.leek.beans

import java.io.Serializable

/**
 * Only the login flag and type (Int) and the URL (String) are typed, so reading any other field
 * needs a cast.
 */
data class TargetLinkInfo(
    val dynamicParam: Any?,
    val dynamicScene: Any?,
    val linkItemNo: Any?,
    val middlePageDuration: Any?,
    val middlePageImageFileId: Any?,
    val middlePageWordDescription: Any?,
    val miniProgramPath: Any?,
    val miniProgramType: Any?,
    val targetLinkEnv: Any?,
    val targetLinkId: Any?,
    val targetLinkLoginFlag: Int?,
    val targetLinkType: Int?,
    val targetLinkUrl: String?,
    val targetlinkInfoId: Any?,
    val thirdPartyAppId: Any?,
    val thirdPartyEntityId: Any?
) : Serializable
