/*
 * Shows a bottom-anchored dialog where the user picks prizes from a benefit package and submits
 * the choice. Callers chain the setters for record detail, fragment manager, callbacks and package
 * id, then call show(). onCreateView loads the record detail into the adapter and views, and
 * onViewCreated then creates the view model. Tapping confirm checks the adapter's selection
 * against the required and available counts before calling collectBenefit; a value from the view
 * model's collectBenefit LiveData runs onSuccess and closes the dialog, while a failure runs
 * onFailure and shows the message.
 */
package com.brivarex.fintechapp.journey.account.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WelfarePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.WelfarePrizesAdapter
import com.brivarex.fintechapp.journey.account.beans.response.BenefitRecordDetail
import com.brivarex.fintechapp.journey.account.beans.response.MineWelfareResp
import com.brivarex.fintechapp.journey.account.beans.response.PackInfoItem
import com.brivarex.fintechapp.journey.account.presenter.WelfarePopupPresenter
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentWelfareOpenDialogBinding

class WelfareDialogFragment : BaseDialogFragment() {

    /**
     * Must be set before the view is created, since onCreateView reads it only once; when null,
     * the list stays unfilled and confirm has no click handler.
     */
    private var recordDetail: BenefitRecordDetail? = null
    /**
     * Assigned in onViewCreated, after onCreateView has wired the confirm button; the handler
     * reads it only at tap time.
     */
    private var viewModel: MineViewModel? = null
    private var userPackageId: String? = null
    private var firstPosition: Int = 0
    /**
     * Last visible adapter position, refreshed after the first layout and on each scroll state
     * change; the plus listener compares against it.
     */
    private var lastPosition: Int = 0
    /**
     * Used only by show(); if it was never set, show() does nothing.
     */
    private var fragmentManager: FragmentManager? = null
    private var onSuccess: (() -> Unit)? = null
    private var onFailure: (() -> Unit)? = null
    /**
     * Null until the user acts: true once confirm is tapped, even if validation then stops the
     * submit, and false after a close without confirming.
     */
    private var confirmed: Boolean? = null

    /**
     * Created on first use, because requireActivity() fails before the fragment is attached.
     */
    private val presenter: WelfarePopupPresenter by lazy { WelfarePopupPresenter(requireActivity().getAppCompatActivity()) }

    private val adapter: WelfarePrizesAdapter by lazy {
        WelfarePrizesAdapter(requireContext()).apply {
            // A tip for the row at the last visible position is shown with style 1, and any other
            // row with style 2.
            setPlusListener { view, _, pos, tipsContent ->
                if(pos == lastPosition){
                    presenter.showTip(view, tipsContent, 1)
                }else{
                    presenter.showTip(view, tipsContent, 2)
                }
                setMinusListener {_,_,_->}
            }
        }
    }

    fun setRecordDetail(data: BenefitRecordDetail?): WelfareDialogFragment {
        this.recordDetail = data
        return this
    }

    fun setFragmentManager(fragment: FragmentManager): WelfareDialogFragment {
        this.fragmentManager = fragment
        return this
    }

    fun setCallbacks(success: (() -> Unit)?, failure: (() -> Unit)?): WelfareDialogFragment {
        this.onSuccess = success
        this.onFailure = failure
        return this
    }

    fun setUserPackageId(userPackageId: String?): WelfareDialogFragment {
        this.userPackageId = userPackageId
        return this
    }

