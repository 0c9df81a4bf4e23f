/*
 * Shows one vertical-video column as a two-column grid under a collapsing header, and lets the
 * user share that column. initData requests page 1 and initVM's observer receives every response
 * (first load, pull-to-refresh and load-more). It either replaces or extends cmsItems, depending
 * on the isRefreshing flag set by onRefresh. isNoMoreData, derived from totalRow, decides whether
 * onLoadMore asks for the next page or shows the footer. onAppBarOffsetChanged fades the toolbar
 * in and the header image out as the app bar collapses, and onPause/onResume report leaving and
 * re-entering the page.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.DiscoveryBurying
import com.brivarex.fintechapp.journey.common.buryingpoint.VideoTracker
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ActivityVideoSecondListBinding
import com.brivarex.fintechapp.journey.find.adapters.CmsItemAdapter
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.find.viewmodels.CmsItemViewModel
import com.brivarex.fintechapp.journey.sns.data.bean.share.CMSShareData
import com.brivarex.fintechapp.journey.sns.data.bean.share.CmsItemShareData
import app.audio.UrlConfig
import app.tracking.TopicTracker
import app.util.tintDrawable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.math.abs

/**
 * 竖版视频栏目列表页
 */

class VerticalVideoActivity : BaseActivity<CmsItemViewModel, ActivityVideoSecondListBinding>() {

