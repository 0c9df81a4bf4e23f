/*
 * Holds three Int flag or document-type codes, each zero by default.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class InsuranceDSResp(
    var displayFlag: Int = 0,
    var guaranteeDocType: Int = 0,
    var insurancePayDocType: Int = 0,
)
