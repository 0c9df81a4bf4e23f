package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable
import java.util.ArrayList

/**
 * 指数行情返回结果
 */
data class QueryIndexQuotesResp(
    val indexCodeList : ArrayList<String>
) : Serializable
