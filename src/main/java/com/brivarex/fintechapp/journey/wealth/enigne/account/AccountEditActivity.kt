/*
 * Lists either special-account targets or BO accounts, chosen by the "accountType" extra, and lets
 * the user add, edit or delete entries. initExtras reads the extras, sets the title and creates
 * the adapter, and every onResume calls loadAccounts. The view-model observers rebuild the adapter
 * rows together with a matching list (specialTargets or boAccounts) in the same order, so an
 * adapter position also indexes that list. The edit and delete callbacks store that position in
 * selectedIndex before any dialog or network call reads it, and a successful delete reloads the
 * list.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as handleStateWithParams
import com.brivarex.fintechapp.journey.common.arch.ext.request as launchCoroutine
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountBoEditStrategyAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountQueryReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialListResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.BoListResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeAccountData
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoEditActivity
import com.brivarex.fintechapp.journey.wealth.view.AccountActionSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import statusbar.StatusBarHelper
import wealthapi.WealthApiManager

class AccountEditActivity : BindingActivity<ActivityAccountEditBinding>() {

    /**
     * Created in initExtras. Until then the adapter?. calls do nothing, so no listener is attached
     * and no rows are set.
     */
    private var adapter: AccountBoEditStrategyAdapter? = null
    /**
     * Read from the intent. It is sent with the special-list query and passed to the action sheet;
     * it is not used for BO accounts.
     */
    private var accountId: String? = null
    /**
     * Row position of the last edit or delete tap. Later callbacks use it to index specialTargets
     * or boAccounts, so it must be a valid position in the list for the current accountType.
     */
    private var selectedIndex = 0
    private val specialViewModel: AccountSpecialViewModel by viewModels()
    // 1: special account, 2: BO account
    private var accountType = 1
    /**
     * Rebuilt together with the adapter rows, so element i here is the account shown at row i.
     */
    private val boAccounts = arrayListOf<HighIncomeAccountData>()
    /**
     * Kept in the same order as the adapter rows, like boAccounts, but filled from the
     * special-list response.
     */
    private val specialTargets = arrayListOf<AccountSpecialTargetDetail>()

    override fun getLayoutId() = R.layout.activity_account_edit

    companion object {
        /**
         * The extra keys here must match the keys initExtras reads back.
         */
        fun launch(context: Context, accountType: Int, accountId: String?) {
            Internals.launchActivity(
                context,
                AccountEditActivity::class.java,
                arrayOf("accountId" to accountId, "accountType" to accountType),
                true
            )
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserve() {
        super.initObserve()
        // After a BO delete succeeds, the list is fetched again so the removed row disappears.
        specialViewModel.mDeleteAccountState.observe(this) {
            handleState(it, HttpCallBack(result = {
                loadAccounts()
            }))
        }
        // A null result leaves the list unchanged. A response with null targetDetails empties both
        // specialTargets and the adapter.
        specialViewModel.mSpecialList.observe(this) {
            handleStateWithParams(it, HttpCallBack<AccountSpecialListResp>(result = { result ->
                result?.also { res ->
                    specialTargets.clear()
                    val items = arrayListOf<BasicBean>()
                    res.targetDetails?.forEach { data ->
                        items.add(BasicBean(data.targetName, sId = data.targetId))
                        specialTargets.add(data)
                    }
                    adapter?.setItems(items)
                }
            }), HttpParams.normal())
        }
        // Same rebuild as the special list, but fills boAccounts from highIncomeAccountDetailList.
        specialViewModel.mBoListState.observe(this) {
            handleStateWithParams(it, HttpCallBack<BoListResp>(result = { result ->
                result?.also { res ->
                    boAccounts.clear()
                    val items = arrayListOf<BasicBean>()
                    res.highIncomeAccountDetailList?.forEach { data ->
                        items.add(BasicBean(data.accountName, sId = data.accountId))
                        boAccounts.add(data)
                    }
                    adapter?.setItems(items)
                }
            }, complete = {}), HttpParams.normal())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume and on every return, for example from AccountBoEditActivity, so
        // edits made there appear in the list.
        loadAccounts()
    }

    override fun initListeners() {
        super.initListeners()
        adapter?.setListener(object : AccountBoEditStrategyAdapter.EditStrategyListener {
            override fun onEdit(data: BasicBean, position: Int) {
                // Stored before branching because showActionSheet and the delete helpers read
                // selectedIndex rather than taking a position.
                selectedIndex = position
                when (accountType) {
                    1 -> {
                        // Fetches the selected target's current details first. The sheet opens
                        // only when the response is non-null.
                        launchCoroutine(this@AccountEditActivity, api = {
                            WealthApiManager.getApi().querySingleTagInfo(
                                AccountSpecialReq(targetId = specialTargets[position].targetId)
                            )
                        }, httpCallBack = HttpCallBack(result = {
                            it?.also { res ->
                                showActionSheet(res)
                            }
                        }))
                    }
                    2 -> {
                        // The size argument is the current row count, or 1 when the adapter or its
                        // items are null.
                        AccountBoEditActivity.start(
                            this@AccountEditActivity, boAccounts[position], adapter?.items?.size ?: 1,
                            boAccounts[position].assetCount, false
                        )
                    }
                }
            }

            override fun onDelete(data: BasicBean, position: Int) {
                selectedIndex = position
                when (accountType) {
                    1 -> {
                        // Asks the server for the target's asset count before deciding whether
                        // deletion is allowed.
                        requestSpecialDelete()
                    }
                    2 -> {
                        // Uses the assetCount already cached in boAccounts, with no extra request.
                        showBoDeleteDialog()
                    }
                }
            }
        })
        mBinding.addImage.setClickWithTrigger {
            when (accountType) {
                1 -> {
                    // Opens the sheet in mode 0 with no detail, unlike edit, which uses the
                    // default mode 1 and fetched details.
                    showActionSheet(null, 0)
                }
                2 -> {
                    AccountBoEditActivity.start(
                        this, size = adapter?.items?.size ?: 1)
                }
            }
        }
    }

    /**
     * Builds the sheet from the target id and name at selectedIndex plus this screen's accountId.
     * The listener is an empty object, so only the interface's default methods run.
     */
    private fun showActionSheet(accountResult: AccountDetailExt?,
                                mode: Int = 1) {
        AccountActionSheet
            .newInstance(
                1, mode, specialTargets[selectedIndex].targetId,
                specialTargets[selectedIndex].targetName, accountId, accountResult
            ).apply {
                setListener(object : AccountActionSheet.ActionListener {})
            }
            .show(supportFragmentManager)
    }

    /**
     * Deletion is offered only when the target holds no assets (assetCount <= 0). Otherwise a
     * toast explains that it cannot be deleted.
     */
    private fun showSpecialDeleteDialog(name: String, assetCount: Long) {
        if (assetCount <= 0) {
            val dialogTimer = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000, 1000)
            SelectDialog(
                this, title = getString(R.string.reminder),
                content = "是否确认删除${name}?",
                right = resources.getString(R.string.confirm_delete),
                left = resources.getString(R.string.cancel),
                rightColor = resources.getColor(R.color.color_E23341),
                widthPer = 0.8f,
                timerBuilder = dialogTimer,
                confirmBlock = {
                    deleteSpecialTarget()
                    true
                }
            ).show()
        } else {
            ToastUtils.showRepeatableToast(this, getString(R.string.this_account_have_asset_dont_support_delete))
        }
    }

    /**
     * Same rule as the special-account dialog, with the asset count read from the cached BO entry
     * at selectedIndex.
     */
    private fun showBoDeleteDialog() {
        val data = boAccounts[selectedIndex]
        val name = data.accountName
        if (data.assetCount <= 0) {
            val dialogTimer = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000, 1000)
            SelectDialog(
                this, title = getString(R.string.reminder),
                content = "确认删除${name}吗?",
                right = resources.getString(R.string.confirm_delete),
                left = resources.getString(R.string.cancel),
                rightColor = resources.getColor(R.color.color_E23341),
                widthPer = 0.8f,
                timerBuilder = dialogTimer,
                confirmBlock = {
                    deleteBoAccount()
                    true
                }
            ).show()
        } else {
            ToastUtils.showRepeatableToast(this, getString(R.string.this_account_have_asset_dont_support_delete))
        }
    }

    /**
     * Deletes the special target by sending a CustomTagReq with fixed type and operation codes. On
     * success it reloads the list and posts "delete" on the "update_asset_success" bus so that
     * other observers of that key refresh.
     */
    private fun deleteSpecialTarget() {
        val dto = CustomTagReq().apply {
            customTagId = specialTargets[selectedIndex].targetId
            customBasicType = 14
            judgeFlag = true
            operateType = 21
        }
        launchCoroutine(this, api = {
            AccountBookApiManager.getApi().addIncomeCustomTag(dto)
        }, httpCallBack = HttpCallBack(result = {
            loadAccounts()
            LiveDataBus.get().with("update_asset_success").postValue("delete")
        }, complete = {}))
    }

    /**
     * The result arrives through the mDeleteAccountState observer, which reloads the list.
     */
    private fun deleteBoAccount() {
        val data = boAccounts[selectedIndex]
        specialViewModel.deleteAccount(data.accountId)
    }

    /**
     * The target name falls back to "" when null. The dialog is skipped if the response is null.
     */
    private fun requestSpecialDelete() {
        launchCoroutine(this, api = {
            WealthApiManager.getApi().queryTagAssetCount(
                AccountSpecialReq(targetId = specialTargets[selectedIndex].targetId)
            )
        }, httpCallBack = HttpCallBack(result = {
            it?.also { res ->
                showSpecialDeleteDialog(specialTargets[selectedIndex].targetName ?: "", res.assetCount)
            }
        }))
    }

    /**
     * Types other than 1 and 2 load nothing. Results are delivered through the observers set in
     * initObserve.
     */
    private fun loadAccounts() {
        when (accountType) {
            1 -> {
                specialViewModel.getSpecialList(AccountQueryReq().apply {
                    accountType = 1
                    // The qualified this@ is needed because inside apply, a bare accountId would
                    // refer to the request's own field.
                    accountId = this@AccountEditActivity.accountId
                })
            }
            2 -> {
                specialViewModel.boList()
            }
        }
    }

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        StatusBarHelper.setTranslucent(this, 0, null)
        StatusBarHelper.setLightMode(this)
        accountId = intent.getStringExtra("accountId")
        // Defaults to 1 when the extra is missing. With any value other than 1 or 2, the title is
        // not set and loading, editing, deleting and adding all do nothing.
        accountType = intent.getIntExtra("accountType", 1)
        when (accountType) {
            1 -> {
                mBinding.titleText.text = getString(R.string.special_account)
            }
            2 -> {
                mBinding.titleText.text = getString(R.string.bo_account)
            }
        }
        // The header's back action simply finishes this screen.
        mBinding.header.setOnClickAction { finish() }
        adapter = AccountBoEditStrategyAdapter(this)
        // The adapter is attached here, so rows delivered later by the observers appear in this
        // list.
        mBinding.accountList.setLinearLayoutManager().adapter = adapter
    }
}
