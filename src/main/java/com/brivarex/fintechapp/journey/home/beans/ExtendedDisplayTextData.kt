/*
 * Holds one display item's texts, image references, return values and product labels as an
 * immutable value that Java serialization can carry.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.wealth.beans.response.ProductLabel

import java.io.Serializable

/**
 * Fields typed Any take any non-null value. Only the two label lists have a default of null, so
 * constructor calls may leave them out.
 */
data class ExtendedDisplayTextData(
    val annualizedFlag: Any,
    val buttonText: String?,
    val columnCode: Any,
    val informationCode: Long,
    val productCode: Any,
    val productLabelList: ArrayList<ProductLabel>? = null,
    val productLabelIdList: ArrayList<String>? = null,
    val productName: String?,
    val productType: Any,
    val returnCode: Any,
    val subImageFileUrl: String?,
    val returnCodeDesc: String?,
    val returnValue: String?,
    val subImageFileId: String?,
    val subscriptText: String?,
    val subtitle: String,
    val imageDesc: String?,
    val title: String
) : Serializable
