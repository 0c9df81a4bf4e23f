/*
 * Gson-mapped response pairing two optional names with a list of ToolsCategories entries.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so missing JSON keys leave the names null and the list empty.
 */
data class CategoryInfoList(
        @SerializedName("toolsCategoryName")
        var toolsCategoryName: String? = null,
        @SerializedName("toolsCategoryMinorName")
        var toolsCategoryMinorName: String? = null,
        @SerializedName("toolsCategories")
        var toolsCategories: ArrayList<ToolsCategories> = ArrayList()
)
