/*
 * Keeps StationStateSmsInfo rows per user in an object box store. Rows of a cancelled account are
 * first stamped with isCancelAccount and cancelTime. removeCancelledExpired later deletes those
 * rows once isOlderThanTwentyDays holds for their cancelTime. saveWithIds and removeByInfoIds work
 * on the session user from UserSession.userId2, return early when it is null, and match incoming
 * items to that user's stored rows by infoId. Each read runs inside callInReadTx, and the write
 * follows after it.
 */
package com.brivarex.fintechapp.journey.db.box

import androidx.annotation.VisibleForTesting
import app.store.BoxStoreHolder
import com.brivarex.fintechapp.journey.account.beans.response.StationStateSmsInfo
import com.brivarex.fintechapp.journey.account.beans.response.StationStateSmsInfo_
import com.brivarex.fintechapp.journey.common.extension.isOlderThanTwentyDays
import com.brivarex.fintechapp.journey.common.utils.UserSession

/**
 * 私信箱（重要通知）
 */
object CustomerStationCheckReadMessageBox {

    /**
     * Created on first use, so BoxStoreHolder.store must be ready by then.
     */
    private val box by lazy { BoxStoreHolder.store.boxFor(StationStateSmsInfo::class.java) }

    /**
     * 根据用户ID，查询当前用户的记录
     */
    private fun queryByUserId(userId: String) = box.query(StationStateSmsInfo_.userId.equal(userId))
        .build()
        .find()

    /**
     * 根据用户ID，查询当前用户的记录
     */
    private fun queryByLongUserId(userId: Long?) = box.query(StationStateSmsInfo_.userId.equal(userId.toString()))
        .build()
        .find()

    /**
     * 查询所有记录
     */
    private fun queryAll() = box.query()
        .build()
        .find()

    /**
     * 根据用户ID，查询当前用户的记录
     */
    private fun queryAllByUser(userId: String) = box.query(StationStateSmsInfo_.userId.equal(userId))
        .build()
        .find()


    /**
     * 将注销账号用户的消息标记为已注销，并记录注销时间
     */
    fun cancelAllForUser(userId: String) {
        // The loaded objects are changed in place and the same list is put back; a user with no
        // rows leads to a put of an empty list.
        val list = box.store.callInReadTx { queryByUserId(userId) }

        // 给已存在的对象打上标签
        list?.forEach {
            it.isCancelAccount = true
            it.cancelTime = System.currentTimeMillis()
        }
        box.put(list)
    }

    /**
     * 删除当前用户的数据
     */
    fun removeCurrentUserRecords() {
        val userId = UserSession.userId2
        // The Long? session id is turned into a string with toString so it can be compared with
        // the String userId column.
        val list: List<StationStateSmsInfo> = box.store.callInReadTx { queryByLongUserId(userId) }

        box.remove(list)
    }

    /**
     * 删除已注销账号且已过期的状态消息
     */
    fun removeCancelledExpired() {
        val list: List<StationStateSmsInfo> = box.store.callInReadTx { queryAll() }

        val removeList = arrayListOf<StationStateSmsInfo>()
        list?.forEach {
            // Both conditions must hold: a row cancelled recently, or never cancelled, stays in
            // the box.
            if (it.isCancelAccount && it.cancelTime.isOlderThanTwentyDays()) {
                removeList.add(it)
            }
        }
        box.remove(removeList)
    }

    /**
     * 获取状态消息
     * 即重要通知
     */
    @VisibleForTesting
    fun getByUserId(userId: String): List<StationStateSmsInfo> {
        return box.store.callInReadTx {
            queryAllByUser(userId)
        }
    }

    /**
     * 基于用户，按照nextTime排序，获取第一条状态消息
     */
    fun getLatestByUserId(userId: String): StationStateSmsInfo? {
        // Sorting by nextTime descending makes the first row the one with the greatest nextTime;
        // for example, rows with 300 and 100 return the 300 row.
        val list: List<StationStateSmsInfo>? = box.store.callInReadTx {
            box.query(StationStateSmsInfo_.userId.equal(userId))
                .orderDesc(StationStateSmsInfo_.nextTime)
                .build()
                .find()
        }

        return if (list.isNullOrEmpty()) {
            null
        } else {
            list.first()
        }
    }

    /**
     * 存储重要通知列表
     * 保留数据库中原有主键id
     */
    fun saveWithIds(messageList: List<StationStateSmsInfo>) {
        // 如果当前用户userId为空，不保存
        val userId = UserSession.userId2 ?: return

        // 1.获取数据库中当前用户的重要通知对象
        val dbStateMsgList: List<StationStateSmsInfo>? = getByUserId(userId.toString())

        // 2.给当前用户的messageList赋值ID
        messageList.forEach { info ->
            dbStateMsgList?.forEach {
                // Copying the stored id makes put update the existing row instead of inserting a
                // duplicate; if several stored rows share an infoId, the last one matched supplies
                // the id.
                if (info.infoId == it.infoId) {
                    info.id = it.id
                }
            }
        }

        // Items with no stored match keep the id they arrived with.
        box.put(messageList)
    }

    /**
     * 根据infoId删除当前用户的消息
     */
    fun removeByInfoIds(list: List<Long>) {
        // 如果当前用户userId为空，不需要对该消息删除
        val userId = UserSession.userId2 ?: return

        // 1.获取数据库中当前用户的重要通知对象
        val dbStateMsgList: List<StationStateSmsInfo>? = getByUserId(userId.toString())

        // 2.指定删除
        val removeList = arrayListOf<StationStateSmsInfo>()
        // Each requested infoId collects every stored row of the user with that infoId; an infoId
        // with no stored row adds nothing.
        list.forEach { currInfoId ->
            dbStateMsgList?.forEach {
                if (currInfoId == it.infoId) {
                    removeList.add(it)
                }
            }
        }

        box.remove(removeList)
    }

}
