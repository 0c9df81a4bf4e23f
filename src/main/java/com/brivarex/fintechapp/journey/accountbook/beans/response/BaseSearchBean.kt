/*
 * Open base class giving subclasses a nullable matchScore, stored as a String.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

open class BaseSearchBean(
    val matchScore: String? = null,
) {

}
