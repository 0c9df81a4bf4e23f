/*
 * Stores StationSmsInfo detail messages per user and attaches to each one the TargetLinkInfo with
 * the same infoId from CustomerStationTargetLinkInfoMessageBox. Every read lists one user's rows
 * (or all rows) with the newest createTime first inside callInReadTx, then filters in memory.
 * Visible results require hideFlag 2, and some paths also require matching taskTypeSub or readFlag
 * values. Links are set on the loaded objects after both lists are read. Saving writes the links
 * first, then copies stored ids onto incoming messages so that put updates existing rows.
 * Cancelled accounts are stamped and later purged after their cancelTime passes
 * isOlderThanTwentyDays.
 */
package com.brivarex.fintechapp.journey.db.box

import androidx.annotation.VisibleForTesting
import app.audio.ListOrderConfig
import app.store.BoxStoreHolder
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo_
import com.brivarex.fintechapp.journey.common.extension.isOlderThanTwentyDays
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * 私信箱（明细消息）
 */
object CustomerStationMessageBox {

    /**
     * Created on first use, so BoxStoreHolder.store must be ready before any call.
     */
    private val box by lazy { BoxStoreHolder.store.boxFor(StationSmsInfo::class.java) }

    /**
     * 根据用户ID，查询当前用户的记录
     */
    private fun queryByUserIdSortedByCreateTime(userId: String) =
        box.query(StationSmsInfo_.userId.equal(userId))
            .orderDesc(StationSmsInfo_.createTime)
            .build()
            .find()

    /**
     * 查询所有记录
     */
    private fun queryAllSortedByCreateTime() = box.query().orderDesc(StationSmsInfo_.createTime)
        .build()
        .find()

    /**
     * 查询当前用户的明细消息列表
     */
    private fun queryUserSmsSorted(userId: String) = box.query(StationSmsInfo_.userId.equal(userId))
        .orderDesc(StationSmsInfo_.createTime)
        .build()
        .find()

    /**
     * 查询当前用户的明细消息列表
     */
    private fun queryUserSmsForLinks(userId: String) = box.query(StationSmsInfo_.userId.equal(userId))
        .orderDesc(StationSmsInfo_.createTime)
        .build()
        .find()

    /**
     * 查询当前用户的明细消息列表
     */
    private fun queryUserSmsForFirst(userId: String) = box.query(StationSmsInfo_.userId.equal(userId))
        .orderDesc(StationSmsInfo_.createTime)
        .build()
        .find()

    /**
     * 查询当前用户的明细消息列表
     */
    private fun queryUserSmsForFiltering(userId: String) = box.query(StationSmsInfo_.userId.equal(userId))
        .orderDesc(StationSmsInfo_.createTime)
        .build()
        .find()

    /**
     * 将注销账号用户的消息标记为已注销，并记录注销时间
     */
    fun cancelAllForUser(userId: String) {
        // Every row of the user is stamped whatever its hideFlag; the createTime order plays no
        // part here.
        val list = box.store.callInReadTx { queryByUserIdSortedByCreateTime(userId) }

        // 给已存在的对象打上标签
        list?.forEach {
            it.isCancelAccount = true
            it.cancelTime = System.currentTimeMillis()
        }
        box.put(list)
    }

    /**
     * 删除已注销账号且已过期的消息
     */
    fun removeCancelledExpired() {
        // This scan covers every user's rows, not only the session user's.
        val list = box.store.callInReadTx { queryAllSortedByCreateTime() }

        val removeList = arrayListOf<StationSmsInfo>()
        list?.forEach {
            // A row must be both cancelled and past isOlderThanTwentyDays; otherwise it is kept.
            if (it.isCancelAccount && it.cancelTime.isOlderThanTwentyDays()) {
                removeList.add(it)
            }
        }
        box.remove(removeList)
    }

    /**
     * 获取当前用户的明细消息，并关联TargetLink
     */
    fun getVisibleByUser(userId: String): List<StationSmsInfo> {
        val visibleList: List<StationSmsInfo> =
            box.store.callInReadTx { queryUserSmsForLinks(userId) }

        // 仅保留hideFlag为2的消息
        val list = ArrayList<StationSmsInfo>()
        // Filtering happens after the read, so the result keeps the newest-first createTime order.
        visibleList.forEach {
            // Only rows with hideFlag 2 are kept.
            if (it.hideFlag == 2) {
                list.add(it)
            }
        }

        // 1.获取所有TargetLink对象
        val dbTargetLinks: List<TargetLinkInfo>? =
            CustomerStationTargetLinkInfoMessageBox.getByUserId(userId)

        // Each kept message scans every link; the last link with an equal infoId wins. A message
        // with no match keeps whatever targetLink it was loaded with.
        list.forEach { stationMsgInfo ->
            dbTargetLinks?.forEach {
                if (stationMsgInfo.infoId == it.infoId) {
                    stationMsgInfo.targetLink = it
                }
            }
        }
        // toList hands back a separate list, so callers cannot add to the working list.
        return list.toList()
    }

