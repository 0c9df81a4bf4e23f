/*
 * Holds a smaller set of mini program fields, with only the homepage typed String and the app name
 * nullable.
 */
package com.brivarex.fintechapp.journey.common.bean.response

/**
 * Most fields are Any, so callers must check or cast before using them as specific types.
 */
data class MiniProgramHomePageResp(
    val introduction: Any,
    val logo: Any,
    val shareFlag: Boolean,
    val thirdPartyAppHomepage: String,
    val thirdPartyAppHomepageProd: Any,
    val thirdPartyAppHomepageTest: Any,
    val thirdPartyAppName: String?,
    val thirdPartyAppQueryProd: Any,
    val thirdPartyAppQueryTest: Any,
    val title: Any,
    val transPageDescription: Any,
    val visitFlag: Boolean
)
