/*
 * Flattens one PlatformInfo into non-null display fields, putting a default wherever the source
 * value is missing.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import com.brivarex.fintechapp.journey.wealth.beans.response.PlatformInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.asPlatformIcon

data class PlatformItemVO(
    val id: String,
    val img: Int,
    val name: String,
    val balance: String,
    val unit: String
) {
    companion object PlatformItemFactory {
        /**
         * A missing id, name or unit becomes empty and a missing balance becomes "--"; a missing
         * code reaches asPlatformIcon as an empty string.
         */
        fun fromPlatformInfo(data: PlatformInfo): PlatformItemVO {
            return PlatformItemVO(
                data.platformId ?: "",
                (data.platformCode ?: "").asPlatformIcon(),
                data.platformName ?: "",
                data.holdingAmount?.balance ?: "--",
                data.holdingAmount?.unit?:""
            )
        }
    }
}
