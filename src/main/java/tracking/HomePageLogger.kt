package tracking

import com.brivarex.fintechapp.journey.common.utils.LogUtils

/**
 * Stand-in for the second event logger of the home page (called beside HomeTracker): keeps the
 * page show/hide and entry clicks in the app log.
 */
object HomePageLogger {

    fun onPageShow() = log("page show")

    fun onPageHide() = log("page hide")

    fun onSearchClick() = log("search click")

    fun onActivityEntryClick() = log("activity entry click")

    private fun log(event: String) {
        LogUtils.d("HomePageLogger", event)
    }
}
