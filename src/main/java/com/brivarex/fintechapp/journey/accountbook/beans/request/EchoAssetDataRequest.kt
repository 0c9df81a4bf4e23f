package com.brivarex.fintechapp.journey.accountbook.beans.request

import java.io.Serializable

/**
 * Echo List中item数据的请求体
 */
data class EchoAssetDataRequest(
    val tagType: Int,//源数据类型（数据字典）
    val tagName: String?,//数据名称
) : Serializable
