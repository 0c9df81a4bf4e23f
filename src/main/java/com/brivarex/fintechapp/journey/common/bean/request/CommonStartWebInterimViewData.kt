/*
 * Carries the icon, name, hint, title, content and button text for a view shown before moving to a
 * web page; the icon defaults to -1.
 */
package com.brivarex.fintechapp.journey.common.bean.request

data class CommonStartWebInterimViewData(
    var moveToWebIcon: Int = -1,
    var moveToWebName: String = "",
    var moveToWebHint: String = "",
    var moveToWebContentTitle: String? = "",
    var moveToWebContent: String = "",
    var btnText: String? = null
)
