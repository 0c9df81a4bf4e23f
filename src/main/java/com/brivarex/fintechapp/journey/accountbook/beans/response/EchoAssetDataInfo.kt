/*
 * Read-only property over an ArrayList of AssetDataInfo; contents remain mutable.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class EchoAssetDataInfo(
    val assetDataInfoList: ArrayList<AssetDataInfo>
)
