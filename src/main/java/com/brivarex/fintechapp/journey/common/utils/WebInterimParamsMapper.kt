/*
 * Turns a loosely typed map into CommonStartWebInterimParams by reading jumpType and building the
 * matching request object. jumpType 1 builds a YingMiTransitReq and jumpType 2 a ThirdPartyReq;
 * any other or missing value yields null. The two build methods then wrap the request with a fixed
 * first argument.
 */
package com.brivarex.fintechapp.journey.common.utils

import com.brivarex.fintechapp.journey.common.bean.request.CommonStartWebInterimParams
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.bean.request.YingMiTransitReq
import com.brivarex.fintechapp.journey.common.extension.encodeBase64

object WebInterimParamsMapper {

    /**
     * 根据动态 Map 构建 CommonStartWebInterimParams
     */
    fun parseWebInterimParams(map: Map<String, Any?>): CommonStartWebInterimParams? {
        // Values are read through toString and then toInt, so both a numeric string and an Int
        // work; of these parses, only targetLinkLoginFlag is guarded against bad text.
        return when (map["jumpType"]?.toString()?.toInt()) {
            1 -> {
                // YingMiTransitReq
                val linkType = map["linkType"]?.toString()?.toInt() ?: -1
                val prodCode = map["prodCode"]?.toString()
                val prodType = map["prodType"]?.toString()
                // A missing linkType becomes -1, while a missing prodCode or prodType stays null.
                val yingMiReq = YingMiTransitReq(
                    linkType = linkType,
                    prodCode = prodCode,
                    prodType = prodType,
                )
                buildYingMiParams(yingMiReq)
            }

            2 -> {
                // ThirdPartyReq
                val targetLinkLoginFlag = try {
                    // A missing flag and a non-numeric flag both end up null.
                    map["targetLinkLoginFlag"]?.toString()?.toInt()
                } catch (e: Exception) {
                    null
                }
                val thirdPartyAppId = map["thirdPartyAppId"]?.toString() ?: ""
                // redirect passes through encodeBase64 before it is stored as redirectURL; missing
                // string fields default to empty strings.
                val redirect = map["redirect"]?.toString()?.encodeBase64() ?: ""
                val targetLinkId = map["targetLinkId"]?.toString() ?: ""
                val thirdPartyReq = ThirdPartyReq(
                    thirdPartyAppId = thirdPartyAppId,
                    redirectURL = redirect,
                    targetLinkId = targetLinkId,
                    targetLinkLoginFlag = targetLinkLoginFlag,
                )
                buildThirdPartyParams(thirdPartyReq)
            }

            else -> null
        }
    }

    /**
     * 构建 jumpType: 2 的 CommonStartWebInterimParams
     */
    fun buildThirdPartyParams(thirdPartyReq: ThirdPartyReq): CommonStartWebInterimParams {
        // jumpType 2 ends here, and the params carry 3 as their first argument.
        return CommonStartWebInterimParams(
            3,
            thirdPartyReq
        )
    }

    /**
     * 构建 jumpType: 1 的 CommonStartWebInterimParams
     */
    fun buildYingMiParams(yingMiTransitReq: YingMiTransitReq): CommonStartWebInterimParams {
        // jumpType 1 ends here, with 1 as the first argument.
        return CommonStartWebInterimParams(
            1,
            yingMiTransitReq
        )
    }

}
