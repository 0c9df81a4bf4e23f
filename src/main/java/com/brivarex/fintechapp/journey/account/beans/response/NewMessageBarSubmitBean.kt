/*
 * Single-field response that carries one message string.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class NewMessageBarSubmitBean (
    val message: String
)
