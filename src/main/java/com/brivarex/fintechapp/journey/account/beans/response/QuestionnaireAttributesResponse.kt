/*
 * Carries an optional limit and warning text for a questionnaire.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class QuestionnaireAttributesResponse(
    val limit: Int? = null,
    val warnText: String? = null
)
