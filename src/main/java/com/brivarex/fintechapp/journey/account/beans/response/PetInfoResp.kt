/*
 * Wraps a single FamilyPetInfoResponse in a reassignable var property.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class PetInfoResp(
    var familyPetInfoResponse: FamilyPetInfoResponse
)
