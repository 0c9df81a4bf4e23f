/*
 * Every field has a default, so a no-argument constructor also exists; searchInfoSorting starts at
 * 1.
 */
package com.brivarex.fintechapp.journey.find.beans.response

class FindSearchKey(
    var searchInfoId: String? = null,
    var searchInfoRecommendTitle: String? = null,
    var searchInfoRecommendType: Int = 0,
    var searchInfoSorting: Int = 1
)
