package com.brivarex.fintechapp.journey.mine

import java.io.Serializable

/**
 * 资产状态 (item 4 of the mine page's requests): the account level response held by
 * MyPageViewModel. No caller reads a field of it yet.
 */
class AccountLevelRsp : Serializable
