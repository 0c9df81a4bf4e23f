/*
 * Carries an optional integer status, null by default, for a score exchange; its companion defines
 * values 0 through 4 and codes 14500 through 14508 to compare it against.
 */
package com.brivarex.fintechapp.journey.account.beans

/*
 * @Description: 积分兑换券
 */
data class ScoreExchangeRsp(
    val status: Int? = null
) {
    companion object {
        const val SCORE_STATUS_OK = 0
        const val SCORE_STATUS_ALREADY_USE = 1
        const val SCORE_STATUS_INVALID = 2
        const val SCORE_STATUS_OVERDUE = 3
        const val SCORE_STATUS_CANCEL = 4

        /**
         * Each code's name repeats its own value, one per integer up to 14508.
         */
        const val STATUS_CODE_14500 = 14500

        const val STATUS_CODE_14501 = 14501

        const val STATUS_CODE_14502 = 14502

        const val STATUS_CODE_14503 = 14503

        const val STATUS_CODE_14504 = 14504

        const val STATUS_CODE_14505 = 14505

        const val STATUS_CODE_14506 = 14506

        const val STATUS_CODE_14507 = 14507

        const val STATUS_CODE_14508 = 14508
    }
}
