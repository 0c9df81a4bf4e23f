/*
 * Immutable response value holding two required, non-null strings, both read-only.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class AgreementSaveResp(val authorizationId: String,val authorizationIdStr: String)