    /**
     * 根据用户ID及消息类型获取明细消息列表
     */
    @VisibleForTesting
    fun getByUserAndType(userId: String, type: Int): List<StationSmsInfo> {
        // 1.获取基于UserId的所有列表
        val list: List<StationSmsInfo>? =
            box.store.callInReadTx {
                queryUserSmsSorted(userId)
            }

        // 2.基于某一种类型，进行过滤
        val filterList = arrayListOf<StationSmsInfo>()
        list?.forEach {
            // A null taskTypeSub never matches, whatever type is asked for.
            if (it.taskTypeSub != null && it.taskTypeSub == type) {
                filterList.add(it)
            }
        }

        // 3.仅保留hideFlag为2的消息
        val stateList = arrayListOf<StationSmsInfo>()
        // Order stays newest first, so index 0 is the newest visible row of that type.
        filterList.forEach {
            if (it.hideFlag == 2) {
                stateList.add(it)
            }
        }
        return stateList
    }

    /**
     * 基于用户ID，获取明细消息列表（TargetLink一起赋值）
     * @param userId
     * @Param type（消息类型）
     */
    fun getWithTargetLinks(userId: String, type: Int): List<StationSmsInfo> {
        // 1.获取该类型的消息列表
        val list: List<StationSmsInfo> = getByUserAndType(userId, type)

        // 2.获取所有TargetLink对象
        val dbTargetLinks: List<TargetLinkInfo>? =
            CustomerStationTargetLinkInfoMessageBox.getByUserId(userId)

        // Links are attached in the same way as in getVisibleByUser, after the type and hideFlag
        // filters.
        list.forEach {
            dbTargetLinks?.forEach { targetLinkInfo ->
                if (it.infoId == targetLinkInfo.infoId) {
                    it.targetLink = targetLinkInfo
                }
            }
        }
        return list.toList()
    }

    /**
     * 获取每种消息类型的第一条消息
     */
    fun getAllForCurrentUser(): ArrayList<StationSmsInfo> {
        val list = arrayListOf<StationSmsInfo>()
        // With no session user, the empty list is returned before any query runs.
        val userId: Long = UserSession.userId2 ?: return list

        // 1.每种类型只取第一条
        ListOrderConfig.instance.orderIds.forEach {
            // Runs one full query per id in orderIds, and the result follows orderIds order.
            // Example: orderIds 5 and 2, with visible rows only of type 2, gives one item, the
            // newest of type 2. An id listed twice adds two entries.
            val typeList = getByUserAndType(userId.toString(), it)
            if (typeList.isNotEmpty()) {
                list.add(typeList.first())
            }
        }

        // 2.获取所有TargetLink对象
        val dbTargetLinks: List<TargetLinkInfo>? =
            CustomerStationTargetLinkInfoMessageBox.getByUserId(userId.toString())

        // Only the single row picked for each type receives a link.
        list.forEach { stationMsgInfo ->
            dbTargetLinks?.forEach {
                if (stationMsgInfo.infoId == it.infoId) {
                    stationMsgInfo.targetLink = it
                }
            }
        }
        return list
    }

    /**
     * 基于用户，获取hideFlag为2的第一条消息
     */
    fun getFirstVisible(userId: String): StationSmsInfo? {
        // The same query as the other reads; this path applies only the hideFlag filter.
        val originList: List<StationSmsInfo>? = box.store.callInReadTx { queryUserSmsForFirst(userId) }

        // 仅保留hideFlag为2的消息
        val visibleList = mutableListOf<StationSmsInfo>()
        originList?.forEach {
            if (it.hideFlag == 2) {
                visibleList.add(it)
            }
        }

        // Because of the sort, the row returned has the newest createTime among visible rows.
        return if (visibleList.isEmpty()) {
            null
        } else {
            visibleList.first()
        }
    }

