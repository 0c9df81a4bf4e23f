/*
 * Carries an asset type's name and id, both mutable and defaulting to null.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.bean

data class DeleteAssetsReq(
    var assetTypeName: String? = null,
    var assetTypeId: String? = null,
)
