/*
 * Sends the user to an appointment page, either inside the app or in a WeChat mini program.
 * openAppointmentPage starts MyPWPActivity with extras. openAppointmentMiniProgram chooses a
 * mini-program user name and type from Flavor checks, then asks buildPagePath for a path keyed by
 * which scene-id array holds the scene. openMiniProgramPath makes the same user name and type
 * choice for a path the caller supplies. Only the fixed scene-id arrays are held as state.
 */
package app.navigation

import android.content.Context
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.pwp.activity.MyPWPActivity

object AppointmentNavigator {
    /**
     * Each array is tested in buildPagePath with indexOf, so a scene listed in two arrays would
     * get the tag of the one tested first.
     */
    private val toolSceneIds = intArrayOf(9, 10, 17, 18, 21, 22, 27)
    private val contentSceneIds = intArrayOf(29)
    private val newUserSceneIds = intArrayOf(30)
    private val pointsCenterSceneIds = intArrayOf(12)
    private val insuranceSceneIds = intArrayOf(26)
    private val ledgerSceneIds = intArrayOf(40)
    private val healthEquitySceneIds = intArrayOf(32)
    private val healthSceneIds = intArrayOf(33)
    private val personaEquitySceneIds = intArrayOf(34)
    private val personaSceneIds = intArrayOf(35)
    private val educationEquitySceneIds = intArrayOf(36)
    private val educationSceneIds = intArrayOf(37)
    private val retirementEquitySceneIds = intArrayOf(38)
    private val retirementSceneIds = intArrayOf(39)

    /**
     * Formats UrlConfig.pwpPagePathFormat() with pwpId and the tag of the first array holding the
     * scene; the order of the tests below, not the order of the fields, decides this. For example,
     * scene 26 fails all earlier tests and reaches insuranceSceneIds, giving HX_Insurance.
     */
    private fun buildPagePath(appointmentScenes: Int, pwpId: String): String {
        return if (toolSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_Tools")
        } else if (contentSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_Content")
        } else if (newUserSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "HX_Newuser")
        } else if (pointsCenterSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "Points_Center")
        } else if (healthEquitySceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_health_equity")
        } else if (healthSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_health")
        } else if (personaEquitySceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_persona_equity")
        } else if (personaSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_persona")
        } else if (educationEquitySceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_education_equity")
        } else if (educationSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_education")
        } else if (retirementEquitySceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_retirement_equity")
        } else if (retirementSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "FP_retirement")
        } else if (insuranceSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "HX_Insurance")
        } else if (ledgerSceneIds.indexOf(appointmentScenes) >= 0) {
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "HX_Ledger")
        } else {
            // Any unlisted scene, zero and negative numbers included, falls through to HX_APP.
            String.format(UrlConfig.pwpPagePathFormat(), pwpId, "HX_APP")
        }
    }

    /**
     * Passes the scene under key_appointment_scenes, and wealthRequirement, which may be null,
     * under wealth_requirement, to Internals.startActivity.
     */
    fun openAppointmentPage(
        context: Context,
        appointmentScenes: Int,
        pwpId: String? = "",
        wealthRequirement: String? = null
    ) {
        Internals.startActivity(
            context,
            MyPWPActivity::class.java,
            arrayOf<Pair<String?, Any?>>(
                "key_appointment_scenes" to appointmentScenes,
                "wealth_requirement" to wealthRequirement
            ),
            true
        )
    }

    /**
     * A null pwpId becomes an empty string before it is formatted into the path.
     */
    fun openAppointmentMiniProgram(appointmentScenes: Int, pwpId: String?) {
        val userName: String
        // 小程序类型：2 为体验版，0 为正式版
        var miniType = 2
        // Each branch sets both the user name and the type; when no Flavor value here equals
        // "prod", the else branch uses the production id with type 0.
        if ("prod" == Flavor.SIT.value) {
            userName = "YOUR_SIT_MINI_PROGRAM_ID"
            miniType = 2
        } else if ("prod" == Flavor.UAT.value) {
            userName = "YOUR_UAT_MINI_PROGRAM_ID"
            miniType = 2
        } else if ("prod" == Flavor.PROD.value) {
            userName = "YOUR_PROD_MINI_PROGRAM_ID"
            miniType = 0
        } else {
            userName = "YOUR_PROD_MINI_PROGRAM_ID"
            miniType = 0
        }
        // buildPagePath runs only here, after the user name and type are chosen.
        WechatUtils.launchMiniProgram(
            userName,
            buildPagePath(appointmentScenes, pwpId ?: ""),
            miniType
        )
    }

    /**
     * Launches path as given, with no scene lookup or pwpPagePathFormat formatting; the user name
     * and type follow the same branches as openAppointmentMiniProgram.
     */
    fun openMiniProgramPath(path: String) {
        val userName: String
        // 小程序类型：2 为体验版，0 为正式版
        var miniType = 2
        if ("prod" == Flavor.SIT.value) {
            userName = "YOUR_SIT_MINI_PROGRAM_ID"
            miniType = 2
        } else if ("prod" == Flavor.UAT.value) {
            userName = "YOUR_UAT_MINI_PROGRAM_ID"
            miniType = 2
        } else if ("prod" == Flavor.PROD.value) {
            userName = "YOUR_PROD_MINI_PROGRAM_ID"
            miniType = 0
        } else {
            userName = "YOUR_PROD_MINI_PROGRAM_ID"
            miniType = 0
        }
        WechatUtils.launchMiniProgram(userName, path, miniType)
    }
}
