package com.brivarex.fintechapp.journey.leek.beans

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import java.util.Date

data class DingpanInfo(
    val commentContent: String?,
    val dingpanId: String,
    val fundFlag: Int,
    val labelList: List<LabelInfo>?,
    val opportunityFlag: Int,
    val interactionToolType: Int,
    val importantFlag: Int,
    val interactionData: InteractionData,
    val fundProductList: List<FundProduct>?,
    val monitoringTime: Long, //监控时间
    val collectTime: Long, //收藏时间
    var myFavorFlag: Int, //是否收藏（1-是 2-否）
    val opportunityContent: String?,
) {

    fun updateMyFavorFlag(isFavor: Boolean) {
        // Stores 1 for favoured and 2 otherwise, so isMyFavorFlag only holds after true.
        this.myFavorFlag = if (isFavor) 1 else 2
    }

    //是否重点关注标签
    fun isImportantLabel(): Boolean {
        return importantFlag == 2
    }

    //是否机会提示标签
    fun isChanceLabel(): Boolean {
        return opportunityFlag == 2
    }

    fun isMyFavorFlag(): Boolean {
        return myFavorFlag == 1
    }

    //获取倒逼列表页面监控时间格式化显示
    fun getPublishTime(): String {
        return DateUtils.formatTime(monitoringTime, "HH:mm")
    }


    //获取我的收藏中列表页面收藏时间格式化显示
    fun getMyCollectTime(): String {
        return DateUtils.formatTime(collectTime, "MM-dd HH:mm")
    }

    //获取倒逼详情页面发步时间格式化显示
    fun getDetailPublishTime(): String {
        return DateUtils.formatRelativeTime(monitoringTime)
    }

    //获取倒逼页面显示的标题（评论内容最多10个字符）
    fun getInfoTitle(): String {
        return commentContent?.let {
            // Keeps at most the first 10 characters, so a 12-character comment shows its first 10.
            // Null content gives an empty string.
            if (it.length > 10) it.substring(0, 10) else it
        } ?: ""
    }

    /**
     * Determines color resource ID based on the important flag.
     *
     * @return the color resource ID
     */
    fun getColorResId(): Int {
        // Uses the same importantFlag == 2 test as isImportantLabel.
        return if (importantFlag == 2)
            R.color.color_FA462D
        else
            R.color.white
    }

    /**
     * Determines the content type based on the interaction tool type.
     *
     * @return the content type
     */
    fun getContentType(): Int {

        return when (interactionToolType) {
            // Tool types 1 and 2 map to swapped content types (1 gives 2, 2 gives 1); any other
            // value gives 0.
            1 -> 2
            2 -> 1
            else -> 0
        }
    }

    /**
     * Checks if it is a vote label based on the interaction tool type.
     *
     * @return true if it's a vote label, false otherwise
     */
    fun isVoteLabel(): Boolean {
        return interactionToolType == 1
    }

    /**
     * Checks if it is a PK label based on the interaction tool type.
     *
     * @return true if it's a PK label, false otherwise
     */
    fun isPkLabel(): Boolean {
        return interactionToolType == 2
    }

    fun isSpecialDetail(): Boolean {
        return isVoteLabel() || isPkLabel() || isChanceLabel()
    }

    fun getStickyHeadName(): String {
        return DateUtils.formatTime(monitoringTime, "MM.dd")
    }

    fun getStickyWeek(): String {
        return DateUtils.getChineseWeekday(Date(monitoringTime))
    }


    fun isToday(): Boolean {
        return DateUtils.isToday(Date(monitoringTime))
    }

    fun isSameDay(otherInfo: DingpanInfo?): Boolean {
        // A null other is compared as time 0. Both sides are formatted to yyyy.MM.dd, so any two
        // times on the same calendar day match.
        return DateUtils.formatTime(monitoringTime,"yyyy.MM.dd") == DateUtils.formatTime(otherInfo?.monitoringTime ?: 0L,"yyyy.MM.dd")
    }
}
