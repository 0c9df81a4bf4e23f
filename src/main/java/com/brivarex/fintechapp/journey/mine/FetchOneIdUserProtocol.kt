/*
 * Checks via the account service whether a user agreement popup applies; the result may be null.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.engine.beans.UserProtocolResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.sns.syncCall
import app.audio.UrlConfig

internal suspend fun fetchOneIdUserProtocol(): UserProtocolResp? {
    return syncCall {
        // The agreement code is read from UrlConfig at call time.
        ApiServiceHolder.getService().checkUserAgreementPopup(hashMapOf("agreementCode" to UrlConfig.getAgreementCode()))
    }
}
