/*
 * Shows the user's ledgers, each followed by its assets, as one flat list. Taps on an asset open a
 * detail screen, and deletes go through a confirmation dialog. The query request arrives as the
 * "data" extra in initView and is reused on every resume and after each delete, so initView must
 * run before onResume. The view model's asset-list LiveData feeds the adapter. The delete LiveData
 * posts an "update_asset_success" event and then re-queries, which feeds the list observer again.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.content.Context
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NewAccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus as AppEventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityNewHouseAccountBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewAccountFooterBinding
import com.brivarex.fintechapp.journey.wealth.adapters.NewHouseCarAccountAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.QueryAssetInfolistResp
import app.tracking.LedgerTracker

class NewHouseCarAccountActivity :
    BaseActivity<NewAccountBookViewModel, ActivityNewHouseAccountBinding>() {
    /**
     * Set only in initView and read in onResume and the delete observer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var queryRequest: QueryAssetInfoListReq
    private val originType by lazy { intent.getIntExtra("origin_type", 3) }

    companion object {
        /**
         * Puts the request under the "data" key, which initView reads back with
         * getSerializableExtra and casts, so both sides must agree on key and type.
         */
        fun start(context: Context, data: QueryAssetInfoListReq) {
            Internals.startActivity(
                context,
                NewHouseCarAccountActivity::class.java,
                arrayOf("data" to data),
                true
            )
        }
    }

    private lateinit var adapter: NewHouseCarAccountAdapter
    /**
     * Holds the latest response from the list observer, null until the first result arrives.
     */
    private var queryResponse: QueryAssetInfolistResp? = null

    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        // The cast assumes rlTitle sits in a LinearLayout; the top margin pushes the title bar
        // below the status bar.
        val layoutParams = mViewBinding.rlTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = height
    }

    override fun initVM() {
        mViewModel.getAssetInfoListLiveData().observe(this) {
            this.queryResponse = it
            // A null response or an empty ledger list closes the screen; finish() does not return,
            // so the code below still runs and hands the adapter an empty list.
            if (it?.userLedgerInfoList.isNullOrEmpty()) {
                finish()
            }
            // Each ledger is followed by its own assets in the flat adapter list
            val list = arrayListOf<Any>()
            // Two ledgers with two and one assets become [L1, a, b, L2, c]; a ledger whose asset
            // list is null adds only itself.
            it?.userLedgerInfoList?.forEach { item ->
                list.add(item)
                item?.assetInfoList?.forEach { child -> list.add(child) }
            }
            adapter.setItems(list)
        }
        mViewModel.getDeleteAssetLiveData().observe(this) {
            // Other screens listening on this key are told about the delete before this screen
            // refreshes its own list.
            AppEventBus.instance.with("update_asset_success").postValue("delete")
            mViewModel.queryAssetInfoList(queryRequest)
        }
    }

    override fun initView() {
        queryRequest = intent.getSerializableExtra("data") as QueryAssetInfoListReq
        adapter = NewHouseCarAccountAdapter(this)
        // The adapter reports row actions through these two lambdas, so it never starts screens or
        // dialogs itself.
        adapter.deleteBlock = { showDeleteDialog(it) }
        adapter.refreshBlock = { openAssetDetail(it) }
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = adapter

        val footerBinding = ItemNewAccountFooterBinding.inflate(
            layoutInflater,
            mViewBinding.recyclerView,
            false
        )
        // The footer view is inflated against the RecyclerView for layout params but not attached,
        // since addFooterView attaches it.
        mViewBinding.recyclerView.addFooterView(footerBinding.root)
    }

    override fun initClick() {
        mViewBinding.imgBack.setClickWithTrigger { finish() }
        mViewBinding.ivMakeANote.setClickWithTrigger {
            LedgerTracker.reportAddClick()
            Internals.startActivity(
                this,
                MakeANoteActivity::class.java,
                arrayOf("go_type" to "房产"),
                true
            )
        }
    }

    override fun onPause() {
        super.onPause()
        AssetDetailTracker.trackPageLeave()
        LedgerTracker.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Querying on every resume means returning from a detail or note screen shows current
        // data.
        mViewModel.queryAssetInfoList(queryRequest)
        AssetDetailTracker.trackPageView(mViewBinding.tvSubMainTitle.text.toString())
        LedgerTracker.enterPage(mViewBinding.tvSubMainTitle.text.toString())
    }

    private fun openAssetDetail(userLedger: NewAssetInfo) {
        // Only these two investType codes open a screen; any other value, including null, does
        // nothing.
        when (userLedger.investType) {
            10601 -> {
                Internals.startActivity(
                    this,
                    HouseAssetDetailActivity::class.java,
                    arrayOf("assetId" to userLedger.assetId),
                    true
                )
            }

            10602 -> {
                Internals.startActivity(
                    this,
                    CarAssetDetailActivity::class.java,
                    arrayOf("assetId" to userLedger.assetId),
                    true
                )
            }
        }
    }

    override fun initData() {
    }

    fun showDeleteDialog(userAsset: NewAssetInfo) {
        // Confirming sends a null investType as 0 and a null assetId as an empty string; the
        // result comes back through the delete LiveData, which refreshes the list.
        SelectDialog(
            ctx = this,
            title = getString(R.string.reminder),
            content = String.format(
                getString(R.string.delete_new_account_tips),
                userAsset.assetName
            ),
            right = getString(R.string.confirm_delete),
            left = getString(R.string.let_me_think),
            widthPer = 0.8F,
            cancelBlock = null,
            confirmBlock = {
                val req = DeleteAccountSecondReq(
                    30,
                    106,
                    userAsset.investType ?: 0,
                    userAsset.assetId ?: ""
                )
                mViewModel.deleteAsset(
                    deleteAccountSecondReq = req
                )
                true
            },
        ).show()
    }
}
