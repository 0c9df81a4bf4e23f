/*
 * Shows a sample account ledger screen: a totals header, a grouped asset list or grid, and a
 * sticky header that appears as the app bar collapses. Each onResume asks HomeViewModel for the
 * ledger. The LiveData reply is cached in sampleLedger and drawn by loadHeaderData and
 * loadAdapterData. loadAdapterData picks platform or type grouping from the sticky header's label.
 * It feeds the expandable tree adapter behind listRecycleView and swaps the adapter on
 * gridRecycleView. hideState is shared by the header and all three adapters to mask amounts, and
 * most taps on ledger content open the download dialog.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.fragment

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.accountbook.sample.FinAssistLauncher
import com.brivarex.fintechapp.journey.accountbook.sample.adapter.HomeBottomFinancialGridAdapter
import com.brivarex.fintechapp.journey.accountbook.sample.adapter.HomeBottomPlatformGridAdapter
import com.brivarex.fintechapp.journey.accountbook.sample.beans.FinancialLedgerInfoResp
import com.brivarex.fintechapp.journey.accountbook.sample.beans.LedgerSimplifyInfoList
import com.brivarex.fintechapp.journey.accountbook.sample.beans.PlatformLedgerInfoList
import com.brivarex.fintechapp.journey.accountbook.sample.beans.SampleLedgerResp
import com.brivarex.fintechapp.journey.accountbook.sample.beans.TotalAmountResp
import com.brivarex.fintechapp.journey.accountbook.sample.itemview.LedgerGroupItemView
import com.brivarex.fintechapp.journey.accountbook.sample.itemview.TreeChildItemView
import com.brivarex.fintechapp.journey.accountbook.sample.presenter.GuideSwitchAnimator
import com.brivarex.fintechapp.journey.accountbook.sample.presenter.HomeGuidePresenter
import com.brivarex.fintechapp.journey.accountbook.sample.widget.DialogDownloadLedgerApp
import com.brivarex.fintechapp.journey.accountbook.sample.widget.HomeAssetsTypePop
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.widget.tree.adapter.TreeRecyclerAdapter
import com.brivarex.fintechapp.journey.common.widget.tree.adapter.TreeRecyclerType
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSampleBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeSampleLastBinding
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.brivarex.fintechapp.journey.common.widget.tree.factory.ItemHelperFactory

class AccountSampleFragment : BaseFragment<HomeViewModel, FragmentAccountSampleBinding>() {

    companion object {
        fun newInstance() =
            AccountSampleFragment()
    }


    /**
     * Latest ledger reply; loadAdapterData reads its grouped lists again whenever the grouping
     * popup changes selection.
     */
    private var sampleLedger: SampleLedgerResp? = null
    /**
     * Last non-null totals drawn, kept so a hideState change can redraw the header without a new
     * ledger reply.
     */
    private var totalAmount: TotalAmountResp? = null
    /**
     * headerHeight and toolbarHeight stay 0 until the first global layout measures them; the
     * offset listener is attached only after that.
     */
    private var headerHeight = 0
    private var toolbarHeight = 0
    private var viewMode = 0
    private var statusHeight = 0


    /**
     * Row adapter of listRecycleView; its rows are fully replaced by buildFinancialTree or
     * buildPlatformTree on every ledger load or grouping change.
     */
    private val homeBottomByPlatformAdapter by lazy { TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND) }
    private val homeBottomFinancialAdapter by lazy { HomeBottomFinancialGridAdapter(this) }
    private val homeBottomPlatformAdapter by lazy { HomeBottomPlatformGridAdapter(this) }

    /**
     * Both presenters are lazy, so they take mViewBinding on first use inside initView or later,
     * once the binding exists.
     */
    private val animPresenter by lazy { GuideSwitchAnimator(mViewBinding) }

    private fun initEmptyHook() {}

    private val guidePresenter by lazy { HomeGuidePresenter(mViewBinding) }
    override fun initView() {
        // The guide overlay needs all three: a logged-in user, a cached count of exactly 1, and
        // the guide preference still set.
        if(LoginGuard.isLoggedIn()&&UserManager.getCachedCount()==1&&SharedPrefsManager.shouldShowGuide()){
            guidePresenter.showOverlay()
        }
        // The include banner stays only when the cached count is exactly 1; any other count,
        // including 0, hides it.
        if(UserManager.getCachedCount() != 1){
            mViewBinding.include.root.gone()
        }
        mViewBinding.include.root.setClickWithTrigger {
            showDownloadDialog()
        }

        // Both back buttons, in the toolbar and in the sticky first header, close the whole
        // activity.
        mViewBinding.toolbarRoot .backImage.setOnClickListeners(
            mViewBinding.includeHomeHeaderStickFirst.backImage
        ){
            requireActivity().finish()
        }
        // Two columns; the inflated footer row is appended after the adapter is set.
        mViewBinding.gridRecycleView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = homeBottomFinancialAdapter
            mViewBinding.gridRecycleView.addFooterView(
                ItemHomeSampleLastBinding.inflate(
                    layoutInflater,
                    mViewBinding.gridRecycleView,
                    false
                ).root
            )
            setClickWithTrigger {
            }
        }
        // The list view starts with the tree adapter and its own footer row; a tap on the list
        // opens the download dialog.
        mViewBinding.listRecycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = homeBottomByPlatformAdapter
            mViewBinding.listRecycleView.addFooterView(
                ItemHomeSampleLastBinding.inflate(
                    layoutInflater,
                    mViewBinding.gridRecycleView,
                    false
                ).root
            )
            setClickWithTrigger {
                showDownloadDialog()
            }
        }

        // Both grouping selectors, in the sticky header and in the app bar, open the same popup.
        mViewBinding.includeHomeHeaderStickThird.llChangePlatform.setOnClickListeners(
            mViewBinding.appBarIncludeHomeHeaderThird.llChangePlatform
        ) {
            showTypePopup()
        }

        // Heights are read once the layout exists; the listener then removes itself so this runs
        // once. rootTopLl is measured while still visible and hidden only after its height is
        // stored.
        mViewBinding.topLayoutLl.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                headerHeight = mViewBinding.topLayoutLl.height
                toolbarHeight = mViewBinding.rootTopLl.height
                mViewBinding.rootTopLl.gone()
                mViewBinding.appBar.addOnOffsetChangedListener(offsetChangedListener)
                mViewBinding.topLayoutLl.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
        initEmptyHook()

        mViewBinding.includeHomeHeaderStickThird.changeListGridIv.setOnClickListeners(
            mViewBinding.appBarIncludeHomeHeaderThird.changeListGridIv
        ) {
            // Taps are ignored while the switch animates, so the sticky and app-bar switch copies
            // cannot drift out of step.
            if (mViewBinding.includeHomeHeaderStickThird.changeListGridIv.isAnimating()) return@setOnClickListeners
            mViewBinding.includeHomeHeaderStickThird.changeListGridIv.toggleSwitch()
            mViewBinding.appBarIncludeHomeHeaderThird.changeListGridIv.toggleSwitch()
            // The choice uses which view is visible at tap time: a visible list leads to viewMode
            // 1 and animateShowFirst, otherwise viewMode 0 and animateShowSecond.
            if (mViewBinding.listRecycleView.isVisibleView) {
                viewMode = 1
                animPresenter.animateShowFirst()
            } else {
                viewMode = 0
                animPresenter.animateShowSecond()
            }
        }
    }


    override fun initVM() {

        // Runs on every ledger emission, and each onResume triggers one. The eye and header click
        // listeners are set again each time, replacing the earlier ones.
        mViewModel.getSampleLedger().observe(this) {
            sampleLedger = it
            loadHeaderData(it.financialTotalAmountVO)
            mViewBinding.appBarIncludeHomeHeaderSecond.eyeIv.setClickWithTrigger {
                mViewModel.hideState.toggle()
            }
            mViewBinding.appBarIncludeHomeHeaderSecond.root.setClickWithTrigger{
                showDownloadDialog()
            }
            loadAdapterData()
        }
        // Redraws the header from the cached totals and pushes the hidden flag into every adapter.
        // Before the first ledger, totalAmount is null and loadHeaderData returns at once.
        mViewModel.hideState.observe(this) {
            loadHeaderData(totalAmount)
            homeBottomByPlatformAdapter.setAmountHidden(it)
            homeBottomFinancialAdapter.setAmountHidden(it)
            homeBottomPlatformAdapter.setHideAmount(it)
            // The eye icon status is the inverse of the hidden flag, so true means amounts are
            // shown.
            mViewBinding.appBarIncludeHomeHeaderSecond.eyeIv.setStatus(!it)
        }
    }

    override fun lazyLoadData() {
    }

    override fun initClick() {
    }

    override fun initData() {
        // Amounts start visible on every creation of this fragment.
        mViewModel.hideState.setBool(false)
    }

    /**
     * Each call adds height on top of the current top padding, so padding grows by the status
     * height per call.
     */
    override fun initStatusHeight(height: Int) {
        statusHeight = height
        super.initStatusHeight(height)
        mViewBinding.toolbarRoot.root.setPadding(
            mViewBinding.toolbarRoot.root.paddingLeft,
            mViewBinding.toolbarRoot.root.paddingTop + height,
            mViewBinding.toolbarRoot.root.paddingRight,
            mViewBinding.toolbarRoot.root.paddingBottom
        )
        mViewBinding.rootTopLl.setPadding(
            mViewBinding.rootTopLl.paddingLeft,
            mViewBinding.rootTopLl.paddingTop + height,
            mViewBinding.rootTopLl.paddingRight,
            mViewBinding.rootTopLl.paddingBottom
        )
    }


    private fun showTitleBar() {
        mViewBinding.rootTopLl.visible()
    }

    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        }

    private fun hideTitleBar() {
        mViewBinding.rootTopLl.gone()
    }

    /**
     * Offset 0 means the app bar is fully expanded, so the title bar hides; any negative offset
     * shows it.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            hideTitleBar()
        } else if (verticalOffset < 0) {
            showTitleBar()
        }
        // The sticky header shows once toolbar height plus scrolled distance passes the header
        // height. With header 600 and toolbar 150, offset -400 gives 550 (hidden) and offset -460
        // gives 610 (shown).
        if (headerHeight >= toolbarHeight - verticalOffset) {
            mViewBinding.includeHomeHeaderStickThird.root.gone()
        } else {
            mViewBinding.includeHomeHeaderStickThird.root.visible()
        }
    }


    private fun requestSampleLedger() {
        // The reply arrives through the getSampleLedger observer registered in initVM, not as a
        // return value.
        mViewModel.sampleLedger(1)
    }

    private fun loadHeaderData(bean: TotalAmountResp?) {
        // A null bean leaves the header untouched and keeps the previous totalAmount.
        if (bean == null) return
        // The privacy flag is read at draw time, so callers do not pass it; the hideState observer
        // relies on this after toggling.
        val isPrivacy = mViewModel.hideState.getBool()
        totalAmount = bean
        val views = mViewBinding.appBarIncludeHomeHeaderSecond
        views.financialAssetsNumberTv.run {
            setValue(bean.financialAssetAmount?.amountUnitVo?.amountStr)
            setHidden(isPrivacy)
            displayText(bean.financialAssetAmount?.amountUnitVo?.amountTc)
        }
        views.totalIncomeNumberTv.run {
            setValue(bean.totalIncome?.amountUnitVo?.amountStr)
            applyValueColor()
            setHidden(isPrivacy)
            displayWithPrefix(bean.totalIncome?.amountUnitVo?.amountTc)
        }
        views.netAssetsNumberTv.run {
            setValue(bean.netAssetAmount?.amountUnitVo?.amountStr)
            setHidden(isPrivacy)
            displayText(bean.netAssetAmount?.amountUnitVo?.amountTc)
        }

        views.totalAssetNumberTv.run {
            setValue(bean.totalDebt?.amountUnitVo?.amountStr)
            setHidden(isPrivacy)
            displayText(bean.totalDebt?.realAmountVo?.amountTc)
        }

    }

    /**
     * The grouping is read from the sticky header's label text. If it matches neither string
     * resource, neither the list nor the grid changes.
     */
    private fun loadAdapterData() {
        val assetType = mViewBinding.includeHomeHeaderStickThird.tvAssetChange.text
        if (assetType == getString(R.string.assets_platform)) {
            val platformLedgerInfoResult = sampleLedger?.platformLedgerInfoResult
            buildPlatformTree(platformLedgerInfoResult?.platformLedgerInfoList)
            // A new two-column manager is set along with the matching grid adapter, because the
            // grid adapter itself changes with the grouping.
            mViewBinding.gridRecycleView.layoutManager =
                GridLayoutManager(context, 2)
            mViewBinding.gridRecycleView.adapter = homeBottomPlatformAdapter
            homeBottomPlatformAdapter.setPlatformList(platformLedgerInfoResult?.platformLedgerInfoList)
        } else if (assetType == getString(R.string.assets_type)) {
            val financialLedgerInfoResult = sampleLedger?.financialLedgerInfoResult
            buildFinancialTree(financialLedgerInfoResult?.financialLedgerInfoList)
            mViewBinding.gridRecycleView.layoutManager =
                GridLayoutManager(context, 2)
            mViewBinding.gridRecycleView.adapter = homeBottomFinancialAdapter
            homeBottomFinancialAdapter.setFinancialList(financialLedgerInfoResult?.financialLedgerInfoList)
        }
    }

    /**
     * This flattens each group into a header row, one row per ledger, then a closing row with
     * isLastItem = true. Two groups with 3 and 1 ledgers give 5 + 3 = 8 rows.
     */
    private fun buildFinancialTree(list: ArrayList<FinancialLedgerInfoResp>?) {
        // With a null list the tree stays empty, so replaceAllItem clears every row.
        val tree = ArrayList<Any>()
        list?.forEach { fin ->
            val header = LedgerSimplifyInfoList(isLastItem = false)
            header.financialName = fin.financialName
            header.financialType = fin.financialType
            header.assetCount = fin.assetCount
            tree.add(header)
            // The group's financialType is copied onto each ledger and each of its assets before
            // child items are built, so the children carry their group's type.
            fin.ledgerSimplifyInfoList?.forEach { simplify ->
                simplify.assetSimplifyInfoList?.forEach { asset ->
                    asset.financialType = fin.financialType
                }
                simplify.financialType = fin.financialType
                simplify.childData = ArrayList()
                val children = ItemHelperFactory.createItems(simplify.assetSimplifyInfoList, TreeChildItemView::class.java)
                // Only children that really are TreeChildItemView get the callback; any other item
                // has no click action here.
                children.forEach { c -> (c as? TreeChildItemView)?.setClickCallback { showDownloadDialog() } }
                simplify.childData = children
                tree.add(simplify)
            }
            tree.add(LedgerSimplifyInfoList(isLastItem = true))
        }
        // Headers, ledgers and closing rows all become LedgerGroupItemView items; the isLastItem
        // flag and filled fields tell the rows apart.
        val views = ItemHelperFactory.createItems(tree, LedgerGroupItemView::class.java)
        homeBottomByPlatformAdapter.itemManager.replaceAllItem(views)
    }

    private fun buildPlatformTree(list: ArrayList<PlatformLedgerInfoList>?) {
        val tree = ArrayList<Any>()
        list?.forEach { platform ->
            // "-1" marks the platform entry that is not shown in the tree
            if (platform.platformCode != "-1") {
                // Platform headers carry platformName in financialName and add platformCode.
                // Unlike the type tree, no financialType is copied down.
                val header = LedgerSimplifyInfoList(isLastItem = false)
                header.financialName = platform.platformName
                header.platformCode = platform.platformCode
                tree.add(header)
                platform.ledgerSimplifyInfoList?.forEach { simplify ->
                    simplify.childData = ArrayList()
                    val children = ItemHelperFactory.createItems(simplify.assetSimplifyInfoList, TreeChildItemView::class.java)
                    children.forEach { c -> (c as? TreeChildItemView)?.setClickCallback { showDownloadDialog() } }
                    simplify.childData = children
                    tree.add(simplify)
                }
                tree.add(LedgerSimplifyInfoList(isLastItem = true))
            }
        }
        val views = ItemHelperFactory.createItems(tree, LedgerGroupItemView::class.java)
        homeBottomByPlatformAdapter.itemManager.replaceAllItem(views)
    }

    private fun showTypePopup() {
        // A detached fragment has no context, so no popup is shown.
        val popContext = context ?: return
        // The popup's current selection comes from the app-bar label. Both labels receive the
        // chosen value before loadAdapterData, which reads the sticky label.
        val popup =
            HomeAssetsTypePop(
                popContext,
                mViewBinding.appBarIncludeHomeHeaderThird.tvAssetChange.text.toString()
            ) { position ->
                mViewBinding.appBarIncludeHomeHeaderThird.tvAssetChange.setText(position)
                mViewBinding.includeHomeHeaderStickThird.tvAssetChange.setText(position)
                loadAdapterData()
            }
        // The popup is anchored to whichever selector the user can see, moved 12 dp left and 5 dp
        // up after autoSizeDpToPx scaling.
        if (mViewBinding.includeHomeHeaderStickThird.root.isVisibleView) {
            popup.showAsDropDown(
                mViewBinding.includeHomeHeaderStickThird.llChangePlatform,
                (-12).autoSizeDpToPx(),
                (-5).autoSizeDpToPx()
            )
        } else {
            popup.showAsDropDown(
                mViewBinding.appBarIncludeHomeHeaderThird.llChangePlatform,
                (-12).autoSizeDpToPx(),
                (-5).autoSizeDpToPx()
            )
        }
    }

   /**
    * The dialog is created only inside the block given to launchFinAssist, so it appears only if
    * the launcher runs that block. The tag names it in childFragmentManager.
    */
   fun showDownloadDialog(){
       FinAssistLauncher.launchFinAssist(this@AccountSampleFragment.requireContext()) {
           val downloadDialog = DialogDownloadLedgerApp.newInstance()
           downloadDialog.show(childFragmentManager, "DialogDownloadLedgerApp")

       }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning to this screen reloads the ledger and runs the
        // initVM observer again.
        requestSampleLedger()
    }
}
