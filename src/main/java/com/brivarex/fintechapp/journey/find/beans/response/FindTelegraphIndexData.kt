/*
 * Wraps one nullable TelegraphIndexInfo, so readers must handle the case where it is absent.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FindTelegraphIndexData(
    val telegraphIndexInfo: TelegraphIndexInfo?
)
