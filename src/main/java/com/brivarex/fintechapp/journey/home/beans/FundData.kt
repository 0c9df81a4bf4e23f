/*
 * Five immutable string fields describing a fund; Serializable, so instances can go through Java
 * object serialization.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class FundData(
        val compName       :String,
        val fundCode       : String,
        val fundName       : String,
        val fundType       : String,
        val windcode       :String): Serializable {

}
