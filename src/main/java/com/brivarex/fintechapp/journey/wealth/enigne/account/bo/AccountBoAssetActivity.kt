/*
 * Shows the asset strategies of one account, whose identifier arrives as the "data" string extra,
 * in a list that can be pulled to refresh, paged and acted on item by item. Loads are started
 * through loadAssets. Results come back through two observable states on the view model, and
 * initObserve handles them. A successful delete calls autoRefresh, which reaches loadAssets again
 * through the refresh listener. Item actions open fund or non-fund screens depending on whether
 * ledgerType is 101.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityBoAssetBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountBoStrategyAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyInfo
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.MakeBuyActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.MakeFundBuyActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.MakeFundSellActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.MakeSellActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.NewEditAccountActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.jaeger.library.StatusBarUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AccountBoAssetActivity : BindingActivity<ActivityBoAssetBinding>() {

    /**
     * The list and delete states on this view model drive every list update in this activity.
     */
    private val viewModel by viewModels<AccountSpecialViewModel>()
    /**
     * Each delete click replaces this with a new dialog, so only the latest one stays referenced.
     */
    private var dialog: SelectDialog? = null

    companion object Launcher {
        /**
         * Sends data as the "data" extra, which initExtras reads back into assetData.
         */
        fun launch(context: Context, data: String?) {
            Internals.startActivity(context, AccountBoAssetActivity::class.java, arrayOf("data" to data), true)
        }
    }

    /**
     * Account identifier sent with every list request; it is null if the launching intent carried
     * no "data" extra.
     */
    private var assetData: String? = null

    /**
     * Only the confirm button sends the delete request. The list reloads later, when
     * mDeleteAssetState reports a non-null success.
     */
    fun initDeleteDialog(req: DeleteAccountSecondReq, data: AssetStrategyInfo) {
        dialog = SelectDialog(
            this,
            getString(R.string.hint),
            String.format(getString(R.string.delete_new_account_tips), data.assetName),
            getString(R.string.confirm_delete),
            getString(R.string.let_me_think),
            widthPer = 0.8f,
            confirmBlock = {
                viewModel.deleteAsset(req)
                true
            }
        ).also { it.show() }
    }

    /**
     * Every call sends the same assetData and the fixed argument 100; only the refresh flag
     * differs between callers.
     */
    fun loadAssets(refresh: Boolean = false) {
        viewModel.strategyList(assetData, refresh, 100)
    }

    override fun initData() {
        super.initData()
        // autoRefresh fires onRefresh on the listener set in initListeners, which performs the
        // first load.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initObserve() {
        super.initObserve()

        viewModel.apply {
            mDeleteAssetState.observe(this@AccountBoAssetActivity) {
                // A non-null delete result calls autoRefresh instead of calling loadAssets
                // directly, so the refresh indicator shows while the list reloads.
                handleState(it, HttpCallBack(success = {
                    if (it != null) mBinding.refreshLayout.autoRefresh()
                }))
            }

            // On failure, decrease is called on the page object. The finish block stops both
            // refresh and load-more indicators whatever the outcome.
            mStrategyList.observe(this@AccountBoAssetActivity) {
                handleState(it, HttpCallBack(success = {
                    if (it != null) {
                        // Example: totalCount 40 against assetCount 30 gives hasMore true, so the
                        // next line disables load-more; totalCount 30 against 30 enables it.
                        val hasMore: Boolean = getPage2().let { page ->
                            page.totalCount() > it.assetCount
                        }
                        mBinding.refreshLayout.setEnableLoadMore(!hasMore)
                        mBinding.rvAsset.setData(it, viewModel.getPage2().loadMore)
                    }
                }, fail = {
                    viewModel.getPage2().decrease()
                }, finish = {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }), HttpParams.normal())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads each time the screen resumes, in addition to the autoRefresh in initData.
        loadAssets()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bo_asset
    }

    override fun initListeners() {
        super.initListeners()

        mBinding.rvAsset.setListener(object :
            AccountBoStrategyAdapter.OnStrategyActionListener {

            override fun onBuyClick(data: AssetStrategyInfo) {
                NewEditAccountActivity.start(this@AccountBoAssetActivity, data)
            }

            override fun onDeleteClick(data: AssetStrategyInfo) {
                // Missing fields default to 0 or an empty string, so a request is always built;
                // the leading 30 is passed as given.
                val req = DeleteAccountSecondReq(
                    30,
                    data.ledgerType ?: 0,
                    data.investType ?: 0,
                    data.assetId ?: ""
                )

                initDeleteDialog(req, data)
            }

            override fun onDetailClick(data: AssetStrategyInfo) {
                // Ledger type 101 is handled by the fund pages
                if (data.ledgerType != 101) {
                    MakeSellActivity.start(this@AccountBoAssetActivity, data)
                } else {
                    MakeFundSellActivity.start(this@AccountBoAssetActivity, data)
                }
            }

            override fun onRedeemClick(data: AssetStrategyInfo) {
                // Same split as onDetailClick, but opening the buy screens; a null ledgerType also
                // goes to the non-fund screen.
                if (data.ledgerType != 101) {
                    MakeBuyActivity.start(this@AccountBoAssetActivity, data)
                } else {
                    MakeFundBuyActivity.start(this@AccountBoAssetActivity, data)
                }
            }
        })

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh passes refresh false, while load-more passes true.
                loadAssets()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadAssets(true)
            }

        })
    }

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        StatusBarUtil.setColor(this, getColor(R.color.color_F6F7FA), 0)
        StatusBarUtil.setLightMode(this)

        // Every later list request reads this value.
        assetData = intent.getStringExtra("data")

        // The header's click action closes the screen.
        mBinding.header.setOnClickAction {
            finish()
        }
    }
}
