/*
 * Carries a send-code response with optional Base64 image strings and a risk level that marks
 * controlled users.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class SendCodeResp(
    val code: String? = null,
    val captchaImageScene: Int? = null,
    val affairId: String? = null,
    val smallImageBase64: String? = null,
    val bigImageBase64: String? = null,
    val internalRiskLevel: Int? = null,
) {

    val isControlUser: Boolean get() {
        // Null counts as 0, so only a positive level such as 2 marks a controlled user.
        val level = internalRiskLevel ?: 0
        return level > 0
    }
}
