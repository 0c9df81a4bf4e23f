/*
 * Shows one service package: a header (image, name, time or policy line, status badge and optional
 * rule text) above a list of benefit rows. The package comes from the launching intent, and its
 * ids go into every request to VipViewModel. Results come back through the two LiveData observers
 * registered in initVM. The first onResume fetches the header and the first list page together and
 * may open a ServicePackageDialog. Later resumes reload only the list, while pull-to-refresh
 * reloads both.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.loadImageInto
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityServicePackageDetailBinding
import com.brivarex.fintechapp.journey.vip.adapter.ServicePackageDetailAdapter
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageDetailRsp
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.constant.paragraphEndToBreak
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphStart
import com.brivarex.fintechapp.journey.vip.dialog.ServicePackageDialog
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import com.jaeger.library.StatusBarUtil

class ServicePackageDetailActivity :
    BaseActivity<VipViewModel, ActivityServicePackageDetailBinding>() {
    /**
     * Null until initView creates it; the list observer reaches it only through safe calls.
     */
    private var adapter: ServicePackageDetailAdapter? = null
    private var packageInfo: VasPackageInfo? = null
    /**
     * Set by reloadDetails and cleared by the next list response that has rows. That response
     * clears the adapter before appending, so new rows replace the old ones.
     */
    private var isRefreshing = false
    private var pageNum = 1
    private var totalPage = 1
    private var isFirstResume = true

    /**
     * Always asks for page 1 with 50 rows. Load-more is disabled in initView and pageNum never
     * increases here, so only that page is ever requested.
     */
    private fun reloadDetails() {
        isRefreshing = true
        resetPaging()
        mViewModel.reqServicePackageDetailList(ServicePackageDetailReq(pageNum, 50, userPackageFlowId = packageInfo?.userPackageFlowId))
    }

    private fun resetPaging() {
        pageNum = 1
        // This evaluates to 0, because pageNum was just set to 1.
        totalPage = pageNum - 1
    }

    private fun initToolBar() {
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }
    }

    override fun initVM() {
        mViewModel.serviceDetailHeadLiveData.observe(this) { packageInfo ->
            if (packageInfo.ruleDesc.isNullOrBlank()) {
                mViewBinding.clRule.setGone()
                mViewBinding.tvRule.setGone()
            } else {
                mViewBinding.clRule.setVisible()
                mViewBinding.tvRule.setVisible()
                mViewBinding.tvRule.setHtmlText(packageInfo.ruleDesc.orEmpty().removeParagraphStart().paragraphEndToBreak())
            }
            mViewBinding.ivHead.context.loadImageInto(packageInfo.imageFileUrl, mViewBinding.ivHead)
            // The title is set before the view event is tracked, so the event carries this
            // package's title. It fires on every header update, including each refresh.
            MemberBuryingPointTracker.setRightsTitle(packageInfo.title ?: "")
            MemberBuryingPointTracker.trackBenefitDetailView()
            // Type 1 shows the policy number and product code, with "-/-" when either is null. Any
            // other type shows the title and a start-end date range in a different colour.
            when (packageInfo.packageType) {
                1 -> {
                    mViewBinding.tvPackageName.text = mViewBinding.tvPackageName.context.getString(R.string.service_package_num, packageInfo.policyNum ?: "-/-")
                    mViewBinding.tvTime.text = mViewBinding.tvTime.context.getString(R.string.service_package_code, packageInfo.productCode ?: "-/-")
                    mViewBinding.tvTime.setTextColor(getColor(R.color.color_666666))
                }

                else -> {
                    mViewBinding.tvPackageName.text = packageInfo.title
                    // A null timestamp is formatted as 0 rather than skipped.
                    val startTime = DateUtils.formatTime(packageInfo.startTimeLong ?: 0, "M月d日")
                    val endTime = DateUtils.formatTime(packageInfo.endTimeLong ?: 0, "M月d日")
                    mViewBinding.tvTime.text = mViewBinding.tvTime.context.getString(R.string.service_package_time, "$startTime-$endTime")
                    mViewBinding.tvTime.setTextColor(getColor(R.color.color_CD6A25))
                }
            }
            // Statuses 3, 2 and 1 each get their own badge; any other value, including null, gets
            // the default badge.
            when (packageInfo.packageStatus) {
                3 -> {
                    mViewBinding.tagImg.loadResourceImage(R.drawable.icon_round_ysx)
                }
                2 -> {
                    mViewBinding.tagImg.loadResourceImage(R.drawable.icon_round_dsx)
                }
                1 -> {
                    mViewBinding.tagImg.loadResourceImage(R.drawable.icon_round_ysx_complete)
                }
                else -> {
                    mViewBinding.tagImg.loadResourceImage(R.drawable.icon_round_wdb)
                }
            }
        }
        mViewModel.servicePackageDetailLiveData.observe(this) {
            totalPage = it.totalPage ?: 0
            // totalPage is stored first. An empty page then returns early, so isRefreshing stays
            // true and the previous rows stay on screen.
            if (it.data.isNullOrEmpty()) {
                return@observe
            }
            if (isRefreshing) {
                isRefreshing = false
                adapter?.clear()
            }
            adapter?.addBenefitInfos(it.data)
        }
    }

    override fun initView() {
        StatusBarUtil.setLightMode(this)
        // as? leaves packageInfo null if the extra is missing or has another type, and every
        // request then carries null ids.
        packageInfo = intent.getSerializableExtra("SERVICE_PACKAGE_INFO") as? VasPackageInfo
        mViewBinding.tvToolbarTitle.text = packageInfo?.title
        initToolBar()
        adapter = ServicePackageDetailAdapter()
        mViewBinding.rvDetail.setLinearLayoutManager().setAdapter(adapter)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setOnRefreshListener {
            mViewModel.reqServicePackageDetailHeadInfo(ServicePackageDetailReq(userPackageFlowId = packageInfo?.userPackageFlowId, serverPackageId = packageInfo?.serverPackageId))
            reloadDetails()
            // Ends the refresh indicator after 1000 ms whether or not the responses have arrived.
            mViewBinding.refreshLayout.finishRefresh(1000)
        }
    }

    override fun onPause() {
        super.onPause()
        MemberBuryingPointTracker.trackBenefitDetailLeave()
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The combined header-and-list request runs once per activity instance. Each later return
        // to the foreground reloads only the list.
        if (isFirstResume) {
            isFirstResume = false
            mViewModel.reqServiceDetailOnce(
                ServicePackageDetailReq(userPackageFlowId = packageInfo?.userPackageFlowId, serverPackageId = packageInfo?.serverPackageId),
                ServicePackageDetailReq(pageNum, 50, userPackageFlowId = packageInfo?.userPackageFlowId),
                {
                    // The first callback opens a ServicePackageDialog with the value it receives;
                    // the second callback does nothing.
                    ServicePackageDialog(this).setScene(it).show()
                }, { _, _ ->

                }
            )
        } else {
            reloadDetails()
        }
    }

    companion object {
    }
}
