/*
 * This request body carries only headImgType, which is nullable and null by default.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class MineHeadImgReq (
	val headImgType: Int? = null
)
