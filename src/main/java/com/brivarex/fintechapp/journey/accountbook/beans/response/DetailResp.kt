/*
 * Serializable pair of required AssetInfo and optional RecordInfo, default null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

data class DetailResp(var assetInfo: AssetInfo,
                           var recordInfo:RecordInfo?=null): Serializable
