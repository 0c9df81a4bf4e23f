/*
 * Pairs a date string with a value for one chart line, and reformats yyyy-MM-dd dates as MM-dd.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import com.brivarex.fintechapp.journey.common.utils.DateUtils
import java.util.Date

data class LineData(

		val rorDate: String?,

		val value: String?
) {

	fun getDate(): String {
		// A null rorDate is parsed as "0"; only formatting sits inside the try, and if it throws,
		// the raw rorDate (or empty when null) is returned.
		val date = DateUtils.parseToMillis(this.rorDate?:"0","yyyy-MM-dd")
		return try {
			DateUtils.formatDate(Date(date), "MM-dd")
		} catch (e: Exception) {
			this.rorDate?:""
		}
	}
}
