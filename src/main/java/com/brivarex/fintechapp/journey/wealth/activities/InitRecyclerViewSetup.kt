/*
 * Registers NumberAccountResp with the item_enter_assets layout on a BaseRecyclerAdapter through
 * addType, so the list binds account entries with that row layout.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp

internal object InitRecyclerViewSetup : (BaseRecyclerAdapter) -> Unit {
        override fun invoke(setup: BaseRecyclerAdapter) {
            setup.addType<NumberAccountResp>(R.layout.item_enter_assets)
        }
    }
