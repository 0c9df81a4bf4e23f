/*
 * Holds one mutable Int named type, which has no default value.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class CashHeader(
    var type: Int
)
