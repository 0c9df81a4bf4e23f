/*
 * Holds a title string together with a mutable ArrayList of LayoutDivConfigInfo entries.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import java.util.ArrayList

data class FindHeadLineAndVideoReq(
    val divTitle: String,
    val layoutDivConfigInfoList: ArrayList<LayoutDivConfigInfo>
)
