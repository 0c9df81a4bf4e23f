/*
 * A form screen that starts a new account, or edits and deletes the HighIncomeAccountData passed
 * in the "data" extra, and assigns it one strategy tag. initExtras reads the launch extras, sets
 * up the name watcher and presenter listener, sets the title for the chosen mode and fills the
 * form. onResume then requests the strategy list, and its observer rebuilds tabItems and passes
 * them to AccountBoEditPresenter. The presenter holds the same selectedTags list given in
 * setContext, and updateConfirmButtonState reads that list to enable the start button. The start,
 * edit and delete results each reach a handleState callback that finishes the screen, and a saved
 * strategy triggers another list reload.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView.Tab
import com.brivarex.fintechapp.journey.databinding.FragmentAccountBoEditBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoStartReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeAccountData
import com.brivarex.fintechapp.journey.wealth.presenter.AccountBoEditPresenter
import com.brivarex.fintechapp.journey.wealth.view.AddStrategyDialog
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import statusbar.StatusBarHelper
import java.math.BigDecimal

/**
 * 博收益账户
 */
class AccountBoEditActivity : BindingActivity<FragmentAccountBoEditBinding>() {
    /**
     * Null means create mode; a value switches the screen to edit mode, fills the form and adds
     * the header delete action.
     */
    private var accountData: HighIncomeAccountData? = null
    /**
     * Created on first use in showStrategyDialog and reused after that, so its listener is
     * attached only once.
     */
    private var strategyDialog: AddStrategyDialog? = null
    /**
     * Asset count from the extras; it chooses which delete dialog appears and whether agreeDelete
     * is checked at all.
     */
    private var assetSize = 0
    /**
     * Tag name to preselect when the strategy list next arrives, taken from the edited account or
     * from a newly created strategy; it is cleared once a tab matches it.
     */
    private var accountTagName: String?=null
    /**
     * Numeric suffix for the default account name in create mode.
     */
    private var size = 1
    /**
     * When false and the account holds assets, deletion is refused with a toast.
     */
    private var agreeDelete: Boolean = true
    private val viewModel: AccountSpecialViewModel by viewModels()
    /**
     * Holds one Tab per strategy followed by one trailing "" entry; the element type is Any so
     * both kinds fit.
     */
    private var tabItems: ArrayList<Any> = ArrayList()
    /**
     * The presenter gets this same list in setContext; only its first element is sent as
     * accountTagId.
     */
    private var selectedTags: ArrayList<Tab> = ArrayList()
    private var presenter = AccountBoEditPresenter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_bo_edit
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.tvStrategyEdit?.setClickWithTrigger {
            AccountBoEditStrategyActivity.start(this@AccountBoEditActivity)
        }
        mBinding.ivClose?.setOnClickListener {
            mBinding.edtName?.setText("")
        }
        mBinding.header?.setOnClickAction { finish() }
        mBinding.tvStart?.setClickWithTrigger {
            var req = BoStartReq()
            req.accountRemark = mBinding.edtNote?.text.toString()
            req.targetIncome = mBinding.edtMoney?.text.toString()
            // The field is entered in units of 10000 and sent scaled up, for example "1.5" becomes
            // "15000.0", because BigDecimal keeps the input's one decimal place.
            var mostInvest: String = mBinding.edtPut?.text.toString()
            if (!TextUtils.isEmpty(mostInvest)) {
                mostInvest = BigDecimal(mostInvest).multiply(BigDecimal(10000)).toString()
            }
            req.mostInvest = mostInvest
            req.targetRor = mBinding.edtPer?.text.toString()
            req.highIncomeAccountId = accountData?.accountId
            // Only the first selected tag is sent, even if more are selected.
            if (!CollectionUtils.instance.isListEmpty(selectedTags)) {
                req.accountTagId = selectedTags.first().sId
            }
            req.accountName = mBinding.edtName?.text.toString()
            // The mode comes from accountData alone: no account means start, otherwise edit.
            if (accountData == null) {
                viewModel.startBoAccount(req)
            } else {
                viewModel.editBoAccount(req)
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.mSaveOrUpdateStrategyState.observe(this) {
            handleState(it, HttpCallBack({ t ->
                if (t != null) {
                    var dialogMode: Int? = strategyDialog?.mode
                    // A saved strategy reloads the list, so the new tag shows up and is
                    // preselected through accountTagName.
                    refreshAccount()
                    when (dialogMode) {
                        0 -> {
                        }
                        else -> {}
                    }
                }
            }))
        }
        viewModel.mBoStartState.observe(this) {
            handleState(it, HttpCallBack({ finish() }))
        }
        viewModel.mDeleteAccountState.observe(this) {
            handleState(it, HttpCallBack({ finish() }))
        }
        viewModel.mEditBoAccount.observe(this) {
            handleState(it, HttpCallBack({ finish() }))
        }
        viewModel.mStrategyListState.observe(this) {
            handleState(
                it, HttpCallBack({ resp ->
                    if (resp != null) {
                        // 有待选中的标签名时，先清空当前选择
                        if(!TextUtils.isEmpty(accountTagName)){
                            selectedTags.clear()
                        }
                        // The list is rebuilt from the response each time. When no tag name is
                        // pending, the old selectedTags entries stay as they are.
                        this@AccountBoEditActivity.tabItems.clear()
                        resp.accountTagInfoList?.forEach { strategy ->

                            val tab: Tab = Tab(strategy.accountTagName, sId = strategy.accountTagId)
                            // Tabs match by exact name. Clearing accountTagName after the first
                            // match stops later tabs and later reloads from being selected again.
                            if (accountTagName == strategy.accountTagName) {
                                tab.isChecked = true
                                selectedTags.add(tab)
                                accountTagName=null
                            }
                            tabItems.add(tab)
                        }
                        // Appended after all tabs, so the list always ends with a non-Tab entry,
                        // which isTitleDuplicate skips.
                        tabItems.add("")
                        presenter.bindStrategy(mBinding, tabItems)
                        // The selection may have changed while the list was rebuilt, so the button
                        // state is computed again.
                        updateConfirmButtonState()
                    }
                }), HttpParams.normal()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, for example from
        // AccountBoEditStrategyActivity, so tag changes made there show up here.
        refreshAccount()
    }

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        StatusBarHelper.setStatusBarColor(this, getColor(R.color.color_F6F7FA), 0)
        StatusBarHelper.setLightStatusBar(this)
        agreeDelete = intent.getBooleanExtra("agreeDelete", true)
        // Shares selectedTags with the presenter. This must happen before presenter.init and
        // bindStrategy use it.
        presenter.setContext(this, selectedTags)
        mBinding.edtName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Spaces are removed by writing the text back. That setText runs this watcher again
            // with the cleaned text, and that pass updates the button, so "a b" becomes "ab"
            // before any check.
            override fun afterTextChanged(s: Editable?) {
                val ss = s.toString()
                if (TextUtils.isEmpty(ss)) {
                    updateConfirmButtonState()
                } else {
                    if (ss.contains(" ")) {
                        val tt = ss.replace(" ", "")
                        mBinding.edtName?.setText(tt)
                    } else {
                        updateConfirmButtonState()
                    }
                }

            }
        })
        presenter.setListener(object : AccountBoEditPresenter.Listener {
            // Opens the add dialog in mode 0 with an empty BasicBean, so no earlier strategy text
            // is carried over.
            override fun onAddStrategyClick() {
                showStrategyDialog()
                strategyDialog?.mode = 0
                strategyDialog?.setStrategy(BasicBean())
                strategyDialog?.show()
            }

            override fun onSelectionChanged() {
                updateConfirmButtonState()
            }

        })
        accountData = intent.getParcelableExtra("data")
        assetSize = intent.getIntExtra("assetSize", 0)
        if (accountData == null) {
            // The default name takes the size suffix: 0 gives "博收益账户" and 3 gives "博收益账户3".
            size = intent.getIntExtra("size", 1)
            if (size == 0) {
                mBinding.edtName?.setText("博收益账户")
            } else {
                mBinding.edtName?.setText("博收益账户$size")
            }
            mBinding.header?.setCenterText(getString(R.string.wealth_new_account))
        } else {
            mBinding.header?.setCenterText(getString(R.string.modify_account))
            // Kept until the strategy list arrives, so the account's current tag gets checked
            // then.
            accountTagName= accountData?.accountTagName
            mBinding.header?.setRight(getString(R.string.delete_account)) {
                showDeleteDialog(1)
            }
            mBinding.header?.setRightImg(R.drawable.icon_delete, R.color.color_E23341)
        }
        // fillAccountForm runs last. Its edtName setText fires the watcher, which sets the initial
        // button state from the filled fields.
        presenter.init(mBinding)
        presenter.bindRemarkCounter(mBinding)
        fillAccountForm()
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        mBinding.tvStart?.setStatus(enabled)
        mBinding.tvStart?.setEnabled(enabled)
    }

