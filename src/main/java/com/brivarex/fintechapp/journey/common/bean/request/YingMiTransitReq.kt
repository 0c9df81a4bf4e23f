/*
 * Serializable transit parameters: linkType defaults to -1, and product code and type default to
 * null.
 */
package com.brivarex.fintechapp.journey.common.bean.request

import java.io.Serializable

data class YingMiTransitReq(
    /**
     *  易米跳转的类型
     */
    var linkType: Int = -1,
    var prodCode: String? = null,
    var prodType: String? = null,
) : Serializable
