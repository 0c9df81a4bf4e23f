/*
 * Three mutable boolean flags and a count, defaulting to false and zero.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class SyncInsuranceResp(
    var realNameFlag: Boolean = false,
    var lastFourNumFlag: Boolean = false,
    var surplusCount: Int = 0,
    var popupFlag: Boolean = false
)
