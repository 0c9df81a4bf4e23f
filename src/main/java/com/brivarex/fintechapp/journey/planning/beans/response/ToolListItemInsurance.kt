/*
 * Gson-mapped response item with two optional names and an optional ToolsCategories list, all
 * mutable and null by default.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

import com.google.gson.annotations.SerializedName

data class ToolListItemInsurance (
    @SerializedName("toolsCategoryName")
    var toolsCategoryName: String? = null,
    @SerializedName("toolsCategoryMinorName")
    var toolsCategoryMinorName: String? = null,
    @SerializedName("toolsCategories")
    var toolsCategories: List<ToolsCategories>? = null
)
