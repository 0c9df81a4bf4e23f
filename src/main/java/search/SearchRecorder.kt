package search

import com.brivarex.fintechapp.journey.common.utils.LogUtils

/**
 * Stand-in for the search-entry analytics of the app's second event logger: records which hint
 * text a search was opened with and from where (e.g. "首页") in the app log.
 */
object SearchRecorder {

    fun record(text: String, source: String) {
        LogUtils.d("SearchRecorder", "search entry source=$source text=$text")
    }
}
