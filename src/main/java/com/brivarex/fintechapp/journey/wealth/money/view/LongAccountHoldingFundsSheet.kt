/*
 * Shows a sheet that lists held funds, with one row per fund giving its name and held amount.
 * Launcher.open builds the sheet, fills its list through setInfoList and only then shows it.
 * Tapping a row logs a tracking event and opens that fund's detail page in a web view. The close
 * button dismisses the sheet.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.ItemviewLongAccountHoldingFundBinding
import com.brivarex.fintechapp.journey.databinding.SheetLongAccountHoldingFundsBinding
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.FundAsset
import app.audio.UrlConfig
import app.tracking5.LongTermAccountTracker

class LongAccountHoldingFundsSheet(
    ctx: Context
) : BaseSheet<SheetLongAccountHoldingFundsBinding>(ctx) {

    init {
        binding = SheetLongAccountHoldingFundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * Rows read the infos list captured here by dataPosition, not the adapter's own models, so the
     * list passed to setData must be this same list or rows and clicks would show a different
     * fund.
     */
    fun setInfoList(infos: List<FundAsset>) {
        binding.rvInfo.setLinearLayoutManager().setBaseAdapter {
            addType<FundAsset>(R.layout.itemview_long_account_holding_fund)
        }.onBind {
            val binding = getBinding<ItemviewLongAccountHoldingFundBinding>()
            itemView.clickWithTrigger {
                // The tracked label joins id and fundName with an underscore, e.g. id 110011 and
                // name Alpha give 110011_Alpha.
                LongTermAccountTracker.trackPositionEvent(
                    "管钱页账户TAB长期投资账户基金配置下行业分布/重仓股票楼层基金产品点击",
                    "重仓股票",
                    infos[dataPosition].id +"_" +infos[dataPosition].fundName
                )
                // Fills the fund detail URL template with the fund id and passes the result under
                // key_web_url.
                Internals.startActivity(
                    itemView.context, CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to UrlConfig.fundDetailUrl().format(infos[dataPosition].id))
                )
            }
            binding.tvFundName.text = infos[dataPosition].fundName
            binding.tvHoldAmount.text = infos[dataPosition].holdAmount
            true
        }.setData(
            infos
        )
    }

    companion object Launcher {
        fun open(ctx: Context, infoList: List<FundAsset>) {
            LongAccountHoldingFundsSheet(
                ctx
            ).apply {
                setInfoList(infoList)
                show()
            }
        }
    }
}
