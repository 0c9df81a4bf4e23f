/*
 * Tracker for the new-customer planning page; it reuses the base class's enter and leave reports
 * and adds a click report for case items.
 */
package app.analytics

import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard

object NewCustomerPageTracker : BaseTracker() {
    /** The object itself, for callers that read it as `NewCustomerPageTracker.instance`. */
    val instance: NewCustomerPageTracker get() = this

    var contentName: String = "黄金单身期"

    override fun getBaseParams(): HashMap<String, Any> {
        // Login state is checked on every call, so page_status reflects the state when each event
        // is sent, not when the page was entered.
        val isLoggedIn = LoginGuard.isLoggedIn()
        return hashMapOf(
            "title" to "规划_新客页",
            "content_name" to contentName,
            "page_status" to if (isLoggedIn) "登录后" else "登录前"
        )
    }

    /**
     * 上报案例点击埋点
     */
    fun reportCaseClick(elementContent: String) {
        // No order or applyfun hook here; reportClick merges in title, content_name and
        // page_status.
        val params = hashMapOf<String, Any>(
            "element_position" to "案例",
            "element_content" to elementContent
        )
        reportClick(params)
    }

    fun reportPageEnter() {
        super.reportPageEnter(null)
    }
}
