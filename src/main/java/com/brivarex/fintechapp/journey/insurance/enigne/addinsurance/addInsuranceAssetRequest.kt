/*
 * Stamps the activity's resource type onto an add-insurance request, changing the passed bean,
 * then sends it through the insurance API and returns the wrapped result.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.account.beans.request.AddInsuranceAssetReq
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceAdd

internal suspend fun AddInsuranceActivity.addInsuranceAssetRequest(bean: AddInsuranceAssetReq): HttpWrapper<InsuranceAdd?> {
    bean.resourceType = resourceType
    return insuranceApi.addInsuranceAsset(bean)
}