    /**
     * Asks the view model to delete the current account by id; the mDeleteAccountState observer
     * then finishes the screen.
     */
    private fun fetchAccountDetail() {
        getAccountSpecialViewModel().deleteAccount(accountData?.accountId)
    }

    private fun getAccountSpecialViewModel(): AccountSpecialViewModel {
        return viewModel
    }

    /**
     * Fetches the strategy list; the mStrategyListState observer handles the result.
     */
    private fun refreshAccount() {
        //refresh strategy
        getAccountSpecialViewModel().boStrategyList()
    }

    private fun showStrategyDialog() {
        if (null == strategyDialog) {
            strategyDialog = AddStrategyDialog(this)
            strategyDialog?.setListener(object : AddStrategyDialog.StrategyListener {
                override fun onStrategyCreated(strategy: BasicBean?) {
                    // A duplicate title gets a toast, and the dialog stays open for another name.
                    if (isTitleDuplicate(strategy?.title)) {
                        ToastUtils.showRepeatableToast(
                            this@AccountBoEditActivity, "名称重复"
                        )
                        return
                    }
                    // Stored before saving so the reloaded list preselects the new tag.
                    accountTagName= strategy?.title
                    strategyDialog?.dismiss()
                    getAccountSpecialViewModel().saveOrUpdateStrategy(
                        hashMapOf<String, Any>(
                            "accountTagName" to strategy?.title.orEmpty()
                        )
                    )
                }

                override fun onStrategyEdited(strategy: BasicBean?) {
                }
            })
        }
    }

