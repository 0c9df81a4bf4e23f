/*
 * Holds two optional strings returned together, both null until assigned.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class InsuranceOcrResp(
    var policyDataId : String? = null,
    var fileUrl : String? = null
)
