/*
 * A screen where the user picks a savings plan type from a four-column grid, fills in a form built
 * for that type, and submits it as a saved plan. initData reads the launch arguments, builds the
 * grid and starts observing the view model. When the plans arrive, the one whose planType matches
 * the argument is selected, and bindSelectedItem rebuilds the form rows for it. Row listeners keep
 * the confirm button and the projected total up to date. On confirm, the entries are validated,
 * login is checked, and the plan is sent to savePlan; the saveResult observer drives the loading
 * dialog and tells the Finishable host when the save succeeds.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.common.arch.base.BaseFragment
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.ListComponent
import com.brivarex.fintechapp.journey.common.arch.row.form.FormCycleDescriptor
import com.brivarex.fintechapp.journey.common.arch.row.form.FormCycleRow
import com.brivarex.fintechapp.journey.common.arch.row.form.FormMonthDescriptor
import com.brivarex.fintechapp.journey.common.arch.row.form.FormMonthRow
import com.brivarex.fintechapp.journey.common.arch.row.form.FormPriceDescriptor
import com.brivarex.fintechapp.journey.common.arch.row.form.FormPriceRow
import com.brivarex.fintechapp.journey.common.arch.row.form.FormTextDescriptor
import com.brivarex.fintechapp.journey.common.arch.row.form.FormTextRow
import com.brivarex.fintechapp.journey.common.arch.row.form.PriceChangeListener
import com.brivarex.fintechapp.journey.common.arch.row.form.TextChangeListener
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalInTenThousands
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.MoneyLeadCollectFragmentBinding
import com.brivarex.fintechapp.journey.databinding.MoneyLeadCollectPlanItemBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanRep
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanResp
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import app.tracking.SavingPlanTracker
import app.tracking6.MoneyGuideTracker
import app.tracking6.SavingGuideDispatcher
import app.task.ContentTask
import app.task.TaskChain
import rows.GroupDescriptor
import rows.RowDescriptor
import rows.RowListener
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog

/**
 * Acts as the RowListener for the rows it builds. Rows are found again with findViewById using the
 * numeric ids 10001 to 10005 set on their descriptors, so those ids must match in both places.
 */
class MoneyLeadCollectFragment : BaseFragment(), RowListener {
    private lateinit var binding: MoneyLeadCollectFragmentBinding
    private lateinit var mMoneyLeadCollectVM: MoneyLeadCollectVM
    /**
     * The grid of plan types; its items are replaced whenever the plans LiveData emits.
     */
    private lateinit var list: ListComponent<MoneyLeadCollectVM.Plan>

    private var tagId: String? = null
    /**
     * Set to 1 in initData only when from is 4, 5 or 6; otherwise it stays null.
     */
    private var sourceType: Int? = null
    /**
     * Default per-period amount for type 2 plans, taken from the arguments. It is reset to 0 once
     * the user switches plans, so the default then falls back to 1000.
     */
    private var cycleMoney: Int = 0

    /**
     * Preselection key, compared with Plan.planType and not with Plan.type; 40 is used when the
     * argument is missing.
     */
    private var planType = 40
    /**
     * Index in list.items of the highlighted plan. Holder.bind reads it to choose backgrounds, and
     * the confirm click reads it to pick the plan.
     */
    private var selectedIndex = 0
    private var selectedItem: MoneyLeadCollectVM.Plan? = null
    /**
     * Host told to finish after a successful save; attached in onAttach and cleared in onDetach.
     */
    private var planListener: Finishable? = null

    /**
     * Entry source. A value of 6 shows the banner, and 5 or 6 select the page name used for
     * tracking.
     */
    private var from = 4