    /**
     * Without this check, a dismiss on a fragment that is no longer attached would reach a
     * destroyed fragment manager.
     */
    override fun dismiss() {
        if(!isAdded){
            // 如果 fragment 的 fragmentManager 被销毁时, 则直接不用走 dismiss
            return
        }

        // A close without a confirm tap reports false to both trackers; once confirm was tapped,
        // nothing more is reported here.
        if(confirmed != true){
            MinePageBurying.clickBenefitPopupButton(false)
            WelfarePageTracker.trackRightsPopupConfirm(false)
            confirmed = false
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentWelfareOpenDialogBinding.inflate(LayoutInflater.from(context), container, false)

        // The two colours are passed to the button's enabled/disabled states; setStatus below
        // switches between them as the selection count changes.
        binding.confirmBtn.setStatusTextColor(binding.confirmBtn.context.getColor(R.color.other_white), binding.confirmBtn.context.getColor(R.color.color_CCCCCC))
        binding.ivClose.setClickWithTrigger { dismiss() }

        recordDetail?.let {
            adapter.setRecordDetail(it)
            it.packageDetails?.let {
                adapter.setPacks(it)
            }
            adapter.setSelectWelfareNumberListener { number ->
                binding.confirmBtn.setStatus(number > 0)
            }

            // A missing maximum counts as 0, which makes needChoice zero or negative.
            val maxWelfareNumber = it.maxChoicesTimes?:0
            binding.tvEncipher.text = it.serialId
            binding.layoutName.setTextRight(it.title)
            it.startTime?.let { startTime ->
                binding.layoutIssuingTime.setTextRight(startTime)
            }
            it.endTime?.let { endTime ->
                binding.layoutValidityPeriod.setTextRight(String.format(resources.getString(R.string.as_of), endTime))
            }

            // Example: maxChoicesTimes 3 and choicesTimes 1 give needChoice 2, shown highlighted
            // in the reward tip.
            val needChoice = maxWelfareNumber - (it.choicesTimes ?: 0)
            binding.tvRewardTip.text = createRewardText(needChoice.toString())

            binding.confirmBtn.setClickWithTrigger { _ ->
                confirmed = true
                MinePageBurying.clickBenefitPopupButton(true)
                WelfarePageTracker.trackRightsPopupConfirm(true)
                var number = 0
                val allowSameAward = it.allowSameAward ?: false
                // Counts how many prizes are still obtainable across enabled packs. With
                // allowSameAward, a pack with awardNum 10, recNum 4 and userAwardNum 2 adds 6 / 2
                // = 3 (integer division); without it, each enabled pack adds 1.
                it.packageDetails?.forEach { detail->
                    if(detail.enabled == true){
                        number += if(allowSameAward){
                            val stock = (detail.awardNum ?: 0) - (detail.recNum ?: 0)
                            stock / (detail.userAwardNum?:1)
                        }else{
                            1
                        }
                    }
                }
                when{
                    /*需要选择福利数 > 可选福利数, 且当前选择数 >= 可选福利数 */
                    number < needChoice && adapter.getSelectedTotal() >= number ->{
                        resources.getString(R.string.deficiency_retry).showToast()
                        return@setClickWithTrigger
                    }
                    // Reached when enough prizes exist but nothing is selected.
                    getSelectedPackItems().size <= 0 -> {
                        resources.getString(R.string.you_must_choose_one).showToast()
                        return@setClickWithTrigger
                    }
                    // Example: needChoice 2 with 1 selected asks the user to add more; the request
                    // is sent only once the selected total reaches needChoice.
                    needChoice > adapter.getSelectedTotal() -> {
                        resources.getString(R.string.continue_add).showToast()
                        return@setClickWithTrigger
                    }
                    else -> viewModel?.collectBenefit(
                        MineWelfareResp(
                            userPackageId = userPackageId,
                            chooseDetails = getSelectedPackItems()
                        ),
                        failOrError = { message, code ->
                            onFailure?.invoke()
                            message.showToast()
                        }
                    )
                }
            }
        }

        // 选择福利列表信息填充
        binding.rvView.setLinearLayout().adapter = adapter

        // 获取recyclerView 中item 最后一个显示的索引, 用于判断 点击后的位置高度
        binding.rvView.post { updatePositions(binding.rvView) }

        // 每次滚动都去获取一次索引位置
        binding.rvView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updatePositions(recyclerView)
            }
        })

        binding.ivClose.setClickWithTrigger { dismiss() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
            window.attributes = window.attributes.apply { dimAmount = 0.8f }
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelProvider = ViewModelProvider(this)
        viewModel = viewModelProvider.get(MineViewModel::class.java)
        // The fragment itself is the lifecycle owner, so updates are delivered while the fragment
        // is started and stop once it is destroyed.
        viewModel?.collectBenefit?.observe(this) {
            onSuccess?.invoke()
            dismiss()
        }
    }

    /**
     * Sets two fields declared on BaseDialogFragment by reflection, then replaces any fragment
     * already registered under TAG with this one. If either field lookup or write throws, it falls
     * back to the standard show with the same TAG.
     */
    fun show() {
        fragmentManager?.let {fm ->
            val ft = fm.beginTransaction()
            try {
                // 通过反射重置弹窗的显示状态, 失败时走默认的 show
                BaseDialogFragment::class.java.getDeclaredField("mDismissed").apply {
                    isAccessible = true
                    set(this@WelfareDialogFragment, false)
                }
                BaseDialogFragment::class.java.getDeclaredField("mShownByMe").apply {
                    isAccessible = true
                    set(this@WelfareDialogFragment, true)
                }
            } catch (e: Exception) {
                super.show(ft, TAG)
                return
            }
            fm.findFragmentByTag(TAG)?.let {
                ft.remove(it)
            }
            ft.add(this, TAG)
            // Allowing state loss lets the commit go through after the host has saved its state,
            // where a plain commit would throw.
            ft.commitAllowingStateLoss()
        }
    }

    // 获取备选列表在 rv 中的实际索引
    private fun updatePositions(recyclerView: RecyclerView) {
        // Positions stay unchanged if the list uses a layout manager that is not linear.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let{
            // 获取recyclerView 中item 第一个显示的索引
            firstPosition = it.findFirstVisibleItemPosition()
            "firstPosition = $firstPosition"
            // 获取recyclerView 中item 最后一个显示的索引, 用于判断 点击后的位置高度
            lastPosition = it.findLastVisibleItemPosition()
            "lastPosition = $lastPosition"
        }
    }

    /**
     * Builds a new list with one id/count item per selected pack; it is empty when nothing is
     * selected.
     */
    private fun getSelectedPackItems():ArrayList<PackInfoItem>{
        val packages = arrayListOf<PackInfoItem>()
        adapter.getSelectedPacks().forEach {
            packages.add(PackInfoItem(it.id, it.selectedNumber))
        }
        return packages
    }

    // 设置红色带余额的文字
    private fun createRewardText(num: String): SpannableStringBuilder{
        val prefix = requireContext().resources.getString(R.string.reward_tip)
        val suffix = requireContext().resources.getString(R.string.favorite_gift)
        val text = prefix + num + suffix
        val builder = SpannableStringBuilder(text)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_E23341))
        builder.setSpan(colorSpan, prefix.length, prefix.length+num.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    companion object{
        /**
         * Shared by show() to find and remove an earlier instance, so only one dialog with this
         * tag stays added.
         */
        private val TAG = WelfareDialogFragment::class.java.simpleName
    }
}
