/*
 * Fixes the environment code once at load: "1" when the UAT, DEV or SIT flavor value equals
 * "prod", otherwise "2".
 */
package app.audio

import com.brivarex.fintechapp.journey.common.enum_.Flavor

object EnvironmentConfig {
    /**
     * 环境类型:1=Prod,2=uat
     */
    private val type: String = if (
        Flavor.UAT.value == "prod"
        || Flavor.DEV.value == "prod"
        || Flavor.SIT.value == "prod"
    ) "1" else "2"

    val environmentCode = type
}
