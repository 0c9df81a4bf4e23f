/*
 * Shelf of KingKongIcon entries; every field defaults to null and only divCode can be reassigned.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class ResourceBitGroupInfoList(
        val shelfName: String? = null,
        val shelfDescription: String? = null,
        var divCode:String? = null,
        val resourceBitList: ArrayList<KingKongIcon>? = null
                                   )
