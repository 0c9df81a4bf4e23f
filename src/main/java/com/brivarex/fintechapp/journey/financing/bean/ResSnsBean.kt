/*
 * One page of SNS items; cmsItemData may be null, and both page flags default to false.
 */
package com.brivarex.fintechapp.journey.financing.bean

data class ResSnsBean(
    var cmsItemData: List<SNSItemBean>?, val firstPage : Boolean = false,
    val lastPage: Boolean = false
)
