/*
 * Describes a questionnaire by id, name, type and version, with its list of Template entries.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class QuestionnaireResp(
    val description: String,
    val questionnaireId: Int,
    val questionnaireName: String,
    val templates: List<Template>,
    val type: Int,
    val version: String//版本号
)
