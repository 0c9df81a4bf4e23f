/*
 * Holds a pie chart's classification entries; the reassignable list defaults to null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

class PieChartInfo (
    var classificationInfoList: ArrayList<ClassificationInfo>? = null
)
