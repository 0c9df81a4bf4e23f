/*
 * Groups three mutable integer flags, each starting at zero when omitted.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class InsuranceProtectionResp(
    var orderFlag: Int = 0,

    var evaluationFlag: Int = 0,

    var psIdFlag: Int = 0,

)
