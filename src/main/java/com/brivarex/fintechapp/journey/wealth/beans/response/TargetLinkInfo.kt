/*
 * Holds a link target: typed id, URL, link type and login flag, while the mini-program,
 * middle-page, scene and third-party fields are left untyped as Any.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class TargetLinkInfo(
    val dynamicParam: Any,
    val dynamicScene: Any,
    val middlePageDuration: Any,
    val middlePageImageFileId: Any,
    val middlePageWordDescription: Any,
    val miniProgramPath: Any,
    val miniProgramType: Any,
    val targetLinkId: String,
    val targetLinkLoginFlag: Int,
    val targetLinkType: Int,
    val targetLinkUrl: String,
    val thirdPartyAppId: Any
)
