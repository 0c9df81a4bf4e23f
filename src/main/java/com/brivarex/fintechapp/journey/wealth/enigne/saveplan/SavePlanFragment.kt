/*
 * Shows one category of savings plans as a swipeable list, chosen by the integer type passed
 * through newInstance and read in onRestoreState. The rows come from the activity-scoped
 * SavePlanDataViewModel. Its plan map is observed, the entry for this type fills the adapter, and
 * a header showing the count against a per-type limit is attached or removed. Renames go through
 * RetirementViewModel and deletions call the plan API directly; both end by firing
 * mSavePlanRefresh on the shared view model. The fragment also republishes whether another plan
 * may be added through mSavePlanEnable, both on every map update and on resume.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.saveplan

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.wealth.api.InvestmentPlanApi
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.buryingpoint.SavingsPlanTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.getBaseAdapter
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.FragmentSavePlanBinding
import com.brivarex.fintechapp.journey.databinding.HeaderSavePlanItemBinding
import com.brivarex.fintechapp.journey.databinding.ItemSavePlanItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanItem
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanRep
import com.brivarex.fintechapp.journey.wealth.view.SavePlanNameDialog
import com.brivarex.fintechapp.journey.wealth.viewmodels.RetirementViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.SavePlanDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import app.tracking.SavingPlanTracker

@AndroidEntryPoint
class SavePlanFragment : Hilt_SavePlanFragment<FragmentSavePlanBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_save_plan
    @Inject
    lateinit var mRetirementApi: InvestmentPlanApi

    /**
     * Plan category shown by this fragment. The values -1, 10, 20, 30 and 40 each pick a title
     * text in onRestoreState and a limit in the map observer.
     */
    var planType: Int = 30
        private set
    val retirementViewModel: RetirementViewModel by viewModels()
    /**
     * Activity-scoped, so the plan map, the refresh event and the add-enabled flag are shared with
     * the host activity and any other fragment that uses the same scope.
     */
    val savePlanDataViewModel: SavePlanDataViewModel by activityViewModels()
    /**
     * Recomputed from the list size on each map update and pushed to mSavePlanEnable again on
     * resume.
     */
    var canAddPlan = true
    var dateFormat: SimpleDateFormat? = null
    /**
     * Held so that the rename success handler in initObserve can dismiss it.
     */
    private var nameDialog: SavePlanNameDialog? = null
    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        // The month and day resource strings sit between the MM and dd fields of the pattern. The
        // formatter is built here, before initList binds rows that use it.
        dateFormat = SimpleDateFormat("MM" + getString(R.string.month) + "dd" + getString(R.string.day))
        // A missing "type" falls back to 30, but a missing arguments bundle yields 0. That value
        // matches no branch below, so the empty-state texts keep their layout values.
        planType = this.arguments?.getInt("type",30)?:0
        initList()
        // Sets the empty-state tip and title for the category; -1 passes an empty string into the
        // tip format.
        when (planType) {
            -1 -> {
                mBinding.tvTips.text = String.format(getString(R.string.no_save_plan), "")
                mBinding.tvEmptyTitle.text = "存钱计划"
            }
            30 -> {
                mBinding.tvTips.text = String.format(getString(R.string.no_save_plan), "12期")
                mBinding.tvEmptyTitle.text = "12期存钱计划"
            }
            20 -> {
                mBinding.tvTips.text = String.format(getString(R.string.no_save_plan), "52周")
                mBinding.tvEmptyTitle.text = "52周存钱计划"
            }
            10 -> {
                mBinding.tvTips.text = String.format(getString(R.string.no_save_plan), "365天")
                mBinding.tvEmptyTitle.text = "365天存钱计划"
            }
            40 -> {
                mBinding.tvTips.text = String.format(getString(R.string.no_save_plan), getString(R.string.custom))
                mBinding.tvEmptyTitle.text = "自定义存钱计划"
            }
        }
    }

    /**
     * Asks for confirmation, then deletes the plan at the swiped adapter position and fires the
     * shared refresh on success.
     */
    private fun deleteSavePlan(position: Int) {
        val dialog = SelectDialog(
            ctx = mActivity,
            title = getString(R.string.is_delete_this_save_plan),
            content = "删除该计划并不影响账本中的已存入的金额，但存钱计划列表中的金额会随之更新。",
            left = getString(R.string.cancel),
            right = getString(R.string.confirm_delete),
            contentColor = mActivity.getColor(R.color.color_414056),
            leftColor = mActivity.getColor(R.color.color_414056),
            rightColor = mActivity.getColor(R.color.color_C51724),
            cancelBlock = {
                it.dismiss()
            },
            confirmBlock = {
                it.dismiss()
                val item = (this@SavePlanFragment.mBinding.playList.getBaseAdapter().data)[position] as SavePlanItem
                this@SavePlanFragment.request(this@SavePlanFragment, {
                    // The plan id is sent as "associatedId", or as an empty string when the item
                    // has none.
                    mRetirementApi.deleteInvestmentPlanInfo(hashMapOf<String, Any>("associatedId" to item.investmentPlanId.orEmpty()))
                }, HttpCallBack(onSuccess = {
                    savePlanDataViewModel.mSavePlanRefresh.call()
                }))
                true
            })
        // Both trackers record action 0 when the dialog is built, before the user chooses to
        // cancel or delete.
        SavingsPlanTracker.trackPlanAction(0)
        SavingPlanTracker.trackPlanListOp(0)
        dialog.show()

    }

    /**
     * Inflated at the end of initList and attached to the list only while the map observer sees a
     * non-empty list. It must be initialized before that observer first runs.
     */
    lateinit var mHeaderSavePlan: HeaderSavePlanItemBinding
    private fun initList() {
        // Each row gets a single right-side delete item that is 60 dp wide and as tall as the row.
        mBinding.playList.setSwipeMenuCreator { _, rightMenu, _ ->
            val menuItem = SwipeMenuItem(mActivity)
            menuItem.setText(getString(R.string.delete))
            // Falls back to color 0 when the fragment has no activity.
            menuItem.setBackground(activity?.getColor(R.color.color_C7565E)?:0)
            menuItem.setTextColor(Color.WHITE)
            menuItem.setWidth(60.dpToPxInt())
            menuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(menuItem)
        }
        mBinding.playList.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            deleteSavePlan(position)
        }
        mBinding.playList.setLinearLayoutManager().setup {
            addType<SavePlanItem>(R.layout.item_save_plan_item)
        }.onBind {
            val item = getModel<SavePlanItem>()
            val binding = getBinding<ItemSavePlanItemBinding>()
            savePlanDataViewModel.applyImageOrBackground(item.planType, savePlanDataViewModel.mSavePlanItemBg, binding.ivType, true)
            // For types 10, 20 and 30 the next deposit date shows only when the timestamp is
            // non-null and non-zero. Type 40 hides it, and any other type leaves the view in
            // whatever state the recycled row had.
            when (item.planType) {
                10, 20, 30 -> {
                    binding.tvNextDate.setVisible()
                    if ((item.nextSaveMoneyTime == 0L)||item.nextSaveMoneyTime == null) {
                        binding.tvNextDate.setInvisible()
                    } else {
                        binding.tvNextDate.setVisible()
                        binding.tvNextDate.text = dateFormat?.format(Date(item.nextSaveMoneyTime?:0L))
                    }
                }
                40 -> {
                    binding.tvNextDate.setInvisible()
                }
            }
            // Any name containing "自定义" is rewritten to the fixed custom title, and the change is
            // stored on the model item itself, not only on the view.
            if(item.planName!=null && item.planName!!.contains("自定义")){
                item.planName ="自定义存钱计划"
            }
            binding.tvTitle.text = item.planName
            binding.tvMoney.text =
                getString(R.string.already_save) + item.depositAmount?.formatBigDecimal() + item.depositAmountUnit
            binding.tvTotal.text = item.totalDepositAmount?.formatBigDecimal() + item.totalDepositAmountUnit
            binding.tvTerm.text = "${item.depositNumber}/${item.totalDepositNumber}"
            // Progress is depositBalance / totalDepositBalance rounded half-up to two decimals,
            // times 100. For example, 150 of 400 gives 0.375, rounds to 0.38 and shows as 38. When
            // the total fails the check, progress is not set here.
            if(NumberEditText.isValid(item.totalDepositBalance?.toPlainString())){
                binding.sbProgress.progress = item.depositBalance?.divide(item.totalDepositBalance,2, BigDecimal.ROUND_HALF_UP)?.multiply(BigDecimal(100))?.toInt()?:0
            }
            // A plan at 100 percent or more gets the full text and icon; the status switch below
            // can still replace that text.
            if(binding.sbProgress.progress>=100){
                binding.tvMoney.text = getString(R.string.save_full)
                binding.ivFull.setVisible()
            }else{
                binding.ivFull.setGone()
            }
            // Status null restores the deposited-amount text even for a full plan, and status 0
            // shows expired. Status 2 or any other value keeps the text set above.
            when(item.planStatus){
                null->{
                    binding.tvMoney.text = getString(R.string.already_save) + item.depositAmount?.formatBigDecimal() + item.depositAmountUnit
                }
                0->{
                    binding.tvMoney.text = getString(R.string.already_expired)
                }
                2->{

                }
            }
            // Tapping the title or the edit icon opens the rename dialog for this item.
            binding.tvTitle.setOnClickListeners(binding.ivEdit) {
                nameDialog = SavePlanNameDialog(mActivity, item){ _, editName ->
                    var have = false
                    // The new name is compared with every plan of every category in the shared
                    // map, not only this fragment's list. Any exact match shows the duplicate
                    // toast and sends nothing.
                    savePlanDataViewModel.mSavePlanMap.value?.forEach { _, plans ->
                        for (plan in plans.orEmpty()) {
                            if(plan.planName==editName){
                                have = true
                            }
                        }
                    }
                    if(have){
                        ToastUtils.showToast(requireActivity(),getString(R.string.save_plan_name_repeat))
                    }else{
                        // The rename request carries the item's type and id, the new name and
                        // status 0. Its outcome arrives through mSavePlanResp in initObserve.
                        savePlan(SavePlanRep().apply {
                            timeUnit = item.planType
                            planName = editName
                            status = 0
                            investmentPlanId = item.investmentPlanId
                        })
                    }
                }
                SavingsPlanTracker.trackPlanAction(1)
                SavingPlanTracker.trackPlanListOp(1)
                nameDialog?.show()
            }

            binding.root.setClickWithTrigger {
                Internals.e(requireContext(), SavePlanDetailActivity::class.java, arrayOf("planID" to item.investmentPlanId))
            }
            false
        }

        // Not attached to the list at inflation; the map observer adds and removes it.
        mHeaderSavePlan = HeaderSavePlanItemBinding.inflate(LayoutInflater.from(mActivity), mBinding.playList,false)

    }


    /**
     * Nothing is returned here; the result is delivered to the mSavePlanResp observer.
     */
    fun savePlan(savePlanReq: SavePlanRep) {
        retirementViewModel.savePlan(savePlanReq)
    }

    override fun initObserve() {
        super.initObserve()
        // On a successful save the rename dialog closes and the shared refresh event fires.
        retirementViewModel.mSavePlanResp.observe(this) {
            handleState(it, HttpCallBack(onSuccess = {
                nameDialog?.dismiss()
                savePlanDataViewModel.mSavePlanRefresh.call()
            }))
        }
        savePlanDataViewModel.mSavePlanMap.observe(this) {
            // The map is keyed by plan type. A null or empty list shows the empty layout and
            // clears adapter data and header, and allows adding again.
            var list = it[planType]
            val adapter = mBinding.playList.originAdapter as BaseRecyclerAdapter
            if (CollectionUtils.isListEmpty(list)) {
                mBinding.llEmpty.setVisible()
                adapter.setData(list)
                mBinding.playList.removeHeaderView(mHeaderSavePlan.root)
                canAddPlan = true
                savePlanDataViewModel.mSavePlanEnable.postValue(canAddPlan)
            } else {
                mBinding.llEmpty.setGone()
                adapter.setData(list)
                // Removing before adding keeps the header from being attached twice across
                // repeated updates.
                mBinding.playList.removeHeaderView(mHeaderSavePlan.root)
                mBinding.playList.addHeaderView(mHeaderSavePlan.root)
                // Category -1 allows up to 12 plans and each named category up to 3. For example,
                // three plans of type 30 set canAddPlan false and label the header "12期存钱计划 3/3".
                // An unknown type leaves canAddPlan unchanged and the header title empty.
                val countStr = when (planType) {
                    -1 -> {
                        canAddPlan = (list?.size ?: 0) < 12

                        mBinding.tvEmptyTitle.text = "存钱计划"
                        "存钱计划 ${list?.size}/12"

                    }
                    30 -> {
                        canAddPlan = (list?.size ?: 0) < 3

                        mBinding.tvEmptyTitle.text = "12期存钱计划"
                        "12期存钱计划 ${list?.size}/3"
                    }
                    20 -> {
                        canAddPlan = (list?.size ?: 0) < 3

                        mBinding.tvEmptyTitle.text = "52周存钱计划"
                        "52周存钱计划 ${list?.size}/3"
                    }
                    10 -> {
                        canAddPlan = (list?.size ?: 0) < 3
                        mBinding.tvEmptyTitle.text = "365天存钱计划"
                        "365天存钱计划 ${list?.size}/3"
                    }
                    40 -> {
                        canAddPlan = (list?.size ?: 0) < 3
                        mBinding.tvEmptyTitle.text = "自定义存钱计划"
                        "自定义存钱计划 ${list?.size}/3"
                    }
                    else -> {
                        ""
                    }
                }
                mHeaderSavePlan.tvTitle.text = countStr
                savePlanDataViewModel.mSavePlanEnable.postValue(canAddPlan)
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
    }

    override fun onResume() {
        super.onResume()
        // Republishes this fragment's limit on resume so the shared flag matches this category
        // when the user returns to it.
        savePlanDataViewModel.mSavePlanEnable.postValue(canAddPlan)
    }
    companion object {
        /**
         * Stores the category under "type", which onRestoreState reads back with a default of 30.
         */
        fun newInstance(type:Int):SavePlanFragment{
            val bundle = Bundle()
            bundle.putInt("type",type)
           return SavePlanFragment().apply { arguments = bundle }
        }
    }
}
