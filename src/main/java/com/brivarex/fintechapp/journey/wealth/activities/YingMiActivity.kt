package com.brivarex.fintechapp.journey.wealth.activities

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.TraceBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.BonusViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity
import com.brivarex.fintechapp.journey.common.bean.request.YingMiTransitReq
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt as dp2px
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn as isLogin
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.WebInterimParamsMapper
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.common.widget.TopSmoothScroller
import com.brivarex.fintechapp.journey.databinding.ActivityYingMiBinding
import com.brivarex.fintechapp.journey.databinding.ViewTabItemBinding
import com.brivarex.fintechapp.journey.wealth.adapters.YingmiFundAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.Banner
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory
import com.brivarex.fintechapp.journey.wealth.presenter.YingMiBannerPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.YingMiViewModel
import kotlin.streams.toList

/**
 * Shows recommended fund categories as tabs above a grouped list. The highlighted tab follows the
 * scroll position through the sticky layout's head callback and a bottom-of-list check. Tapping a
 * tab scrolls the list to that group's header.
 */
class YingMiActivity : BaseActivity<YingMiViewModel, ActivityYingMiBinding>() {

    /**
     * Created on the first tab tap and then reused; each tap only resets its target position
     * before starting it again.
     */
    private val smoothScroller by lazy { TopSmoothScroller(this) }
    /**
     * Stays null until the first data result arrives, so scroll and tab callbacks that reach it
     * through safe calls do nothing before then.
     */
    private var fundAdapter: YingmiFundAdapter? = null

    /**
     * Holds one binding per tab in the order the tabs are added, so an index here matches the
     * category index passed to setSelectedTab.
     */
    private val tabBindings = ArrayList<ViewTabItemBinding>()
    val bonusViewModel by viewModels<BonusViewModel>()
    /**
     * Created once a matching bonus task appears and kept afterwards, so later bonus results only
     * update its amount.
     */
    private var tableScanView: TableScanView? = null

    /**
     * Each tab gets zero width and weight 1, so the tabs split the tab layout's width equally; all
     * tabs share this one params instance.
     */
    private val tabParams by lazy {
        LinearLayout.LayoutParams(0, 48.dp2px()).apply {
            weight = 1.0f
        }
    }

    override fun initView() {
        setToolBarTitle(R.string.ying_mi_fund_title)
        setToolBarBackground(R.color.transparent)
        setupScrollListener()
    }

    override fun initData() {
        showLoading(R.string.loading)
        // The loading indicator is shown first, and isRefresh asks for fresh data rather than a
        // further page.
        mViewModel.loadYingMiData(isRefresh = true)
        // Fires on each post to "bonus_resume", which onResume makes, so every return to the page
        // records a fund page view, but only for a logged-in user.
        EventBus.getInstance().channel("bonus_resume").observe(this) {
            if (isLogin()) {
                bonusViewModel.addTrace(TraceBehaviorReq("VIEW_PAGE", "FUND", "1", null, null), false)
            }
        }
    }

    override fun initClick() {
        mViewBinding.myAssetLayout.singleClick {
            val handle = WebInterimParamsMapper.buildYingMiParams(YingMiTransitReq(3, "0"))
            // The web page opens inside isLoginEx's block, carrying a transit request of type 3
            // with "0".
            isLoginEx {
                Internals.startActivity(
                    this,
                    CommonStartWebInterimPageActivity::class.java,
                    arrayOf("commonStartWebInterimPageData" to handle)
                )
            }
        }
    }

    override fun initVM() {
        with(mViewModel) {
            // Each result rebinds the banners, then builds tabs and a new adapter from the same
            // trimmed category list, so tab index and list group index line up.
            yingMiResult().observe(this@YingMiActivity) { resp ->
                bindBanners(resp.bannerList)
                val list = arrayListOf<RecommendCategory>()
                // at most the first four categories become tabs
                for (index in resp.recommendCategoryList.indices) {
                    // With six categories, indices 0 to 3 are kept and the loop stops at index 4.
                    if (index >= 4) break
                    list += resp.recommendCategoryList[index]
                }
                addTabs(list)
                fundAdapter = YingmiFundAdapter(this@YingMiActivity, list)
                initAdapter()
            }
        }

        // Once a trace request completes, the bonus list is queried, giving the chain resume,
        // trace, query, then bonus view update.
        bonusViewModel.traceLiveData.observe(this) {
            bonusViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
        }
        bonusViewModel.bonusListLiveData.observe(this) {
            // Keeps only tasks marked "VIEW_PAGE_FUND", and only the first match is used below.
            val filterList = it.pointTaskData.stream().filter { data ->
                data.taskMark == "VIEW_PAGE_FUND"
            }.toList()

            if (filterList.isNotEmpty()) {
                // Type and mark come from the first match when the view is created, and later
                // results change only the bonus amount.
                if (tableScanView == null) {
                    tableScanView = TableScanView(mContext, filterList[0].taskType, filterList[0].taskMark, null)
                }
                tableScanView?.setBonus(filterList[0].pointAmount)
            } else {
                // With no matching task left, the view is dismissed if it was ever created.
                tableScanView?.dismiss()
            }
        }
    }

