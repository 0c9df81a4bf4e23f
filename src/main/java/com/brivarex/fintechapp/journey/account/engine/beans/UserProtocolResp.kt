/*
 * Holds an agreement's mutable name and id, with an integer frameType defaulting to 0.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

class UserProtocolResp (
    var agreementName: String? = null,
    var agreementId: String? = null,
    var frameType: Int = 0
)
