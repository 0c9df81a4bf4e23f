/*
 * Shows one account target as a chart, a three-page pager and a bottom bar for linking assets or
 * recording a new investment. The tag id and origin are passed as arguments by newInstance and
 * read in initView. On every resume, if the user is logged in, the fragment requests the target
 * detail and the association data. The detail comes back through specialViewModel.mTargetDetail
 * and reaches showTargetDetail, which shares it with the activity and then builds or reloads the
 * child pages. selectTarget switches to another target, forwards it to the children and refreshes,
 * while selectTab keeps the pager page and the highlighted tab row in step.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.fragment.FragmentHostResolver
import app.fragment.PageStateListener
import app.fragment.RefreshListener
import app.tracking.AccountDetailTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as parseState
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.BookkeepingTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.PropertyAssociationSheet
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyAccountFragment
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyAnalyzeFragment
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyRateFragment
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import com.brivarex.fintechapp.journey.databinding.FragmentAccountTargetV2Binding

class AccountTargetFragmentV2:BindingFragment<FragmentAccountTargetV2Binding>(),
    RefreshListener,FragmentHostResolver{

    /**
     * Activity-scoped view models: the same instances are shared with other fragments of the
     * hosting activity, so values written here, such as mSpecialCard, are visible to them.
     */
    val accountDataViewModel by activityViewModels<AccountDataViewModel>()
    val propertyDataModel by activityViewModels<PropertyDataModel>()

    /**
     * Fragment-scoped view models, created fresh for each fragment instance: one loads association
     * data, the other loads the target detail.
     */
    val viewModel by viewModels<PropertyViewModel>()
    val specialViewModel by viewModels<AccountSpecialViewModel>()

    private var currentTab = 0
    /**
     * Stays null until initView reads the argument or selectTarget replaces it; only this class
     * can change it.
     */
    var tagId :String?=null
        private set
    /**
     * Passed as the request type in loadAccountDetail; the chart's month callback replaces the
     * default 3.
     */
    private var targetType = 3

    /**
     * Pager pages in order: 0 account, 1 rate, 2 analyze. The list stays empty until the first
     * detail with an accountDetail arrives.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Lazy, so it reads mBinding on first use; it must not be touched before the binding exists.
     */
    val includeBottomBinding by lazy { mBinding.bottomEntranceBinding }
    /**
     * Last detail that was shown. The hideStatus observer re-renders it, and its targetName
     * becomes the title given to the child pages when they are created.
     */
    private var targetDetail:AccountSpecialTargetDetail?=null
    private var defaultParams = HttpParams.default()
    private var normalParams = HttpParams.normal()
    /**
     * Default 2 when no origin is supplied; it is forwarded to the chart and to every child page.
     */
    private var origin = 2
    companion object{
        fun newInstance(tagId:String,from:Int):AccountTargetFragmentV2{
            return AccountTargetFragmentV2().apply {
                val bundle = Bundle()
                bundle.putString("tagId",tagId)
                bundle.putInt("origin",from)
                this@apply.arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_target_v2
    }

    override fun onRefresh() {
        // When logged out, nothing is requested and the views keep whatever they last showed.
        if (!LoginGuard.isLoggedIn()){
            return
        }
        loadAccountDetail()
        refreshPropertyData()
    }


    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    private fun refreshTabs(){
        // Pages are created only once. Later details reload the existing pages instead of
        // rebuilding the adapter, so a new targetName does not reach pages that already exist.
        if (CollectionUtils.isListEmpty(fragments)){
            fragments.clear()
            fragments.add(PropertyAccountFragment.newInstance(tagId.orEmpty(),origin,targetDetail?.targetName))
            fragments.add(PropertyRateFragment.newInstance(tagId,origin,targetDetail?.targetName))
            fragments.add(PropertyAnalyzeFragment.newInstance(2,tagId,origin,targetDetail?.targetName))
            mBinding.viewPager.adapter = ViewPager2ChildAdapter(this, fragments)
            // Swiping is disabled, so only the tab row can change the page.
            mBinding.viewPager.isUserInputEnabled = false
        }else{
            fragments.forEach {
                when(it){
                    is PropertyAccountFragment->{
                        it.reloadData()
                    }
                    is PropertyAnalyzeFragment->{
                        it.reload()
                    }
                    is PropertyRateFragment->{
                        it.refreshTabView()
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()

        // The click-to-index mapping is not in layout order: fourthLayout opens page 0 and logs
        // thirdText, firstLayout opens 1, and thirdLayout opens 2 and logs secondText.
        mBinding.fourthLayout.setClickWithTrigger {
            selectTab(0)
            AccountAnalysisTracker.trackAccountContent(mBinding.thirdText.text.toString())
        }
        mBinding.firstLayout.setClickWithTrigger {
            selectTab(1)
            AccountAnalysisTracker.trackAccountContent(mBinding.firstText.text.toString())
        }
        mBinding.thirdLayout.setClickWithTrigger {
            selectTab(2)
            AccountAnalysisTracker.trackAccountContent(mBinding.secondText.text.toString())
        }

        includeBottomBinding.includeAccountLinkAssets.setClickWithTrigger {
            AccountDetailTracker.trackRelateAsset()
            context?.let {
                // Nothing is launched while no tag id is known.
                if (tagId!=null){
                    AssociatedAssetsActivity.launch(it, tagId.orEmpty(),1)
                }
            }
        }

        includeBottomBinding.includeAccountNoteNewInvestment.setClickWithTrigger {
            tagId?.let {
                // requireContext throws if the fragment is detached; this listener assumes it only
                // fires while the fragment is attached.
                val context = requireContext()
                EnterAssetsActivity.start(
                    context,
                    resourceType = "6",
                    targetId = it
                )
            }
        }

    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        tagId = arguments?.getString("tagId")
        // The ?: 2 covers missing arguments, where getInt is never reached.
        origin = arguments?.getInt("origin", 2)?:2
        mBinding.chartView.setFrom(origin)
        // Changing the month in the chart changes the request type and reloads the detail straight
        // away.
        mBinding.chartView.setMonthBlock {
            setTargetType(it)

            loadAccountDetail()
        }
        mBinding.chartView.setAccountDvm(accountDataViewModel)
        mBinding.chartView.setTargetId(tagId)
    }



    /**
     * A null detail is ignored, which also makes the hideStatus observer do nothing before the
     * first load.
     */
    fun showTargetDetail(detail: AccountSpecialTargetDetail?) {
        if (detail==null)return

        // A target without name and account detail has to be edited first
        if (TextUtils.isEmpty(detail.targetName)&&detail.accountDetail==null){
            // Signals on the "modify_target" bus key and returns early, leaving targetDetail and
            // the visible views unchanged.
            LiveDataBus.instance.getOrCreateLiveData<Boolean>("modify_target",Boolean::class.java).postValue(true)
            return
        }
        this.targetDetail = detail
        accountDataViewModel.mSpecialCard.value = detail
        BookkeepingTracker.setUserId(targetDetail?.targetName)
        // Without an accountDetail, the chart, pager and tab row are hidden; the pages are neither
        // built nor reloaded.
        if (detail.accountDetail == null) {
            mBinding.chartView.setGone()
            mBinding.viewPager.setGone()
            mBinding.secondLayout.setGone()
        } else {
            mBinding.chartView.setVisible()
            mBinding.chartView.setData(detail)
            mBinding.viewPager.setVisible()
            mBinding.secondLayout.setVisible()
            // On the first detail the list is still empty, so selectTab only restyles the tabs;
            // refreshTabs then creates the adapter, whose first page is index 0.
            selectTab(0)
            refreshTabs()
        }

    }

    fun refreshPropertyData(){
        viewModel.loadAssociation()
    }

    fun loadAccountDetail(){
        specialViewModel.getTargetDetail(AccountSpecialReq(type = targetType, targetId = tagId))
    }

    fun setTargetType(type: Int){
        this.targetType = type
    }

    private var lastTarget:AccountSpecialTargetDetail?=null
    /**
     * The same target twice in a row is ignored, so reselecting it triggers no reload.
     */
    fun selectTarget(target: AccountSpecialTargetDetail){
        if (target==lastTarget)return

        lastTarget = target
        tagId = target.targetId
        mBinding.chartView.setTargetId(tagId)
        // Children receive the new target directly, because the tag id they were created with is
        // not updated.
        fragments.forEach {
            when(it){
                is PropertyAccountFragment->{
                    it.onSpecialTargetSelected(target)
                }
                is PropertyAnalyzeFragment->{
                    it.setSpecialTarget(target)
                }
                is PropertyRateFragment->{
                    it.applySpecialTarget(target)
                }
            }
        }
        // Reloads the detail and association data for the new tagId, subject to the same login
        // check.
        onRefresh()
    }

    var associationSheet:PropertyAssociationSheet?=null
        private set
    override fun initObserve() {
        super.initObserve()


        // Any hideStatus change re-renders the cached detail, but only while the base class's
        // mVisible flag is set.
        propertyDataModel.hideStatus.observe(this){
            if (mVisible){
                showTargetDetail(targetDetail)
            }
        }

        // A true value triggers a full refresh only while this fragment is visible; hidden
        // instances ignore it.
        accountDataViewModel.mRefreshTargetDetail.observe(this){
            if (it && mVisible){
                onRefresh()
            }
        }

        viewModel.associationAssetLiveData.observe(this){
            // On success, it dismisses the association sheet if one is held, reloads the detail
            // and posts true on "REFRESH_ACCOUNT_TOP_COMMON" so other listeners refresh too.
            parseState(it, HttpCallBack(onSuccess = {
                associationSheet?.dismiss()
                loadAccountDetail()
                LiveDataBus.instance.getOrCreateLiveData("REFRESH_ACCOUNT_TOP_COMMON",Boolean::class.java).postValue(true)
            }))
        }


        viewModel.associationLiveData.observe(this){
            // A successful non-null response is kept in associationResp; a null result is skipped.
            // This request uses normalParams, while the detail request uses defaultParams.
            handleState(it, HttpCallBack<AssociationPropertyResp>(onSuccess = {
                if (it==null)return@HttpCallBack
                associationResp = it
                val isAssetListEmpty = CollectionUtils.isListEmpty(associationResp?.noTargetTagAssetList)
                associationResp?.noTargetTagAssetList?.forEach {
                    val isEmpty = CollectionUtils.isListEmpty(it.noTargetTagAssetInfoList)
                }
                if (!isAssetListEmpty){
                    associationResp?.noTargetTagAssetList?.size
                }
            }),normalParams)
        }

        specialViewModel.mTargetDetail.observe(this){
            // Only non-null details are shown, and the onFinish callback clears
            // mCanRefreshTargetDetail on the shared view model.
            handleState(it, HttpCallBack<AccountSpecialTargetDetail>(onSuccess = {

                if (it!=null){
                    showTargetDetail(it)
                }
            }, onFinish = {
                accountDataViewModel.mCanRefreshTargetDetail.setFalse()
            }),defaultParams)
        }
    }

    private var associationResp : AssociationPropertyResp?=null



    fun selectTab(index:Int){

        // Before the pages exist, only the tab styling changes; the pager is not moved.
        if (!CollectionUtils.isListEmpty(fragments)){
            mBinding.viewPager.setCurrentItem(index,false)
        }

        currentTab = index

        // First every tab is reset to its normal icon, text color and hidden divider; then only
        // the chosen one is highlighted. An index outside 0 to 2 leaves all three normal.
        mBinding.thirdImage.setImageResource(R.drawable.icon_zcqd_b_normal)
        mBinding.firstImage.setImageResource(R.drawable.earnings_change_normal)
        mBinding.secondImage.setImageResource(R.drawable.property_change_normal)

        mBinding.thirdText.setTextColor(resources.getColor(R.color.color_16142D,context?.theme))
        mBinding.firstText.setTextColor(resources.getColor(R.color.color_16142D,context?.theme))
        mBinding.secondText.setTextColor(resources.getColor(R.color.color_16142D,context?.theme))

        mBinding.secondDivider.setGone()
        mBinding.thirdDivider.setGone()
        mBinding.firstDivider.setGone()

        when(index){
            0->{
                // Page 0 is shown by the "third" views, page 1 by the "first" views and page 2 by
                // the "second" views.
                mBinding.thirdDivider.setVisible()
                mBinding.thirdImage.setImageResource(R.drawable.icon_zcqd_r_select)
                mBinding.thirdText.setTextColor(resources.getColor(R.color.color_DB0011,context?.theme))

            }
            1->{
                mBinding.firstDivider.setVisible()
                mBinding.firstImage.setImageResource(R.drawable.earnings_change_check)
                mBinding.firstText.setTextColor(resources.getColor(R.color.color_DB0011,context?.theme))

            }
            2->{
                mBinding.secondDivider.setVisible()
                mBinding.secondImage.setImageResource(R.drawable.property_change_check)
                mBinding.secondText.setTextColor(resources.getColor(R.color.color_DB0011,context?.theme))

            }
        }
    }

    /**
     * Host lookup for child fragments delegates to findStateParent.
     */
    override fun FragmentHostResolver.resolveHost(fragment: Fragment): PageStateListener? = findStateParent(fragment)

    /**
     * Adds nothing beyond the superclass behavior.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
    }

}
