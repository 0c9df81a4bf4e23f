/*
 * Holds one ArrayList of CsIndexDetailData items, mutable though the reference is fixed.
 */
package com.brivarex.fintechapp.journey.home.beans

data class IndexDetailData(
    val csIndexDetailDataList: ArrayList<CsIndexDetailData>
)
