/*
 * Groups several TargetBean entries in one mutable list.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

import java.util.ArrayList

data class TargetSquareBean(
    var itemList: ArrayList<TargetBean>
)
