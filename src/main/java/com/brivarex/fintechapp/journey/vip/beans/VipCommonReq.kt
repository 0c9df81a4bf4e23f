/*
 * A single request shape shared by several VIP calls. Every field is optional, so each call fills
 * in only the fields it uses.
 */
package com.brivarex.fintechapp.journey.vip.beans

/**
 * Each property defaults to null, so instances are built with named arguments for just the needed
 * fields. Being a data class, it gets value equality and copy().
 */
data class VipCommonReq(
    val achieveType: Int? = null,
    val agreementCode: String? = null,
    val agreementScene: String? = null,
    val limit: Int? = null,
    val lastTime: Long? = null,
    val ppPosition: Int? = null,
    val ppId: String? = null,
    val certificateType: String? = null,
    val traceBehaviorAction: String? = null,
    val traceBehaviorScenes: String? = null,
    val traceBehaviorStatus: String? = null,
    val behaviorMessage: String? = null,
    val extBizId:String? = null,
    val divCode:String? = null,
    val eventId:String? = null,
    val pieceInfoType: Int? = null,
    val notificationType: Int? = null,
    val operateNature: String? = null,
    val sceneType: String? = null,
    val pageView: String? = null,
    val popupType: Int? = null,
    val messageChannel: Int? = null,
)
