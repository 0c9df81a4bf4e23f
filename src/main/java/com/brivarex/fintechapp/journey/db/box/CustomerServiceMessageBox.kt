/*
 * Stores customer service messages in an object box store and passes each non-empty csmsgContent
 * through encodeContent on the way in and decodeContent on the way out, so stored rows hold the
 * encoded text. Public reads run a private query inside callInReadTx and then decode each row;
 * writes encode first and then put. getLatestTime and markPendingAsHandled never decode, because
 * they only touch csmsgTime and msgStatus.
 */
package com.brivarex.fintechapp.journey.db.box

import androidx.annotation.VisibleForTesting
import app.store.BoxStoreHolder
import com.brivarex.fintechapp.journey.common.extension.decodeContent
import com.brivarex.fintechapp.journey.common.extension.encodeContent
import com.brivarex.fintechapp.journey.db.bean.CustomerServiceMessage
import com.brivarex.fintechapp.journey.db.bean.CustomerServiceMessage_

object CustomerServiceMessageBox {

    /**
     * The box is built on first use, so BoxStoreHolder.store must be ready before any method here
     * is called.
     */
    private val box by lazy { BoxStoreHolder.store.boxFor(CustomerServiceMessage::class.java) }

    /**
     * 根据csmsgId，查询是否有该条记录
     * @param msgId
     */
    private fun queryById(msgId: Long) = box.query(CustomerServiceMessage_.csmsgId.equal(msgId))
        .build()
        .findFirst()

    /**
     * 按id排序，查询最近一条的记录
     */
    private fun queryLatestMessage() = box.query()
        .orderDesc(CustomerServiceMessage_.id)
        .build()
        .findFirst()

    /**
     * 获取会话列表消息Page
     */
    private fun queryPage(offsetId: Long, pageSize: Int) = (if (offsetId > 0) {
        // Only ids strictly below offsetId are read, so the row whose id equals offsetId is never
        // returned again. An offsetId of zero or less reads from the newest row.
        box.query(CustomerServiceMessage_.id.less(offsetId))
    } else {
        // With no offset the query covers the whole box and the page starts at the highest id.
        box.query()
    })
        .orderDesc(CustomerServiceMessage_.id)
        .build()
        .find(0, pageSize.toLong())

    /**
     * Matches rows whose msgStatus equals exactly 3; no ordering is applied.
     */
    private fun queryPendingMessages() = box.query(CustomerServiceMessage_.msgStatus.equal(3))
        .build()
        .find()

    fun removeAll(){
        box.removeAll()
    }

    /**
     * 消息加密
     * 目前只需要对消息内容字段进行加密处理
     */
    @VisibleForTesting
    fun encodeMessage(source: CustomerServiceMessage): CustomerServiceMessage {
        var result = source
        val content = result.csmsgContent
        // Null or empty content returns the same instance; otherwise copy leaves the caller's
        // object untouched.
        if (!content.isNullOrEmpty()) {
            // 如果content不为空，则需要对消息进行加密处理；否则不做处理
            result = source.copy(csmsgContent = content.encodeContent())
        }
        return result
    }

    /**
     * 消息解密
     * 目前只需要对消息内容字段进行解密处理
     */
    @VisibleForTesting
    fun decodeMessage(source: CustomerServiceMessage): CustomerServiceMessage {
        var result = source
        val content = result.csmsgContent
        // Mirrors encodeMessage, so a row stored with empty content reads back unchanged.
        if (!content.isNullOrEmpty()) {
            // 如果content不为空，则需要对消息进行解密处理；否则不做处理
            result = source.copy(csmsgContent = content.decodeContent())
        }
        return result
    }

    /**
     * Example: pageSize 20 and offsetId 0 return the 20 highest ids; passing the lowest id of that
     * page as the next offsetId continues just below it.
     */
    fun getPage(pageSize: Int, offsetId: Long): List<CustomerServiceMessage> {
        val list: List<CustomerServiceMessage> = box.store.callInReadTx { queryPage(offsetId, pageSize) }

        // 将获取到的加密消息进行解密处理
        val result = ArrayList<CustomerServiceMessage>()
        // Decoding keeps the id-descending order from queryPage.
        list?.forEach { result.add(decodeMessage(it)) }

        return result
    }

    /**
     *  根据客服消息ID，查询客服消息对象
     *  解密后返回
     */
    fun getMessageById(msgId: Long): CustomerServiceMessage? {
        // Looks up csmsgId, not the box id; if several rows share it, the first match is used.
        val message = box.store.callInReadTx { queryById(msgId) }
        return message?.let {  decodeMessage(it)}
    }

    /**
     * 获取最新一次客服消息的更新时间
     */
    fun getLatestTime(): Long? {
        // The row is the one with the highest id, and its csmsgTime is returned; an empty box
        // gives null.
        val model: CustomerServiceMessage? = box.store.callInReadTx { queryLatestMessage() }
        return model?.csmsgTime
    }

    /**
     * 保存消息集合
     */
    fun saveAll(messageList: List<CustomerServiceMessage>) {
        // 对messageList中的消息进行加密处理
        val encodedList = ArrayList<CustomerServiceMessage>()
        messageList?.forEach { encodedList.add(encodeMessage(it)) }

        // Rows are written in batches of 10.
        box.putBatched(encodedList, 10)
    }

    /**
     * 新增消息（加密后保存）
     */
    fun save(message: CustomerServiceMessage) {
        // When content is non-empty, put receives the copy, so any id the store assigns lands on
        // the copy rather than on the caller's object.
        box.put(encodeMessage(message))
    }

    /**
     * 将msgStatus为3的消息批量更新为4
     */
    fun markPendingAsHandled() {
        // Rows are read inside a read transaction and updated after it; content is written back
        // exactly as read, so it stays encoded.
        val tx: List<CustomerServiceMessage> = box.store.callInReadTx { queryPendingMessages() }
        if (tx.isNullOrEmpty().not()) {
            tx.forEach { it.msgStatus = 4 }
            // Example: three rows at status 3 are set to 4 and written back in batches of 20.
            box.putBatched(tx, 20)
        }
    }
}
