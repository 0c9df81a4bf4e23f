/*
 * Carries two mutable integer fields, each zero unless set otherwise.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class InsurancePolicyResp(
    var expirePolicy: Int = 0,

    var renewalPolicy: Int = 0,

)
