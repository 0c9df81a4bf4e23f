/*
 * Shows the assets tied to a long-term account being entered, and lets the user delete them, add
 * more or finish. start() launches the screen with account and resource-type extras, which
 * initData reads before asking the view model for the related assets, passing along the shared
 * companion assetIdList. initVM watches the results: it switches between the empty and content
 * views and hands each response to the root adapter. It also runs the query again after every
 * deletion. editMode follows the empty state and goes into every tracking call.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.activity

import android.content.Context
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.openAssetDetail
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityLongTermEnterAssetsBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.AssetInfoDTO
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.LongtermEnterChildAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.LongtermEnterRootAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import app.tracking5.LongTermAccountTracker

class LongtermEnterAssetsActivity :
    BaseActivity<NewAccountViewModel, ActivityLongTermEnterAssetsBinding>() {

    private var rootAdapter: LongtermEnterRootAdapter? = null
    private var queryReq: QueryRelateAssetReq? = null
    private var editMode = false

    companion object {
        /**
         * Shared by all instances and kept after finish(). It is sent as the query's id list and
         * is emptied only when the user taps complete.
         */
        val assetIdList: ArrayList<String> = ArrayList()

        fun start(context: Context, assetId: String, resourceType: String) {
            // This runs before the new launch, so whatever ActivityStack finishes here cannot be
            // the screen about to open.
            ActivityStack.finishLongtermEnterAssetsActivities()
            // These keys must match the names initData reads back from the intent.
            val params = arrayOf(
                "accountID" to assetId,
                "resourceType" to resourceType
            )
            Internals.startActivity(context, LongtermEnterAssetsActivity::class.java, params,true)
        }
    }

    override fun initClick() {
        mViewBinding.tvContinueAdd.setClickWithTrigger {
            LongTermAccountTracker.trackContinueAdd(editMode)
            EnterAssetsActivity.start(
                this,
                accountId, resourceType
            )
        }

        mViewBinding.tvComplete.setClickWithTrigger {
            LongTermAccountTracker.trackCompleteAssociation(editMode)
            // finish() does not stop this block, so the detail page is still opened afterwards.
            finish()
            // 如果关联资产列表有且唯一一个资产，则跳转到资产详情页面
            if (assetIdList.size == 1) {
                val resp = rootAdapter?.assetResp
                if ((resp?.ledgerAssetList?.size?:0) > 0) {
                    val assetId =
                        resp?.ledgerAssetList?.get(0)?.assetInfoList?.get(0)?.assetId
                    val ledgerType =
                        resp?.ledgerAssetList?.get(0)?.assetInfoList?.get(0)?.ledgerType
                    val investType =
                        resp?.ledgerAssetList?.get(0)?.assetInfoList?.get(0)?.investType
                    openAssetDetail(ledgerType?:0, assetId?:"", investType?:0)
                }
            }
            // Cleared after the size check, so that check still sees the ids collected for this
            // screen.
            assetIdList.clear()
        }
    }

    var accountId: String = ""
        private set

    var resourceType: String = ""
        private set

    override fun initData() {
        // Falls back to "3" when the extra is absent. The query below always sends resourceType 2
        // whatever this holds.
        resourceType = intent.getStringExtra("resourceType") ?: "3"
        accountId = intent.getStringExtra("accountID") ?: ""
        queryReq = QueryRelateAssetReq().apply {
            // Inside apply this sets the request's own accountId and reads the extra again, so it
            // can be null where the activity field became "".
            accountId = intent.getStringExtra("accountID")
        }
        queryReq?.resourceType = 2
        queryReq?.assetIdList = assetIdList
        mViewBinding.tvTitle.text = "确认录入资产"
        // The callback is ignored; results arrive through the queryRelateAsset observer in initVM.
        mViewModel.queryRelateAsset(queryReq!!) { msg, code -> }
    }

    override fun initStatusHeight(topMargin: Int) {
        super.initStatusHeight(topMargin)
        (mViewBinding.titleLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
    }

    override fun initVM() {
        mViewModel.queryRelateAsset.observe(this) { resp ->
            if (resp.ledgerAssetList == null || resp.ledgerAssetList?.isEmpty() == true) {
                triggerEmptyState()
            } else {
                triggerContentState()
            }
            rootAdapter?.assetResp = resp
        }
        mViewModel.deleteAsset.observe(this) {
            // Repeats the same request to refresh the list. queryReq is built in initData, which
            // must have run before any delete can finish.
            mViewModel.queryRelateAsset(queryReq!!) { msg, code -> }
        }
    }

    override fun initView() {
        mViewBinding.recyclerView.setLinearLayout()
        rootAdapter = LongtermEnterRootAdapter(this)
        rootAdapter?.setOnItemClickListener(object : LongtermEnterChildAdapter.OnAssetClickListener {
            override fun onAssetClick(assetId: String?, assetInfoDTO: AssetInfoDTO?) {
                // The tracked label is the asset name alone when the product code is blank;
                // otherwise it is code and name joined, e.g. code "A1", name "Fund" gives
                // "A1_Fund".
                if ((assetInfoDTO?.extProductCode ?: "").isBlank()) {
                    LongTermAccountTracker
                        .trackDeleteFund(assetId ?: "",editMode, assetInfoDTO?.assetName ?: "")

                } else {
                    LongTermAccountTracker
                        .trackDeleteFund(assetId ?: "",
                            editMode,
                            "${assetInfoDTO?.extProductCode}_${assetInfoDTO?.assetName}"
                        )
                }
                showDeleteDialog(assetInfoDTO)
            }
        })
        mViewBinding.recyclerView.adapter = rootAdapter
    }

    private fun triggerEmptyState() {
        // Empty list means edit mode, so tracking reports the screen as editable.
        editMode = true
        mViewBinding.tvEmpty.setVisible()
        mViewBinding.ivEmpty.setVisible()
        mViewBinding.recyclerView.setGone()
    }

    private fun triggerContentState() {
        editMode = false
        mViewBinding.tvEmpty.setGone()
        mViewBinding.ivEmpty.setGone()
        mViewBinding.recyclerView.setVisible()
    }

    /**
     * Confirming sends a delete with the constant 30 and 0 or "" for missing fields; the observer
     * then reloads the list.
     */
    private fun showDeleteDialog(assetInfoDTO: AssetInfoDTO?) {
        SelectDialog(
            this,
            getString(R.string.friendly_tips),
            getString(R.string.sure_delete_assets),
            getString(R.string.confirm_delete),
            widthPer = 0.8f,
            confirmBlock = {
                mViewModel.deleteAsset(
                    deleteAccountSecondReq = DeleteAccountSecondReq(
                        30,
                        assetInfoDTO?.ledgerType ?: 0,
                        assetInfoDTO?.investType ?: 0,
                        assetInfoDTO?.assetId ?: ""
                    )
                )
                true
            }).show()
    }

    override fun onPause() {
        super.onPause()
        // Reports leaving the page with the current empty/content mode.
        LongTermAccountTracker.onPageLeaveWithStatus(editMode)
    }
    
    override fun onResume() {
        super.onResume()
        LongTermAccountTracker.onPageViewedWithTitle(editMode, mViewBinding.tvTitle.text.toString())
    }
    
    /**
     * super is not called, so Back does nothing and the screen is left only through its buttons.
     */
    override fun onBackPressed() {
        //不能返回
    }
}
