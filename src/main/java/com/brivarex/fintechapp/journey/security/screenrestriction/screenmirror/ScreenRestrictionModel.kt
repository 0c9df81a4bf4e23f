/*
 * Holds the screen-restriction settings. @Keep keeps the class and its members from being removed
 * or renamed by code shrinking. getDefault returns a single shared instance with both flags off
 * and a fixed list of device model strings.
 */
package com.brivarex.fintechapp.journey.security.screenrestriction.screenmirror

import androidx.annotation.Keep

@Keep
data class ScreenRestrictionModel(
    val blockScreenMirroring: Boolean,
    val exitWhenScreenMirroring: Boolean,
    val deviceWhiteList: List<String>?
) {
    companion object {
        fun getDefault(): ScreenRestrictionModel {
            return DEFAULT
        }

        /**
         * The same object is returned to every caller, and its list is exposed as a read-only
         * List.
         */
        private val DEFAULT = ScreenRestrictionModel(
            blockScreenMirroring = false,
            exitWhenScreenMirroring = false,
            deviceWhiteList = listOf(
                "M2007J1SC",
                "M2102K1C",
                "M2102K1G",
                "2203121C",
                "2304FPN6DC",
                "2304FPN6DG",
                "24030PN60C",
                "24030PN60G",
                "M2011J18C",
                "22061218C",
                "2308CPXD0C",
                "2405CPX3DC",
                "2405CPX3DG"
            )
        )
    }
}
