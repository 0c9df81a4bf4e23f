/*
 * Wraps a mutable ArrayList of asset id Strings for deletion.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class DeleteAssetDataRequest(
    val assetIdList: ArrayList<String>
)
