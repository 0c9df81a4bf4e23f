/*
 * Carries a popup's title, image, text, link and extra parameters; every field is nullable and
 * defaults to null.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipUserDialogRsp(
    val popupTitle: String? = null,
    val ppId: String? = null,
    val picUrl: String? = null,
    val textContent: String? = null,
    var levelCode: String? = null,
    val popupType: String? = null,
    val extParam: VipExtra? = null,
    val targetLinkUrl: String? = null
)
