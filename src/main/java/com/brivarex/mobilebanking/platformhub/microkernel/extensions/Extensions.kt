/*
 * Turns a BaseMessage into a Message, pairing the message itself with the sender name passed in.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.extensions

import com.brivarex.mobilebanking.platformhub.microkernel.BaseMessage
import com.brivarex.mobilebanking.platformhub.microkernel.Message

fun BaseMessage.toMessage(senderName: String) = Message(
    this,
    senderName
)
