/*
 * Carries two required Int flags, neither with a default value.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class CheckMessageAuth(
    val brokerUserFlag: Int,
    val newLeadsFlag: Int
)
