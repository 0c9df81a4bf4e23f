package burying

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * 埋点上报工具类
 */
object BuryingReporter {
    /**
     * @param bP 业务埋点构建对象
     * @param elementContent 为空时不设置
     * */
    fun sendBurying(bP: Burying, elementContent: String?) {
        // A null elementContent leaves the builder's content as it was, and the event is still
        // tracked.
        elementContent?.let {
            bP.withElementContent(it)
        }
        bP.sendEvent()
    }
}
