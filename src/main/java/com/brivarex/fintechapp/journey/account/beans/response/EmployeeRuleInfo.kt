/*
 * Carries a point rule's name and content, made Parcelable through Parcelize.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeRuleInfo(val pointRuleContent: String? = null, val pointRuleName: String? = null) : Parcelable
