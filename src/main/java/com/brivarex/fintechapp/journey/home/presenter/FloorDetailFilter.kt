/*
 * Keeps only floor details with non-empty marketing responses, then orders them by the given
 * titles; the returned list is one shared object, cleared and refilled on every call.
 */
package com.brivarex.fintechapp.journey.home.presenter

import com.brivarex.fintechapp.journey.home.beans.FloorDetail

object FloorDetailFilter {
    // Shared result list, cleared on every call
    private val cachedDetails = arrayListOf<FloorDetail>()

    fun filter(titles: ArrayList<String>, floorDetails: ArrayList<FloorDetail>): ArrayList<FloorDetail> {
        cachedDetails.clear()
        val responses = arrayListOf<FloorDetail>()
        floorDetails.forEach {
            if (it.marketingResponses?.isNotEmpty() != true) return@forEach
            responses.add(it)
        }
        // Each title adds all its matches in response order, a repeated title adds them again,
        // empty titles are skipped, and unmatched details are dropped.
        titles.forEach { title ->
            responses.filter { title == it.divTitle }.takeIf {
                title.isNotEmpty()
            }?.forEach { cachedDetails.add(it) }
        }
        return cachedDetails
    }
}
