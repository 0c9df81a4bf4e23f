/*
 * Has one field, and because categoryPosition defaults to 1, QueryToolRep() is valid.
 */
package com.brivarex.fintechapp.journey.planning.beans.request

data class QueryToolRep(val categoryPosition: Int=1) {
}
