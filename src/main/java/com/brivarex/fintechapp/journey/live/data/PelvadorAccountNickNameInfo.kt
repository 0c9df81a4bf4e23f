/*
 * Wraps a mutable ArrayList of account id strings in a single data class.
 */
package com.brivarex.fintechapp.journey.live.data

data class PelvadorAccountNickNameInfo(val pelvadorAccountIds: ArrayList<String>)
