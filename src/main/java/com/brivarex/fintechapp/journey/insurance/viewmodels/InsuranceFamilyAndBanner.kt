/*
 * Bundles the family insurance response with home banner data in one value; either part may be
 * null.
 */
package com.brivarex.fintechapp.journey.insurance.viewmodels

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceChannelFamilyResp

@Keep
data class InsuranceFamilyAndBanner(val mFamilyInsurance: InsuranceChannelFamilyResp?, val mBannerInfo: HomeMainDataResp?)
