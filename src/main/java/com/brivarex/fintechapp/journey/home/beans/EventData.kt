/*
 * Pairs an ArrayList of Data items with three Int counts; Java serialization succeeds only if each
 * Data element is serializable too.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable
import java.util.ArrayList

data class EventData (
    val data : ArrayList<Data>,
    val pageSize : Int,
    val totalPage : Int,
    val totalRow : Int
) : Serializable
