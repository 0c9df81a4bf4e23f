/*
 * Fixes the mini program id once at load: the UAT id when that flavor value is "prod", otherwise
 * the PROD id when its value is, otherwise the default.
 */
package app.audio

import com.brivarex.fintechapp.journey.common.enum_.Flavor

object MiniProgramConfig {
    val miniProgramId = if ("prod" == Flavor.UAT.value) {
        "MINI_PROGRAM_ID_UAT_PLACEHOLDER"
    } else {
        if ("prod" == Flavor.PROD.value) {
            "MINI_PROGRAM_ID_PROD_PLACEHOLDER"
        } else "MINI_PROGRAM_ID_DEFAULT_PLACEHOLDER"
    }
}
