/*
 * Carries the reply to a sent CS message: action type, message id, and optional question, prompt
 * or question-list payloads.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

/**
 * @param csmsgActionType 取值: HELP_QUESTION, SEARCH_RESULT, MANUAL_CS_REQUEST, MANUAL_CSMSG
 */
data class SendCSMessageRsp(
    val csmsgActionType: String? = null,
    val csmsgId: Long? = null,
    val questionInfo: HelpCenterKeyRsp? = null,
    val promptContent: String? = null,
    val msgContent: List<QuestionInfo>? = null
) {
    /**
     * csmsgActionType is a plain String, so these four values are not enforced on it.
     */
    companion object {
        const val HELP_QUESTION = "HELP_QUESTION"
        const val SEARCH_RESULT = "SEARCH_RESULT"
        const val MANUAL_CS_REQUEST = "MANUAL_CS_REQUEST"
        const val MANUAL_CSMSG = "MANUAL_CSMSG"
    }
}
