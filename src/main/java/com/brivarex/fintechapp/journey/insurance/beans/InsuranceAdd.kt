/*
 * Carries one required policyId string, with no default and no null allowed.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class InsuranceAdd(val policyId: String)
