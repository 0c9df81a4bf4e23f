/*
 * Questionnaire description with its id, name, description, type code, version and a mutable
 * ArrayList of template responses.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class NewMessageBarBean (
    val questionnaireId: Int,
    val questionnaireName: String,
    val description: String,
    val questionnaireType: Int,
    val version: Int,
    val templates: java.util.ArrayList<QuestionnaireTemplateResponse>
)
