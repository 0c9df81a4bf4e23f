/*
 * Holds the data for one landing-page event as an immutable data class: title, hint, images,
 * target, timing, agreement codes and share settings. There is no logic here, and the companion
 * constants name the two documented shareSwitch values.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.home.view.newhome.models.FileInfo
import java.util.ArrayList

/**
 * Every property except shareAgreementRequired defaults to null, so each constructor call must
 * pass shareAgreementRequired, although null is accepted.
 */
data class LandingPageInfo(val eventId: String? = null,
                           val eventTitle: String? = null,
                           val hint: String? = null,
                           val imageIdList: ArrayList<FileInfo>? = null,
                           val eventTarget: String? = null,
                           val landingPageId: String? = null,
                           val agreementScene: String? = null,
                           val eventStartTime: Long? = null,
                           val eventEndTime: Long? = null,
                           val buttonTxt: String? = null,
                           val agreementCodeList: List<String>? = null,
                           /**
                            * 是否支持分享
                            * 1: 支持
                            * 2: 不支持
                            */
                           val shareSwitch: Int? = null,
                           val entityCode: String? = null,
                           /**
                            * 是否需要勾选分享协议,true:需要,false:不需要
                            */
                           val shareAgreementRequired: Boolean?
) {
    companion object {
        /**
         * These match the values documented on shareSwitch; any other value, including null,
         * matches neither constant.
         */
        const val SHARE_OPEN = 1
        const val SHARE_CLOSE = 2
    }
}
