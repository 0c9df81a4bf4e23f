/*
 * Shows insurance tips grouped under tabs built from each response's recommended labels, with a
 * consultation card (pwpView) below them. initData asks channelViewModel for the tips info, and
 * its observer stores the response, fills memberView and calls bindTabs, which rebuilds the tabs
 * and fills both lists through updateRiskContent. The header's edit action opens an edit sheet
 * whose result is sent as an add or a modify request, and either success calls initData again, so
 * the whole tab set is rebuilt. Every onResume also requests the user plan, and its result decides
 * the state of pwpView and where a tap on it leads.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.DefaultAdapterItem
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceChannelTipsBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelTipsFooterImageBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelTipsImgBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelTipsManyBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelTipsTextBinding
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import com.brivarex.fintechapp.journey.insurance.view.InsuranceSmallTipsEditSheet
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceChannelViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import app.navigation.AppointmentNavigator
import statusbar.StatusBarHelper
import app.tracking.InsurancePlanTracker

class InsuranceChannelTipsActivity : com.brivarex.fintechapp.journey.common.arch.base.BaseActivity<ActivityInsuranceChannelTipsBinding>() {

    val channelViewModel by viewModels<InsuranceChannelViewModel>()
    val insuranceViewModel by viewModels<InsuranceViewModel>()

    /**
     * Holds the latest response; updateRiskContent asks it for list kind 0 and kind 1 for the
     * selected title.
     */
    val tipsCache = InsuranceTipsBuilder()
    /**
     * Only read in this class and stays 0, so each bind marks the first label and shows its
     * content.
     */
    private var selectedTabIndex = 0

    /**
     * 隐藏 tab 的tooltip
     */
    private fun disableTabTooltips(list: ArrayList<TabRecyclerView.Tab>, activity: InsuranceChannelTipsActivity) {
        // List positions match tab positions because bindTabs adds one tab per list entry in
        // order; clearing long-click and tooltip stops a long press from popping a tooltip over
        // the tab.
        list.forEachIndexed { index, _ ->
            activity.mBinding.tabLayout.getTabAt(index)!!.view.isLongClickable = false
            activity.mBinding.tabLayout.getTabAt(index)!!.view.tooltipText = ""
        }
    }

    private fun alignIndicatorToFirstTab(activity: InsuranceChannelTipsActivity) {
        activity.mBinding.tabLayout.getTabAt(0)?.let { tabView ->
            val location = IntArray(2)
            tabView.view.getLocationInWindow(location)

            val indicatorWidth = tabView.view.width
            // Horizontal centre of the tab in window coordinates, for example a tab at x = 40 with
            // width 120 gives a left margin of 100 for midImage.
            val indicatorMarginStart = location[0] + indicatorWidth / 2

            (activity.mBinding.midImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = indicatorMarginStart
                // Reassigning the params makes midImage lay out again with the new margin.
                activity.mBinding.midImage.layoutParams = this
            }
        }
    }

    /**
     * Set only by the tips observer; while it is null, tapping the edit action does nothing.
     */
    var tipsResp: InsuranceTipsResp? = null


    override fun initView(extras: Bundle?) {
        super.initView(extras)
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT, null)
        mBinding.headerBar.setOnClickAction {
            finish()
        }
        mBinding.headerBar.setRightImg(R.drawable.icon_insurance_channel_modify, R.color.white)
        mBinding.headerBar.setRight(getString(R.string.edit_archives)) {
            InsuranceBuryingPoint.trackArchiveEdit()
            InsurancePlanTracker.trackEditArchive()
            tipsResp?.let { _tipsResp ->
                val sheet = InsuranceSmallTipsEditSheet(this@InsuranceChannelTipsActivity, _tipsResp) { tipsResp ->
                    LiveDataBus.getInstance()
                        .getOrCreateLiveData("insurance_channel_edit", Boolean::class.java)
                        .postValue(true)

                    // Status 1 sends the edited tips as a modify request; any other status sends
                    // them as an add.
                    if (tipsResp.status == 1) {
                        channelViewModel.modifyTips(tipsResp)
                    } else {
                        channelViewModel.addTips(tipsResp)
                    }
                }
                sheet.show()
            }
        }
        mBinding.pwpView.setFrom(3)

        // Both lists share the same binder and differ only in which tips kind updateRiskContent
        // gives them.
        mBinding.riskRecyclerView.initTips()
        mBinding.familyRecyclerView.initTips()
    }

    private fun bindTabs(resp: InsuranceTipsResp?) {
        // A null response leaves the current tabs and lists untouched.
        resp ?: return
        tipsCache.updateResp(resp)
        val tagList = resp.recommendedLabel?.map { tag -> TabRecyclerView.Tab(tag.tagName) }?.toMutableList()
        // 初始选中 TabLayout 的第一个 Tab
        val tagList1 = (tagList as? ArrayList<TabRecyclerView.Tab>)?.takeIf { it.isNotEmpty() } ?: return
        tagList1[selectedTabIndex].isChecked = true

        val tabLayout = mBinding.tabLayout
        // Needed because every successful add or modify reloads the data and binds again.
        tabLayout.removeAllTabs() // 清除原有的 Tab

        // 循环添加动态 Tab
        tagList1.forEach { tab ->
            val newTab = tabLayout.newTab()
            newTab.text = tab.title
            tabLayout.addTab(newTab)
        }

        // Posted so the tab views have been created before their tooltip settings are changed.
        mBinding.tabLayout.post {
            disableTabTooltips(tagList1, this@InsuranceChannelTipsActivity)
        }

        // TabLayout selects the first added tab on its own, but the listener is attached only
        // after the tabs are added, so the initial content has to be loaded by this direct call.
        updateRiskContent(tagList1[selectedTabIndex].title ?: "")
        // Delayed so the tabs have been measured; before that, the tab width is 0 and the
        // indicator would sit at the tab's left edge.
        mBinding.tabLayout.postDelayed({
            alignIndicatorToFirstTab(this)
        }, 500)

        // 添加监听器来处理 Tab 选中事件
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The text is the title set when the tab was added, so it matches the titles that
                // tipsCache is keyed by.
                updateRiskContent(tab!!.text as String)
                (mBinding.midImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Same centring as alignIndicatorToFirstTab, applied to the newly selected
                    // tab.
                    val location = IntArray(2)
                    tab.view.getLocationInWindow(location)

                    val indicatorWidth = tab.view.width
                    val indicatorMarginStart = location[0] + indicatorWidth / 2

                    leftMargin = indicatorMarginStart
                    mBinding.midImage.layoutParams = this
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun updateRiskContent(selectedRiskTitle: String) {
        // Any title other than these three leaves the previous header text in place.
        when (selectedRiskTitle) {
            getString(R.string.insurance_channel_self) -> mBinding.riskTitleText.text = "可能的风险："
            getString(R.string.insurance_channel_parent) -> mBinding.riskTitleText.text = "年龄大了，疾病风险更高了："
            getString(R.string.insurance_channel_child) -> mBinding.riskTitleText.text = "孩子成长中可能出现的风险："
        }
        // Kind 0 fills riskRecyclerView and kind 1 fills familyRecyclerView.
        val familyList = mBinding.riskRecyclerView.getBaseAdapter()
        familyList.setData(tipsCache.buildTips(selectedRiskTitle, 0))
        val riskList = tipsCache.buildTips(selectedRiskTitle, 1)
        val logTag = TAG
        val introduceLog = "introduce: ${tipsCache.buildTips(selectedRiskTitle, 0)}"
        // A trailing item of type 4 marks that the consultation card belongs under this tab: it is
        // removed from the list and pwpView is shown instead, otherwise the card is hidden.
        if (riskList.last().type == 4) {
            riskList.removeLast()
            mBinding.pwpView.visible()
        } else {
            mBinding.pwpView.gone()
        }
        mBinding.familyRecyclerView.getBaseAdapter().setData(riskList)
    }

    override fun initObserve() {
        super.initObserve()

        // A successful add reloads the tips info, which rebuilds the tabs.
        channelViewModel.addTipsLiveData.observe(this) { state ->
            handleState(state, HttpCallBack({
                initData()
            }))
        }

        channelViewModel.modifyTipsLiveData.observe(this) { state ->
            handleState(state, HttpCallBack({
                initData()
            }))
        }

        insuranceViewModel.mMyUserPlan.observe(this) { state ->
            handleState(state, HttpCallBack({
                // A plan counts as assigned only when it has a pwpId and assignStatus is "1"; then
                // pwpView gets status 2 and the plan, otherwise status 1.
                if (it?.pwpId != null && TextUtils.equals(it.assignStatus, "1")) {
                    mBinding.pwpView.setStatus(2)
                    mBinding.pwpView.setPwpPlan(it)
                } else {
                    mBinding.pwpView.setStatus(1)
                }
            }), HttpParams.normal())
        }

        // A null response is ignored, so the scroll view stays in its previous visibility.
        channelViewModel.tipsInfoLiveData.observe(this) { state ->
            handleState(state, HttpCallBack({ resp ->
                resp?.let { _resp ->
                    mBinding.nestedScrollView.visible()
                    tipsResp = _resp
                    // bindTabs stores the same response again.
                    tipsCache.updateResp(_resp)
                    mBinding.memberView.setData(_resp)
                    mBinding.memberView.setTextColor(Color.WHITE)
                    bindTabs(_resp)
                }
            }))
        }
    }

    override fun initData() {
        super.initData()
        channelViewModel.getTipsInfo()
    }

    private fun RecyclerView.initTips() {
        setLinearLayoutManager().setup {}.onBind {
            val item = typedModel as TipsItem
            when (item.type) {
                0 -> {
                    val binding = getBinding<ItemInsuranceChannelTipsTextBinding>()
                    // Bold runs from the start up to the first full-width colon, which stays
                    // plain; for text "Risk：cover" only "Risk" is bold, and when there is no
                    // colon, or the text is null, indexOf gives -1, the end becomes 0 and nothing
                    // is bold.
                    binding.tvTips.text = buildHighlight(item.text ?: "", 0, (item.text?.indexOf('：') ?: 0).coerceAtLeast(0))
                }

                1 -> {
                    val binding = getBinding<ItemInsuranceChannelTipsImgBinding>()
                    // A type 1 item uses only the first entry of its image, tracking-name and link
                    // lists.
                    binding.image.setImageResource(item.imgResList!![0])
                    binding.image.setClickWithTrigger {
                        InsuranceBuryingPoint.trackBannerClick(item.bpNameList!![0])
                        InsurancePlanTracker.trackPlanPageBanner(item.bpNameList!![0])
                        Internals.startActivity(
                            this@InsuranceChannelTipsActivity,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to item.jumpLinkList!![0]),
                            true
                        )
                    }
                }

                2 -> {
                    val binding = getBinding<ItemInsuranceChannelTipsManyBinding>()
                    // Type 2 shows its image ids in a horizontal list; each image's adapter
                    // position indexes bpNameList and jumpLinkList, so those lists must line up
                    // with imgResList.
                    binding.rvTips.setLinearLayoutManager(RecyclerView.HORIZONTAL).setup {
                        addType<Int>(R.layout.item_insurance_channel_tips_footer_image)
                    }.onBind {
                        val resId = typedModel as Int
                        val footerBinding = getBinding<ItemInsuranceChannelTipsFooterImageBinding>()
                        footerBinding.image.setImageResource(resId)
                        footerBinding.image.setClickWithTrigger {
                            InsuranceBuryingPoint.trackBannerClick(item.bpNameList!![adapterPosition])
                            InsurancePlanTracker.trackPlanPageBanner(item.bpNameList!![adapterPosition])
                            Internals.startActivity(
                                this@InsuranceChannelTipsActivity,
                                CommonWebViewActivity::class.java,
                                arrayOf("key_web_url" to item.jumpLinkList!![adapterPosition]),
                                true
                            )
                        }
                        false
                    }.setData(item.imgResList)
                    // Clearing keeps listeners from piling up when the row is bound again; the new
                    // listener starts counting from 0.
                    binding.rvTips.clearOnScrollListeners()
                    binding.rvTips.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        private var scrollDistance = 0

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // dx is positive when scrolling toward the end and negative when
                            // scrolling back, so the sum tracks the net offset; floatView hides
                            // once it passes 50 dp in pixels and shows again when the list is
                            // scrolled back under that.
                            scrollDistance += dx

                            if (scrollDistance > 50.autoSizeDpToPx()) {
                                binding.floatView.gone()
                            } else {
                                binding.floatView.visible()
                            }
                        }
                    })
                }
            }
            false
        }
    }

    /**
     * type 0, 1 and 2 choose the text, single-image and horizontal-image layouts; any other value
     * falls back to the text layout.
     */
    class TipsItem(
        val type: Int,
        var text: String? = null,
        val imgPathList: ArrayList<String>? = null,
        val imgResList: ArrayList<Int>? = null,
        val jumpLinkList: ArrayList<String>? = null,
        val bpNameList: ArrayList<String>? = null,
    ) : DefaultAdapterItem {

        override fun getMultType(): Int {
            return when (type) {
                0 -> R.layout.item_insurance_channel_tips_text
                1 -> R.layout.item_insurance_channel_tips_img
                2 -> R.layout.item_insurance_channel_tips_many
                else -> R.layout.item_insurance_channel_tips_text
            }
        }
    }

    private fun buildHighlight(info: String, start: Int, end: Int): SpannableStringBuilder {
        return SpannableStringBuilder(info).also {
            val span = StyleSpan(Typeface.BOLD)
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span becomes bold and
            // text inserted at its end does not.
            it.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_insurance_channel_tips
    }

    override fun onResume() {
        super.onResume()
        InsuranceBuryingPoint.trackPlanPageView()
        InsurancePlanTracker.trackPlanPageView()
        // Requested on every resume, so pwpView is refreshed each time the screen comes back into
        // view.
        insuranceViewModel.getUserStarPlan()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the page-view tracking in onResume.
        InsuranceBuryingPoint.trackPlanPageLeave()
        InsurancePlanTracker.trackPlanPageLeave()
    }

    override fun initListener() {
        super.initListener()
        mBinding.pwpView.setClickWithTrigger {
            InsuranceBuryingPoint.trackAdvisorPageClick()
            InsurancePlanTracker.trackAdvisorPlanClick()

            // An assigned plan opens the appointment page with its pwpId as a string; otherwise
            // the PWP page opens with the scene pairs.
            if (mBinding.pwpView.myPlan?.assignStatus == "1") {
                AppointmentNavigator.openAppointmentPage(
                    this@InsuranceChannelTipsActivity,
                    25, mBinding.pwpView.myPlan?.pwpId?.toString()
                )
            } else {
                val pairs = arrayOf<Pair<String, Any?>>(
                    "key_appointment_scenes" to 14,
                    "key_auth_scenes" to 101
                )
                // When logged out, the login screen gets the target class name, a flag to jump
                // there afterwards and the same scene pairs.
                if (LoginGuard.isLoggedIn()) {
                    Internals.startActivity(this@InsuranceChannelTipsActivity, PWPActivity::class.java, pairs)
                } else {
                    // 未登录：带上目标页面跳转登录
                    LoginGuard.launchLogin(
                        this@InsuranceChannelTipsActivity,
                        "key_need_jump" to true,
                        "key_target_intent" to PWPActivity::class.java.name,
                        *pairs
                    )
                }
            }
        }
    }

    companion object
}
