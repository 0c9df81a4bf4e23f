/*
 * Shows a list of strategy tags loaded through AccountSpecialViewModel and lets the user create,
 * rename or delete them. initData starts the list request, and the list-state observer turns each
 * accountTagInfoList entry into a BasicBean that it hands to the adapter. The header's right-hand
 * action and the adapter's edit callback share one lazily built AddStrategyDialog, which they
 * switch between mode 0 (create) and mode 1 (edit). Before calling saveOrUpdateStrategy, the
 * dialog's callbacks reject titles already shown in the adapter. When a save or a delete succeeds,
 * its observer reloads the whole list.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAccountBoEditStrategyBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountBoEditStrategyAdapter
import com.brivarex.fintechapp.journey.wealth.view.AddStrategyDialog
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.jaeger.library.StatusBarUtil

class AccountBoEditStrategyActivity : BindingActivity<ActivityAccountBoEditStrategyBinding>() {

    private val viewModel by viewModels<AccountSpecialViewModel>()

    private var strategyAdapter: AccountBoEditStrategyAdapter? = null
    private var addStrategyDialog: AddStrategyDialog? = null
    private var selectedIndex: Int = 0

    companion object Launcher {
        /**
         * Passes an empty extras array, so the screen starts without any arguments.
         */
        fun start(ctx: Context) {
            Internals.internalStartActivity(ctx, AccountBoEditStrategyActivity::class.java, arrayOf(), true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_bo_edit_strategy
    }

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)

        // The status bar is made translucent first and then switched to light mode, giving dark
        // status icons over the header.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        val binding = mBinding
        binding.header.setOnClickAction {
            finish()
        }
        binding.header.setRight(getString(R.string.new_create)) {
            // createDialog must run before the setMode, setStrategy and show calls, because those
            // are null-safe and would do nothing while the dialog does not exist yet.
            createDialog()
            addStrategyDialog?.setMode(0)
            // An empty BasicBean means the dialog opens in mode 0 with no existing title or id.
            addStrategyDialog?.setStrategy(BasicBean())
            addStrategyDialog?.show()
        }
        binding.rvStrategy.setLinearLayoutManager()
        strategyAdapter = AccountBoEditStrategyAdapter(this)
        strategyAdapter?.setListener(object : AccountBoEditStrategyAdapter.EditStrategyListener {
            override fun onEdit(data: BasicBean, i: Int) {
                createDialog()
                // Mode 1 with the tapped bean keeps its sId, which onStrategyEdited later sends as
                // accountTagId.
                addStrategyDialog?.setMode(1)
                addStrategyDialog?.setStrategy(data)
                addStrategyDialog?.show()
            }

            override fun onDelete(data: BasicBean, i: Int) {
                applyStrategy(data)
                // The delete-state observer refetches the list; this holds the position of the
                // most recent delete request.
                this@AccountBoEditStrategyActivity.selectedIndex = i
            }

        })
        binding.rvStrategy.adapter = strategyAdapter
    }


    override fun initListeners() {
        super.initListeners()
    }

    private fun applyStrategy(bean: BasicBean) {
        // Only the bean's sId reaches the view model, which issues a delete request despite this
        // method's name.
        viewModel.deleteStrategy(bean.sId)
    }

    private fun loadStrategies() {
        viewModel.boStrategyList()

    }

    private fun createDialog() {
        // The dialog and its listener are created once and then reused, so mode and strategy must
        // be reset before every show.
        if (addStrategyDialog == null) {
            addStrategyDialog = AddStrategyDialog(this)
            addStrategyDialog?.setListener(object : AddStrategyDialog.StrategyListener {
                override fun onStrategyCreated(bean: BasicBean?) {
                    // On a duplicate the callback shows a toast and returns early, leaving the
                    // dialog open so the user can change the name.
                    if (hasDuplicateTitle(bean?.title)) {
                        ToastUtils.showRepeatableToast(this@AccountBoEditStrategyActivity, "名称重复")
                        return
                    }
                    // A create request carries only the name and no accountTagId.
                    viewModel.saveOrUpdateStrategy(
                        hashMapOf(
                            "accountTagName" to bean?.title.orEmpty()
                        )
                    )
                    addStrategyDialog?.dismiss()
                }

                override fun onStrategyEdited(bean: BasicBean?) {
                    if (hasDuplicateTitle(bean?.title)) {
                        ToastUtils.showRepeatableToast(this@AccountBoEditStrategyActivity, "名称重复")
                        return
                    }
                    viewModel.saveOrUpdateStrategy(
                        hashMapOf(
                            "accountTagId" to bean?.sId.orEmpty(),
                            "accountTagName" to bean?.title.orEmpty()
                        )
                    )
                    addStrategyDialog?.dismiss()
                }
            })
        }
    }

    private fun hasDuplicateTitle(title: String?): Boolean {
        // A null or empty title never counts as a duplicate.
        if (TextUtils.isEmpty(title)) return false
        // Compares the title against every adapter item for exact, case-sensitive equality. With
        // items "Growth" and "Income", the input "Income" returns true and "income" returns false.
        return strategyAdapter?.getItems()?.firstOrNull { it.title == title } != null
    }

    override fun initData() {
        super.initData()
        loadStrategies()
    }

    override fun initObserve() {
        super.initObserve()

        // Only a success callback is given here, whereas the delete observer also shows
        // e.originMsg on failure.
        viewModel.mSaveOrUpdateStrategyState.observe(this) {
            handleState(it, HttpCallBack({

                // A null response ends the callback without reloading the list.
                if (it == null) return@HttpCallBack
                when (addStrategyDialog?.mode) {
                    0 -> {}
                    1 -> {}
                }
                loadStrategies()
            }))
        }
        viewModel.mDeleteStrategyState.observe(this) {
            handleState(it, HttpCallBack({

                if (it == null) return@HttpCallBack
                // After a delete the whole list is fetched again instead of patching the adapter.
                loadStrategies()
            }, { e ->
                showMessage(e.originMsg)
            }))
        }

        viewModel.mStrategyListState.observe(this) {
            handleState(it, HttpCallBack({ resp ->
                resp ?: return@HttpCallBack
                val beans = arrayListOf<BasicBean>()
                // If accountTagInfoList is null, no beans are added, so the adapter is given an
                // empty list.
                resp.accountTagInfoList?.forEach { s ->
                    beans.add(BasicBean(title = s.accountTagName, sId = s.accountTagId))
                }
                // Replacing the adapter's items also updates the set of titles that
                // hasDuplicateTitle checks against.
                strategyAdapter?.setItems(beans)
            }))
        }
    }
}
