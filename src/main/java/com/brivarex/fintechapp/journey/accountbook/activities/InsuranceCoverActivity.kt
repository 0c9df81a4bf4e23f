/*
 * Lists a family member's insurance assets, with a horizontal strip of member heads above a
 * swipe-to-delete vertical list. initData asks the view model for the member list. Its observer
 * fills the head adapter and requests assets for the member at selectedPosition. The insurance
 * cover observer then flattens the two asset groups into ledgerAssets and attaches a new list
 * adapter. Reloads also follow a delete result, a return from a launched activity and a member
 * tap. Deleting goes through a confirm dialog whose right button calls deleteInsurance.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.accountbook.adapters.FourMoneyHeadAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.InsuranceCoverAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.DeleteInsuranceReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.LedgerAsset
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickDebounced
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt as dp2px
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceCoverBinding

class InsuranceCoverActivity :
    BaseActivity<AccountBookViewModel, ActivityInsuranceCoverBinding>(),
    FourMoneyHeadAdapter.HeadActionListener {

    /**
     * Created in initView; the member list observer calls it, so it must exist before that list
     * arrives.
     */
    private lateinit var headerAdapter: FourMoneyHeadAdapter
    /**
     * Index into headIconList of the chosen member, written by the head adapter through
     * setPosition. Starting at 0 makes the first load use the first member.
     */
    private var selectedPosition = 0
    private var dialogFragment: CommonDialogFragment? = null
    /**
     * Empty until the member list observer replaces it, which is why the result callback checks
     * its size before indexing.
     */
    private var headIconList: ArrayList<HeadIconInfo> = ArrayList()
    /**
     * Rows shown in rvContent; each new adapter gets this same list, so swipe menu positions index
     * straight into it.
     */
    private val ledgerAssets = arrayListOf<LedgerAsset>()

    // reload the selected member's assets when returning
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Skips the reload when no members have loaded yet, since indexing an empty list would
            // throw.
            if (headIconList.size > 0) {
                mViewModel.assetlist(
                    107, 107,
                    headIconList[selectedPosition].memberId, 10, 1
                )
            }
        }

    override fun initView() {
        TitleBarHelper.setupTitleBar(
            this,
            leftIv = mViewBinding.top.ibBack,
            middleTv = mViewBinding.top.tvTitle,
            middleText = resources.getString(R.string.insurance_cover_account_book),
            activity = this
        )
        headerAdapter = FourMoneyHeadAdapter(this, headIconList)
        headerAdapter.refreshSelfName()
        mViewBinding.rvHead.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mViewBinding.rvHead.adapter = headerAdapter
    }

    override fun initVM() {
        // Requests assets for the member at selectedPosition as soon as members arrive, then
        // stores the list for later reloads.
        mViewModel.getFamilyMemList().observe(this@InsuranceCoverActivity) {
            headerAdapter.setFamilyList(it.familyInfoResponseList)
            mViewModel.assetlist(
                107,
                107,
                it.familyInfoResponseList[selectedPosition].memberId,
                10,
                1
            )
            headIconList = it.familyInfoResponseList
            // Closes the loading indicator started by queryFamilyMemList in initData.
            dismissLoading()
        }

        mViewModel.insuranceCoverResp().observe(this@InsuranceCoverActivity) {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            // Clearing first makes each response replace the rows instead of appending to them.
            ledgerAssets.clear()
            // Example: group 0 has 2 assets and group 1 has 3, giving 6 rows with the separator at
            // index 2. If only one group has assets, it is shown alone with no separator. Fewer
            // than two groups, or two empty ones, leave the list empty.
            if (it.ledgerAssetInfoList.size >= 2 && it.ledgerAssetInfoList[0].ledgerAssetList.size > 0 && it.ledgerAssetInfoList[1].ledgerAssetList.size > 0) {
                ledgerAssets.addAll(it.ledgerAssetInfoList[0].ledgerAssetList)
                // placeholder entry separating the two asset lists
                ledgerAssets.add(
                    LedgerAsset(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        99,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
                ledgerAssets.addAll(it.ledgerAssetInfoList[1].ledgerAssetList)
            } else if (it.ledgerAssetInfoList.size >= 2 && it.ledgerAssetInfoList[0].ledgerAssetList.size > 0 && it.ledgerAssetInfoList[1].ledgerAssetList.size == 0) {
                ledgerAssets.addAll(it.ledgerAssetInfoList[0].ledgerAssetList)
            } else if (it.ledgerAssetInfoList.size >= 2 && it.ledgerAssetInfoList[0].ledgerAssetList.size == 0 && it.ledgerAssetInfoList[1].ledgerAssetList.size > 0) {
                ledgerAssets.addAll(it.ledgerAssetInfoList[1].ledgerAssetList)
            }
            // A fresh adapter is built on every response and receives selectedPosition as it is at
            // that moment.
            val insuranceCoverAdapter = InsuranceCoverAdapter(this, ledgerAssets, selectedPosition)
            mViewBinding.rvContent.layoutManager = linearLayoutManager
            mViewBinding.rvContent.adapter = insuranceCoverAdapter
        }

        // After a delete completes, reloads the currently selected member with a loading indicator
        // so the removed row disappears.
        mViewModel.deleteInsuranceResult().observe(this@InsuranceCoverActivity) {
            mViewModel.assetlist(
                107, 107,
                headIconList[selectedPosition].memberId, 10, 1, mContext.resources.getString(R.string.loading), true
            )
        }
    }

    override fun initData() {
        mViewModel.queryFamilyMemList(resources.getString(R.string.loading), true)
    }

    override fun initClick() {
        mViewBinding.top.ibBack.clickDebounced {
            finish()
        }
        // The selected index travels as the "select_member" extra, and launching through
        // activityLauncher reloads the list on return.
        mViewBinding.btnSure.clickDebounced {
            val intent = Intent(this, WarrantyInputActivity::class.java)
            intent.putExtra("select_member", selectedPosition)
            activityLauncher.launch(intent)
        }
        // Only the right-side menu gets an item: one 60dp-wide delete icon; the left menu stays
        // empty.
        mViewBinding.rvContent.setSwipeMenuCreator { swipeLeftMenu, swipeRightMenu, _ ->
            val resource1 = SwipeMenuItem(this).apply {
                setImage(R.drawable.icon_delete)
                setWidth(60.dp2px())
            }
            swipeRightMenu.addMenuItem(resource1)
        }

        mViewBinding.rvContent.setOnItemMenuClickListener { _, adapterPosition ->
            val assetId = ledgerAssets[adapterPosition].assetId ?: return@setOnItemMenuClickListener
            showDeleteDialog(assetId.toString())
        }
    }

    /**
     * Called by the head adapter with the tapped member's id, which is used directly instead of
     * selectedPosition. Redrawing the heads then shows the new selection.
     */
    override fun onMemberSelected(t: Long) {
        mViewModel.assetlist(
            107,
            107,
            t,
            10,
            1,
            mContext.resources.getString(R.string.loading),
            true
        )
        headerAdapter.notifyDataSetChanged()
    }

    override fun setPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Lets code holding this activity start an intent whose return triggers the same reload as the
     * add button.
     */
    fun launchForResult(intent: Intent) {
        activityLauncher.launch(intent)
    }

    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(this, errorResult.errMsg)
    }

    /**
     * Holds the asset id for one confirm dialog. The right button sends the delete request and
     * dismisses, and the delete result observer then reloads the list. The left button only
     * dismisses.
     */
    private class DeleteConfirmListener(
        private val assetId: String,
        private val activity: InsuranceCoverActivity
    ) : CommonDialogFragment.OnDialogClickListener {
        override fun onRightClick(dialogFragment: CommonDialogFragment, view: View?) {
            val req = DeleteInsuranceReq(assetId, 107)
            activity.mViewModel.deleteInsurance(req = req)
            dialogFragment.dismiss()
        }

        override fun onLeftClick(dialogFragment: CommonDialogFragment, view: View?) {
            dialogFragment.dismiss()
        }
    }

    /**
     * position and context satisfy HeadActionListener, letting the head adapter read the current
     * selection and use this activity as its context.
     */
    override val position: Int get() = selectedPosition

    override val context: Activity
        get() = this

    /**
     * Builds a new dialog on each call and replaces the stored one, with "?" appended to the
     * confirm text.
     */
    private fun showDeleteDialog(assetId: String) {
        dialogFragment = CommonDialogFragment()
        dialogFragment?.setRightText(this.getString(R.string.sure))
        dialogFragment?.setFragmentManager(this.supportFragmentManager)
        dialogFragment?.setOnDialogClickListener(InsuranceCoverActivity.DeleteConfirmListener(assetId, this))
        dialogFragment?.setContent(this.getString(R.string.confirm_delete) + "?")
        dialogFragment?.show()
    }

}
