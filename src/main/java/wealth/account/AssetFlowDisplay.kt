package wealth.account

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo

// AssetFlowDisplay — maps asset flow types to icons/names.
object AssetFlowDisplay {

    /** Return asset display name and icon resource for a flow record. */
    fun getFlowDisplay(
        ctx: Context,
        asset: AccountAssetFlowInfo,
        ledgeType: Int,
        investType: Int,
    ): Array<Any> = when (asset.operateType) {
        // The returned array is always [String label, Int drawable resource], so callers must cast
        // by position.
        10 -> // estimate assets / update assets
            if (ledgeType == 101) {
                arrayOf(ctx.getString(R.string.estimate_assets), R.drawable.icon_gszc)
            } else {
                arrayOf(ctx.getString(R.string.update_property), R.drawable.icon_refresh)
            }
        20 -> // asset transfer-in
            arrayOf(ctx.getString(R.string.asset_transfer_in), R.drawable.icon_cszc)
        16 -> // expected asset due
            arrayOf(ctx.getString(R.string.expected_asset_due), R.drawable.icon_dqyj)
        50 -> // transfer-out / early principal
            if (investType == 10302 && asset.advanceOutFlag) {
                arrayOf(ctx.getString(R.string.out_principal_early), R.drawable.icon_tqzc)
            } else {
                arrayOf(ctx.getString(R.string.asset_transfer_out), R.drawable.icon_out)
            }
        40 -> // asset transfer-in
            arrayOf(ctx.getString(R.string.asset_transfer_in), R.drawable.icon_in)
        43 -> // every-term investment
            arrayOf(ctx.getString(R.string.every_term_invest), R.drawable.icon_in)
        15 -> // update asset
            arrayOf(ctx.getString(R.string.update_property), R.drawable.icon_refresh)
        80 -> // fixed investment (N periods)
            arrayOf(ctx.getString(R.string.the_n_fixed_investment).format(asset.fixedCount), R.drawable.icon_dt)
        else -> arrayOf("", R.drawable.icon_gszc)
    }
}
