package com.brivarex.fintechapp.journey.insurance.beans

/**
 *  Description: response for CO2Emission
 *
 */

class CarbonEmissionResp(var ranking: String = "", var energy: String = "", var emission: String = "")
