/*
 * Shows the family account book screen. initData asks the view model to load the book, and the
 * observer registered in initVM receives the response, builds the list adapter and fills it with
 * the response's ledger entries. The toolbar becomes the transparent action bar with a custom
 * title and a back arrow that calls onBackPressed. The options menu fills a custom action view in
 * that toolbar. Tapping a ledger row opens IncomeDisburseAccountBookActivity.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.view.Menu
import android.view.View
import androidx.core.view.MenuItemCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickWithDebounce
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.ToolbarRightView
import com.brivarex.fintechapp.journey.databinding.ActivityFamilyAccountBookBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountBookAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountBookResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.FamilyAccountBookViewModel

class FamilyAccountBookActivity : BaseActivity<FamilyAccountBookViewModel, ActivityFamilyAccountBookBinding>() {

    companion object {
        // Incremented each time the toolbar is set up
        private var instanceCount = 0

        fun getInstanceCount(): Int = instanceCount
    }

    /**
     * Stays null until the first response arrives, so every use goes through a safe call.
     */
    private var accountBookAdapter: AccountBookAdapter? = null

    override fun initVM() {
        mViewModel.accountBook.observe(this) { resp ->
            onAccountBookLoaded(resp)
        }
    }

    /**
     * Each response builds and attaches a fresh adapter before filling it, and the ledger list is
     * copied into a new ArrayList so the adapter holds its own list.
     */
    private fun onAccountBookLoaded(resp: AccountBookResp) {
        setupRecyclerView()
        accountBookAdapter?.apply { mList = ArrayList(resp.ledgerInfoList); notifyDataSetChanged() }
    }

    private fun setupToolbar() {
        instanceCount++
        mToolbar?.run {
            setBackgroundResource(R.color.transparent)
            val text = resources.getString(R.string.family_account_book)
            setToolBarTitle(text)
            // Making the toolbar the support action bar is what lets onCreateOptionsMenu inflate
            // into it. The default title is turned off so only the text from setToolBarTitle
            // shows.
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun initView() {
        setupToolbar()
    }
    override fun initClick() {
        // The click is debounced and only stores the opened flag in shared preferences.
        clickWithDebounce(mViewBinding.btnStart) {
            SharedPrefsManager.setAccountBookOpened(true)
        }
    }

    override fun initData() {
        mViewModel.loadAccountBook()
    }

    private fun setupRecyclerView() {
        accountBookAdapter = AccountBookAdapter(this)
        mViewBinding.rvAccountBook.let { rvAccountBook ->
            rvAccountBook.setLinearLayout()
            rvAccountBook.addSpacesDecoration(bottom = 8)
            rvAccountBook.adapter = accountBookAdapter
        }

        // The listener is set right after the adapter is created. onItemClick ignores the tapped
        // view and data and always opens the same screen, while onAddClick does nothing.
        accountBookAdapter?.itemClickListener = object : AccountBookAdapter.OnItemClickListener {
            override fun onItemClick(view: View, data: Any) {
                Internals.startActivity(this@FamilyAccountBookActivity, IncomeDisburseAccountBookActivity::class.java)
            }

            override fun onAddClick(view: View) {
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.family_warranty_toolbar_menu, menu)
        // The item is looked up in the toolbar's own menu, which is the menu just inflated because
        // the toolbar is the action bar. Its action provider is then cast to ToolbarRightView.
        val menuItem = MenuItemCompat.getActionProvider(mToolbar?.menu?.findItem(R.id.action_warranty_history)!!)
        (menuItem as ToolbarRightView).apply {
            setListener(ToolbarRightClickListener())
            setIconRes(R.drawable.icon_investment_account)
            setText2(resources.getString(R.string.investment_account))
        }
        return true
    }


    /**
     * As a nested class, not an inner one, it holds no reference to the activity. Its click only
     * shows a fixed toast string.
     */
    private class ToolbarRightClickListener : ToolbarRightView.OnActionClickListener {
        override fun onClick() {
            "家庭账本".showToast()
        }
    }
}
