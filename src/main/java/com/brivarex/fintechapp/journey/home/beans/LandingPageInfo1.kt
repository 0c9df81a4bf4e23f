/*
 * Holds a single-image landing page with its image size, button text, agreement scene, agreement
 * details and share settings. Only genAgreementDetail adds behaviour, joining the agreementContent
 * of each detail into one string.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class LandingPageInfo1(val eventId: String? = null,

                            val imageId: String? = null,
                            
                            val imageUrl: String? = null,

                            val width: Int? = null,

                            val high: Int? = null,
        
                            val landingPageId: String? = null,
        
                            val buttonText: String? = null,

                            val agreementScene: Int? = null,

                            val agreementDetail: List<AgreementDetail1>? = null,
        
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
                const val SHARE_OPEN = 1
                const val SHARE_CLOSE = 2
        }

        fun genAgreementDetail(): String {
                val stringBuilder = StringBuilder()
                // Contents are appended in list order with no separator, so "A" and "B" give "AB",
                // and a null or empty list gives an empty string.
                agreementDetail?.forEachIndexed { _, it ->
                        stringBuilder.append(it.agreementContent)
                }
                return stringBuilder.toString()
        }
}
