/*
 * Holds a phone number paired with a code as one immutable value.
 */
package com.brivarex.fintechapp.journey.wealth.beans

data class AuthenticationInfo(val phone: String, val code: String)
