/*
 * Groups a questionnaire id with its list of preference entries; both default to null.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.util.ArrayList

data class MarkingPreferenceRecordInfo(
        val questionnaireId: Int? = null,
        val preferenceInfoList: ArrayList<MarkingPreferenceInfo>? = null
)
