/*
 * Calls relationSetFriendFlag on the home service with no arguments and returns its PwpWechatRsp
 * result unchanged to the caller.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.PwpWechatRsp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

public suspend fun reqCheckPwpWechat(): BaseResult<PwpWechatRsp> {
    return HomeApiManager.getService().relationSetFriendFlag()
}
