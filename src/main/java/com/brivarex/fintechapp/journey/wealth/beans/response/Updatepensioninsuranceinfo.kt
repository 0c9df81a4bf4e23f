/*
 * Carries insurance id strings in a mutable java.util.ArrayList.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class Updatepensioninsuranceinfo(
    val insuranceIdList: java.util.ArrayList<String>
)
