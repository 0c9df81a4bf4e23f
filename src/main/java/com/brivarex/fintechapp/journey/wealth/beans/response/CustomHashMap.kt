/*
 * Holds one non-null string key paired with one non-null string value.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class CustomHashMap (
    val key:String,
    val value:String)
