/*
 * Immutable request value holding one required, non-null location string.
 */
package com.brivarex.fintechapp.journey.planning.beans.request

data class RecommendReq(val recommendLocation: String)
