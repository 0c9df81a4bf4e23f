/*
 * Shows asset categories in a RecyclerView for one of two host screens, chosen by the "type"
 * argument. Type 0 fills the list through setTargetData, while any other type fills it from the
 * shared PropertyViewModel's HTTP state through refreshList. Both view models are scoped to the
 * activity, so hide status, scroll target and menu status are shared with the other fragments on
 * that screen. onRestoreState has to run before setTargetData, because it reads the type and, for
 * type 0, creates the footer that setTargetData writes into. Deleting an asset calls the API and
 * then asks the host activity to reload.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory
import com.brivarex.fintechapp.journey.accountbook.beans.response.PropertyDataDelegate
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyListBinding
import com.brivarex.fintechapp.journey.databinding.ViewPropertyEmptyHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ViewPropertyTargetFooterBinding
import wealthapi.WealthApiManager
import app.account.tracking.AccountTracker
import com.brivarex.fintechapp.journey.wealth.activities.PropertyStatisticalActivity
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.beans.PropertyPlatform
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertyResp
import com.brivarex.fintechapp.journey.wealth.presenter.PropertyListListener
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PropertyListFragment: BindingFragment<FragmentPropertyListBinding>(), PropertyListListener {
    val propertyViewModel: PropertyViewModel by activityViewModels()
    val  propertyDataModel: PropertyDataModel by  activityViewModels()

    private val mApi get() = WealthApiManager.getApi()
    private var scrollView: CustomHorizontalScrollView? = null
    /**
     * Stays -1 until onRestoreState reads the argument, and only this fragment can change it.
     */
    var type: Int = -1
        private set

    /**
     * Inflated only in setTargetData when the asset list is empty.
     */
    lateinit var mEmptyHeader: ViewPropertyEmptyHeaderBinding
    /**
     * Inflated, hidden and attached in onRestoreState, and only for type 0.
     */
    lateinit var mTargetFooter: ViewPropertyTargetFooterBinding

    companion object{
        /**
         * The default of -1 makes the fragment take its list from view-model state rather than
         * from setTargetData.
         */
        fun createWithType(type: Int = -1) = PropertyListFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_property_list

    override fun initObserve() {
        super.initObserve()
        propertyViewModel.httpState().observe(this, this::observeState)
        propertyDataModel.hideStatus.observe(this, this::notifyListChanged)
    }

    /**
     * Type 0 skips view-model results because its data comes through setTargetData; every other
     * type rebinds with investAsset, which may be null.
     */
    private fun observeState(state: HttpState<PropertyResp>){
        handleState(state, HttpCallBack<PropertyResp>({
            if (type==0){
                return@HttpCallBack
            }
            refreshList(it?.investAsset)
        }))
    }

    /**
     * The value is not read; any change to hideStatus redraws every row so each row picks up the
     * new hide() result.
     */
    private fun notifyListChanged(b: Boolean?){
        mBinding.recyclerView.baseAdapter.notifyDataSetChanged()
    }

    fun refreshList(list: ArrayList<AssetCategory>?){
        if (type==0){
            return
        }
        // The header and footer are removed when exactly one is present, so the new list does not
        // show stale empty-state or target views.
        if (mBinding.recyclerView.baseAdapter.headerCount==1){
            mBinding.recyclerView.baseAdapter.removeHeaderView(mEmptyHeader.root)
        }

        if (mBinding.recyclerView.baseAdapter.footerCount==1){
            mBinding.recyclerView.baseAdapter.removeFooterView(mTargetFooter.root)
        }

        bindAssetList(mBinding.recyclerView, list)
        //延迟后滚动到目标分类
        mBinding.recyclerView.postDelayed({
            scrollToTarget()
        }, 300)

    }

    private fun scrollToTarget() {
        // Each request is consumed by resetting it to -1, so a scroll happens once per request: 1
        // only clears the request, and 2 puts the first row whose assetCategory is "102" at the
        // top.
        when (propertyDataModel.scrollPosition().value) {
            1 -> {
                propertyDataModel.scrollPosition().value = -1

            }
            2 -> {
                propertyDataModel.scrollPosition().value = -1
                val index =
                    (mBinding.recyclerView.baseAdapter.getData<PropertyDataDelegate>()).indexOfFirst { it.assetCategory=="102" }
                val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(index, 0)
            }
        }
    }


    override fun onRestoreState(saveInstanceState: Bundle?) {
        super.onRestoreState(saveInstanceState)
        // A missing bundle or key falls back to -1.
        type = arguments?.getInt("type", -1) ?: -1
        setupAssetList(mBinding.recyclerView)
        if (type == 0){
            mTargetFooter = ViewPropertyTargetFooterBinding.inflate(LayoutInflater.from(mActivity),mBinding.recyclerView, false)
            mTargetFooter.root.hide()
            mBinding.recyclerView.baseAdapter.addFooterView(mTargetFooter.root)
        }
    }

    override fun markMenuOpened(beforeView: CustomHorizontalScrollView) {
        scrollView = beforeView
    }

    override fun onOpenMenuChanged(open: Boolean) {
        // For type 0 the shared menu status is true when any row still has its menu open, so
        // open=false with one row open still reports true; other types publish nothing.
        var openMenu = open
        if (type == 0){
            mBinding.recyclerView.baseAdapter.getData<PropertyDataDelegate>().forEach {
                if (it.userAsset.openMenu){
                    openMenu = true
                }
            }
            propertyDataModel.getMenuStatus().setBool(openMenu)
        }
    }

    override fun getTrackingMode(): Int = 2

    /**
     * Inverted: returns true while hideStatus is false.
     */
    override fun hide(): Boolean = !propertyDataModel.hideStatus.getBool()
    override fun getContext(): Activity = mActivity

    override fun getOpenMenu2(): CustomHorizontalScrollView? {
        return scrollView
    }

    override fun deleteAccount(delete: DeleteAccountSecondReq) {
        // On success the host activity is cast according to type and asked to reload; the finish
        // callback does nothing.
        request(this, { mApi.deleteAsset(delete) }, HttpCallBack<Any>({
            //刷新
            if (type == 0){
                (mActivity as PropertyTargetActivity).refreshData()
            }else{
                (mActivity as PropertyStatisticalActivity).refreshData()
            }
        }, onFinish = {}))
    }


    fun setTargetData(data: PropertyPlatform?, life: PropertyTargetFragment) {
        // The old empty header is removed before the null check, so it is cleared even when data
        // is null.
        if (mBinding.recyclerView.baseAdapter.headerCount==1){
            mBinding.recyclerView.baseAdapter.removeHeaderView(mEmptyHeader.root)
        }
        if (data==null){
            return
        }
        // The target footer is visible only when remark has text, and that text is shown in it.
        if (!TextUtils.isEmpty(data.remark)){

            mTargetFooter.tvTarget.text = data.remark
            mTargetFooter.root.show()
        }else{
            mTargetFooter.root.hide()
        }

        // For a null or empty investAsset, a new empty header is inflated on each call and tabs
        // are hidden; otherwise tabs are shown and the list is bound.
        if (data.investAsset.isNullOrEmpty()){
            mEmptyHeader = ViewPropertyEmptyHeaderBinding.inflate(LayoutInflater.from(mActivity),mBinding.recyclerView, false)
            mBinding.recyclerView.baseAdapter.addHeaderView(mEmptyHeader.root)
            //关联资产
            if (data.showFlag == 1){
                mEmptyHeader.llAssociation.show()
                mEmptyHeader.llAssociation.setOnClick {
                    AccountTracker.trackRelateAsset()
                    propertyViewModel.loadAssociation()
                }
            }else{
                mEmptyHeader.llAssociation.hide()
            }
            mEmptyHeader.llMakeNote.setOnClick {
                //记一笔
                (mActivity as PropertyTargetActivity).openEnterAssets()
            }
            propertyDataModel.tabShowStatus.setFalse()
        }else{
            propertyDataModel.tabShowStatus.setTrue()
            bindAssetList(mBinding.recyclerView, data.investAsset)
        }
    }
}