    private lateinit var divExtParam: String
    private lateinit var topCmsColumnCode: String
    private lateinit var cmsItemAdapter: CmsItemAdapter
    private var columnName = ""
    /**
     * Stays true until shortly after the first response, so onResume does not report an entry that
     * the observer reports itself.
     */
    private var isFirstEntry = true
    private var isRefreshing = false
    /**
     * Reassigned on refresh and appended to on load-more; it is the list the adapter shows and the
     * source of share items.
     */
    private var cmsItems: ArrayList<CmsItemDataResponse> = ArrayList()
    /**
     * Recomputed on every response; onLoadMore reads it to choose between fetching and showing the
     * footer.
     */
    private var isNoMoreData = true
    private lateinit var cmsItemPageReq: CmsItemPageReq
    private var cmsItemPageResponse: CmsItemPageResponse? = null

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        divExtParam = intent.getStringExtra("divExtParam") ?: ""
        topCmsColumnCode = intent.getStringExtra("top_cms_column_code") ?: ""
        setToolBarTitleColor(ContextCompat.getColor(this, R.color.color_111111))
        setToolBarBackground(R.color.white)
        // Starts in the fully expanded look (transparent toolbar, hidden title) before any offset
        // callback has run.
        mToolbar?.background?.mutate()?.alpha = 0
        tvTitle?.alpha = 0f
        val layoutManager = GridLayoutManager(mContext, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The position just past the last item spans both columns; with 10 items, position
                // 10 takes the full row and positions 0 to 9 take one column each.
                return if (cmsItems.size == position) {
                    2
                } else 1
            }
        }
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.setPadding(
            12.dpToPxInt(),
            7.dpToPxInt(),
            12.dpToPxInt(),
            mViewBinding.recyclerView.paddingBottom
        )
        mViewBinding.recyclerView.addGridSpacesDecoration(2, 7, 7)
        cmsItemAdapter = CmsItemAdapter(mContext, 1, divExtParam)
        mViewBinding.recyclerView.adapter = cmsItemAdapter
        // Deferred with post because onAppBarOffsetChanged divides by totalScrollRange, which
        // needs the app bar to have been laid out.
        mViewBinding.appBarLayout.post {
            bindAppBarListener()
        }
        mViewBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        mViewBinding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        mViewBinding.shareImg.setClickWithTrigger {
            share()
        }
    }

    override fun initClick() {
    }

    override fun initData() {
        // The request starts on page 1; onRefresh resets pageIndex to 1 and onLoadMore increments
        // it on this same object.
        cmsItemPageReq = CmsItemPageReq(
            divExtParam, false, topCmsColumnCode, 1, 10
        )
        mViewModel.queryCmsItemPages(true, cmsItemPageReq)
    }

    override fun initVM() {
        mViewModel.cmsItemPages.observe(this) { data ->
            cmsItemPageResponse = data
            setToolBarTitle(data.columnName)
            columnName = data.columnName
            mViewBinding.shareImg.setVisible()
            mViewBinding.tvContent.text = data.columnName
            mViewBinding.tvDesc.text = data.columnDescribe
            if (isFirstEntry) {
                // The first entry is reported here rather than in onResume, because columnName is
                // only known once a response arrives.
                DiscoveryBurying.instance.enterVideoPage(columnName)
                // isFirstEntry is cleared after the delay, so later onResume calls report entry
                // with the loaded columnName.
                delayExecuteActivityEx {
                    isFirstEntry = false
                }
            }
            data.columnImg?.let {
                mViewBinding.ivBg.loadImagePlaceholder(
                    it, R.drawable.shape_image_load_right_angle
                )
            }
            // The first response and each refresh response put the toolbar back in its expanded
            // look: transparent background, hidden title, white back icon.
            if (isRefreshing || cmsItems.isEmpty()) {
                mToolbar?.background?.mutate()?.alpha = 0
                tvTitle?.alpha = 0f
                mViewBinding.ivBg.setVisible()
                mViewBinding.toolbarRoot.navigationIcon =  ContextCompat.getDrawable(this, R.drawable.icon_white_back)
            }
            data.cmsItemData?.let {
                // A refresh response replaces the list, and any other response appends to it.
                // isRefreshing is cleared only when the response carries items, so an itemless
                // refresh leaves the flag set for the next response.
                if (isRefreshing) {
                    isRefreshing = false
                    cmsItems = it
                } else {
                    cmsItems.addAll(it)
                }
                cmsItemAdapter.setDate(cmsItems)
            }
            // For example, with totalRow 25 and pages of 10, the third page gives 30 >= 25, so
            // there is no more data. A null totalRow counts as 0, which marks any list as
            // complete.
            isNoMoreData = cmsItems.size >= (data.totalRow ?: 0)
            if (isNoMoreData) {
                (mViewBinding.recyclerView.adapter as CmsItemAdapter).setFooterVisible(isNoMoreData)
                // Once disabled, load-more comes back only through onRefresh.
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private fun bindAppBarListener() {
        mViewBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int ->
            onAppBarOffsetChanged(
                appBarLayout, i
            )
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // Gives the collapse fraction from 0 (expanded) to 1 (collapsed). With totalScrollRange
        // 400 and offset -100, it is 0.25, so the toolbar alpha is 63 and the header image alpha
        // is 0.75.
        val collapse = abs(i) / appBarLayout.totalScrollRange.toFloat()
        val cBarAlpha = (255 * collapse).toInt()
        tvTitle?.alpha = collapse
        mToolbar?.background?.mutate()?.alpha = cBarAlpha
        mViewBinding.ivBg.alpha = 1 - collapse
        // Past the halfway point the toolbar background is mostly opaque, so the back icon
        // switches from white to dark.
        if (collapse > 0.5) {
            mViewBinding.toolbarRoot.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_back)
        } else {
            mViewBinding.toolbarRoot.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_white_back)
        }
        mViewBinding.shareImg.apply {
            // A fresh drawable is fetched and tinted on every offset change, dark when more than
            // half collapsed and white otherwise.
            val drawable = ContextCompat.getDrawable(context, R.mipmap.ico_toolbar_right_white_share)
            setImageDrawable(drawable?.let {
                (it).tintDrawable(if (collapse > 0.5) ContextCompat.getColor(context, R.color.color_111111) else ContextCompat.getColor(context, R.color.white))
            })
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // Set before the query so the observer replaces cmsItems instead of appending to the
        // page-1 results.
        isRefreshing = true
        cmsItemPageReq.pageIndex = 1
        mViewModel.queryCmsItemPages(
            false, cmsItemPageReq
        )
        (mViewBinding.recyclerView.adapter as CmsItemAdapter).setFooterVisible(false)
        // The refresh indicator is closed after 500 ms whether or not the response has arrived.
        mViewBinding.refreshLayout.finishRefresh(500)
        mViewBinding.refreshLayout.setEnableLoadMore(true)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // When everything is loaded, the footer is shown and load-more is turned off instead of
        // requesting another page.
        if (isNoMoreData) {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            mViewBinding.refreshLayout.finishLoadMore(500)
            (mViewBinding.recyclerView.adapter as CmsItemAdapter).setFooterVisible(true)
        } else {
            // Advances the shared request to the next page; the observer appends the resulting
            // items.
            cmsItemPageReq.pageIndex += 1
            val page = cmsItemPageReq.pageIndex
            mViewModel.queryCmsItemPages(false, cmsItemPageReq)
            mViewBinding.refreshLayout.finishLoadMore(500)
        }
    }

    /**
     * 点击分享
     */
    private fun share() {
        VideoTracker.instance.trackShareClick()
        // Reads the latest response; before any response these fields fall back to empty strings.
        val columnName = cmsItemPageResponse?.columnName ?: ""
        val columnDescribe = cmsItemPageResponse?.columnDescribe ?: ""
        val columnImg = cmsItemPageResponse?.columnImg ?: ""
        val linkUrl = UrlConfig.getShareBaseUrl() + "2&columnCode=" + cmsItemPageResponse?.divExtParam + "#/video/list?isTopPage=1"
        // Only the first four loaded items are sent along for the share.
        val cmsItemShareDataList = cmsItems.let { list ->
            list.take(4).map {
                with(CmsItemShareData) { it.cmsItemDataResponseTo() }
            }
        }
        val cmsData = CMSShareData(
            columnName, columnDescribe, columnImg, linkUrl, cmsItemShareDataList
        )
        // Chooses the share type by whether any items are available to include.
        val childType = if (cmsData.cmsItems.isNullOrEmpty()) "parent_type_web" else "parent_type_web_and_long_graph"
        val bundle = Bundle().apply {
            putParcelable("cmsData", cmsData)
        }
        WechatUtils.instance.showSnsShareDialog(
            supportFragmentManager,
            childType,
            "column_vertical_video", bundle, { TopicTracker.trackShareChannel(it) }, null
        ) {
            // The last lambda supplies the bitmap, title, description and link to the callback the
            // dialog passes in. An empty description is replaced with the default string resource.
            val defaultPic = BitmapFactory.decodeResource(resources, R.drawable.icon_video_page_share)
            val title = cmsData.title
            val desc = cmsData.description.takeIf { it.isNotEmpty() } ?: resources.getString(R.string.find_video_share_default_desc)
            val storeUrl = cmsData.linkUrl
            it.invoke(defaultPic, title, desc, storeUrl)
        }
    }


    override fun onPause() {
        // Reports leaving with the current columnName, which is empty if no response has arrived
        // yet.
        DiscoveryBurying.instance.leaveVideoPage(columnName)
        super.onPause()
        TopicTracker.releaseSession()
    }

    override fun onResume() {
        // Skipped on the first resume, because the observer reports the first entry once
        // columnName is loaded.
        if (isFirstEntry.not()) {
            DiscoveryBurying.instance.enterVideoPage(columnName)
        }
        super.onResume()
        TopicTracker.startTopicDetail()
    }
}
