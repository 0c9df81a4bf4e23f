/*
 * Wraps a nullable list of per-member insurance responses, null unless supplied.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

class InsuranceListResp(var memberInsuranceInfoList: ArrayList<MemberInsuranceResp>? = null)
