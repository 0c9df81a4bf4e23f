/*
 * Groups text fields, two Boolean flags, several Any-typed homepage and query values and a list of
 * MiniProgramWhiteListResp entries into one value object.
 */
package com.brivarex.fintechapp.journey.common.bean.response

import java.util.ArrayList

/**
 * As a data class, equals and hashCode include the ArrayList, so changing its contents later
 * changes equality.
 */
data class MiniProgramAppBaseInfoResp(
    val introduction: String,
    val logo: String,
    val shareFlag: Boolean,
    val thirdPartyAppHomepage: Any,
    val thirdPartyAppHomepageProd: Any,
    val thirdPartyAppHomepageTest: Any,
    val thirdPartyAppName: String,
    val thirdPartyAppQueryProd: Any,
    val thirdPartyAppQueryTest: Any,
    val title: String,
    val transPageDescription: String,
    val visitFlag: Boolean,
    val shareDescription: String,
    val thirdPartyAppExtensionDomainResponseList : ArrayList<MiniProgramWhiteListResp>,
)
