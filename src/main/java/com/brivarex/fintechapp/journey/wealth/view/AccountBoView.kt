/*
 * Holds a scrolling form for opening an account, made of a target amount, a maximum investment, a
 * strategy picker, a product list and a remark. Each input runs through boStatus, which enables
 * the confirm button only when all required parts are filled. setPresenter must be called before
 * anything loads. It builds an AccountBoStartPresenter whose listener callbacks push loaded
 * strategies and added or edited assets back into this view. Products live in assetMap, one list
 * per type key. updateProductList flattens those lists into productList and the adapter, and
 * getBoReq turns the form into a BoStartReq when the user confirms.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.fragment.PageHost
import app.home.nav.MainRouter
import app.account.tracking.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setFlexboxLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView.Tab
import com.brivarex.fintechapp.journey.databinding.ItemAccountStrategyAddBinding
import com.brivarex.fintechapp.journey.databinding.ItemTabRecyclerviewBinding
import com.brivarex.fintechapp.journey.databinding.ViewAccountBoBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountBoStartProductAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoQuickAsset
import com.brivarex.fintechapp.journey.wealth.beans.request.BoQuickAssetHeader
import com.brivarex.fintechapp.journey.wealth.beans.request.BoStartReq
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStartResp
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStrategyListResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.AccountStartFragment
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoEditStrategyActivity
import com.brivarex.fintechapp.journey.wealth.money.GuideStartFragment
import com.brivarex.fintechapp.journey.wealth.presenter.AccountBoStartPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import java.math.BigDecimal

@Suppress("DEPRECATION")
class AccountBoView(ctx: Context, attrs: AttributeSet) : NestedScrollView(ctx, attrs) {

    /**
     * Kept so that click handlers and bind blocks can reach resources and start screens. It is set
     * from the constructor argument in init.
     */
    var ctx: Context
    private var binding: ViewAccountBoBinding
    /**
     * Holds a Tab for each loaded strategy plus one trailing empty String. initStrategy binds that
     * String as the add-strategy row.
     */
    private val strategyList = arrayListOf<Any>()
    /**
     * Maps each product type key (102, 101, 140) to its assets. The three keys are created in
     * initProductList, and reset clears the lists but keeps the keys.
     */
    private val assetMap = hashMapOf<Int, ArrayList<BoQuickAsset>>()
    /**
     * Only the last entry is read, both for highlighting in onStrategiesLoaded and for the request
     * in getBoReq. Click handlers clear the list before adding, so it normally holds at most one
     * Tab.
     */
    private val selectedStrategies = arrayListOf<Tab>()
    /**
     * A flat display list of headers and assets, rebuilt by updateProductList. The option clicks
     * count from it to enforce the per-type cap.
     */
    private val productList = arrayListOf<Any>()
    private var presenter: AccountBoStartPresenter? = null
    private var productAdapter: AccountBoStartProductAdapter? = null
    /**
     * Set when a new strategy name is submitted, so the next onStrategiesLoaded selects the tag
     * with that name. It is then set back to null.
     */
    private var selectedTagName: String? = null
    /**
     * Created lazily by showAddStrategyDialog and reused on later opens.
     */
    private var addStrategyDialog: AddStrategyDialog? = null

    init {
        this.ctx = ctx
        // Attaches the inflated layout directly to this NestedScrollView, so the view is its own
        // root.
        binding = ViewAccountBoBinding.inflate(LayoutInflater.from(ctx), this, true)

        // These run before any listener can fire. Text watchers that call boStatus only react to
        // later edits, by which time assetMap and selectedStrategies already exist.
        initMoney()
        initPut()
        initProductList()

        binding.strategyEntry.setClickWithTrigger {
            AccountBoEditStrategyActivity.start(this.ctx)
        }

        binding.etfOption.setClickWithTrigger {
            AccountBuryingPoint.trackProductSelect("股票/ETF")
            AccountTracker.trackProductSelect("股票/ETF")
            // Counts existing products with ledger type 102 in the flat list. Header rows are
            // skipped because they are not BoQuickAsset.
            val count =
                productList.count { it is BoQuickAsset && it.ledgerType == 102 }
            // Caps each type at 10 products. With 10 already listed the toast shows and no sheet
            // opens; otherwise the current count is passed on to showSheet.
            if (count < 10) {
                presenter?.showSheet(102, count)
            } else {
                ToastUtils.showRepeatableToast(this.ctx, "产品数量已达到上限，开启账户后可继续添加")
            }
        }
        binding.offSiteFundOption.setClickWithTrigger {
            AccountBuryingPoint.trackProductSelect("场外基金")
            AccountTracker.trackProductSelect("场外基金")
            val count =
                productList.count { it is BoQuickAsset && it.ledgerType == 101 }
            if (count < 10) {
                presenter?.showSheet(101, count)
            } else {
                ToastUtils.showRepeatableToast(this.ctx, "产品数量已达到上限，开启账户后可继续添加")
            }
        }
        binding.customOption.setClickWithTrigger {
            AccountBuryingPoint.trackProductSelect("自定义")
            AccountTracker.trackProductSelect("自定义")
            val count =
                productList.count { it is BoQuickAsset && it.ledgerType == 140 }
            if (count < 10) {
                presenter?.showSheet(140, count)
            } else {
                ToastUtils.showRepeatableToast(this.ctx, "产品数量已达到上限，开启账户后可继续添加")
            }
        }
        // The button is enabled only when boStatus passes, so getBoReq can rely on both amount
        // fields holding numbers.
        binding.confirmButton.setOnClickListener {
            AccountBuryingPoint.trackEnableAccountJourney()
            AccountTracker.trackStartIncomeJourney()
            val req = getBoReq()
            presenter?.submitStart(req)
        }
        binding.accountRemarkEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val string = s?.toString()
                // An empty or null remark shows "0/140". Otherwise the counter shows the character
                // count, for example 12 characters gives "12/140".
                if (TextUtils.isEmpty(string)) {
                    binding.remarkCounter.text = "0/140"
                } else {
                    val count = string?.length
                    binding.remarkCounter.text = "${count}/140"
                }
            }
        })
        // Zero durations make rebuilt product rows appear at once, without change, move, add or
        // remove animations.
        binding.rvProduct.itemAnimator?.changeDuration = 0
        binding.rvProduct.itemAnimator?.moveDuration = 0
        binding.rvProduct.itemAnimator?.addDuration = 0
        binding.rvProduct.itemAnimator?.removeDuration = 0
    }

    /**
     * Clears the form first, then replaces any earlier presenter, wires its callbacks to this view
     * and starts loading with reload. Call clearPresenter to cancel the presenter's work when the
     * host goes away.
     */
    fun setPresenter(
        ctx: Context, advm: AccountDataViewModel,
        asv: AccountSpecialViewModel, fragment: PageHost
    ) {
        reset()
        presenter = AccountBoStartPresenter().apply {
            this.pCtx = ctx
            this.dataViewModel = advm
            this.specialViewModel = asv
            this.mLifecycleOwner = fragment.getLifecycleOwner()
            this.mViewProtocol = fragment.getStateHolder()
            this.listener = object : AccountBoStartPresenter.PresenterListener {
                override fun onStartLoaded(boStartResp: BoStartResp) {
                    super.onStartLoaded(boStartResp)
                    // Stores the returned account id in the shared view model before the host
                    // moves on.
                    this@apply.dataViewModel?.mAccountId?.setString(boStartResp.highIncomeAccountId)
                    // What happens after a successful start depends on the host. An
                    // AccountStartFragment switches its page state and reports, while a
                    // GuideStartFragment opens the account page through the router.
                    if (fragment is AccountStartFragment) {
                        val stateHost = this@apply.run { resolveHost(fragment) }
                        stateHost?.pageState(3, true)
                        fragment.reportOperationType()
                    } else if (fragment is GuideStartFragment) {
                        MainRouter.openPage(ctx, "account")
                    }
                }

                override fun onAssetsAdded(arr: ArrayList<BoQuickAsset>, i: Int) {
                    super.onAssetsAdded(arr, i)
                    // Appends the newly picked assets to their type list and refreshes the
                    // display.
                    updateProductList(arr, i)
                }

                override fun onStrategiesLoaded(resp: BoStrategyListResp) {
                    // After a strategy was created in the dialog, its name is matched in the fresh
                    // list and its id becomes the only selection. If no tag matches, the added Tab
                    // carries a null id.
                    if (!TextUtils.isEmpty(selectedTagName)) {
                        selectedStrategies.clear()
                        val selectedStrategy =
                            resp.accountTagInfoList?.firstOrNull { it.accountTagName == selectedTagName }
                        selectedStrategies.add(
                            Tab(
                                sId = selectedStrategy?.accountTagId
                            )
                        )
                        selectedTagName = null
                    }
                    // Rebuilds the strategy rows from scratch. The trailing empty String keeps the
                    // add button as the last item.
                    strategyList.clear()
                    resp.accountTagInfoList?.forEach {
                        strategyList.add(
                            Tab(it.accountTagName, sId = it.accountTagId)
                        )
                    }
                    strategyList.add("")
                    // Re-applies the highlight to the tab whose sId equals the last selected one.
                    // If no tab matches, the selection is dropped so the confirm button stays
                    // disabled.
                    val lastSelected =
                        if (!CollectionUtils.isListEmpty(selectedStrategies)) {
                            selectedStrategies.last()
                        } else {
                            null
                        }
                    var count = 0
                    if (lastSelected != null) {
                        strategyList.forEach {
                            if (it is Tab) {
                                if (it.sId == lastSelected.sId) {
                                    it.isChecked = true
                                    count++
                                }
                            }
                        }
                    }
                    if (count == 0) {
                        selectedStrategies.clear()
                    }
                    // The adapter is set up again with the rebuilt list, and the button state is
                    // re-checked because the selection may have changed.
                    initStrategy()
                    boStatus()
                }

                // Replaces an edited asset in place, finding it by tempCreateTime within its type
                // list. A null index falls back to position 0. An empty list is then passed to
                // updateProductList, so nothing is appended and only the display is rebuilt.
                override fun onAssetSelected(boQuickAsset: BoQuickAsset) {
                    val list = assetMap[boQuickAsset.type]
                    val index = list?.indexOfFirst { it.tempCreateTime == boQuickAsset.tempCreateTime }
                    assetMap[boQuickAsset.type]!!.set(index ?: 0, boQuickAsset)
                    updateProductList(ArrayList(), boQuickAsset.type)
                }
            }
            this.initObserve()
            //加载平台
            if (UserSession.isEngineLoggedIn) {
                // The platform id is queried only for a user logged in to the engine.
                this.specialViewModel?.queryPlatformId()
            }
            // Starts the presenter's loading once observers are attached by initObserve.
            this.reload()
        }
    }

    fun clearPresenter() {
        presenter?.cancelScope()
    }

    /**
     * Empties every list and input and scrolls back to the top. The assetMap keys survive because
     * only their lists are cleared. Clearing the amount fields also triggers their watchers, which
     * re-run boStatus.
     */
    fun reset() {
        strategyList.clear()
        assetMap.forEach { _, arr ->
            arr.clear()
        }
        productList.clear()
        selectedStrategies.clear()
        productAdapter?.setItems(ArrayList())
        binding.edtPut.setText("")
        binding.edtMoney.setText("")
        binding.accountRemarkEdit.setText("")
        this.scrollTo(0, 0)
    }

    fun loadData() {
        presenter?.reload()
    }

    fun showProgress() {
        binding.progressView.setVisible()
    }

    /**
     * Sets up the target-amount field: up to 8 integer digits and 2 decimals, plus five preset
     * tabs whose ids are the amounts written into the field.
     */
    private fun initMoney() {
        binding.edtMoney.setIntegerLength(8).setDecimalLength(2).applyFilters()
        val tabList = arrayListOf(
            Tab("1000", id = 1000),
            Tab("5000", id = 5000),
            Tab("1万元", id = 10000),
            Tab("5万元", id = 50000),
            Tab("10万元", id = 100000)
        )
        // Tapping a preset writes its id, for example 10000 for the tab labelled 1万元, then moves
        // the cursor to the end and tracks the value.
        initPutMoney(binding.rvMoney, tabList) {
            binding.edtMoney.setText(it.id.toString())
            binding.edtMoney.moveCursorToEnd()
            AccountBuryingPoint.trackTargetProfit(it.id.toString())
            AccountTracker.trackTargetIncome(it.id.toString())
        }
        binding.edtMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the preset highlight in step with typed text. Every tab is unchecked first,
            // and one is re-checked only for a whole number equal to its id. For example "5000"
            // checks the 5000 tab, while "5000.5" or an empty field leaves none checked.
            override fun afterTextChanged(s: Editable?) {
                boStatus()
                val value = s.toString()
                val tabRecycler = binding.rvMoney
                val baseAdapter = tabRecycler.getBaseAdapter()
                val data = baseAdapter.getData<Tab>()
                data.forEach {
                    it.isChecked = false
                }
                if (!TextUtils.isEmpty(value)) {
                    if (!value.contains(".")) {
                        val selected = data.firstOrNull { it.id.toDouble() == value.toDouble() }
                        selected?.isChecked = true
                        baseAdapter.notifyDataSetChanged()
                    } else {
                        baseAdapter.notifyDataSetChanged()
                    }
                } else {
                    baseAdapter.notifyDataSetChanged()
                }
            }
        })
        // Tracks the typed amount once, when the field loses focus, and only if it is not empty.
        binding.edtMoney.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val string = binding.edtMoney.text.toString()
                if (!TextUtils.isEmpty(string)) {
                    AccountBuryingPoint.trackTargetProfit(string)
                    AccountTracker.trackTargetIncome(string)
                }
            }
        }
    }

    /**
     * Maximum investment is entered in units of ten thousand: up to 4 integer digits and 2
     * decimals. Preset ids 1 to 100 match the 万元 labels, and getBoReq multiplies the value by
     * 10000.
     */
    private fun initPut() {
        binding.edtPut.setIntegerLength(4).setDecimalLength(2).applyFilters()
        val tabList = arrayListOf(
            Tab("1万元", id = 1),
            Tab("5万元", id = 5),
            Tab("10万元", id = 10),
            Tab("50万元", id = 50),
            Tab("100万元", id = 100)
        )
        initPutMoney(binding.rvPut, tabList) {
            binding.edtPut.setText(it.id.toString())
            binding.edtPut.moveCursorToEnd()
            AccountBuryingPoint.trackMaxInvestment(it.id.toString())
            AccountTracker.trackMaxInvestment(it.id.toString())
        }
        binding.edtPut.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same syncing as the target-amount watcher, matching the typed whole number against
            // preset ids 1, 5, 10, 50 and 100.
            override fun afterTextChanged(s: Editable?) {
                boStatus()
                val value = s.toString()
                val tabRecycler = binding.rvPut
                val baseAdapter = tabRecycler.getBaseAdapter()
                val data = baseAdapter.getData<Tab>()
                data.forEach {
                    it.isChecked = false
                }
                if (!TextUtils.isEmpty(value)) {
                    if (!value.contains(".")) {
                        val selected = data.firstOrNull { it.id.toDouble() == value.toDouble() }
                        selected?.isChecked = true
                        baseAdapter.notifyDataSetChanged()
                    } else {
                        baseAdapter.notifyDataSetChanged()
                    }
                } else {
                    baseAdapter.notifyDataSetChanged()
                }
            }
        })
        binding.edtPut.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val string = binding.edtPut.text.toString()
                if (!TextUtils.isEmpty(string)) {
                    AccountBuryingPoint.trackMaxInvestment(string)
                    AccountTracker.trackMaxInvestment(string)
                }
            }
        }
    }

    /**
     * Shared builder for both preset rows: a 5-column grid of Tab items. Checked items get a
     * filled background, and unchecked ones get a 1px stroke.
     */
    private fun initPutMoney(
        view: RecyclerView,
        list: ArrayList<Tab>,
        block: (Tab) -> Unit
    ) {
        view.setGridLayoutManager(5)
            .setup {
                addType<Tab>(R.layout.item_tab_recyclerview)
            }.onBind {
                if (getModel<Tab>().isChecked) {
                    getBinding<ItemTabRecyclerviewBinding>().tabTitle.setTextColor(ctx.getColor(R.color.color_16142D))
                    getBinding<ItemTabRecyclerviewBinding>().tabTitle.background = GradientDrawable().apply {
                        cornerRadius = 2.autoSizeDpToPx().toFloat()
                        setColor(ctx.getColor(R.color.color_FFF2F2))
                    }
                } else {
                    getBinding<ItemTabRecyclerviewBinding>().tabTitle.setTextColor(ctx.getColor(R.color.color_9d9BAF))
                    getBinding<ItemTabRecyclerviewBinding>().tabTitle.background = GradientDrawable().apply {
                        cornerRadius = 2.autoSizeDpToPx().toFloat()
                        setStroke(1, ctx.getColor(R.color.color_E8EAEE))
                    }
                }
                val params = getBinding<ItemTabRecyclerviewBinding>().tabTitle.layoutParams as ViewGroup.MarginLayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = 30.autoSizeDpToPx()
                params.marginEnd = 7.autoSizeDpToPx()
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.layoutParams = params
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.setTextSize(13f)
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.text = getModel<Tab>().title
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.setGravity(Gravity.CENTER)
                // Unchecks every tab and calls block, whose setText also fires the field watcher.
                // It then marks this tab checked and redraws, so the tapped tab ends up
                // highlighted even if the watcher found no match.
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.setOnClickListener {
                    view.getBaseAdapter().getData<Tab>().forEach {
                        it.isChecked = false
                    }
                    block(getModel<Tab>())
                    getModel<Tab>().isChecked = true

                    view.getBaseAdapter()
                        .notifyDataSetChanged()
                }
                false
            }.setData(list)
    }

    /**
     * Lays out the strategy tabs with a flexbox manager. Tab models use the tab layout and the
     * String model uses the add-strategy layout, so strategyList may hold only these two kinds.
     */
    private fun initStrategy() {
        binding.rvStrategy.setFlexboxLayoutManager()
            .setup {
                addType<Tab>(R.layout.item_tab_recyclerview)
                addType<String>(R.layout.item_account_strategy_add)
            }.onBind {
            if (getModel<Any>() is Tab) {
                val tab = getModel<Tab>()
                // Checked strategies get the highlight fill, and unchecked ones a plain grey fill
                // with no stroke.
                if (tab.isChecked) {
                    getBinding<ItemTabRecyclerviewBinding>().tabTitle
                        .setTextColor(ctx.getColor(R.color.color_16142D))
                    getBinding<ItemTabRecyclerviewBinding>().tabTitle.background = GradientDrawable()
                        .apply {
                            cornerRadius = 2.autoSizeDpToPx().toFloat()
                            setColor(ctx.getColor(R.color.color_FFF2F2))
                        }
                } else {
                    getBinding<ItemTabRecyclerviewBinding>().tabTitle
                        .setTextColor(ctx.getColor(R.color.color_9d9BAF))
                    getBinding<ItemTabRecyclerviewBinding>().tabTitle.background = GradientDrawable()
                        .apply {
                            cornerRadius = 2.autoSizeDpToPx().toFloat()
                            setColor(ctx.getColor(R.color.color_F6F7FA))
                        }
                }
                val params =
                    getBinding<ItemTabRecyclerviewBinding>().tabTitle.layoutParams as ViewGroup.MarginLayoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = 30.autoSizeDpToPx()
                params.marginEnd = 7.autoSizeDpToPx()
                params.bottomMargin = 11.autoSizeDpToPx()
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.layoutParams = params
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.setTextSize(13f)
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.setPadding(
                    8.autoSizeDpToPx(),
                    0,
                    8.autoSizeDpToPx(),
                    0
                )
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.text = tab.title
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.setGravity(Gravity.CENTER)
                // Selecting a strategy unchecks all Tabs, makes this tab the only selection,
                // tracks its title and re-checks the button state before redrawing.
                getBinding<ItemTabRecyclerviewBinding>().tabTitle.setOnClickListener {
                    this@AccountBoView.binding.rvStrategy
                        .getBaseAdapter().data.forEach {
                            if (it is Tab) {
                                it.isChecked = false
                            }
                        }
                    selectedStrategies.clear()
                    selectedStrategies.add(tab)
                    AccountBuryingPoint.trackStrategyMethod(tab.title ?: "")
                    AccountTracker.trackStrategyMethod(tab.title ?: "")
                    boStatus()
                    tab.isChecked = true
                    this@AccountBoView.binding.rvStrategy
                        .getBaseAdapter().notifyDataSetChanged()
                }
            } else if (getModel<Any>() is String) {
                // Opens the shared dialog in create mode with an empty bean each time. The dialog
                // is created first if needed.
                getBinding<ItemAccountStrategyAddBinding>().addText.setClickWithTrigger {
                    showAddStrategyDialog()
                    addStrategyDialog?.mode = 0
                    addStrategyDialog?.strategyBean = BasicBean()
                    addStrategyDialog?.show()
                }
            }
            false
        }.setData(strategyList)
    }

    private fun showAddStrategyDialog() {
        // The listener is attached only when the dialog is created, and onStrategyCreated reads
        // this view's current strategyList.
        if (addStrategyDialog == null) {
            addStrategyDialog = AddStrategyDialog(ctx).apply {
                listener = object : AddStrategyDialog.StrategyListener {
                    override fun onStrategyCreated(strategy: BasicBean?) {
                        // A name already used by a loaded strategy is rejected with a toast, and
                        // the dialog stays open.
                        val exists = isStrategyNameDuplicate(strategy?.title)
                        if (exists) {
                            ToastUtils.showRepeatableToast(ctx, "名称重复")
                            return
                        }
                        // Remembered so that onStrategiesLoaded can select the new tag once the
                        // list comes back.
                        selectedTagName = strategy?.title
                        addStrategyDialog?.dismiss()
                        presenter?.applyParams(hashMapOf<String, Any>("accountTagName" to (strategy?.title ?: "")))
                    }

                    override fun onStrategyEdited(strategy: BasicBean?) {
                    }
                }
            }
        }
    }

    /**
     * Null or empty titles never count as duplicates. Otherwise the title is compared exactly with
     * the title of each Tab in strategyList.
     */
    private fun isStrategyNameDuplicate(title: String?): Boolean {
        if (TextUtils.isEmpty(title)) return false
        return strategyList.any { it is Tab && it.title == title }
    }

    /**
     * Connects the product adapter callbacks. A row tap reopens that asset's sheet, and onAddClick
     * removes the asset. The three type lists are created here, and updateProductList, getBoReq
     * and boStatus read them.
     */
    private fun initProductList() {
        productAdapter = AccountBoStartProductAdapter(ctx, object :
            AccountBoStartProductAdapter.AccountBoItemListener {
            override fun onItemClick(item: BoQuickAsset) {
                addAsset(item)
            }

            override fun onAddClick(item: BoQuickAsset) {
                removeProduct(item)
            }
        })
        binding.rvProduct.setLinearLayoutManager()
        binding.rvProduct.adapter = productAdapter
        assetMap[102] = ArrayList()
        assetMap[101] = ArrayList()
        assetMap[140] = ArrayList()
    }

    /**
     * Reopens the sheet for an existing asset. The edited result comes back through
     * onAssetSelected.
     */
    private fun addAsset(asset: BoQuickAsset) {
        presenter?.showSheet(asset.type, 0, 1, asset)
    }

    /**
     * Appends new assets to the list for type, if that list exists, then rebuilds the flat list in
     * the fixed order 102, 101, 140. Each non-empty group gets a header carrying its size. For
     * example, two 101 assets and one 140 asset give header(101,2), a, b, header(140,1), c. The
     * list is hidden when nothing remains.
     */
    fun updateProductList(new: ArrayList<BoQuickAsset>, type: Int) {
        val arr = arrayListOf<Any>()
        val list = assetMap[type]
        if (!CollectionUtils.isListEmpty(new) && list != null) {
            list.addAll(new)
        }

        val stock = assetMap[102]
        val stockCheck = CollectionUtils.isListEmpty(stock)
        if (!stockCheck) {
            val header = BoQuickAssetHeader("股票/ETF", 102, stock?.size ?: 0)
            arr.add(header)
            arr.addAll(stock!!)
        }

        val fund = assetMap[101]
        if (!CollectionUtils.isListEmpty(fund)) {
            val header = BoQuickAssetHeader("基金", 101, fund?.size ?: 0)
            arr.add(header)
            arr.addAll(fund!!)
        }

        val custom = assetMap[140]
        if (!CollectionUtils.isListEmpty(custom)) {
            val header = BoQuickAssetHeader("自定义资产", 140, custom?.size ?: 0)
            arr.add(header)
            arr.addAll(custom!!)
        }

        if (CollectionUtils.isListEmpty(arr)) {
            binding.rvProduct.setGone()
        } else {
            binding.rvProduct.setVisible()
        }
        productList.clear()
        productList.addAll(arr)
        productAdapter?.setItems(arr)
        boStatus()
    }

    /**
     * Removes the asset from its type list using equals, then rebuilds the display with nothing
     * appended.
     */
    fun removeProduct(item: BoQuickAsset) {
        val list = assetMap[item.type]
        if (!CollectionUtils.isListEmpty(list) && list != null) {
            list.remove(item)
        }
        updateProductList(ArrayList(), item.type)
    }

    /**
     * Builds the start request from the current form. The button is enabled only after boStatus
     * has checked that both amount fields hold values above zero.
     */
    private fun getBoReq(): BoStartReq {
        val req = BoStartReq()
        req.accountRemark = binding.accountRemarkEdit.text.toString()
        req.targetIncome = binding.edtMoney.text.toString()
        // Converts ten-thousands into the plain amount, for example "5" becomes "50000" and "1.5"
        // becomes "15000".
        req.mostInvest =
            BigDecimal(binding.edtPut.text.toString()).multiply(BigDecimal(10000)).toString()
        if (!CollectionUtils.isListEmpty(selectedStrategies)) {
            // Only the last selected strategy is sent, and its id fills both fields.
            req.accountTagId = selectedStrategies.last().sId.toString()
            req.accountStrategy = selectedStrategies.last().sId.toString()
        }
        // Assets are sent in the order 102, 101, 140. Blank price, profit and balance values are
        // set to "0" on the same BoQuickAsset objects that assetMap holds.
        val assetInfo = BoAssetReq()
        assetInfo.assetInfoList = arrayListOf()
        assetInfo.assetInfoList?.addAll(assetMap[102] ?: ArrayList())
        assetInfo.assetInfoList?.addAll(assetMap[101] ?: ArrayList())
        assetInfo.assetInfoList?.addAll(assetMap[140] ?: ArrayList())
        assetInfo.assetInfoList?.forEach {
            if (TextUtils.isEmpty(it.purchasePrice)) {
                it.purchasePrice = "0"
            }
            if (TextUtils.isEmpty(it.profitBalance)) {
                it.profitBalance = "0"
            }
            if (TextUtils.isEmpty(it.balance)) {
                it.balance = "0"
            }
        }
        req.quickAddAssetList = assetInfo
        return req
    }

    /**
     * The button is enabled only if every check passes: a target amount above zero, a maximum
     * investment above zero, at least one asset across all types and a selected strategy. Text
     * that does not parse counts as 0.0, so for example "0.00" or "." disables the button.
     */
    private fun boStatus() {
        val emptyMoney = TextUtils.isEmpty(binding.edtMoney.text.toString())
        if (emptyMoney) {
            setConfirmEnabled(false)
            return
        }
        val zeroMoney = (binding.edtMoney.text.toString().toDoubleOrNull() ?: 0.0) <= 0
        if (zeroMoney) {
            setConfirmEnabled(false)
            return
        }
        val emptyPut = TextUtils.isEmpty(binding.edtPut.text.toString())
        if (emptyPut) {
            setConfirmEnabled(false)
            return
        }
        val zeroPut = (binding.edtPut.text.toString().toDoubleOrNull() ?: 0.0) <= 0
        if (zeroPut) {
            setConfirmEnabled(false)
            return
        }
        var size = 0
        assetMap.forEach { _, list ->
            size += list.size
        }
        if (size <= 0) {
            setConfirmEnabled(false)
            return
        }
        val emptyStrategy = CollectionUtils.isListEmpty(selectedStrategies)
        if (emptyStrategy) {
            setConfirmEnabled(false)
            return
        }
        setConfirmEnabled(true)
    }

    /**
     * Updates both the button's visual status and whether it can be clicked, so they always match.
     */
    private fun setConfirmEnabled(isEnabled: Boolean) {
        binding.confirmButton.setStatus(isEnabled)
        binding.confirmButton.isEnabled = isEnabled
    }
}
