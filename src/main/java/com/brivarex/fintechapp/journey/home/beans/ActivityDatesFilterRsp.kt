/*
 * Turns a list of event dates into formatted strings.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

data class ActivityDatesFilterRsp (val list : List<DateInfo>) {

    /**
     * Reuses one Date, resetting it to each eventDate, so the output keeps the list order. An
     * empty list gives an empty result.
     */
    fun toStringList(dateFormat: SimpleDateFormat): ArrayList<String> {
        val formatList= ArrayList<String>()
        val data=Date()
        list.forEach {
            data.time=it.eventDate
            formatList.add(dateFormat.format(data))
        }
        return formatList
    }
}