    /**
     * Compares only against Tab entries with an exact, case-sensitive match. A null or empty title
     * always returns false.
     */
    private fun isTitleDuplicate(title: String?): Boolean {
        if (TextUtils.isEmpty(title)) {
            return false
        }
        for (item in tabItems) {
            if (item is Tab) {
                val tabItem: Tab = item
                if (tabItem.title == title) {
                    return true
                }
            }
        }
        return false
    }

    private fun fillAccountForm() {
        if (accountData != null) {
            mBinding.edtMoney?.setText(accountData?.targetIncome)
            mBinding.edtPer?.setText(accountData?.targetRor)
            mBinding.edtNote?.setText(accountData?.accountRemark)
            if (!TextUtils.isEmpty(accountData?.mostInvest)) {
                // Converts the stored amount back to the 10000-unit display. For example "15000"
                // gives "1.5" and "10000" gives "1". Dividing by 10000 always has an exact result,
                // so divide needs no rounding mode.
                mBinding.edtPut?.setText(BigDecimal(accountData?.mostInvest).divide(BigDecimal(10000)).stripTrailingZeros().toPlainString())
            }
            mBinding.edtName?.setText(accountData?.accountName)
        }
    }

    /**
     * With no assets, a plain confirm dialog appears. With assets, deletion is blocked unless
     * agreeDelete holds, and the warning states the asset count. Both confirm buttons call
     * fetchAccountDetail.
     */
    private fun showDeleteDialog(accountType: Long) {
        val accountName: String? = accountData?.accountName
        if (assetSize <= 0) {
            var delete = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(
                5000, 1000
            )
            SelectDialog(ctx = this@AccountBoEditActivity,
                title = getString(R.string.reminder),
                content = "确认删除" + accountName + "吗?",
                right = resources.getString(R.string.confirm_delete),
                left = resources.getString(R.string.cancel),
                rightColor = resources.getColor(
                    R.color.color_E23341
                ),
                widthPer = 0.8f,
                timerBuilder = delete,
                confirmBlock = {
                    fetchAccountDetail()
                    true
                }).show()
        } else {
            if (!agreeDelete) {
                ToastUtils.showRepeatableToast(
                    this@AccountBoEditActivity,
                    getString(R.string.this_account_have_asset_dont_support_delete)
                )
                return
            }
            var delete = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(
                5000, 1000
            )
            SelectDialog(ctx = this@AccountBoEditActivity,
                title = getString(R.string.reminder),
                content = "$accountName" + "账户下共有" + assetSize + "笔资产，删除会清空所有资产，确认吗？",
                subTitle = getString(R.string.delete_account_clear_asset),
                right = resources.getString(R.string.confirm_delete),
                left = resources.getString(R.string.cancel),
                rightColor = resources.getColor(
                    R.color.color_E23341
                ),
                widthPer = 0.8f,
                timerBuilder = delete,
                confirmBlock = {
                    fetchAccountDetail()
                    true
                }).show()
        }
    }

    /**
     * The button is enabled only when the name is non-empty, both amount fields parse to numbers
     * above zero, and at least one tag is selected. Text that does not parse counts as 0.0, so
     * "abc" and "0" disable the button and "12.5" passes.
     */
    private fun updateConfirmButtonState() {
        val name = mBinding.edtName?.text.toString()
        if (TextUtils.isEmpty(name)) {
            setConfirmEnabled(false)
            return
        }
        val expectedIncome = mBinding.edtMoney?.text.toString()
        if (TextUtils.isEmpty(expectedIncome)) {
            setConfirmEnabled(false)
            return
        }
        val quoteIncome = expectedIncome.toDoubleOrNull() ?: 0.0
        if (quoteIncome <= 0) {
            setConfirmEnabled(false)
            return
        }
        val singleAmt = mBinding.edtPut?.text.toString()
        if (TextUtils.isEmpty(singleAmt)) {
            setConfirmEnabled(false)
            return
        }
        val singleAmtValue = singleAmt.toDoubleOrNull() ?: 0.0
        if (singleAmtValue <= 0) {
            setConfirmEnabled(false)
            return
        }
        if (CollectionUtils.instance.isListEmpty(selectedTags)) {
            setConfirmEnabled(false)
            return
        }
        setConfirmEnabled(true)
    }

    companion object {
        /**
         * The extra keys match the ones read in initExtras. Leaving data null opens create mode,
         * and size, assetSize and agreeDelete default to 1, 0 and true.
         */
        fun start(ctx: Context, data: HighIncomeAccountData? = null, size: Int = 1, assetSize: Int = 0, agreeDelete: Boolean = true) {
            val pairs = arrayOf(
                "data" to data,
                "size" to size,
                "assetSize" to assetSize,
                "agreeDelete" to agreeDelete)
            Internals.startActivity(ctx, AccountBoEditActivity::class.java, pairs, true)
        }
    }
}
