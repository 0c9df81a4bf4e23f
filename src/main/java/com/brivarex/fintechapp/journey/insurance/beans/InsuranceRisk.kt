/*
 * Pairs two integer type fields with two boolean switches, and both switches are false by default.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class InsuranceRisk(
    var insuranceType: Int = 1,

        var insuranceProductType: Int = 2,

    var setting: Boolean = false,

    var check: Boolean = false,
    )
