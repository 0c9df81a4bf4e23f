/*
 * Mutable, Serializable bean of annuity receiving settings; when not given, the unit defaults to 7
 * and the type to 2.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import java.io.Serializable

class AnnuityInfo(
    var annuityReceivingTime: Int? = null,
    var annuityReceivingUnit: Int = 7,
    var annuityReceivingAmount: String? = null,
    var annuityReceivingPeriod: String? = null,
    var annuityReceivingType: Int = 2
) : Serializable
