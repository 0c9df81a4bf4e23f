/*
 * Shows the topic list for one section whose id and title come from the launching intent. initView
 * reads those extras and sets up the toolbar, list and pull-to-refresh. initData asks the view
 * model for the list, and the observer from initVM puts each non-null result into the adapter.
 * Pull-to-refresh repeats the same request. A page event starts on resume and ends on pause.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.graphics.Color
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ActivitySubjectBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsTopicInfo
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel
import com.brivarex.fintechapp.journey.home.adapters.SubjectAdapter
import com.jaeger.library.StatusBarUtil
import app.tracking.PageEvents

/**
 * 发现页视频专题列表
 */

class SubjectActivity :
    BaseActivity<FindViewModel, ActivitySubjectBinding>() {

    private var divId: String = ""
    private var divTitle: String? = null

    private val subjectAdapter: SubjectAdapter by lazy { SubjectAdapter(this) }

    override fun onPause() {
        super.onPause()
        // When the title extra is absent, an empty string is sent as the page name.
        PageEvents.end("视频专题", divTitle ?: "")
    }

    override fun onResume() {
        super.onResume()
        PageEvents.start("视频专题", divTitle ?: "")
    }

    override fun initView() {
        StatusBarUtil.setColor(this, Color.WHITE, 1)
        divId = intent.getStringExtra("key_div_id").toString()
        setToolBarBackground(R.color.white)
        divTitle = intent.getStringExtra("key_div_title")
        setToolBarTitle(R.string.topic_collection)
        // Only pull-to-refresh is active, so the list is never loaded page by page.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        initRecyclerView()
        initRefresh()
    }

    private fun initRecyclerView() {
        mViewBinding.rvTopic.setLinearLayout()
            .addSpacesDecoration(bottom = 12)
            .setAdapter(subjectAdapter)
    }

    override fun initClick() {

    }

    override fun initData() {
        mViewModel.getSubjectList(divId)
    }

    override fun initVM() {
        mViewModel.subjectListData.observe(this) { layoutDivConfigInfo ->
            layoutDivConfigInfo.cmsTopicInfoList?.let {
                // The items are copied into a new list, and the whole list is redrawn; a null
                // topic list leaves the previous items shown.
                subjectAdapter.topicList = ArrayList(it)
                subjectAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initRefresh() {
        mViewBinding.refreshLayout.setOnRefreshListener {
            // The spinner closes after a fixed 500 ms, not when the new data arrives.
            mViewBinding.refreshLayout.finishRefresh(500)
            initData()
        }
    }

    companion object {}

}
