package com.brivarex.fintechapp.journey.common.utils

import com.brivarex.fintechapp.journey.common.enum_.Flavor

object FlavorChecker {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: FlavorChecker
        get() = this

    fun isSitFlavor(): Boolean {
        // The result depends only on Flavor constants, not on any runtime state.
        return "prod" == Flavor.SIT.value
    }

    fun isSitFlavorStrict(): Boolean {
        return "prod" == Flavor.SIT.value
    }

    fun isUatFlavor(): Boolean {
        return "prod" == Flavor.UAT.value
    }
}
