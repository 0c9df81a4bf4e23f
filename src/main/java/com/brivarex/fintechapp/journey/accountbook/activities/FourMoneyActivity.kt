/*
 * Hosts a three-page money screen whose pages are a living-money list, an investment list and an
 * insurance page, held in a ViewPager2 that only changes page from code. Two horizontal title rows
 * sit above the pager: a snapping card row, and a tab row that is visible only while the app bar
 * is fully collapsed. The shared field position is the single current page index; every scroll or
 * click on either row writes it and then moves the pager and the other row to match. On load, the
 * four-money data from AccountBookViewModel is turned into one title bean per page, and the first
 * two pages are handed their data. A shown/hidden amounts flag lives in the companion and shared
 * preferences, and it flips on every desensitize event, refreshing the pages and cards.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.content.Intent
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.accountbook.adapters.FourMoneyTop2Adapter
import com.brivarex.fintechapp.journey.accountbook.adapters.FourMoneyTopAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.FourMoneyTopBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.FourMoneyBean
import com.brivarex.fintechapp.journey.accountbook.fragments.InvestmentFragment
import com.brivarex.fintechapp.journey.accountbook.fragments.LivingMoneyFragment
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthHubTracker
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickWithDelay
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.widget.AddInsuranceMethodBottomSheet
import com.brivarex.fintechapp.journey.databinding.ActivityFourMoneyHigherBinding
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceFragment
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class FourMoneyActivity : Hilt_FourMoneyActivity<AccountBookViewModel, ActivityFourMoneyHigherBinding>() {

    private lateinit var permissionsRequest: PermissionRequester
    private var insuranceSheet: AddInsuranceMethodBottomSheet? = null

    /**
     * Set from the intent; together with position 2 it makes the add-insurance sheet open by
     * itself once, right after start.
     */
    private var isNeedShow = false
    /**
     * Current page index, 0 to 2, in the same order as fragmentList; it picks the pager page, both
     * rows' selection and what addClick does.
     */
    private var position = 0
    /**
     * The CMS code is chosen by comparing the three flavor values with "prod"; the response is
     * forwarded to insuranceModel.cmsResponse by the observer in initVM.
     */
    private val cmsReq = CmsItemPageReq(
            if (Flavor.UAT.value != "prod" && Flavor.DEV.value != "prod" && Flavor.SIT.value != "prod") "BXQBZ" else "BXQBZ-dev",
            false, "NEWS", 1, 5)
    private val insuranceModel by viewModels<InsuranceDataViewModel>()

    private val propertyModel by viewModels<PropertyDataModel>()

    override fun initView() {
        mViewBinding.topNavigation.run {
            TitleBarHelper.setupTitleBar(this@FourMoneyActivity, leftIv = backButton, leftIvIcon = R.drawable.icon_white_back, middleTv = titleText,
                    middleText = resources.getString(R.string.where_the_wealth),
                    middleTextColor = resources.getColor(R.color.white),
                    topCl = clTitle,
                    activity = this@FourMoneyActivity)
        }
        // Must be read before initPages, which opens the pager and both rows at this index.
        position = intent.getIntExtra("position", 0)
        isNeedShow = intent.getBooleanExtra("isNeedShow", false)
        initPages()
        initPermissions()
        initInsuranceSheet()
        // Opened with isNeedShow on the insurance page: the add sheet shows once the screen is up.
        mViewBinding.viewPager.post { maybeShowInsuranceSheet() }
        // Preference value 1 means desensitize is true, so hideStatus is true for any other stored
        // value.
        propertyModel.hideStatus.setBool(SharedPrefsManager.getDesensitize() != 1)
        Companion.desensitize = SharedPrefsManager.getDesensitize() == 1
        mViewModel.getCmsItemPage(true, cmsReq)
        // Runs on the first layout pass only, as it removes itself; it pushes the collapsed-state
        // tab row down to the navigation bar's bottom edge so the bar does not cover it.
        mViewBinding.titleRecycler.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val navHeight = mViewBinding.topNavigation.root.bottom
                val lp = mViewBinding.titleRecycler2.layoutParams as RelativeLayout.LayoutParams
                lp.topMargin = navHeight
                mViewBinding.titleRecycler2.layoutParams = lp
                mViewBinding.titleRecycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    private val fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * is started; whichever auth screen returns, the insurance guide is triggered.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        insuranceModel.insuranceGuide.call()
    }

    private fun initPermissions() {
        permissionsRequest = PermissionRequester()
        permissionsRequest.attachActivity(this)
    }

    private var topAdapter: FourMoneyTopAdapter? = null
    private var topAdapter2: FourMoneyTop2Adapter? = null
    /**
     * Builds exactly three beans in page order 0, 1, 2, so index i of topList always matches
     * fragmentList[i]; a category that is null or has a zero count gets an empty bean, and its
     * fragment gets null.
     */
    private fun bindTopData(data: FourMoneyBean) {
        val topList = ArrayList<FourMoneyTopBean>()
        val liveData = data.liveMoney
        if (liveData != null) {
            if (liveData.assetCount != 0) {
                val top1Bean = FourMoneyTopBean()
                top1Bean.fourMoney = liveData.fourMoney
                top1Bean.assetCount = liveData.assetCount
                top1Bean.totalMoney = liveData.totalMoney
                top1Bean.firstLevelProportion = liveData.firstLevelProportion
                top1Bean.assetCount = liveData.assetCount
                topList.add(top1Bean)
                (fragmentList[0] as LivingMoneyFragment).setLiveMoney(data.liveMoney)
            } else {
                topList.add(FourMoneyTopBean())
                (fragmentList[0] as LivingMoneyFragment).setLiveMoney(null)
            }
        } else {
            topList.add(FourMoneyTopBean())
            (fragmentList[0] as LivingMoneyFragment).setLiveMoney(null)
        }
        val appreciation = data.investmentAppreciation
        if (appreciation != null) {
            if (appreciation.assetCount != 0) {
                val top2Bean = FourMoneyTopBean()
                top2Bean.fourMoney = appreciation.fourMoney
                top2Bean.assetCount = appreciation.assetCount
                top2Bean.totalMoney = appreciation.totalMoney
                top2Bean.firstLevelProportion = appreciation.firstLevelProportion
                top2Bean.assetCount = appreciation.assetCount
                topList.add(top2Bean)
                (fragmentList[1] as InvestmentFragment).setAppreciation(data.investmentAppreciation)
            } else {
                topList.add(FourMoneyTopBean())
                (fragmentList[1] as InvestmentFragment).setAppreciation(null)
            }
        } else {
            topList.add(FourMoneyTopBean())
            (fragmentList[1] as InvestmentFragment).setAppreciation(null)
        }
        // Insurance tests insurancePolicyCount and copies insured and premium totals instead of
        // asset fields; the insurance page is not handed this data.
        val insurance = data.insurance
        if (insurance != null) {
            if (insurance.insurancePolicyCount != 0) {
                val top3Bean = FourMoneyTopBean()
                top3Bean.fourMoney = insurance.fourMoney
                top3Bean.insurancePolicyCount = insurance.insurancePolicyCount
                top3Bean.totalInsured = insurance.totalInsured
                top3Bean.totalPremium = insurance.totalPremium
                topList.add(top3Bean)
            } else {
                topList.add(FourMoneyTopBean())
            }
        } else {
            topList.add(FourMoneyTopBean())
        }


        //顶部标题的适配器
        topAdapter = FourMoneyTopAdapter(mContext, topList, this@FourMoneyActivity)
        // Fresh adapters replace the placeholder ones from initPages on every load; the scroll
        // listeners stay on the RecyclerViews, but the click listener must be set again on the new
        // topAdapter2.
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.titleRecycler.layoutManager = linearLayoutManager
        mViewBinding.titleRecycler.adapter = topAdapter
        mViewBinding.titleRecycler.scrollToPosition(position)

        topAdapter2 = FourMoneyTop2Adapter(mContext, topList, this@FourMoneyActivity)
        val linearLayoutManager2 = LinearLayoutManager(mContext)
        linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.titleRecycler2.layoutManager = linearLayoutManager2
        mViewBinding.titleRecycler2.adapter = topAdapter2

        topAdapter2?.setSelectedPosition(position)
        mViewBinding.titleRecycler2.scrollToPosition(position)

        // The lambda parameter shadows the field, so this.position is needed to store the clicked
        // index.
        topAdapter2?.setItemClickListener { position ->
            mViewBinding.titleRecycler.scrollToPosition(position)
            this.position = position
            mViewBinding.viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * Pages 0 and 1 open the note screen with a different come_type; page 2 opens the insurance
     * sheet and records the add-policy tap.
     */
    private fun addClick() {
        when (position) {
            0 -> {
                Internals.internalStartActivity(this@FourMoneyActivity, MakeANoteActivity::class.java,
                        arrayOf("come_type" to "come_spare_money"))
            }

            1 -> {
                Internals.internalStartActivity(this@FourMoneyActivity, MakeANoteActivity::class.java,
                        arrayOf("come_type" to "come_investment"))
            }

            2 -> {
                insuranceSheet?.show()
                InsuranceTracker.trackAddPolicyButton(true)
            }
        }
    }

    private fun initPages() {
        // Snaps the card row to one card per swipe, which is what lets the idle listener below
        // read a single fully visible card.
        val page = PagerSnapHelper()
        page.attachToRecyclerView(mViewBinding.titleRecycler)
        fragmentList.add(LivingMoneyFragment().asFragment())
        fragmentList.add(InvestmentFragment().asFragment())
        fragmentList.add(InsuranceFragment.createInstance(1))
        mViewBinding.viewPager.adapter = ViewPager2Adapter(this@FourMoneyActivity, fragmentList)
        // With swiping off, the page only changes through the title rows, so position and the
        // pager cannot drift apart by a user swipe.
        mViewBinding.viewPager.isUserInputEnabled = false
        // Keeps all three pages alive, so switching pages does not recreate them.
        mViewBinding.viewPager.offscreenPageLimit = fragmentList.size
        mViewBinding.viewPager.setCurrentItem(position,false)

        // Three empty placeholder beans give the rows one item per page until bindTopData replaces
        // them with real data.
        val topList: ArrayList<FourMoneyTopBean> = ArrayList()
        topList.add(FourMoneyTopBean())
        topList.add(FourMoneyTopBean())
        topList.add(FourMoneyTopBean())


        //顶部标题的适配器
        topAdapter = FourMoneyTopAdapter(mContext, topList, this@FourMoneyActivity)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.titleRecycler.layoutManager = linearLayoutManager
        mViewBinding.titleRecycler.adapter = topAdapter

        topAdapter2 = FourMoneyTop2Adapter(mContext, topList, this@FourMoneyActivity)
        val linearLayoutManager2 = LinearLayoutManager(mContext)
        linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.titleRecycler2.layoutManager = linearLayoutManager2
        mViewBinding.titleRecycler2.adapter = topAdapter2

        // Acts only when scrolling stops; after a swipe from card 0 to card 1 the snap leaves card
        // 1 as the last fully visible item, so position becomes 1, the pager shows page 1 and the
        // tab row selects 1.
        mViewBinding.titleRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager

                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                        // NO_POSITION occurs when no card is fully visible; comparing with
                        // position skips idles that land on the current page.
                        if (lastVisibleItemPosition != RecyclerView.NO_POSITION && position != lastVisibleItemPosition) {
                            position = lastVisibleItemPosition
                            mViewBinding.viewPager.setCurrentItem(position, false)
                            topAdapter2?.setSelectedPosition(position)
                            mViewBinding.titleRecycler2.scrollToPosition(position)

                        }
                    }
                }
            }
        })

        // Same sync from the tab row's side, and only this row reports page leave and page view,
        // with the old index before it is overwritten.
        mViewBinding.titleRecycler2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        if (lastVisibleItemPosition != RecyclerView.NO_POSITION && position != lastVisibleItemPosition) {
                            WealthHubTracker.trackPageLeave(position)
                            WealthHubTracker.trackPageView(lastVisibleItemPosition)
                            position = lastVisibleItemPosition
                            topAdapter2?.setSelectedPosition(position)
                            mViewBinding.titleRecycler.scrollToPosition(position)
                            mViewBinding.viewPager.setCurrentItem(position, false)
                        }
                    }
                }
            }

        })


        // Puts both rows on the start page from the intent after their adapters are set.
        mViewBinding.titleRecycler.scrollToPosition(position)

        topAdapter2?.setSelectedPosition(position)
        mViewBinding.titleRecycler2.scrollToPosition(position)

        topAdapter2?.setItemClickListener { position ->
            this.position = position
            mViewBinding.titleRecycler.scrollToPosition(position)
            mViewBinding.viewPager.setCurrentItem(position, false)
        }
    }


    /**
     * The null check ensures only one sheet exists; closing it triggers the guide only after
     * insurance data has loaded, while returning from an add flow always triggers it.
     */
    private fun initInsuranceSheet() {
        if (insuranceSheet == null) {
            insuranceSheet = AddInsuranceMethodBottomSheet(this@FourMoneyActivity, insuranceModel,
                    dismissBlock = {
                        if(insuranceModel.isInsuranceLoaded)
                            insuranceModel.insuranceGuide.call()
                    },
                    addBackBlock = {
                        insuranceModel.insuranceGuide.call()
                    }) {
                // Its result arrives through syncInsuranceResult in initVM, which opens the
                // matching auth screen.
                mViewModel.syncInshCheck(SyncINSHCheckReq(1, "")) { _, _ -> }
            }
        }
    }

    override fun initClick() {
        mViewBinding.apply {
            topNavigation.backButton.clickWithDelay(block = {
                onBackPressed()
            })
            addButton.clickWithDelay(block = {
                addClick()
            })

            newHandImage.clickWithDelay(block = {
                addClick()
            })

            newHandButton.clickWithDelay(block = {
                addClick()
            })

            // Only the tab row reacts to collapse; the card row stays inside the scrolling app
            // bar.
            appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // State 0 expanded, 1 collapsed, 2 in between.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // With totalScrollRange 300, offset 0 gives 0, offset -300 gives 1 so the tab
                    // row shows, and offset -120 gives 2 so the tab row is hidden again.
                    onStateChanged(appBarLayout, if (verticalOffset == 0) 0 else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) 1 else 2)
                }

                fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                    when (state) {
                        0 -> {
                            mViewBinding.titleRecycler2.invisible()
                        }
                        1 -> {
                            mViewBinding.titleRecycler2.show()
                        }
                        2 -> {
                            mViewBinding.titleRecycler2.invisible()
                        }
                    }
                }

                fun onScrolling(appBarLayout: AppBarLayout) {
                }
            })
        }
    }

    override fun initData() {
        mViewModel.loadFourMoney(refresh = true)
    }

    override fun initVM() {
        // The insurance page's lists report through the menu status whether the add button shows.
        propertyModel.getMenuStatus().observe(this){
            // The menu status is true when the button should show, so it is negated for the hidden
            // flag.
            setAddButtonHidden(!it)
        }

        EventBus.getInstance().with("refensh_family", Boolean::class.java).observe(this) {
            mViewModel.loadFourMoney(refresh = true)
        }

        insuranceModel.holdRecordMemberId.observe(this) {
            insuranceSheet?.memberId = it
        }

        insuranceModel.petRecordPosition.observe(this) {
            insuranceSheet?.setSelectMember(it)
        }

        // bindTopData replaces the adapters, so the selection and page are applied again
        // afterwards.
        mViewModel.fourMoneyData().observe(this) {
            bindTopData(it)
            topAdapter2?.setSelectedPosition(position)
            mViewBinding.viewPager.setCurrentItem(position, false)
        }

        mViewModel.syncInsuranceResult().observe(this) {
            // A true realNameFlag opens AuthenticationActivity; otherwise the real-name screen
            // opens and is told it came from this page.
            if (it.realNameFlag) {
                val intent = Intent(this, AuthenticationActivity::class.java)
                resultLauncher.launch(intent)
            } else {
                val intent = Intent(this, RealNameAuthenticationActivity::class.java)
                intent.putExtra("isComeFourMoney", true)
                resultLauncher.launch(intent)
            }
        }

        mViewModel.cmsItemPageResult().observe(this) {
            insuranceModel.cmsResponse.value = it
        }

        // Only flag 1 acts: the add button is swapped for the new-hand button and image for 5000
        // ms, then switched back.
        insuranceModel.promptFlag.observe(this) {
            if (it == 1) {
                val view = mViewBinding
                insuranceModel.isBannerShown = true
                view.addButton.hide()
                view.newHandButton.show()
                view.newHandImage.show()
                view.newHandButton.postDelayed({
                    view.newHandImage.hide()
                    view.newHandButton.hide()
                    view.addButton.show()
                }, 5000)
            }
        }

        mViewModel.desensitizeEvent().observe(this) {
            // The posted value is ignored; each event inverts the flag, so the stored preference
            // alternates between 1 when hidden and 2 when shown.
            Companion.desensitize = !Companion.desensitize
            propertyModel.hideStatus.setBool(!Companion.desensitize)
            SharedPrefsManager.setDesensitize(if (!Companion.desensitize) 2 else 1)
            EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(Companion.desensitize)
            // Only the investment and living-money pages are told to redraw; the card row is then
            // fully rebound so the top totals follow the new flag.
            for (fragment  in fragmentList) {
                when(fragment){
                    is InvestmentFragment -> fragment.refreshInventory()
                    is LivingMoneyFragment -> fragment.refreshAdapter()
                    else -> {}
                }
            }
            mViewBinding.titleRecycler.adapter?.notifyDataSetChanged()
        }
    }

    /** The eye icon of the top cards: any posted value flips the shown/hidden amounts. */
    fun showAmounts() = mViewModel.desensitizeEvent().postValue(true)

    /**
     * Like showAmounts, this only flips the current state, because the observer never reads the
     * value.
     */
    fun hideAmounts() = mViewModel.desensitizeEvent().postValue(false)

    fun setAddButtonHidden(hidden: Boolean) {
        if (hidden) mViewBinding.addButton.hide() else mViewBinding.addButton.show()
    }

    fun loadMoneyPageOne() {
        // Both report behaviour 20 (amounts shown/hidden) and differ only in userOperate.
        mViewModel.updateUserBehavior(behaviorType = 20, userOperate = 1)
    }

    fun loadMoneyPageTwo(){
        mViewModel.updateUserBehavior(behaviorType = 20, userOperate = 2)
    }

    /**
     * Shows the sheet only while both the insurance page is current and the intent asked for it.
     */
    fun maybeShowInsuranceSheet() {
        if (position == 2 && isNeedShow) {
            insuranceSheet?.show()
        }
    }

    private fun showInsuranceSheet() {
        insuranceSheet?.show()
    }
    /**
     * The first resume only clears the flag; every later resume, such as a return from the note or
     * auth screens, reloads the four-money data with refresh.
     */
    private var skipResume: Boolean = true
    override fun onResume() {
        super.onResume()
        if(!skipResume)
            initData()
        else
            skipResume = false


    }

    override fun hideStatusBar() = true

    /**
     * The flag is shared across all instances and read-only outside through desensitizeFlag;
     * initView resets it from preferences on each start.
     */
    companion object {
        private var desensitize: Boolean = SharedPrefsManager.getDesensitize() == 1
        val desensitizeFlag: Boolean
            get() = desensitize
    }
}
