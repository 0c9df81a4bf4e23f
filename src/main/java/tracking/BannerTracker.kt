/*
 * Builds one parameter map from the banner's index and title and sends it as appExposure or
 * appClick, so the two events differ only in name.
 */
package tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap

/** Exposure and clicks of the insurance coverage home page's banner (InsuranceCoverageBannerAdapter). */
object BannerTracker {

    /**
     * A null title goes out as an empty string.
     */
    private fun params(position: Int, title: String?): HashMap<String, Any?> = hashMapOf(
        "title" to "保障首页",
        "element_position" to "Banner",
        "element_index" to position,
        "element_content" to (title ?: ""),
    )

    fun trackBannerExposure(index: Int, title: String?) = trackEventMap(params(index, title), "appExposure")

    fun trackClick(position: Int, title: String?) = trackEventMap(params(position, title), "appClick")
}
