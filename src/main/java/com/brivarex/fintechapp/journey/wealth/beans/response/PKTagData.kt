/*
 * Carries a single integer tag id, which defaults to 1 when omitted.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class PKTagData(val pkTagId: Int = 1)
