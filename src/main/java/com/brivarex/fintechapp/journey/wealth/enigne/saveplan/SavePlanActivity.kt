/*
 * Shows the user's savings plans: four plan-type filter cells sit above a pager of plan pages,
 * beside deposited, target and remaining totals. initView builds one unfiltered page plus one page
 * per section. Tapping a filter cell moves the pager through selectPageByType, and tapping the
 * same cell again returns to the unfiltered page. Each onResume, and each true value on the
 * SAVE_PLAN_REFRESH bus key or on mSavePlanRefresh, calls getSavePlanList. The response is grouped
 * by planType into mSavePlanMap, with key -1 holding the full list, and it fills the summary
 * texts. selectedPosition and selectedType are shared by the filter cells and the create button,
 * which opens PlanAddActivity with the selected type.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.saveplan

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.buryingpoint.SavingsPlanTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet
import com.brivarex.fintechapp.journey.databinding.ActivitySavePlanBinding
import com.brivarex.fintechapp.journey.databinding.ItemSavePlanSectionBinding
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanItem
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanSection
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanResp
import com.brivarex.fintechapp.journey.wealth.money.lead.PlanAddActivity
import com.brivarex.fintechapp.journey.wealth.view.SavePlanSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.RetirementViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.SavePlanDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper
import app.tracking.SavingPlanTracker

@AndroidEntryPoint
class SavePlanActivity : Hilt_SavePlanActivity<ActivitySavePlanBinding>() {

    /**
     * Lazily created and scoped to this activity; retirementViewModel issues the list and save
     * requests, while savePlanDataViewModel carries the grouped result and the refresh and enable
     * flags.
     */
    val retirementViewModel by viewModels<RetirementViewModel>()
    val savePlanDataViewModel by viewModels<SavePlanDataViewModel>()
    /**
     * Filter cells in display order; their types also decide the pages, because initView adds one
     * fragment per section after the unfiltered one, so 40, 30, 20 and 10 land on pages 1 to 4.
     * The check flag is the only selection state the grid binds from, and the click handler
     * changes it in place.
     */
    private var sections: ArrayList<SavePlanSection> = arrayListOf(
        SavePlanSection(40, false),
        SavePlanSection(30, false),
        SavePlanSection(20, false),
        SavePlanSection(10, false),
    )
    /**
     * Filled once in initView; index 0 is the -1 page, so a section's page is its index in
     * sections plus one, e.g. 30 at index 1 is page 2.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * Dismissed through ?. when a save response arrives, so nothing happens while it is null.
     */
    private var savePlanSheet: SavePlanSheet? = null
    /**
     * Adapter position of the checked cell, or -1 when none; compared with dataPosition to detect
     * a second tap on the same cell.
     */
    private var selectedPosition = -1
    /**
     * Type of the checked cell, or -1 when none; read by the create button.
     */
    private var selectedType = -1

    /**
     * The same instance is passed to handleState for every list response, so the
     * enableDialog(false) call after a save also applies to later list handling.
     */
    private var httpParams: HttpParams = HttpParams.default()

    override fun getLayoutId(): Int = R.layout.activity_save_plan

    override fun initListener() {
        super.initListener()

        mBinding.btnCreate.setClickWithTrigger {
            SavingsPlanTracker.instance.trackNewPlan()
            SavingPlanTracker.trackNewPlan()
            // With no cell checked the new plan gets type 40; with the 20 cell checked it gets 20.
            val addType = if (selectedType == -1)
                40
            else
                selectedType
            PlanAddActivity.start(
                this@SavePlanActivity,
                from = 4,
                planType = addType
            )
        }
        // Each tap builds a new PropertyInfoSheet, so nothing is kept between taps; all three info
        // icons use the same 150 dp content height.
        mBinding.ivNet.setClickWithTrigger {
            val strategyInfoSheet = PropertyInfoSheet(this@SavePlanActivity)
            strategyInfoSheet.setContent(
                getString(R.string.already_money), getString(R.string.save_plan_already_tips)
            )
            strategyInfoSheet.setContentHeight(150.dpToPxInt())
            strategyInfoSheet.show()
        }
        mBinding.ivTarget.setClickWithTrigger {
            val strategyInfoSheet = PropertyInfoSheet(this@SavePlanActivity)
            strategyInfoSheet.setContent(
                "目标", getString(R.string.save_plan_target_tips)
            )
            strategyInfoSheet.setContentHeight(150.dpToPxInt())
            strategyInfoSheet.show()
        }
        mBinding.ivSurplus.setClickWithTrigger {
            val strategyInfoSheet = PropertyInfoSheet(this@SavePlanActivity)
            strategyInfoSheet.setContent(
                "剩余应存", getString(R.string.save_plan_surplus_tips)
            )
            strategyInfoSheet.setContentHeight(150.dpToPxInt())
            strategyInfoSheet.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        StatusBarHelper.setStatusBar(this, 0, null)
        StatusBarHelper.setStatusBarMode(this)

        // Binds the filter grid to sections; its clicks call selectPageByType, which needs the vp2
        // adapter set further down in this method.
        initTypeList()

        // Page 0 takes -1 as its type, the same value selectPageByType uses for no selection.
        fragments.add(
            SavePlanFragment.newInstance(
                -1
            )
        )

        // One page per section, in sections order, so this order must match the page indexes
        // written into selectPageByType.
        sections.forEach {
            fragments.add(SavePlanFragment.newInstance(it.type))
        }

        mBinding.apply {
            header.setOnClickAction {
                finish()
            }
            // Waits until clTop is measured, since its height is 0 before layout; ivTop then spans
            // clTop, the header and 16 dp, e.g. 300 px + 150 px + 48 px at density 3 = 498 px.
            clTop.doOnPreDraw {
                val height = it.height + mBinding.header.height + 16.dpToPxInt()
                mBinding.ivTop.setHeight(height)
            }
            // Swiping is off, so the page changes only through selectPageByType.
            vp2.isUserInputEnabled = false
            vp2.adapter =
                ViewPager2Adapter(this@SavePlanActivity, fragments)
            vp2.currentItem = 0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()

        SavingsPlanTracker.instance.trackListPageLeave()
        SavingPlanTracker.trackPlanListLeave()
    }

    override fun onResume() {
        super.onResume()

        // setFalse clears the flag before the request; its observer reacts only to true, so this
        // value starts no second refresh.
        savePlanDataViewModel.mSavePlanRefresh.setFalse()
        refreshRetirementData() // the plans as the server has them, also after one was added

        SavingsPlanTracker.instance.trackListPageView()
        SavingPlanTracker.trackPlanListView()
    }

    /**
     * A 4-column grid shows the four sections in one row, and every bind redraws each cell
     * entirely from that section's check flag.
     */
    private fun initTypeList() {
        mBinding.listType.setGridLayoutManager(4)
            .setup {
                addType<SavePlanSection>(R.layout.item_save_plan_section)
            }.onBind {
                val section = getModel<SavePlanSection>()
                val binding = getBinding<ItemSavePlanSectionBinding>()
                if (section.check) {
                    binding.tvSection.setTextColor(this@SavePlanActivity.getColor(R.color.color_414056))
                    binding.tvTips.setTextColor(this@SavePlanActivity.getColor(R.color.color_414056))
                } else {
                    binding.tvSection.setTextColor(this@SavePlanActivity.getColor(R.color.color_9d9BAF))
                    binding.tvTips.setTextColor(this@SavePlanActivity.getColor(R.color.color_9d9BAF))
                }

                // Widths are matched after layout because both are 0 until measured; e.g. a 120 px
                // section label and 90 px tips give tips 120 px, so both lines share one width.
                binding.tvSection.post {
                    if (binding.tvSection.width > binding.tvTips.width)
                        binding.tvTips.setWidth(binding.tvSection.width)
                    else
                        binding.tvSection.setWidth(binding.tvTips.width)
                }
                binding.root.setOnClickListener {
                    // A second tap on the checked cell clears every flag and both selections, then
                    // goes to page 0 through the -1 branch.
                    if (selectedPosition == dataPosition) {
                        selectedPosition = -1
                        selectedType = -1
                        sections.forEach {
                            it.check = false
                        }
                        selectPageByType(selectedPosition)

                        // Rebinds every cell so the cleared cell drops its checked colors and
                        // background.
                        mBinding.listType.getBaseAdapter().notifyDataSetChanged()

                        return@setOnClickListener
                    }

                    selectedPosition = dataPosition
                    selectedType = section.type

                    // Clearing all flags before setting this one keeps at most one cell checked.
                    sections.forEach {
                        it.check = false
                    }
                    section.check = true

                    selectPageByType(section.type)
                    // All cells are rebound, since both the previously checked cell and the new
                    // one change look.
                    mBinding.listType.getBaseAdapter().notifyDataSetChanged()
                }
                // Only types 40, 30, 20 and 10 get a label and background; any other type keeps
                // whatever the reused view last showed.
                when (section.type) {
                    40 -> {
                        binding.tvSection.text = getString(R.string.freedom_zdy)
                        if (section.check)
                            binding.root.setBackgroundResource(R.drawable.icon_save_plan_add_freedom_bg)
                        else
                            binding.root.setBackgroundResource(R.drawable.icon_save_plan_add_normal)
                    }
                    30 -> {
                        binding.tvSection.text = getString(R.string.twelve_months)
                        if (section.check)
                            binding.root.setBackgroundResource(R.drawable.icon_save_plan_add_month_bg)
                        else
                            binding.root.setBackgroundResource(R.drawable.icon_save_plan_add_normal)
                    }
                    20 -> {
                        binding.tvSection.text = getString(R.string.fifty_two_week)
                        if (section.check)
                            binding.root.setBackgroundResource(R.drawable.icon_save_plan_add_week_bg)
                        else
                            binding.root.setBackgroundResource(R.drawable.icon_save_plan_add_normal)
                    }
                    10 -> {
                        binding.tvSection.text = getString(R.string.three_hundred_sixty_five_day)
                        if (section.check)
                            binding.root.setBackgroundResource(R.drawable.icon_save_plan_add_day_bg)
                        else
                            binding.root.setBackgroundResource(R.drawable.icon_save_plan_add_normal)
                    }
                }
                false
            }.setData(sections)
    }


    override fun initData() {
        super.initData()
    }

    override fun initObserve() {
        super.initObserve()

        // Other screens can request a refresh through this shared key; only true triggers the
        // request, and the observer follows this activity's lifecycle.
        LiveDataBus.getInstance()
            .getOrCreateLiveData("SAVE_PLAN_REFRESH", Boolean::class.java)
            .observe(this) {
                if (it == true) {
                    refreshRetirementData()
                }
            }

        savePlanDataViewModel.mSavePlanRefresh.observe(this) {
            if (it == true) {
                refreshRetirementData()
            }
        }

        retirementViewModel.mSavePlanItemList
            .observe(this) {
                // The response handed to this lambda may be null, and then the map and the summary
                // texts stay as they were.
                handleState(it, HttpCallBack<SavePlanResp>({
                    it?.let { response ->
                        if (!CollectionUtils.isListEmpty(response.investmentPlanInfoList)) {
                            // A LinkedHashMap keeps plan types in the order they first appear;
                            // e.g. types [20, 40, 20] give {20: two items, 40: one item}, and key
                            // -1 then adds all three items for the unfiltered page.
                            val map = response.investmentPlanInfoList?.groupByTo(LinkedHashMap<Int?, MutableList<SavePlanItem>>()) {
                                it.planType
                            }!!
                            map[-1] = response.investmentPlanInfoList ?: arrayListOf()
                            (savePlanDataViewModel.mSavePlanMap as MutableLiveData<Map<Int?, List<SavePlanItem>>>).value =
                                map
                        } else {
                            // A null or empty list publishes an empty map, replacing any earlier
                            // groups so none of them remain.
                            val map = HashMap<Int?, ArrayList<SavePlanItem>>()
                            (savePlanDataViewModel.mSavePlanMap as MutableLiveData<Map<Int?, List<SavePlanItem>>>).value =
                                map
                        }

                        // Each label ends with its unit in parentheses and falls back to the yuan
                        // resource when the unit is null; a null amount sets the value text to
                        // null.
                        mBinding.apply {
                            tvSave.text = getString(R.string.already_save) + "(${
                                response.depositedAmountUnit ?: getString(R.string.yuan)
                            })"
                            tvSaveValue.text = response.depositedAmount?.formatBigDecimal()
                            tvTarget.text = getString(R.string.this_target) + "(${
                                response.totalInvestmentAmountUnit ?: getString(R.string.yuan)
                            })"
                            tvTargetValue.text =
                                response.totalInvestmentAmount?.formatBigDecimal()
                            tvSurplus.text = getString(R.string.surplus_save) + "(${
                                response.notDepositedAmountUnit ?: getString(R.string.yuan)
                            })"
                            tvSurplusValue.text =
                                response.notDepositedAmount?.formatBigDecimal()
                        }
                    }
                }), httpParams)
            }

        savePlanDataViewModel.mSavePlanEnable
            .observe(this) {
                updateSubmitButton(it)
            }

        // After a save, the sheet closes and the detail screen opens with the new investmentPlanId
        // under planID; the trailing true is passed to internalStartActivity as is.
        retirementViewModel.mSavePlanResp
            .observe(this) {
                handleState(it, HttpCallBack<SavePlanResp>({
                    savePlanSheet?.dismiss()

                    Internals.internalStartActivity(
                        this,
                        SavePlanDetailActivity::class.java,
                        arrayOf<Pair<String, Any?>>("planID" to it?.investmentPlanId),
                        true
                    )

                    // Turns the dialog off on the shared httpParams and clears the refresh flag,
                    // so the flag's observer does not fire for this value.
                    httpParams.enableDialog(false)
                    savePlanDataViewModel.mSavePlanRefresh.setFalse()
                }))
            }
    }

    // The create button stays enabled whatever the flag says.
    fun updateSubmitButton(enable: Boolean) {
        mBinding.btnCreate.setStatus(true)
        mBinding.btnCreate.setEnabled(true)
    }

    // Pages follow the fragments list: all plans first, then one page per section.
    fun selectPageByType(type: Int) {
        // Page indexes follow sections order: 40 is page 1, 30 page 2, 20 page 3, 10 page 4 and -1
        // page 0. The period numbers given to both trackers do not follow page order; e.g. 40 is
        // period 4 but page 1. Any other type changes nothing.
        when (type) {
            30 -> {
                SavingsPlanTracker.instance.setSelectedPeriod(1)
                SavingPlanTracker.setSelectedPeriod(1)
                mBinding.vp2.setCurrentItem(2, false)
            }

            20 -> {
                SavingsPlanTracker.instance.setSelectedPeriod(2)
                SavingPlanTracker.setSelectedPeriod(2)
                mBinding.vp2.setCurrentItem(3, false)
            }

            10 -> {
                SavingsPlanTracker.instance.setSelectedPeriod(3)
                SavingPlanTracker.setSelectedPeriod(3)
                mBinding.vp2.setCurrentItem(4, false)
            }

            40 -> {
                SavingsPlanTracker.instance.setSelectedPeriod(4)
                SavingPlanTracker.setSelectedPeriod(4)
                mBinding.vp2.setCurrentItem(1, false)
            }

            -1 -> {
                SavingsPlanTracker.instance.setSelectedPeriod(0)
                SavingPlanTracker.setSelectedPeriod(0)
                mBinding.vp2.setCurrentItem(0, false)
            }
        }
    }

    /**
     * Every refresh path goes through here, and the result comes back through the
     * mSavePlanItemList observer.
     */
    fun refreshRetirementData() {
        retirementViewModel.getSavePlanList()
    }
}
