/*
 * Wraps a nullable list of LabelDetail entries for a chart.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class QueryTimeChartLabel(val labelList: List<LabelDetail>?) {}