    /**
     * Created lazily so requireActivity runs only on first use, which happens after the fragment
     * is attached.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    companion object {
        /**
         * The argument keys written here must match the keys read back in initData.
         */
        fun newInstance(
            tagId: String?,
            from: Int,
            planType: Int,
            cycleMoney: Int
        ): MoneyLeadCollectFragment {
            val fragment = MoneyLeadCollectFragment()
            val bundle = Bundle()
            bundle.putInt("key_from", from)
            bundle.putString("key_tag_id", tagId)
            bundle.putInt("key_plan_type", planType)
            bundle.putInt("key_cycle_money", cycleMoney)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The activity takes precedence over the parent fragment; if neither implements Finishable, a
     * successful save finishes nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 方案一：优先使用activity来注入.
        if (context is Finishable) {
            planListener = context
        }
        // 方案二：使用父fragment来注入.
        if (planListener == null && parentFragment is Finishable) {
            planListener = parentFragment as Finishable
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneyLeadCollectFragmentBinding.inflate(inflater, container, false);
        return binding.root;
    }

    /**
     * 伴随着列表选择重新新建.
     */
    private fun buildPlanNameRow(): FormTextDescriptor {
        return FormTextDescriptor().apply {
            id = 10001
            inputType = InputType.TYPE_CLASS_TEXT
            title = "计划名称"
            hint = "请输入计划名称"
            maxLength = 12
            listener = object : TextChangeListener {
                override fun onTextChanged(text: CharSequence?) {
                    updateSubmitButton()
                }
            }
        }
    }

    /**
     * Row 10005 is read by refreshTotalAmount, updateSubmitButton and submitCyclePlan. Each price
     * change refreshes both the button and the projected total.
     */
    private fun buildCyclePriceRow(type: Int): FormPriceDescriptor {
        return FormPriceDescriptor().apply {
            id = 10005
            title = "每期存入"
            // 默认值.
            value = getDefaultAmount(type)
            hint = "请输入金额"
            suffix = "元"
            listener = object : PriceChangeListener {
                override fun onPriceChanged(price: Int) {
                    updateSubmitButton()
                    refreshTotalAmount()
                }
            }
        }
    }

    /**
     * Example: type 2 with cycleMoney 500 gives "500", type 2 with cycleMoney 0 gives "1000", and
     * types 3 and 4 always give "100".
     */
    private fun getDefaultAmount(type: Int): String {
        return if (type == 2) {
            if (cycleMoney == 0) {
                "1000"
            } else {
                "${cycleMoney}"
            }
        } else {
            "100"
        }
    }

    /**
     * Row 10002 holds the target amount and is added only for type 1 plans.
     */
    private fun buildTargetPriceRow(): FormPriceDescriptor {
        return FormPriceDescriptor().apply {
            id = 10002
            title = "想要存够"
            hint = "请输入存钱金额"
            suffix = "元"
            listener = object : PriceChangeListener {
                override fun onPriceChanged(price: Int) {
                    updateSubmitButton()
                }
            }
        }
    }

    /**
     * Type 1 starts expanded, and type 2 uses the same monthly defaults but collapsed. Type 3 uses
     * four options starting at index 1. Any other type keeps the descriptor's defaults.
     */
    private fun buildCycleRow(type: Int): RowDescriptor {
        return FormCycleDescriptor().apply {
            id = 10003
            title = "存钱周期"
            when (type) {
                1 -> {
                    count = 3
                    index = 10
                    description = "每月10日"
                    isExpanded = true
                }
                2 -> {
                    count = 3
                    index = 10
                    description = "每月10日"
                }
                3 -> {
                    count = 4
                    index = 1
                    description = "每周一"
                }
            }
        }
    }

    /**
     * Month picker that starts at 12 months and is capped at 60.
     */
    private fun buildSavingTimeRow(): RowDescriptor {
        return FormMonthDescriptor().apply {
            id = 10004
            title = "多久存够"
            monthSize = 12
            maxMonth = 60
        }
    }

    /**
     * 根据选中的计划类型重建表单.
     */
    private fun bindSelectedItem(item: MoneyLeadCollectVM.Plan) {
        // 首次加载时不重置金额也不记录
        if (firstLoad) {
            firstLoad = false
        } else {
            //重置定投金额
            cycleMoney = 0
            SavingPlanTracker.setPlanType(item.title)
        }

        // Must be set before updateSubmitButton and refreshTotalAmount run below, because both
        // read selectedItem.
        selectedItem = item
        binding.groupView.run {
            with(GroupDescriptor.Builder("").withDividerDrawable(R.drawable.dash_line)
                .withDividerHeight(2.dpToPxInt())) {
                // Type 1 gets name, target, cycle and months rows and hides the total. Types 2 and
                // 3 get amount and cycle rows. Type 4 gets only the amount row, so no row 10003
                // exists for it.
                when (item.type) {
                    1 -> {
                        binding.totalLayout.visibility = View.GONE
                        addRow(buildPlanNameRow())
                        addRow(buildTargetPriceRow())
                        addRow(buildCycleRow(item.type))
                        addRow(buildSavingTimeRow())
                    }
                    2, 3, 4 -> {
                        binding.totalLayout.visibility = View.VISIBLE
                        addRow(buildCyclePriceRow(item.type))
                        if (item.type != 4)
                            addRow(buildCycleRow(item.type))
                    }
                }
                build().run {
                    // Passing this fragment as the RowListener for the rebuilt group.
                    bind(this, this@MoneyLeadCollectFragment)
                }
            }
        }
        binding.groupView.render()

        updateSubmitButton()
        // Type 1 has no row 10005, so the total is refreshed only for the other types.
        if (item.type != 1) {
            refreshTotalAmount()
        }
    }

    /**
     * Multiplies the per-period amount by the number of periods in a year: 12, 52 or 365. Example:
     * 100 weekly gives 5200, shown with the plain yuan unit; 1000 monthly gives 12000, which is
     * above 10000 and so is formatted by formatBigDecimalInTenThousands with the myriad_yuan unit.
     * Exactly 10000 still uses the plain unit.
     */
    private fun refreshTotalAmount() {
        val price = binding.groupView.findViewById<FormPriceRow>(10005).getPrice()
        var count = 0
        when (selectedItem!!.type) {
            2 -> {
                binding.totalLabel.text = "12个月后可存款"
                count = price * 12
            }
            3 -> {
                binding.totalLabel.text = "52周后可存款"
                count = price * 52
            }
            4 -> {
                binding.totalLabel.text = "365天后可存款"
                count = price * 365
            }
        }
        if (count > 10000) {
            binding.totalPriceLabel.text = count.toBigDecimal().formatBigDecimalInTenThousands().toString()
            binding.priceUnitLabel.text = getString(R.string.myriad_yuan)
        } else {
            binding.totalPriceLabel.text = count.toBigDecimal().formatBigDecimal().toString()
            binding.priceUnitLabel.text = getString(R.string.yuan)
        }
    }

    /**
     * Type 1 needs both the name and the target amount to be non-empty. Any other type needs only
     * row 10005 to be non-empty.
     */
    private fun updateSubmitButton() {
        val type = selectedItem?.type
        if (type == 1) {
            val planName = binding.root.findViewById<FormTextRow>(10001).getText()
            val price = binding.root.findViewById<FormPriceRow>(10002).getText()
            if (planName.isEmpty() || price.isEmpty()) {
                binding.confirmLabel.setClose()
            } else {
                binding.confirmLabel.setOpen()
            }
        } else {
            val money = binding.root.findViewById<FormPriceRow>(10005).getText()
            if (money.isEmpty()) {
                binding.confirmLabel.setClose()
            } else {
                binding.confirmLabel.setOpen()
            }
        }
    }

    /**
     * Read by bindSelectedItem to tell the initial automatic selection apart from user taps.
     */
    private var firstLoad = true

    override fun initViews(view: View) {
        // Installs the SavingGuideDispatcher listener once the views are set up.
        SavingGuideDispatcher.setListener(SavingGuideDispatcher.SavingGuideTracker())
        binding.backImg.setClickWithTrigger {
            requireActivity().onBackPressed()
        }

        binding.confirmLabel.setClickWithTrigger {
            // Uses selectedIndex rather than selectedItem; both are updated together when a plan
            // is selected.
            val item = list.items[selectedIndex]
            SavingPlanTracker.trackCreatePlan()
            hideKeyboard()
            when (item.type) {
                1 -> {
                    submitCustomPlan(item)
                }
                2, 3, 4 -> {
                    submitCyclePlan(item)
                }
            }
        }
    }

    /**
     * Tracks the four field values with slots 0 to 3 before the login check, so they are recorded
     * even when the user is sent to login. TaskChain then checks the name and then the price, and
     * stops at the first empty one with its message. On success the plan is saved with the current
     * time as its start.
     */
    private fun submitCustomPlan(item: MoneyLeadCollectVM.Plan) {
        // Custom
        val name = binding.root.findViewById<FormTextRow>(10001).getText()
        val price = binding.root.findViewById<FormPriceRow>(10002).getText()
        val cycle = binding.root.findViewById<FormCycleRow>(10003)
        val monthCount = binding.root.findViewById<FormMonthRow>(10004).getMonthSize()
        SavingPlanTracker.trackPlanField(name, 0)
        SavingPlanTracker.trackPlanField("${price}元", 1)
        SavingPlanTracker.trackPlanField(cycle.getRightLabel(), 2)
        SavingPlanTracker.trackPlanField("${monthCount}个月", 3)
        // When not logged in, login is started and nothing is saved; the user has to confirm again
        // afterwards.
        if (!UserSession.isEngineLoggedIn) {
            this.startLogin()
            return
        }
        TaskChain.build()
            .add(ContentTask(name, "请输入计划名称"))
            .add(ContentTask(price, "请输入存钱金额"))
            .run(object : TaskChain.ChainCallback {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.showRepeatableToast(requireContext(), msg)
                }

                override fun onSuccess() {
                    mMoneyLeadCollectVM.savePlan(
                        SavePlanRep(cycle.getTimeUnit(),
                            cycle.getTimePeriod(),
                            System.currentTimeMillis(),
                            planName = name,
                            months = monthCount,
                            depositAmount = price,
                            status = 1,
                            reminderStatus = 1,
                            tagId = tagId,
                            planType = item.planType)
                    )
                }

            })
    }

