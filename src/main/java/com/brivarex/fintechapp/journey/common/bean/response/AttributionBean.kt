/*
 * Carries attribution data: three Long times and five track strings are required, while userId,
 * deviceModel and referrerEx may be null.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class AttributionBean(
    val userId: String?,
    val deviceModel: String?,
    val enterAgTime: Long,
    val installedFinishTime: Long,
    val startDownloadTime: Long,
    val trackChannel: String,
    val trackCallback: String,
    val trackTaskid: String,
    val trackSubtaskid: String,
    val trackRtaid: String,
    val referrerEx: String?
)
