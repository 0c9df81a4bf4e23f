package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp

/**
 * 输入账户Item
 */
val EnterAssetsItemSetup: (BaseRecyclerAdapter.() -> Unit) = {
    addType<NumberAccountResp>(R.layout.item_enter_assets)
}
