/*
 * Holds an employee's identity, location and validation fields, and derives a display company name
 * from corp using the paired constants in the companion object.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class EmployeeUserInfo(
    val staffId: Long? = null,
    val leftValidateTime: Int? = null,
    val isValidate: Boolean = false,
    val employeeName: String? = null,
    val city: String? = null,
    val corp: String? = null
) {

    // Maps a known English company name to its short Chinese display name
    val displayCorp: String?
        get() = when(corp) {
            // Matching is exact string equality, so any difference in case or spacing falls to the
            // else branch and returns corp unchanged, null included.
            CORP_EN_ASSURANCE -> CORP_ZH_ASSURANCE
            CORP_EN_SOFTWARE -> CORP_ZH_SOFTWARE
            CORP_EN_AGENCY -> CORP_ZH_AGENCY
            CORP_EN_DIGITAL -> CORP_ZH_DIGITAL
            else -> corp
        }

    companion object {
        /**
         * Each EN constant pairs with the ZH constant that has the same suffix.
         */
        const val CORP_EN_ASSURANCE = "Acme Assurance Group"
        const val CORP_EN_SOFTWARE = "Acme Code Works"
        const val CORP_EN_AGENCY = "Acme Agency Partners"
        const val CORP_EN_DIGITAL = "Acme Digital Labs"

        const val CORP_ZH_ASSURANCE = "示例保障"
        const val CORP_ZH_SOFTWARE = "示例编程"
        const val CORP_ZH_AGENCY = "示例代理"
        const val CORP_ZH_DIGITAL = "示例数码"
    }
}
