/*
 * Holds the planning feature's page URLs, deep links and shared helpers, all worked out once when
 * the object is first used. The environment name and base URL are read from SharedPrefsManager at
 * that moment. Each H5 page URL is the base URL plus a fixed path, while each deep link is picked
 * by comparing the environment name with Flavor values. The getters hand these cached values to
 * callers. getPlanningIndex turns a tab and document label pair into a number, and
 * exceptionHandler logs coroutine failures.
 */
package app.planning

import android.text.TextUtils
import android.util.Log
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal object PlanningLinks {
    private val wealthNeedPair = Pair("PWP_PLANNING_WEALTH_NEED", 3810)
    private val reportPair = Pair("PWP_PLANNING_REPORT", 3811)
    private val childEduPair = Pair("PWP_PLANNING_CHILD_EDU", 3820)
    private val customerManagerPair = Pair("RM_PLANNING_CUSTOMER_MANAGER", 3821)
    private val firstAppointmentPair = Pair("PWP_APPOINTMENT_FIRST", 101)

    /**
     * TextUtils.isEmpty is true for both null and empty, so a missing stored name falls back to
     * "prod"; the name is read a second time when it is not empty.
     */
    private val environment: String = if (TextUtils.isEmpty(SharedPrefsManager.getEnvironmentName())) "prod" else SharedPrefsManager.getEnvironmentName()
    /**
     * Paths are appended with no separator, so this value must end with a slash for the URLs below
     * to join correctly.
     */
    private val baseUrl: String = SharedPrefsManager.getEnvironment()

    /**
     * These URLs are fixed when the object initializes, so later changes to the stored environment
     * do not reach them until the process restarts.
     */
    private val reportsUrl = "${baseUrl}multi-apps/finance-planning/?hideNavigation=1#/reports?isTopPage=1"
    private val newFamilyUrl = "${baseUrl}wechat2/pinnacle/newFamily.html#/wealth"
    private val wealthHealthUrl = "${baseUrl}wechat2/pinnacle/newFamily.html#/wealth_health"
    private val reportListUrl = "${baseUrl}multi-apps/finance-planning/?hideNavigation=1#/reportsList/"
    /**
     * Only exact SIT and UAT matches get their own link; every other name, including the "prod"
     * fallback, gets the last branch.
     */
    private val toolsDeepLink = if (environment == Flavor.SIT.value) {
        "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=YOUR_SIT_HEALTH_APP_ID&redirect=https%3A%2F%2Fhealth-portal.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D3"
    } else if (environment == Flavor.UAT.value) {
        "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=YOUR_UAT_HEALTH_APP_ID&redirect=https%3A%2F%2Fuat-health-portal.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D3"
    } else {
        "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=YOUR_PROD_HEALTH_APP_ID&redirect=https%3A%2F%2Fhealth-portal.example%2Fehealth%2Fapi%2Fhealth%2Ftools%3FentryId%3D3"
    }
    private val specialUrl =
        "${baseUrl}multi-apps/special/?hideNavigation=1&specialId=CFCC#/special"
    /**
     * Only an exact PROD match gets the first link; SIT, UAT and any other name share the second.
     */
    private val dcoDeepLink =
        if (environment == Flavor.PROD.value) {
            "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=YOUR_PROD_DCO_APP_ID&redirect=https%3A%2F%2Faccount-opening.example%2Faoas%2Fweb%2Fo%2F%23%2FDCO%3Fid%3DYOUR_DCO_FORM_ID%26cid%3DCNPR-XXX-OWM-RAPP-PTAB-240204-001-APP_RiverAPP_PlanningTab"
        } else {
            "app://thirdPartyPage/detail?jumpType=2&thirdPartyAppId=YOUR_TEST_DCO_APP_ID&redirect=https%3A%2F%2Faccount-opening.example%2Faoas%2Fweb%2Fo%2F%23%2FDCO%3Fid%3DYOUR_DCO_FORM_ID%26cid%3DCNPR-XXX-OWM-RAPP-PTAB-240204-001-APP_RiverAPP_PlanningTab"
        }
    private val dcoAppId = if (environment == Flavor.PROD.value) {
        "YOUR_PROD_DCO_ACCOUNT_APP_ID"
    } else {
        "YOUR_TEST_DCO_ACCOUNT_APP_ID"
    }
    val openAppUrl = "https://www.static.bank-app.example/xchina/common/html/download/openApp.html?func=homeLocalAccount"
    /** Marks a link to the open-app page of [openAppUrl] whatever its host. */
    val specialUrlKeyword = "func=homeLocalAccount"
    val homeLocalAccountLink = "hsbcchina://homeLocalAccount?fromNative=true"
    val packageName = "cn.com.hsbc.hsbcchina"
    val downloadUrl = "https://shouji.baidu.com/software/30672521.html"

    val homeLink = "hsbcchina://home?fromNative=true"
    /**
     * Logs the exception with its stack trace and does nothing else, so a failing coroutine whose
     * context holds this handler is only logged; it has no effect unless it is added to a scope or
     * launch context.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("PlanningLinks", "Handle $exception in CoroutineExceptionHandler $context", exception)
        }
    }

    /**
     * Numbers run across the tabs in order: the first tab's five labels give 1 to 5, the second
     * tab's four give 6 to 9, and the third tab's four give 10 to 13. For example, the second tab
     * with its second label returns 7. Matching is on exact strings. A label that is valid for one
     * tab but not listed under another, such as the first tab's first label under the second tab,
     * returns 0.
     */
    fun getPlanningIndex(tabName: String, pdfName: String): Int {
        when(tabName) {
            "健康" -> {
                when(pdfName) {
                    "单身精英" -> return 1
                    "家庭支柱" -> return 2
                    "企业高管" -> return 3
                    "企业主" -> return 4
                    "职场精英" -> return 5
                }
            }
            "教育" -> {
                when(pdfName) {
                    "家庭支柱" -> return 6
                    "企业高管" -> return 7
                    "企业主" -> return 8
                    "职场精英" -> return 9
                }
            }
            "养老" -> {
                when(pdfName) {
                    "家庭支柱" -> return 10
                    "企业高管" -> return 11
                    "企业主" -> return 12
                    "职场精英" -> return 13
                }
            }
        }
        // Reached for an unknown tab or for a label not listed under a known tab, so 0 means no
        // match.
        return 0
    }

    fun getEnvironment(): String = environment

    fun getReportsUrl(): String = reportsUrl

    fun getNewFamilyUrl(): String = newFamilyUrl

    fun getToolsDeepLink(): String = toolsDeepLink

    fun getSpecialUrl(): String = specialUrl

    fun getDcoDeepLink(): String = dcoDeepLink

    fun getWealthHealthUrl(): String = wealthHealthUrl

    /** The disease-screening topic of the planning H5 app (same app and form as [reportsUrl]). */
    fun diseaseScreeningUrl(): String = "${baseUrl}multi-apps/finance-planning/?hideNavigation=1#/diseaseScreening"

    /** The wealth-inheritance topic of the planning H5 app. */
    fun wealthInheritanceUrl(): String = "${baseUrl}multi-apps/finance-planning/?hideNavigation=1#/wealthInheritance"

    /**
     * Returns the list URL cached at initialization. Like the other URLs, it is built from the
     * base URL and does not change while the process runs.
     */
    fun getReportListUrl(): String {
        return reportListUrl
    }
}
