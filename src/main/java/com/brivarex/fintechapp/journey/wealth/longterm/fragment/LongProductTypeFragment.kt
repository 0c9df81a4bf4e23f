/*
 * Shows one account's long-term assets, one tab per asset group. A tab tap stores the tab's index
 * and sets the shared request's ledgerType to the group id, then asks the view model for that
 * group's assets. The list observer copies the returned totals into the selected tab's group
 * object and fills the header and the asset list from them. Transfer and delete actions also go
 * through the view model, and each of their results asks the host activity to refresh.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import app.tracking5.LongTermAccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.FragmentLongProductBinding
import com.brivarex.fintechapp.journey.databinding.LayoutLongProductTypeHeadBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongInvestmentAssetsDetailsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.LongPlatformTypeAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.LongProductTabAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.LongProductTypeAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetGroupInfoResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetSimpleInfoResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.TransferInTargetReq
import com.brivarex.fintechapp.journey.wealth.longterm.dialog.EnterAssetsSheet
import java.math.BigDecimal

class LongProductTypeFragment : BaseFragment<NewAccountViewModel, FragmentLongProductBinding>() {
    private var productAdapter: LongProductTypeAdapter? = null
    private var tabAdapter: LongProductTabAdapter? = null
    private var headBinding: LayoutLongProductTypeHeadBinding? = null
    private var detailsActivity: LongInvestmentAssetsDetailsActivity? = null
    /**
     * Says which tab's group object gets the totals from the next list result. It starts at 0, so
     * a result that arrives before any tap updates the first group.
     */
    private var tabIndex = 0
    private var accountDetail: QueryAccountListDetailResp? = null
    /**
     * One request object is reused for every query. Tab taps change its ledgerType in place, and
     * accountId stays as set in initData.
     */
    private var relateAssetReq = QueryRelateAssetReq()
    private var groupId = ""

    companion object {

    }

    override fun initClick() {
    }

    override fun initData() {
        // This is a hard cast, so it throws if the fragment is hosted by any other activity.
        // notifyActivityRefresh checks the type first instead.
        detailsActivity = (requireActivity() as LongInvestmentAssetsDetailsActivity)
        relateAssetReq.accountId = detailsActivity?.accountId
    }

    override fun initVM() {
        with(mViewModel) {
            longTermQueryAssetList.observe(this@LongProductTypeFragment) {
                // The group is looked up through safe calls, so a missing adapter or group list
                // leaves data null.
                val data = tabAdapter?.productGroups?.get(tabIndex)
                data?.run {
                    groupHolding = it.groupHolding
                    holdingCost = it.holdingCost
                    holdingIncome = it.holdingIncome
                    assetProportion = it.assetProportion
                }
                // When data is null the header falls back to zero amounts and default units.
                fillGroupHeader(data)
                // Show the empty state when the group has no assets
                if (it.assetList.isNullOrEmpty()) {
                    showEmptyViews()
                } else {
                    hideEmptyViews()
                }
                // The asset list is replaced with the new result, which may be null or empty.
                productAdapter?.setItems(it.assetList)
            }
            // A successful transfer or delete changes data held by the activity, so it is asked to
            // reload rather than patching this list.
            transferInTarget.observe(this@LongProductTypeFragment) {
                notifyActivityRefresh()
            }
            deleteAsset.observe(this@LongProductTypeFragment){
                notifyActivityRefresh()
            }
        }
    }

    override fun initView() {
        productAdapter = LongProductTypeAdapter(requireContext())
        tabAdapter = LongProductTabAdapter(requireContext())
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = productAdapter
        mViewBinding.rvTab.setLinearLayout(0)
        mViewBinding.rvTab.adapter = tabAdapter
        // Passing the RecyclerView as parent with attachToRoot false gives the header correct
        // layout params. addHeaderView then attaches it.
        headBinding = LayoutLongProductTypeHeadBinding
            .inflate(layoutInflater, mViewBinding.recyclerView, false)
        mViewBinding.recyclerView.addHeaderView(headBinding!!.root)

        // The tracker event name is the group description with TAB appended, for example a group
        // described as Funds yields FundsTAB.
        tabAdapter?.setOnItemClickListener { group, position ->
            LongTermAccountTracker.instance.trackTopTab(group.groupDesc+"TAB")
            tabIndex = position
            groupId = group.groupId.orEmpty()
            // The group id doubles as the ledger type for the asset query.
            relateAssetReq.ledgerType = group.groupId
            queryRelateAssets()
        }

        productAdapter?.setListener(object :LongPlatformTypeAdapter.AssetItemListener{
            override fun onTransfer(assetSimpleInfoResp: AssetSimpleInfoResp) {
                // The sheet reports the chosen asset and target ids through the callback, which
                // turns them into a transfer request.
                EnterAssetsSheet(requireContext(), 2).setAssetInfo(assetSimpleInfoResp)
                    .setSelectCallback { selectAssetId: String, selectTargetId: String ->
                        var req = TransferInTargetReq()
                        req.assetId = selectAssetId
                        req.targetId = selectTargetId
                        // Whatever message the view model passes to this callback is shown as a
                        // toast.
                        mViewModel.transferInTarget(req) { msg, _ -> requireContext().showToast(msg) }
                    }.setAccountListDetail(accountDetail).initRecyclerViewData().show()
            }

            override fun onDelete(assetSimpleInfoResp: AssetSimpleInfoResp) {
                showDeleteDialog(assetSimpleInfoResp)
            }
        })
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        LongTermAccountTracker.instance.onPageViewed()
    }

    override fun onPause() {
        super.onPause()
        LongTermAccountTracker.instance.onPageLeave()
    }

    /**
     * The balance fields are shown as given, but income uses balanceAbs run through formatAmount.
     * For example, an income of -12.5 shows its absolute value, with 0 as the fallback when
     * missing.
     */
    private fun fillGroupHeader(data: AssetGroupInfoResp?) {
        headBinding?.run {
            tvHoldMoney.text = data?.groupHolding?.balance ?: "0.00"
            tvHoldMoneyUnit.text = data?.groupHolding?.unit ?: "元"

            tvHoldCb.text = data?.holdingCost?.balance ?: "0.00"
            tvHoldCbUnit.text = data?.holdingCost?.unit ?: "元"

            tvHoldIncome.text = (data?.holdingIncome?.balanceAbs ?: BigDecimal("0")).formatAmount()
            tvHoldIncomeUnit.text = data?.holdingIncome?.unit ?: "元"

            KGlideExt.setTypeIcon(
                iv,
                data?.groupDesc ?: "",
            )
            // The proportion string is shown as given and falls back to 0.00% when absent.
            tvRate.text = data?.assetProportion ?: "0.00%"
        }
    }

    fun queryRelateAssets() {
        mViewModel.queryLongTermAssetList(relateAssetReq)
    }

    private fun notifyActivityRefresh() {
        // The type is checked before the cast, so a different host activity simply gets no
        // refresh.
        if (requireActivity() is LongInvestmentAssetsDetailsActivity) {
            (requireActivity() as LongInvestmentAssetsDetailsActivity).refreshPlatform()
        }
    }

    private fun showDeleteDialog(item: AssetSimpleInfoResp) {
        // Each choice is tracked with its button label before anything else runs.
        val dialog = SelectDialog(
            requireContext(),
            getString(R.string.friendly_tips),
            getString(R.string.sure_delete_assets),
            getString(R.string.confirm_delete),
            widthPer = 0.8f,
            cancelBlock = {
                LongTermAccountTracker.instance.trackDeleteAssetConfirm("取消")
            },
            confirmBlock = {
                LongTermAccountTracker.instance.trackDeleteAssetConfirm("确定删除")
                mViewModel.deleteAsset(
                    deleteAccountSecondReq = DeleteAccountSecondReq(
                        operateType = 30,
                        ledgerType = item.ledgerType ?: 0,
                        investType = item.investTypeCode ?: 0,
                        assetId = item.assetId ?: "",
                    )
                )
                true
            }
        )
        dialog.show()
    }

    /**
     * The empty image and text are shown or hidden together so they never disagree.
     */
    private fun showEmptyViews() {
        setVisible(mViewBinding.ivEmpty)
        setVisible(mViewBinding.tvEmpty)
    }

    private fun hideEmptyViews() {
        setGone(mViewBinding.ivEmpty)
        setGone(mViewBinding.tvEmpty)
    }
}