    private fun initAdapter() {
        mViewBinding.rvFund.run {
            setLinearLayout()
            adapter = fundAdapter
            fundAdapter?.let {
                it.setOnChildClickListener { _, _, groupPosition, childPosition ->
                    isLoginEx {
                        // Code and type come from the same product. If the product list is null,
                        // both are null and are still passed into the request.
                        val prodCode = it.mList[groupPosition].recommendProductList?.get(childPosition)?.prodCode
                        val prodType = it.mList[groupPosition].recommendProductList?.get(childPosition)?.prodType
                        Internals.startActivity(
                            this@YingMiActivity,
                            CommonStartWebInterimPageActivity::class.java,
                            arrayOf(
                                "commonStartWebInterimPageData" to
                                    WebInterimParamsMapper.buildYingMiParams(YingMiTransitReq(2, prodCode, prodType))
                            )
                        )
                    }
                }
            }
        }
    }

    private fun bindBanners(banners: List<Banner>?) {
        // A null or empty list hides the whole banner container instead of showing an empty pager.
        if (banners.isNullOrEmpty()) {
            mViewBinding.bannerContainer.gone()
        } else {
            mViewBinding.bannerContainer.visible()
            YingMiBannerPresenter().showData(
                this,
                mViewBinding.vpBanner,
                mViewBinding.llVpYingMiIndicator,
                banners as ArrayList<Banner>
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Drives the trace observer registered in initData each time the activity resumes.
        EventBus.getInstance().channel("bonus_resume").postValue("")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the bonus view along with the activity.
        tableScanView?.dismiss()
    }

    private fun setupScrollListener() {
        mViewBinding.rvFund.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The sticky header is refreshed on every scroll event.
                mViewBinding.stickyLayout.updateStickyView()
                //判断是否滑到了底部
                if (!recyclerView.canScrollVertically(1)) {
                    //滑到了底部最后一个位置
                    fundAdapter?.let {
                        // At the bottom, the last group's tab is selected whatever header the
                        // sticky layout reports. For example, with four groups, tab 3 is selected.
                        setSelectedTab(it.getGroupCount() - 1)
                    }
                }
            }
        })

        mViewBinding.stickyLayout.setSticky(false)
        // The sticky layout reports which group header is at the top, and that index becomes the
        // selected tab.
        mViewBinding.stickyLayout.setHeadPosition { setSelectedTab(it) }
    }

    private fun addTabs(list: List<RecommendCategory>) {
        for ((i, recommendCategory) in list.withIndex()) {
            // Inflated without a parent; its layout params are supplied when the view is added to
            // the tab layout.
            val view = LayoutInflater.from(this).inflate(R.layout.view_tab_item, null)
            val binding = ViewTabItemBinding.bind(view)
            tabBindings.add(binding)

            binding.tabText.text = recommendCategory.categoryName
            // Runs on every iteration, so the first tab is highlighted as soon as it exists; later
            // calls only reapply the same state.
            setSelectedTab(0)

            view.singleClick {
                // Resolves the list position of group i's header. If it is null, the tap only
                // highlights the tab and collapses the app bar.
                val position = fundAdapter?.getPositionForGroupHeader(i)
                setSelectedTab(i)
                mViewBinding.appBarLayout.setExpanded(false)
                position?.let {
                    smoothScroller.targetPosition = it
                    mViewBinding.rvFund.layoutManager?.startSmoothScroll(smoothScroller)
                }
            }

            mViewBinding.tabLayout.addView(view, tabParams)
        }
    }

    private fun setSelectedTab(position: Int) {
        // Highlights exactly one tab. An index outside the range, such as -1 when there are no
        // groups, leaves every tab unselected.
        for ((i, binding) in tabBindings.withIndex()) {
            if (i == position) {
                binding.tabText.setTextColor(ContextCompat.getColor(this, R.color.color_C51724))
                binding.indicatorView.visible()
            } else {
                binding.tabText.setTextColor(ContextCompat.getColor(this, R.color.color_16142D))
                binding.indicatorView.invisible()
            }
        }
    }

    /**
     * 隐藏顶部状态栏
     */
    override fun hideStatusBar(): Boolean = true

    /**
     * 是否状态栏子元素为深色
     */
    override fun statusBarDark(): Boolean = true
}
