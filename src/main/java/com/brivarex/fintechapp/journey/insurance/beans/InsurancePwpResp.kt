/*
 * Bundles four optional strings and an integer status, with the strings defaulting to null and the
 * status to zero.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class InsurancePwpResp(
    var plannerName: String? = null,

    var plannerAgency: String? = null,

    var plannerNumber: String? = null,

    var imageId: String? = null,

    var status: Int = 0,
)
