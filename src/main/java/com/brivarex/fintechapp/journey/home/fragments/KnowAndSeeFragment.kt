/*
 * Shows one column's video list. The column arrives as a serialized argument, lazyLoadData
 * requests the first page for it, and initVM rebuilds the list adapter each time videoLiveData
 * emits. newInstance must run before the column is read, because the lazy property caches its
 * first lookup.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.FragmentKnowAndSeeBinding
import com.brivarex.fintechapp.journey.home.adapters.KnowAndSeeItemAdapter
import com.brivarex.fintechapp.journey.home.beans.LeftRightColumn
import com.brivarex.fintechapp.journey.home.viewmodels.HomeSecondPageViewModel

/**
 * 按栏目展示视频列表
 */
class KnowAndSeeFragment : BaseFragment<HomeSecondPageViewModel, FragmentKnowAndSeeBinding>() {
    /**
     * This is null when no argument was set or the argument isn't a LeftRightColumn; in that case
     * lazyLoadData does nothing.
     */
    private val column by lazy { arguments?.getSerializable("homeData") as? LeftRightColumn }

    companion object

    /**
     * This is an instance method on an already-created fragment: it replaces the arguments and
     * returns the same object, so call it before the fragment is added.
     */
    fun newInstance(leftRightColumn: LeftRightColumn): Fragment {
        val bundle = Bundle()
        bundle.putSerializable("homeData", leftRightColumn)
        arguments = bundle
        return this
    }

    override fun initVM() {
        mViewModel.videoLiveData.observe(this) {
            mViewBinding.recyclerView.setLinearLayout(0)
                .addSpacesDecoration(right = 16)
                .adapter = KnowAndSeeItemAdapter(requireContext(), it.data)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // Keeps the list from passing nested scrolls on to an enclosing scrolling parent.
        mViewBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initClick() {

    }

    override fun lazyLoadData() {
        column ?: return
        showLoading(R.string.loading)
        val map = HashMap<String, Any>()
        map["columnId"] = column!!.id
        map["pageIndex"] = 0
        map["pageSize"] = 20
        val userId = UserSession.loadUserResp(mContext).userId
        mViewModel.querySecondPageList(userId?.toString(), map)
    }

}
