/*
 * Describes one warranty detail row: a title, left and right text, several display flags, and an
 * isAnnuity flag beside optional AnnuityInfo.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

import com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo

data class WarrantyDetailItemBean(
    val title: String? = "",
    var isShow: Boolean = true,
    var moreType: Boolean = false,
    var isShowMore: Boolean = false,
    val leftContent: String? = "",
    val rightContent: String? = "",
    val isHaveBottom: Boolean = false,
    var isAnnuity: Boolean = false,
    var annuityData: AnnuityInfo? = null
)