    /**
     * 根据readFlag及消息类型过滤明细消息列表
     */
    fun getFiltered(userId: String, isNeedRead: Boolean, type: Int): List<StationSmsInfo> {
        val originList: List<StationSmsInfo>? =
            box.store.callInReadTx { queryUserSmsForFiltering(userId) }

        // 根据readFlag和筛选类型进行二次过滤
        var filterList = ArrayList<StationSmsInfo>()
        originList?.forEach {
            if (isNeedRead) {
                // When isNeedRead is true, a row also needs readFlag equal to
                // ListOrderConfig.instance.ASC; when it is false, readFlag is ignored and only
                // taskTypeSub must equal type.
                if (it.readFlag != null
                    && it.readFlag == ListOrderConfig.instance.ASC
                    && (it.taskTypeSub != null && it.taskTypeSub == type)
                ) {
                    filterList.add(it)
                }
            } else {
                if (it.taskTypeSub != null && it.taskTypeSub == type) {
                    filterList.add(it)
                }
            }
        }

        // 仅保留hideFlag为2的消息
        val visibleList = mutableListOf<StationSmsInfo>()
        // The hideFlag filter runs last, after the readFlag and type checks.
        filterList.forEach {
            if (it.hideFlag == 2) {
                visibleList.add(it)
            }
        }

        return visibleList
    }

    /**
     * 存储明细消息列表，同时保存TargetLink
     * 保留数据库中原有主键id
     */
    fun saveWithTargetLinks(messageList: List<StationSmsInfo>) {
        // 如果当前用户userId为空，不保存
        val userId = UserSession.userId2 ?: return

        // 1.为targetLink设置userId与infoId并保存
        val targetList = arrayListOf<TargetLinkInfo>()
        // The link objects are changed in place: they take the session userId and the message
        // infoId before they are saved.
        messageList.forEach {
                val targetLink = it.targetLink
                if (targetLink != null) {
                    targetLink.userId = userId.toString()
                    targetLink.infoId = it.infoId
                    targetList.add(targetLink)
                }
        }
        // Links are saved before message ids are resolved, so this step does not depend on the
        // message put below.
        CustomerStationTargetLinkInfoMessageBox.saveMessages(targetList)

        // 2.获取数据库中当前用户的明细消息
        val dbStateMsgList: List<StationSmsInfo> = getVisibleByUser(userId.toString())

        // 3.给当前用户的messageList赋值ID
        messageList.forEach { currSmsInfo ->
            dbStateMsgList.forEach { dbSmsInfo ->
                if (currSmsInfo.infoId == dbSmsInfo.infoId
                    && currSmsInfo.userId == dbSmsInfo.userId
                ) {
                    // Both infoId and userId must match. The stored rows come from
                    // getVisibleByUser, so only rows with hideFlag 2 can supply an id; other
                    // incoming messages keep the id they arrived with.
                    currSmsInfo.id = dbSmsInfo.id
                }
            }
        }

        // Each message is put with whatever targetLink it already holds.
        box.put(messageList)
    }

    /**
     * 新增单个消息
     */
    fun save(message: StationSmsInfo) {
        // Stored exactly as given: no id lookup is made and no link is saved.
        box.put(message)
    }

    /**
     * 根据infoId删除当前用户的明细消息
     */
    fun removeByInfoIds(list: ArrayList<Long>) {
        // 如果当前用户userId为空，无需删除
        val userId = UserSession.userId2 ?: return

        // 1.获取当前用户的明细消息
        val dbStateMsgList: List<StationSmsInfo> = getVisibleByUser(userId.toString())

        // 2.指定删除
        val removeList = arrayListOf<StationSmsInfo>()
        // The candidate rows come from getVisibleByUser, so only rows with hideFlag 2 can be
        // removed here, matched by infoId.
        list.forEach { currInfoId ->
            dbStateMsgList.forEach {
                if (currInfoId == it.infoId) {
                    removeList.add(it)
                }
            }
        }
        box.remove(removeList)
    }

    /**
     * Sets readFlag to ListOrderConfig.instance.DESC on the session user's rows that have hideFlag
     * 2; rows with other hideFlag values are not touched.
     */
    fun markAllRead() {
        // 如果当前用户userId为空，无需对消息进行标记
        val userId = UserSession.userId2 ?: return

        val all: List<StationSmsInfo> = getVisibleByUser(userId.toString())
        all.forEach { it.readFlag = ListOrderConfig.instance.DESC }
        // The objects loaded and changed above are put back in one call.
        box.put(all)
    }
}
