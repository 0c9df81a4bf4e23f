/*
 * Serializable bundle of nullable display texts, product details, labels, image references and one
 * required integer flag.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

/**
 * Only the two label lists have defaults, so all other fields must be passed; serializing needs
 * ProductLabel serializable when that list holds items.
 */
data class ExtendedDisplayText(
    val subscriptText:String?,
    val title: String?,
    val subtitle: String?,
    val productCode:String?,
    val productName:String?,
    val productType: String?,
    val buttonText:String?,
    val productLabelList: ArrayList<ProductLabel>? = null,
    val productLabelIdList: ArrayList<String>? = null,
    val subImageFileId:String?,
    val subImageFileUrl:String?,
    val imageDesc:String?,
    val returnCode:String?,
    val returnCodeDesc:String?,
    val returnValue:String?,
    val annualizedFlag:Int
) : Serializable
