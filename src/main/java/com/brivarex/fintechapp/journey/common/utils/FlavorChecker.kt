package com.brivarex.fintechapp.journey.common.utils

import com.brivarex.fintechapp.journey.common.enum_.Flavor

object FlavorChecker {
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
