/*
 * Routes an asset to a detail screen: it switches on assetType, and for 101 and 103 also on
 * subType. It then passes Internals.startActivity the chosen activity class, an array of extra
 * key/value pairs and true. Types 102, 110 and 140 share one screen and differ only in
 * "key_source_type", which repeats the assetType itself. Any assetType or subType with no branch
 * falls through the when and starts nothing.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.wealth.activities.BankAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CarAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CrashAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.EnterprisesAnnuityDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.FundAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.HouseAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.StockBondAssetDetailActivity

/**
 * Extra keys are not uniform: the fund and annuity branches send "asset_id" while the rest send
 * "assetId", so a copied branch must keep the key of the screen it targets.
 */
fun Context.openAssetDetail(assetId: String, assetType: Int, subType: Int) {
    when (assetType) {
        110 -> Internals.startActivity(
            this,
            StockBondAssetDetailActivity::class.java,
            arrayOf<Pair<String, Any?>>("assetId" to assetId, "key_source_type" to 110),
            true
        )
        // Both subTypes open the same screen and differ only in "key_fund", 2 for 10101 and 1 for
        // 10102. For example, assetType 101 with subType 10103 opens nothing.
        101 -> {
            when (subType) {
                10101 -> Internals.startActivity(
                    this,
                    FundAssetDetailActivity::class.java,
                    arrayOf<Pair<String, Any?>>("asset_id" to assetId, "key_fund" to 2),
                    true
                )

                10102 -> Internals.startActivity(
                    this,
                    FundAssetDetailActivity::class.java,
                    arrayOf<Pair<String, Any?>>("asset_id" to assetId, "key_fund" to 1),
                    true
                )
            }
        }

        102 -> {
            Internals.startActivity(
                this,
                StockBondAssetDetailActivity::class.java,
                arrayOf<Pair<String, Any?>>("assetId" to assetId, "key_source_type" to 102),
                true
            )
        }

        140 -> Internals.startActivity(
            this,
            StockBondAssetDetailActivity::class.java,
            arrayOf<Pair<String, Any?>>("assetId" to assetId, "key_source_type" to 140),
            true
        )
        // bankType does not follow subType order: 10301 sends 2, 10302 sends 1 and 10303 sends 3.
        103 -> {
            when (subType) {
                10301 -> Internals.startActivity(
                    this,
                    BankAssetDetailActivity::class.java,
                    arrayOf<Pair<String, Any?>>("assetId" to assetId, "bankType" to 2),
                    true
                )

                10302 -> Internals.startActivity(
                    this,
                    BankAssetDetailActivity::class.java,
                    arrayOf<Pair<String, Any?>>("assetId" to assetId, "bankType" to 1),
                    true
                )

                10303 -> Internals.startActivity(
                    this,
                    BankAssetDetailActivity::class.java,
                    arrayOf<Pair<String, Any?>>("assetId" to assetId, "bankType" to 3),
                    true
                )
            }
        }

        111 -> Internals.startActivity(
            this,
            EnterprisesAnnuityDetailActivity::class.java,
            arrayOf<Pair<String, Any?>>("asset_id" to assetId),
            true
        )

        // These three branches send only the asset id. 10601 and 10602 are matched on assetType,
        // not subType, unlike the nested cases above.
        104 -> Internals.startActivity(this, CrashAssetDetailActivity::class.java, arrayOf<Pair<String, Any?>>("assetId" to assetId), true)
        10602 -> Internals.startActivity(this, CarAssetDetailActivity::class.java, arrayOf<Pair<String, Any?>>("assetId" to assetId), true)
        10601 -> Internals.startActivity(this, HouseAssetDetailActivity::class.java, arrayOf<Pair<String, Any?>>("assetId" to assetId), true)
    }
}
