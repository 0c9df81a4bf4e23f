/*
 * Stores and reads TargetLinkInfo records in an ObjectBox box, filtered by user id. saveMessages
 * loads the current user's stored records first and copies their ids onto incoming records with
 * the same infoId, so put updates those rows instead of adding new ones.
 */
package com.brivarex.fintechapp.journey.db.box

import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo_
import io.objectbox.Box
import app.store.BoxStoreHolder

object CustomerStationTargetLinkInfoMessageBox {
    private fun queryByUserId(userId: String): MutableList<TargetLinkInfo> {
        val query = box.query(TargetLinkInfo_.userId.equal(userId)).build()
        return query.find()
    }

    /**
     * Created on first use from the shared store held by BoxStoreHolder.
     */
    private val box: Box<TargetLinkInfo> by lazy {
        BoxStoreHolder.store.boxFor(TargetLinkInfo::class.java)
    }

    fun getByUserId(userId: String): MutableList<TargetLinkInfo>? {
        // The query runs inside a read transaction, so it sees one consistent snapshot of the box.
        return box.store.callInReadTx { queryByUserId(userId) }
    }

    fun saveMessages(messageList: List<TargetLinkInfo>) {
        val userId = UserManager.getUserId2()
        // Without a user id, nothing is saved.
        if (null != userId) {
            val localList = getByUserId(userId.toString())
            messageList.forEach {message->
                localList?.forEach {
                    // For example, an incoming record with infoId 7 that matches a stored record
                    // with id 42 gets id 42, so it overwrites that row. If several stored records
                    // match, the last one's id wins.
                    if (message.infoId==it.infoId){
                        message.id = it.id
                    }
                }
            }
            box.put(messageList)
        }
    }
}
