/*
 * Pairs a question id with a preference code, where 1 means like and 2 means unlike.
 */
package com.brivarex.fintechapp.journey.home.beans

data class MarkingPreferenceInfo(
        val questionId: Int? = null,
        val markingPreference: Int? = null
) {
    companion object {
        /**
         * The codes are private, so outside code gets them only through genLike and genUnLike.
         */
        private const val LIKE: Int = 1
        private const val UNLIKE: Int = 2
        fun genLike(questionId: Int) = MarkingPreferenceInfo(questionId, LIKE)
        fun genUnLike(questionId: Int) = MarkingPreferenceInfo(questionId, UNLIKE)
    }
}
