/*
 * Hosts a paged screen for entering assets, with one entry fragment per ledger category returned
 * by the asset-list query in NewAccountViewModel. Launch values are read from the intent once in
 * initView and passed to every entry fragment. Each query result then rebuilds the parallel
 * fragments and ledgerInfos lists, drops the categories that the current resourceType excludes,
 * installs a new pager adapter and jumps to the page that matches selectType. Pages change only
 * from code: a bottom sheet lets the user pick a category, and each page change updates the title
 * text, the background drawable and the title bar color. Add, edit and delete results trigger the
 * same reload, and pager fragments restored from saved state are removed after restore.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityEnterAssetsBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NewLedgerInfo
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAssetListResp
import com.brivarex.fintechapp.journey.wealth.longterm.dialog.AssetTypeChoseSheet
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.EnterBondsFragment
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.EnterCashFragment
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.EnterCustomFragment
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.EnterDQCKFragment
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.EnterFundFragment
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.EnterHQCKFragment
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.EnterLCCPFragment
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.EnterQYNJFragment
import com.brivarex.fintechapp.journey.wealth.longterm.fragment.EnterStockFragment

class EnterAssetsActivity : BaseActivity<NewAccountViewModel, ActivityEnterAssetsBinding>() {
    private lateinit var enterFundFragment: EnterFundFragment //基金
    private lateinit var enterStockFragment: EnterStockFragment //股票
    private lateinit var enterBondsFragment: EnterBondsFragment //债券
    private lateinit var enterDQCKFragment: EnterDQCKFragment//定期存款
    private lateinit var enterHQCKFragment: EnterHQCKFragment //活期存款
    private lateinit var enterLCCPFragment: EnterLCCPFragment //理财产品
    private lateinit var enterQYNJFragment: EnterQYNJFragment //企业年金基金
    private lateinit var enterCashFragment: EnterCashFragment //现金录入
    /**
     * Created on the first open in showAssetTypeSheet and kept afterwards; later query results
     * rebind its list instead of creating a new sheet.
     */
    private var assetTypeSheet: AssetTypeChoseSheet? = null
    /**
     * Ledger of the visible page, set in onPageSelected; while it is null, updateBackground falls
     * back to the custom style.
     */
    var currentLedger: NewLedgerInfo? = null
    /**
     * Latest query result; showAssetTypeSheet reads its ledgerTypeInfoList, the same list object
     * that the observer prunes in place.
     */
    private var assetListResp: QueryAssetListResp? = null
    /**
     * fragments and ledgerInfos are filled together, so index i of one describes page i of the
     * other; onPageSelected and the sheet callback rely on that.
     */
    private val fragments = ArrayList<Fragment>()
    private val ledgerInfos = ArrayList<NewLedgerInfo>()
    private var accountId: String = ""
    private var resourceType: String = ""
    private var assetTypeId: String = ""
    private var planId: String = ""
    // 当前录入的资产分类
    private var selectType = 101  //默认选择基金
    private var platformId: String = ""
    private var targetId: String = ""
    /**
     * Consulted only when selectType is 140, to tell apart several ledgers of that type by their
     * assetTypeId.
     */
    private var customizeTypeId = ""
    /**
     * For resourceType "7" the sheet lists only ledgers of these types.
     */
    val supportedTypes = listOf(101, 102, 140) // 支持的类型

    override fun initView() {
        // Keys must match the ones written in start, including the capitalized "accountID" and
        // "planID"; missing string extras become empty strings, except resourceType, which
        // defaults to "3".
        accountId = intent.getStringExtra("accountID") ?: ""
        resourceType = intent.getStringExtra("resourceType") ?: "3"
        assetTypeId = intent.getStringExtra("assetTypeId") ?: ""
        planId = intent.getStringExtra("planID") ?: ""
        selectType = intent.getIntExtra("selectType", 101)
        platformId = intent.getStringExtra("platformId") ?: ""
        targetId = intent.getStringExtra("targetId") ?: ""
        customizeTypeId = intent.getStringExtra("customizeTypeId") ?: ""

        // The eight fixed-type fragments are created once with the same six launch values and are
        // reused by every later rebuild of the page list.
        enterFundFragment = EnterFundFragment().withParams(
            accountId,
            resourceType,
            assetTypeId,
            planId,
            platformId,
            targetId
        )
        enterStockFragment = EnterStockFragment().withArguments(
            accountId,
            resourceType,
            assetTypeId,
            planId,
            platformId,
            targetId
        )
        enterBondsFragment = EnterBondsFragment().withAccountInfo(
            accountId,
            resourceType,
            assetTypeId,
            planId,
            platformId,
            targetId
        )
        enterLCCPFragment = EnterLCCPFragment().withArguments(
            accountId,
            resourceType,
            assetTypeId,
            planId,
            platformId,
            targetId
        )
        enterDQCKFragment = EnterDQCKFragment().withParams(
            accountId,
            resourceType,
            assetTypeId,
            planId,
            platformId,
            targetId
        )
        enterHQCKFragment = EnterHQCKFragment().withArguments(
            accountId,
            resourceType,
            assetTypeId,
            planId,
            platformId,
            targetId
        )
        enterQYNJFragment = EnterQYNJFragment().withArguments(
            accountId,
            resourceType,
            assetTypeId,
            planId,
            platformId,
            targetId
        )
        enterCashFragment = EnterCashFragment().withParams(
            accountId,
            resourceType,
            assetTypeId,
            planId,
            platformId,
            targetId
        )

        // Swiping is off, so pages change only through setCurrentItem, called from the query
        // observer or from the sheet callback.
        mViewBinding.viewPager.isUserInputEnabled = false
        mViewBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // position indexes ledgerInfos, which lines up with the adapter's fragments
                // because both lists are built in the same steps.
                currentLedger = ledgerInfos[position]
                mViewBinding.assetTypeText.text = currentLedger?.ledgerName
                updateBackground()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // 切换资产类型
        mViewBinding.assetTypeLayout.setClickWithTrigger {
            showAssetTypeSheet()
        }
    }

    override fun initData() {
        // Initial load; its result reaches the queryAssetList observer in initVM, which builds the
        // pages.
        mViewModel.queryAssetList(true)
    }

    override fun initVM() {
        // Every add, edit or delete result triggers a full reload, so the pages are rebuilt from a
        // fresh list.
        mViewModel.addAsset.observe(this) {
            mViewModel.queryAssetList(true)
        }
        mViewModel.editAssets.observe(this) {
            mViewModel.queryAssetList(true)
        }
        mViewModel.deleteAsset.observe(this) {
            mViewModel.queryAssetList(true)
        }
        mViewModel.queryAssetList.observe(this) {
            assetListResp = it
            // Both lists are cleared together before they are refilled, which keeps their indices
            // aligned.
            fragments.clear()
            ledgerInfos.clear()
            it.ledgerTypeInfoList?.forEach { ledger ->
                //  不同的资产分类使用不同的资产录入类型：
                //		资产分类为101基金
                //		资产分类为102股票
                //		资产分类为110债券
                //		资产分类为10301银行理财产品
                //    	资产分类为10302定期存款
                //    	资产分类为10303活期存款
                //    	资产分类为111企业年金基金
                when (ledger.ledgerType) {
                    101 -> {
                        fragments.add(enterFundFragment)
                        ledgerInfos.add(ledger)
                    }

                    102 -> {
                        fragments.add(enterStockFragment)
                        ledgerInfos.add(ledger)
                    }

                    // Cash entry is left out when resourceType is "6" to "9"; the empty branch
                    // adds nothing to either list.
                    104 -> {
                        when (resourceType) {
                            "6", "7", "8", "9" -> {

                            }

                            else -> {
                                fragments.add(enterCashFragment)
                                ledgerInfos.add(ledger)
                            }
                        }
                    }

                    110 -> {
                        // Bonds and the three bank products (10301, 10303, 10302) are hidden only
                        // when resourceType is "7".
                        if (resourceType != "7") {
                            fragments.add(enterBondsFragment)
                            ledgerInfos.add(ledger)
                        }
                    }

                    10301 -> {
                        if (resourceType != "7") {
                            fragments.add(enterLCCPFragment)
                            ledgerInfos.add(ledger)
                        }
                    }

                    10303 -> {
                        if (resourceType != "7") {
                            fragments.add(enterHQCKFragment)
                            ledgerInfos.add(ledger)
                        }
                    }

                    10302 -> {
                        if (resourceType != "7") {
                            fragments.add(enterDQCKFragment)
                            ledgerInfos.add(ledger)
                        }
                    }

                    111 -> {
                        // Enterprise annuity is hidden for "7", "8" and "9".
                        if (resourceType !in listOf("7", "8", "9")) {
                            fragments.add(enterQYNJFragment)
                            ledgerInfos.add(ledger)
                        }
                    }

                    else -> {
                        // 自定义录入
                        val fragment = EnterCustomFragment().withArguments(
                            accountId,
                            resourceType,
                            ledger.assetTypeId ?: "",
                            planId,
                            platformId,
                            targetId
                        )
                        // Every other type, including 140, gets a new custom-entry fragment for
                        // each ledger, built with that ledger's own assetTypeId rather than the
                        // one from the intent.
                        fragments.add(fragment)
                        ledgerInfos.add(ledger)
                    }
                }
            }
            // A new adapter is installed on each result, so the pager picks up the rebuilt list.
            mViewBinding.viewPager.adapter = ViewPager2Adapter(this@EnterAssetsActivity, fragments)
            // 按业务场景过滤ledgerTypeInfoList
            when (resourceType) {
                "6" -> {
                    // From here the response's own list is pruned in place for the sheet; inside
                    // the lambda, it is the ledger and shadows the response. For "6" only cash
                    // ledgers are removed.
                    it.ledgerTypeInfoList?.removeAll {
                        it.ledgerType == 104
                    }
                }

                "7" -> it.ledgerTypeInfoList?.removeAll {
                    // For "7" everything outside supportedTypes is removed: a 110 bond ledger
                    // goes, while 140 custom ledgers stay.
                    it.ledgerType !in supportedTypes
                }

                "8", "9" -> {
                    it.ledgerTypeInfoList?.removeAll {
                        it.ledgerType == 104 || it.ledgerType == 111
                    }
                    assetTypeSheet?.bindLedgers(it.ledgerTypeInfoList)
                }
            }
            // Only rebinds a sheet that already exists; before the first open assetTypeSheet is
            // null and this line does nothing.
            assetTypeSheet?.bindLedgers(it.ledgerTypeInfoList)
            // Takes the last ledger that matches selectType, or 0 if none match. Example: with
            // selectType 140, two 140 ledgers whose assetTypeIds are A and B, and customizeTypeId
            // B, the index of B's ledger is chosen.
            var position = 0
            it.ledgerTypeInfoList?.forEachIndexed { index, ledger ->
                if (ledger.ledgerType == selectType) {
                    // 当ledgerType为140时，满足assetTypeId == customizeTypeId
                    if (selectType != 140 || ledger.assetTypeId == customizeTypeId) {
                        position = index
                    }
                }
            }
            // Jumps without animation; when the item changes, onPageSelected refreshes the title
            // and colors.
            mViewBinding.viewPager.setCurrentItem(position, false)
        }
    }

    override fun initClick() {
        mViewBinding.backIcon.setClickWithTrigger {
            finish()
        }
    }

    override fun initStatusHeight(h: Int) {
        super.initStatusHeight(h)
        // 适配状态栏
        val layoutParams = mViewBinding.titleLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Moves the title layout down by the status bar height h, so the title sits below the
        // status bar.
        layoutParams.topMargin = h
    }

    /**
     * Maps the current ledger type to a page background drawable and a title bar color; a null
     * ledger or an unlisted type, such as 140, gets the custom style.
     */
    private fun updateBackground() {
        var background: Drawable?
        val color = when (currentLedger?.ledgerType) {
            101 -> {
                background = ResourcesCompat.getDrawable(resources, R.drawable.shape_fund_bg, null)
                ContextCompat.getColor(this, R.color.color_E67310)
            }

            102 -> {
                background = ResourcesCompat.getDrawable(resources, R.drawable.shape_stock_bg, null)
                ContextCompat.getColor(this, R.color.color_B60F1B)
            }

            110 -> {
                background = ResourcesCompat.getDrawable(resources, R.drawable.shape_bond_bg, null)
                ContextCompat.getColor(this, R.color.color_3694AF)
            }

            10301 -> {
                background = ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_bg, null)
                ContextCompat.getColor(this, R.color.color_1760C5)
            }

            10302 -> {
                background = ResourcesCompat.getDrawable(resources, R.drawable.shape_dqck_bg, null)
                ContextCompat.getColor(this, R.color.color_B88D3B)
            }

            10303 -> {
                background = ResourcesCompat.getDrawable(resources, R.drawable.shape_hqck_bg, null)
                ContextCompat.getColor(this, R.color.color_0BB1A8)
            }

            111 -> {
                background = ResourcesCompat.getDrawable(resources, R.drawable.shape_qynj_bg, null)
                ContextCompat.getColor(this, R.color.color_DAB700)
            }

            104 -> {
                background = ResourcesCompat.getDrawable(resources, R.drawable.shape_enter_cash_bg, null)
                ContextCompat.getColor(this, R.color.color_358DE7)
            }

            else -> {
                background = ResourcesCompat.getDrawable(resources, R.drawable.shape_custom_bg, null)
                ContextCompat.getColor(this, R.color.color_8141C3)
            }
        }
        mViewBinding.mainLayout.background = background
        mViewBinding.titleBar.root.setBackgroundColor(color)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after the framework has restored fragments from saved state, so those restored
        // pager pages are dropped before this activity supplies its own.
        removeStaleFragments()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        removeStaleFragments()
    }

    /**
     * Tags "f0" to "f19" follow the form FragmentStateAdapter uses for its pages, f plus the item
     * id; at most twenty such fragments are removed, each with commitNow, so they are gone before
     * the next step runs.
     */
    private fun removeStaleFragments() {
        for (i in 0..19) {
            supportFragmentManager.findFragmentByTag("f$i")?.let {
                supportFragmentManager.beginTransaction().remove(it).commitNow()
            }
        }
        // Null-safe: nothing happens if no adapter has been set yet.
        mViewBinding.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun showAssetTypeSheet() {
        if (assetTypeSheet == null) {
            // Selection callback: finds the page whose ledger has the same type and name, moves to
            // it, and stores selectType and customizeTypeId so the next reload reopens that
            // category.
            val assetTypeCallback: (NewLedgerInfo?) -> Unit = { ledger: NewLedgerInfo? ->
                ledgerInfos.forEachIndexed { index, ledgerInfo ->
                    if (ledgerInfo.ledgerType == ledger?.ledgerType && ledgerInfo.ledgerName == ledger?.ledgerName) {
                        mViewBinding.viewPager.setCurrentItem(index, false)
                        selectType = ledger?.ledgerType ?: 101
                        customizeTypeId = ledger?.assetTypeId ?: ""
                    }
                }
            }
            when (resourceType) {
                "8" -> {
                    // For "8" the shared response list loses cash and annuity in place, so
                    // assetListResp keeps that change afterwards.
                    assetListResp?.ledgerTypeInfoList?.removeAll {
                        it.ledgerType == 104 || it.ledgerType == 111
                    }
                    assetTypeSheet = AssetTypeChoseSheet(
                        this,
                        mViewModel,
                        currentLedger
                    ).bindLedgers(
                        assetListResp?.ledgerTypeInfoList
                    ).setResourceType(resourceType)
                        .setOnSelectedCallback(assetTypeCallback)
                }
                "7" -> {
                    // For "7" a filtered copy is bound, and the response list is left unchanged.
                    val filteredList = assetListResp?.ledgerTypeInfoList?.filter {
                        it.ledgerType in supportedTypes
                    }
                    assetTypeSheet =
                        AssetTypeChoseSheet(this, mViewModel, currentLedger).bindLedgers(
                            filteredList?.let { ArrayList(it) }
                        ).setResourceType(resourceType)
                            .setOnSelectedCallback(assetTypeCallback)
                }

                else -> {
                    // Other scenarios get the full list from the last query.
                    assetTypeSheet = AssetTypeChoseSheet(
                        this,
                        mViewModel,
                        currentLedger
                    ).bindLedgers(
                        assetListResp?.ledgerTypeInfoList
                    ).setResourceType(resourceType)
                        .setOnSelectedCallback(assetTypeCallback)
                }
            }
        }
        // Reports the click with the current category title each time the sheet is opened.
        AccountTracker.instance.clickSelectAssetTypePrompt(
            mViewBinding.assetTypeText.text.toString()
        )
        assetTypeSheet?.show()
    }

    companion object {
        /**
         * @param accountID 账户ID
         * @param resourceType 业务场景
         * @param assetTypeId 资产类型
         * @param planId 计划ID
         * @param selectType 资产分类编码
         * @param targetId 目标ID
         * @param customizeTypeId 自定义资产分类ID
         */
        fun start(
            context: Context,
            accountID: String? = null,
            resourceType: String? = null,
            assetTypeId: String? = null,
            planId: String? = null,
            selectType: Int? = null,
            targetId: String? = null,
            platformId: String? = null,
            customizeTypeId: String? = null,
        ) {
            // ActivityStack.finishEnterAssetsActivities is called before a new instance is started
            // or login is requested.
            ActivityStack.finishEnterAssetsActivities()
            // Keys mirror the ones initView reads; any value here may be null.
            val pairs = arrayOf(
                Pair("accountID", accountID),
                Pair("resourceType", resourceType),
                Pair("assetTypeId", assetTypeId),
                Pair("planID", planId),
                Pair("selectType", selectType),
                Pair("targetId", targetId),
                Pair("platformId", platformId),
                Pair("customizeTypeId", customizeTypeId)
            )
            // When the user is not logged in, the same pairs go to launchLogin together with
            // key_need_jump and with key_target_intent, which names this class.
            if (LoginGuard.isLoggedIn()) {
                Internals.startActivity(context, EnterAssetsActivity::class.java, pairs)
            } else {
                LoginGuard.launchLogin(context, "key_need_jump" to true, "key_target_intent" to EnterAssetsActivity::class.java.name, *pairs)
            }
        }
    }
}
