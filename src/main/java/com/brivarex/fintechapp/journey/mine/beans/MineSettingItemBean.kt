package com.brivarex.fintechapp.journey.mine.beans

import androidx.annotation.DrawableRes
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * @ClassName MineSettingItemBean
 * @Description 我的 item Bean
 */
data class MineSettingItemBean(@DrawableRes val imgRes:Int? = null,var title:String?=null,
                               var desc:String? = null,var isAlreadyClick:Boolean? = false,
                               var posInList: Int?=0, var jumpUrl:String?= null,
                               var dynamicImg: String? = null,var targetLinkInfo: TargetLinkInfo?=null,
                               var iconPictureUrl: String? = null)
