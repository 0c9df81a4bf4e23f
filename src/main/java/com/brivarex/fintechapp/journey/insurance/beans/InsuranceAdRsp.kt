/*
 * Wraps the ad slot list; adList stays null unless one is supplied.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

data class InsuranceAdRsp(val adList: ArrayList<InsuranceAdInfo>? = null)
