/*
 * Pairs a possessions insurance type with its count of active policies.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class FamilyPropertyInsuranceInfo(
    var possessionsType: String? = null,//对应保险类型
    var activePolicy: Int = 0//在有效期内的保单数
)
