/*
 * Wraps a list of asset records in a mutable ArrayList.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class AssetDataInfoListData(val assetDataInfoList: ArrayList<AssetDataInfo>)
