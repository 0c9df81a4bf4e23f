/*
 * Shows a VIP member's score breakdown for one achievement type, taken from the intent, and lists
 * its detail rows. initView reads the type, then picks the list adapter and an optional header.
 * initData sends the type to the view model and starts the first load. requestData's success
 * callback fills the title, the three score fields and the list, then masks the scores. Each score
 * TextView's tag keeps the unmasked formatted text, so hideValues and showValues can switch
 * between masked and plain text without another request. The eye icon's selected state records
 * which of the two is showing.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.util.ImmersiveBarHelper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.HelpCenterActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.formatThousands
import com.brivarex.fintechapp.journey.common.extension.maskDigits
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityVipScoreListBinding
import com.brivarex.fintechapp.journey.databinding.IncludeVipPwpManagerBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipInsuranceScoreListAdapter
import com.brivarex.fintechapp.journey.vip.adapter.VipScoreListAdapter
import com.brivarex.fintechapp.journey.vip.adapter.VipScoreListBaseAdapter
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.dialog.VipCommonTipDialog
import com.brivarex.fintechapp.journey.vip.viewmodel.VipScoreListViewModel

class VipScoreListActivity : BaseActivity<VipScoreListViewModel, ActivityVipScoreListBinding>() {

    /**
     * Set once in initView and used by requestData with !!, so any request must start after
     * initView has run.
     */
    private var adapter: VipScoreListBaseAdapter? = null
    /**
     * Holds an AchieveTypeEnum ordinal, not the enum itself, and every branch in this class
     * compares it against ordinals.
     */
    private var achieveType = AchieveTypeEnum.BUSINESS.ordinal//当前请求的等级类型

    override fun initView() {
        window.setBackgroundDrawableResource(R.color.transparent)
        ImmersiveBarHelper.applyImmersive(this)
        setStatusBarDark(false)
        setNavigationBarBackground(getResources().getColor(R.color.color_F7F8FB, null))

        ImmersiveBarHelper.setImmersiveMode(this, true)
        // If there is no intent or no extra, this falls back to BUSINESS, which uses the standard
        // adapter, no header and the business tip text.
        val type = intent?.getIntExtra("ACHIEVEMENT_TYPE", AchieveTypeEnum.BUSINESS.ordinal) ?: AchieveTypeEnum.BUSINESS.ordinal
        achieveType = type
        // The tracker gets the product type here, before any of the track calls made by clicks and
        // lifecycle methods in this class.
        MemberBuryingPointTracker.instance.setProductType(achieveType)
        mViewBinding.apply {
            //显示/隐藏分值
            ivEye.clickTrigger {

                // The selected state means the scores are shown in plain text, so a click toggles
                // to the opposite state.
                if (ivEye.isSelected) {
                    hideValues()
                    MemberBuryingPointTracker.instance.trackCurrentProductBottomClick("当前分值隐藏")
                } else {
                    showValues()
                    MemberBuryingPointTracker.instance.trackCurrentProductBottomClick("当前分值查看")
                }
            }
            refreshLayout.apply {
                setEnableLoadMore(false)
                //刷新
                setOnRefreshListener {
                    // Pull-to-refresh passes false, so it takes the paging branch of requestData.
                    // Only the call from initData, with true, fills the scores and replaces the
                    // list.
                    requestData(false)
                }
            }
            // INSURANCE and PINNACLE both use the insurance adapter; every other type, such as
            // TREASURE or HEALTH, uses VipScoreListAdapter.
            adapter = if (type == AchieveTypeEnum.INSURANCE.ordinal || achieveType == AchieveTypeEnum.PINNACLE.ordinal) {
                VipInsuranceScoreListAdapter()
            } else
                VipScoreListAdapter()
            rvData.setLinearLayoutManager().adapter = adapter
            // Only INSURANCE and PINNACLE get this header, and each has its own tip text; other
            // types get no header.
            if (achieveType == AchieveTypeEnum.INSURANCE.ordinal) {
                val header = IncludeVipPwpManagerBinding.inflate(LayoutInflater.from(this@VipScoreListActivity), rvData, false)
                header.pwpManager.text = getString(R.string.vip_finish_detail_tip2)
                rvData.addHeaderView(header.root)
            } else if (type == AchieveTypeEnum.PINNACLE.ordinal) {
                val header = IncludeVipPwpManagerBinding.inflate(LayoutInflater.from(this@VipScoreListActivity), rvData, false)
                header.pwpManager.text = getString(R.string.vip_finish_detail_tip2_pinnacle)
                rvData.addHeaderView(header.root)
            }

        }
    }


    /**
     * 隐藏分值数据
     */
    private fun hideValues() {
        mViewBinding.apply {

            // The tag holds the unmasked formatted value set by requestData. If the tag is null,
            // the text is left as it is.
            val memTxt = memberScoreTxtTv.tag as? String ?: null
            if (memTxt != null) {
                memberScoreTxtTv.setText(memTxt.maskDigits())
            }

            val taskTxt = taskScoreTxtTv.tag as? String ?: null
            if (taskTxt != null) {
                taskScoreTxtTv.setText(taskTxt.maskDigits())
            }

            val assTxt = assetScoreTxtTv.tag as? String ?: null
            if (assTxt != null) {
                assetScoreTxtTv.setText(assTxt.maskDigits())
            }

            // true switches the rows to their masked style; notifyDataSetChanged then rebinds the
            // visible rows so they pick up the change.
            adapter?.setMemberStyle(true)
            adapter?.notifyDataSetChanged()

            val drawable = ContextCompat.getDrawable(
                this@VipScoreListActivity,
                R.drawable.icon_service_package_close_eye
            )
            drawable?.setTint(getColor(R.color.color_8c5c15))
            ivEye.setImageDrawable(drawable)
            // Clearing the selected state makes the next eye click call showValues.
            ivEye.setSelected(false)
        }
    }

    /**
     * 显示分值数据
     */
    private fun showValues() {
        mViewBinding.apply {
            val memTxt = memberScoreTxtTv.tag as? String ?: null
            if (memTxt != null) {
                memberScoreTxtTv.setText(memTxt)
            }
            // Restores each field from its tag, so a score that came back null stays empty.
            memberScoreTxtTv.setText(memberScoreTxtTv.tag as? String ?: null)
            taskScoreTxtTv.setText(taskScoreTxtTv.tag as? String ?: null)
            assetScoreTxtTv.setText(assetScoreTxtTv.tag as? String ?: null)


            adapter?.setMemberStyle(false)
            adapter?.notifyDataSetChanged()
            val drawable = ContextCompat.getDrawable(
                this@VipScoreListActivity,
                R.drawable.icon_service_package_open_eye
            )
            drawable?.setTint(getColor(R.color.color_8c5c15))
            ivEye.setImageDrawable(drawable)
            // Setting the selected state makes the next eye click call hideValues.
            ivEye.setSelected(true)
        }
    }

    override fun initData() {
        // achieveType must already hold the intent value from initView, or the view model gets the
        // BUSINESS default.
        mViewModel.setAchieveVersion(achieveType)
        requestData(true)
    }

    /**
     * 点击事件
     */
    override fun initClick() {
        mViewBinding.apply {
            ivBack.clickTrigger {
                MemberBuryingPointTracker.instance.trackCurrentProductBack()
                finish()
            }
            // ivScoreTip and lblCurrentScore are both passed to setOnClickListeners with this
            // block. It picks the rule text by type; BUSINESS and HEALTH fall to the else branch.
            ivScoreTip.setOnClickListeners(lblCurrentScore) {
                MemberBuryingPointTracker.instance.trackCurrentProductButtonClick("当前分值规则")
                when (achieveType) {
                    AchieveTypeEnum.INSURANCE.ordinal -> {
                        showTipDialog(getValueLabel(), getString(R.string.vip_insurance_tip))
                    }

                    AchieveTypeEnum.PINNACLE.ordinal->{
                        showTipDialog(getValueLabel(), getString(R.string.vip_pinnacle_tip))
                    }
                    AchieveTypeEnum.TREASURE.ordinal -> {
                        showTipDialog(getValueLabel(), getString(R.string.vip_treasure_tip))
                    }

                    else -> {
                        showTipDialog(getValueLabel(), getString(R.string.vip_business_tip))
                    }
                }
            }

            tvWealthScoreTip.clickTrigger {
                MemberBuryingPointTracker.instance.trackCurrentProductButtonClick("资产成长分值规则")

                showTipDialog("【资产成长】", getString(R.string.vip_task_wealth_score_label_desc))
            }

            tvTaskScoreTip.clickTrigger {
                MemberBuryingPointTracker.instance.trackCurrentProductButtonClick("任务成长分值规则")
                showTipDialog("【任务奖励】", getString(R.string.vip_task_task_score_label_desc))
            }


            // Passes the current type under a different extra key than the one this screen reads.
            promotionCourse.clickTrigger {
                MemberBuryingPointTracker.instance.trackCurrentProductBottomClick("任务成长")
                Internals.startActivity(
                    this@VipScoreListActivity,
                    VipTaskActivity::class.java,
                    arrayOf("ACHIEVEMENT_TYPE_DEFAULT" to achieveType),
                    true
                )
            }


            customerService.clickTrigger {
                Internals.startActivity(
                    this@VipScoreListActivity,
                    HelpCenterActivity::class.java,
                    arrayOf(),
                    true
                )

            }
        }
    }

    /**
     * Example: PINNACLE shares the insurance label 【保险值】, TREASURE gives 【财富值】, and BUSINESS or
     * HEALTH give 【财商值】.
     */
    private fun getValueLabel(): String {
        return when (achieveType) {
            AchieveTypeEnum.INSURANCE.ordinal, AchieveTypeEnum.PINNACLE.ordinal -> "【保险值】"
            AchieveTypeEnum.TREASURE.ordinal -> "【财富值】"
            else -> "【财商值】"
        }
    }

    private fun requestData(isRefresh: Boolean) {

        // isRefresh true rebuilds the whole screen from data; false only appends data.subDetails
        // or marks the list bottom.
        mViewModel.reqVipTaskList(isRefresh, succeed = { data ->

            if (isRefresh) {

                if (data.contact.isNullOrEmpty()) {
                    // The contact text comes from the response; the entry is hidden when the text
                    // is null or empty.
                    mViewBinding.customerService.setGone()
                } else {
                    mViewBinding.customerService.setVisible()
                    mViewBinding.customerService.text = data.contact
                }


                // Only HEALTH and TREASURE make the promotion entry visible; this code never hides
                // it again.
                if (achieveType == AchieveTypeEnum.HEALTH.ordinal || achieveType == AchieveTypeEnum.TREASURE.ordinal) {
                    mViewBinding.promotionCourse.setVisible()
                }

                adapter!!.replaceData(data)
                mViewBinding.apply {
                    // INSURANCE and PINNACLE use fixed title resources; other types use the
                    // server's achieveTypeName.
                    tvTitle.text = when (achieveType) {
                        AchieveTypeEnum.INSURANCE.ordinal -> getString(R.string.vip_insurance_title)
                        AchieveTypeEnum.PINNACLE.ordinal -> getString(R.string.vip_pinnacle_title)
                        else -> data.achieveTypeName
                    }
                }

                adapter?.setPageName(data.achieveTypeName)


                // The replaced list's item count decides between the empty view and the list, and
                // whether the refresh finishes as a success.
                if (adapter!!.itemCount == 0) {
                    updateViewVisibility(true)
                    mViewBinding.refreshLayout.finishRefresh(false)
                } else {
                    updateViewVisibility(false)
                    mViewBinding.refreshLayout.finishRefresh(true)
                }

                mViewBinding.memberScoreTxtTv.text = data.memberValue?.formatThousands()
                // The tag keeps a plain copy of the formatted value (for example 12345 shown as
                // 12,345, if formatThousands groups by thousands) for the hide and show toggle.
                mViewBinding.memberScoreTxtTv.tag = data.memberValue?.formatThousands()

                mViewBinding.assetScoreTxtTv.text = data.assetValue?.formatThousands()
                mViewBinding.assetScoreTxtTv.tag = data.assetValue?.formatThousands()

                mViewBinding.taskScoreTxtTv.text = data.missionValue?.formatThousands()
                mViewBinding.taskScoreTxtTv.tag = data.missionValue?.formatThousands()

                // Runs after all three tags are set, so each load starts with the scores masked
                // and the eye unselected.
                hideValues()

            } else {
                if (data.subDetails.isNullOrEmpty()) {
                    // An empty page marks the end of the list and stops the refresh animation as a
                    // failure.
                    adapter!!.markBottom()
                    mViewBinding.refreshLayout.finishRefresh(false)
                } else {
                    //加载下一页
                    adapter!!.appendData(data)
                }

            }
        }, failOrError = { errorMsg ->
            if (errorMsg.isNotEmpty()) {
                // An empty error message shows no toast.
                ToastUtils.showToast(this, errorMsg)
            }

        }

        )
    }

    override fun initVM() {
        // When loadingState emits true, both the refresh and load-more indicators are stopped,
        // whatever the result of the request.
        mViewModel.loadingState.observe(this) { state ->
            if (state) {
                mViewBinding.refreshLayout.finishRefresh()
                mViewBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * 更新界面可见性
     */
    private fun updateViewVisibility(empty: Boolean) {
        // When empty, the list is hidden and contentLayout is shown in its place. The extra rules
        // description appears only for INSURANCE and PINNACLE.
        if (empty) {
            mViewBinding.contentLayout.setVisible()
            if (achieveType == AchieveTypeEnum.INSURANCE.ordinal || achieveType == AchieveTypeEnum.PINNACLE.ordinal) {
                mViewBinding.memberRulesEmptyDesc.setVisible()
            } else {
                mViewBinding.memberRulesEmptyDesc.setGone()
            }
            mViewBinding.rvData.setGone()
        } else {
            mViewBinding.contentLayout.setGone()
            mViewBinding.rvData.setVisible()
        }
    }


    /**
     * A new dialog is built on every call, with the given title and content and a single confirm
     * button text.
     */
    private fun showTipDialog(title: String, content: String) {
        val tipDialog = VipCommonTipDialog().apply {
            withFragmentManager(supportFragmentManager)
            setTexts(title, content, this@VipScoreListActivity.getString(R.string.warranty_confirm))
        }
        tipDialog.show()

    }

    /**
     * Paired with onResume, so the tracker records a leave and a view each time the screen goes to
     * the background and comes back.
     */
    override fun onPause() {
        super.onPause()
        MemberBuryingPointTracker.instance.trackCurrentProductLeave()
    }

    override fun onResume() {
        super.onResume()
        MemberBuryingPointTracker.instance.trackCurrentProductView()
    }
}
