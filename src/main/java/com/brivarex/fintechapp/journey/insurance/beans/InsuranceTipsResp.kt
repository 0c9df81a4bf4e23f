/*
 * Collects one member's profile: a name, integer age, gender, social security and status, plus
 * string lists and tag objects. Every list field defaults to null, so callers must check for null
 * before iterating.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

class InsuranceTipsResp(
    var memberName: String? = null,

    var age: Int = 0,

    var gender: Int = 1,

    var socialSecurity: Int = 0,

    var memberTagInfoList: ArrayList<String>? = null,

    var recommendedLabel: ArrayList<InsuranceTag>? = null,

    var lifeLabel: String? = null,

    var personalLabel: ArrayList<String>? = null,

    var status: Int = 0,
)
