/*
 * Plain value holder for one fund product in DingpanInfo's fundProductList; every field is
 * nullable.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class FundProduct(
    val productCode: String?,
    val productName: String?,
    val returnCode: String?,
    val returnValue: String?,
    val extraInfo: String?
) {

}