    /**
     * Type 4 has no cycle row, so cycle is null here, the time unit falls back to 5 and the period
     * is null. Its tracked cycle label is fixed instead of read from a row.
     */
    private fun submitCyclePlan(item: MoneyLeadCollectVM.Plan) {
        val price = binding.root.findViewById<FormPriceRow>(10005).getText()
        val cycle = binding.root.findViewById<FormCycleRow>(10003)

        // Cycle plans start at the beginning of today, while custom plans use the current time.
        val execTime = TradeTimeUtils.getTodayStartMillis()
        val timeUnit = cycle?.getTimeUnit() ?: 5

        SavingPlanTracker.trackPlanField("${price}元", 4)
        SavingPlanTracker.trackPlanField(if (item.type == 4) "每日" else "${cycle?.getRightLabel()}", 5)
        if (!UserSession.isEngineLoggedIn) {
            this.startLogin()
            return
        }
        TaskChain.build()
            .add(ContentTask(price, "请输入金额"))
            .run(object : TaskChain.ChainCallback {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.showRepeatableToast(requireContext(), msg)
                }

                override fun onSuccess() {
                    mMoneyLeadCollectVM.savePlan(
                        SavePlanRep(timeUnit,
                            cycle?.getTimePeriod(),
                            execTime,
                            planName = item.title + item.subTitle, depositAmount = price,
                            status = 1,
                            reminderStatus = 1,
                            tagId = tagId,
                            planType = item.planType)
                    )
                }

            })
    }

    /**
     * The arguments are read first so that planType is known when the plans observer picks the
     * selection.
     */
    override fun initData() {
        arguments?.also {
            from = it.getInt("key_from", 4)
            planType = it.getInt("key_plan_type", 40)
            tagId = it.getString("key_tag_id")
            cycleMoney = it.getInt("key_cycle_money")
        }
        if (from == 4
            || from == 5
            || from == 6
        ) {
            sourceType = 1
        }
        list = object : ListComponent<MoneyLeadCollectVM.Plan>(binding.typeRecyclerView) {
            override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return Holder(
                    MoneyLeadCollectPlanItemBinding.inflate(
                        this@MoneyLeadCollectFragment.layoutInflater, parent, false))
            }

            inner class Holder(
                private val binding: MoneyLeadCollectPlanItemBinding,
            ) : BaseViewHolder(binding.root) {

                init {
                    itemView.setOnClickListener { onItemClick(it) }
                }

                private lateinit var item: MoneyLeadCollectVM.Plan

                /**
                 * A tap on the already selected plan is ignored. Otherwise notifyDataSetChanged
                 * rebinds every holder, so the old highlight is cleared and the new one is drawn,
                 * and then the form is rebuilt.
                 */
                private fun onItemClick(view: View) {
                    val i = items.indexOf(item)
                    if (i == selectedIndex) {
                        return
                    }
                    selectedIndex = i
                    adapter.notifyDataSetChanged()
                    bindSelectedItem(item)
                }

                override fun bind(position: Int) {
                    item = items[position]
                    binding.mTabLabel.text = item.title
                    if (item.subTitle.isEmpty()) {
                        binding.mSubTitleLabel.visibility = View.GONE
                    } else {
                        binding.mSubTitleLabel.visibility = View.VISIBLE
                        binding.mSubTitleLabel.text = item.subTitle
                    }
                    // The selected plan shows its own bg resource; every other plan shows the
                    // shared normal background.
                    if (selectedIndex == position) {
                        binding.root.setBackgroundResource(item.bg)
                    } else {
                        binding.root.setBackgroundResource(R.drawable.icon_save_plan_add_normal)
                    }
                }
            }
        }
            .apply { setLayoutManager(GridLayoutManager(requireContext(), 4)) }

        mMoneyLeadCollectVM = ViewModelProvider(this).get(MoneyLeadCollectVM::class.java)
        mMoneyLeadCollectVM.plans.observe(this) { plans ->
            list.items.clear()
            list.items.addAll(plans)
            list.adapter.notifyDataSetChanged()
            // If several plans match, the last one wins. If none matches, selectedIndex keeps its
            // current value, which is 0 on first load.
            plans.forEachIndexed { index, item -> if (item.planType == planType) selectedIndex = index }
            bindSelectedItem(list.items[selectedIndex])
        }
        // Drives the loading dialog, the host finish and failure toasts for savePlan calls.
        mMoneyLeadCollectVM.saveResult.observe(this, ::confirmResult)
        // Its results arrive through the plans observer registered above.
        mMoneyLeadCollectVM.loadPlanOptions()
        
        // Only successful results build the banner. The ad is requested only when from is 6.
        adViewModel.adList.observe(this) { result ->
            if (result.isSuccessful) {
                val banner = binding.moneyBannerView.addBannerLifecycleObserver(this)
                banner.setAdapter(BannerImageAdapter(result.data?.marketingResponses!!))
                      .setOnBannerListener(object : OnBannerListener<MarketingResponse> {
                          override fun OnBannerClick(data: MarketingResponse, position: Int) {
                              // Tracks the click under the page name derived from from.
                              SavingGuideDispatcher.trackPageStatus(
                                  getPageName(),
                                  data.elementContent,
                              )

                              context?.let {
                                  // Opens the banner's link, using 2 as the login flag when none
                                  // is given; nothing happens if the fragment is detached.
                                  it.openTargetLink(
                                      data.urlPath,
                                      data.title,
                                      data.targetLinkLoginFlag ?: 2,
                                      data.targetLinkInfo)
                              }
                          }
                      })
                      .setIndicator(CircleIndicator(requireContext()))
                      .setStartPosition(0)
            }
        }

        if(from == 6) {
            binding.moneyBannerView.visibility = View.VISIBLE
            adViewModel.loadAd("FINANCIAL_GUIDE_CHOOSE_PLAN")
        } else {
            binding.moneyBannerView.visibility = View.GONE
        }
    }

    /**
     * Sources 5 and 6 share one page name, and every other source uses the fallback.
     */
    private fun getPageName() : String {
        return when(from) {
            5, 6 -> "管钱"
            else -> "其他"
        }
    }

    /**
     * The loading state shows the dialog. Success tells the host to finish and then dismisses the
     * dialog. Failure shows the message and dismisses the dialog.
     */
    private fun confirmResult(it: Resource<SavePlanResp>) {
        if (it.isLoading) {
            loadingDialog.show()
        } else if (it.isSuccessful) {
            planListener?.finishWithOk()
            loadingDialog.dismiss()
        } else if (it.isFail) {
            ToastUtils.showRepeatableToast(requireContext(), it.msg)
            loadingDialog.dismiss()
        }
    }

    private fun hideKeyboard() {
        // Does nothing when the window has no decor view yet; otherwise the keyboard is hidden
        // using that view's window token.
        requireActivity().window.peekDecorView()?.let {
            val manager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so a detached fragment keeps no reference to its host.
        planListener = null
    }

    /**
     * Scoped to this fragment and created on first access, which happens in initData.
     */
    private val adViewModel by viewModels<AdVM>()

    override fun onPause() {
        super.onPause()
        // Paired with the view tracking in onResume, so every time the page is shown or left is
        // recorded.
        SavingPlanTracker.trackNewPlanLeave()
    }

    override fun onResume() {
        super.onResume()
        // The login button is set up again on each resume; its callback records the login click
        // for this guide page.
        configLoginView(binding.mLoginBtn) {
            MoneyGuideTracker.trackFriendLogin("管钱新手引导_存钱路径页")
        }
        SavingPlanTracker.trackNewPlanView()
    }
}
