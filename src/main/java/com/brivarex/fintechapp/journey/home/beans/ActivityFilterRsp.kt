/*
 * Defines the paged result of an activity list query and the shared constant codes for event mode,
 * scene, offline type, top icon, bottom button, activity status, participation status, benefit
 * type and webinar state. Every response field is nullable, so readers must handle an absent list,
 * page or count.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.util.ArrayList

data class ActivityFilterRsp(
    val eventInfoList: ArrayList<ActivityDataV2>?,
    val pageIndex: Int?,
    val pageSize: Int?,
    val totalPage: Int?,
    val totalRow: Int?)


/** event_mode */
const val EVENT_MODE_ONLINE = "Online"
const val EVENT_MODE_OFFLINE = "Offline"
const val EVENT_MODE_ONLINE_NEW = "Online_Live"
const val EVENT_MODE_ONOFFLINE = "Online-Offline"
/**
 * Joins EVENT_MODE_OFFLINE and EVENT_MODE_ONLINE_NEW with a comma, which puts two modes into one
 * string.
 */
const val EVENT_MODE_ONOFFLINE_NEW = "Offline,Online_Live"
const val EVENT_MODE_ONLINE_REG = "Online_Reg"
/** 活动场景 */
const val EVENT_SCENE_INSIGHT = 0
const val EVENT_SCENE_PLAN = 1


/** 线下活动类型 */
const val OFFLINE_TYPE_NEW_CUSTOMER = "1"
const val OFFLINE_TYPE_PUSH = "2"
const val OFFLINE_TYPE_REENGAGE = "3"


/** 置顶图标类型 */
const val TOP_ICON_GIF = 1
const val TOP_ICON = 2

/** 底部按钮状态  */
const val BOTTOM_VIEW_PENDING = 1 //等候开始
const val BOTTOM_VIEW_REPLAY = 2 //重播
const val BOTTOM_VIEW_JOINING = 3 //加入活动
const val BOTTOM_VIEW_ING = 4 //进行中


/** 活动状态 */
const val STATUS_PENDING = 0 //待定
const val STATUS_APPLYING = 1 //待申请
const val STATUS_APPLY_TERMINATE = 2 //申请终止
const val STATUS_START = 3 //"活动开始"
const val STATUS_TERMINATE = 4 //"活动终止"


/** 参与活动状态 */
const val TAKE_PART_STATUS_NOT_APPLY = 0 //"未申请"
const val TAKE_PART_STATUS_APPLYING = 1
const val TAKE_PART_STATUS_APPLIED = 2
const val TAKE_PART_STATUS_TO_SIGN = 3 //"已审批待签到"
const val TAKE_PART_STATUS_SIGNED = 4 //"已签到"
const val TAKE_PART_STATUS_MISS = 5 //"错过活动"
const val TAKE_PART_STATUS_CANCELED = 6 //"邀请取消"
const val TAKE_PART_STATUS_FAILED = 7 //"邀请审批不通过"
/**
 * The codes jump from 7 to 9, and no participation status constant here uses 8.
 */
const val TAKE_PART_STATUS_LIVE = 9 //"直播"
const val TAKE_PART_STATUS_PLAYBACK = 10 //"回放"


/** 权益类型 */
const val ACTIVE_BENEFIT_TYPE_CARD = 1//信用卡
/**
 * The benefit codes 0, 1, 601, 701 and 801 are not sequential, so they must be compared by value
 * and not used as indexes.
 */
const val ACTIVE_BENEFIT_TYPE_VIRTUAL = 701
const val ACTIVE_BENEFIT_TYPE_ENTITY = 601
const val ACTIVE_BENEFIT_TYPE_OTHER = 801//其它
const val ACTIVE_BENEFIT_TYPE_CUSTOMIZE = 0//自定义



/**
 * 直播状态（1：直播中 2：即将开始，未签到；3：已结束，故无签到权限）
 * 4：直播已结束，可以查看视频 5：直播已结束，可以查看回放
 */
const val WEBINAR_STATE_LIVING = 1
const val WEBINAR_STATE_NOTICE = 2
const val WEBINAR_STATE_TERMINATE = 3
const val WEBINAR_STATE_VIDEO = 4
const val WEBINAR_STATE_REPLAY = 5
