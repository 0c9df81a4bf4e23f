/*
 * Response value whose fields all default to null; @Keep stops shrinking tools from removing or
 * renaming it.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class EventRsp(
    val applyActivityFlag: Int? = null,
    val isCompleteInformation: Int? = null,
    val landingPageInfo: LandingPageInfo1? = null,
    val userInfo: UserInfo1? = null,
    val pwpId: String? = null,
    val prospectId: String? = null
) {

    /**
     * This is false when userInfo or its flag is null.
     */
    val isRealPersonFlag: Boolean
        get() = userInfo?.realPersonFlag == 1

}
