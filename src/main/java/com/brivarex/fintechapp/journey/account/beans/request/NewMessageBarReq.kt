/*
 * Holds a single read-only questionnaireType string, which is required at construction.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class NewMessageBarReq(
    val questionnaireType: String
)
