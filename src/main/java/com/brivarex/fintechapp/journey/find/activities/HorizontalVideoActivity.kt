/*
 * Shows a paged list of horizontal video items for one content column, under a collapsing header
 * whose toolbar fades in as the app bar scrolls. initView builds the list and listeners, and
 * initData asks the view model for the first page. Every page response arrives through the
 * observer in initVM, which fills the header, replaces or appends items and decides whether more
 * pages exist. Refresh and load-more reuse one request object and change only its pageIndex; the
 * shared refreshing flag tells the observer whether the next response replaces the list. Sharing
 * reads whatever response arrived last.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.graphics.BitmapFactory
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.DiscoveryBurying
import com.brivarex.fintechapp.journey.common.buryingpoint.VideoTracker
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.visible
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
import androidx.core.content.ContextCompat
import kotlin.math.abs

/**
 * 横版视频列表二级页面
 */
class HorizontalVideoActivity : BaseActivity<CmsItemViewModel, ActivityVideoSecondListBinding>() {
    companion object {
    }

    override fun hideStatusBar() = true

    //true 时下一次返回的数据替换当前列表，false 时追加到列表末尾
    private var refreshing = false

    /**
     * Read from the intent in initView and passed to both the adapter and the page request, so
     * initData needs initView to have run first.
     */
    private lateinit var divExtParam: String
    private lateinit var topCmsColumnCode: String
    private lateinit var cmsItemPageReq: CmsItemPageReq
    /**
     * Latest page response. It stays null until the first response arrives, so sharing before then
     * sends an empty title, description and image.
     */
    private var pageResponse: CmsItemPageResponse? = null
    private lateinit var cmsItemAdapter: CmsItemAdapter
    /**
     * Items accumulated across pages; the adapter is given this list after each response.
     */
    private var items = arrayListOf<CmsItemDataResponse>()
    /**
     * Column name used by the enter and leave tracking events in onResume, onPause and the
     * observer.
     */
    private var columnTitle = ""
    /**
     * Starts true so onResume sends no entry event before the column name is known. The first
     * response sends that event instead and then clears the flag after a delay.
     */
    private var firstVisit = true
    /**
     * Starts true, so a load-more gesture before the first response stops at once instead of
     * asking for page two.
     */
    private var noMoreData = true
    /**
     * Last app bar offset: 0 when fully expanded and negative as it collapses. The observer reads
     * it to decide whether to reset the header.
     */
    private var appBarOffset = 0

    override fun initVM() {
        mViewModel.cmsItemPages.observe(this) { response ->
            pageResponse = response
            mViewBinding.shareImg.visible()
            setToolBarTitle(response.columnName ?: "")
            columnTitle = response.columnName

            mViewBinding.tvContent.text = response.columnName
            mViewBinding.tvDesc.text = response.columnDescribe

            if (firstVisit) {
                DiscoveryBurying.instance.enterVideoPage(columnTitle, true);
                delayExecuteActivityEx {
                    firstVisit = false
                }
            }

            response.columnImg?.let {
                mViewBinding.ivBg.loadImagePlaceholder(it, R.drawable.shape_image_load_right_angle)
            }

            // While the app bar is fully expanded, a response resets the header to its expanded
            // look: a transparent toolbar, a hidden title and a white back icon.
            if (appBarOffset == 0) {
                mToolbar?.background?.mutate()?.alpha = 0
                tvTitle?.alpha = 0f
            }
            mViewBinding.ivBg.visible()
            if (appBarOffset == 0) {
                mViewBinding.toolbarRoot.navigationIcon =
                    ContextCompat.getDrawable(this@HorizontalVideoActivity, R.drawable.icon_white_back)
            }
            response.cmsItemData?.let {
                // onRefresh sets this flag before its query, so only the response to a refresh
                // replaces the list. The flag is then cleared so that later load-more pages
                // append.
                if (refreshing) {
                    items = it
                    refreshing = false
                } else {
                    items.addAll(it)
                }
                cmsItemAdapter.setDate(items)
            }

            // Example: with totalRow 25 and pages of 10, 10 and 5, the sizes are 10, 20 and 25,
            // and only the third response sets this to true. A missing totalRow counts as 0, so
            // any response then ends paging.
            noMoreData =
                items.size >= (response.totalRow  ?: 0)
            // Once all rows are loaded, the footer shows and load more is turned off; only
            // onRefresh turns it back on.
            if (noMoreData) {
                (mViewBinding.hotListRvMain.adapter as CmsItemAdapter).setFooterVisible(noMoreData)
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }


    override fun initView() {
        (intent.getStringExtra("divExtParam") ?: "").also { divExtParam = it }
        topCmsColumnCode = intent.getStringExtra("top_cms_column_code") ?: ""
        setToolBarTitleColor(ContextCompat.getColor(this, R.color.color_111111))
        setToolBarBackground(R.color.white)

        // The toolbar gets a white background and is then made fully transparent, so it starts
        // invisible over the header image. onAppBarOffsetChanged raises its alpha as the bar
        // collapses.
        mToolbar?.background?.mutate()?.alpha = 0
        tvTitle?.alpha = 0f
        mViewBinding.hotListRvMain.setLinearLayout()
        mViewBinding.hotListRvMain.addSpacesDecoration(left = 12, top = 8, right = 12)
        cmsItemAdapter = CmsItemAdapter(mContext, 0, divExtParam)
        mViewBinding.hotListRvMain.adapter = cmsItemAdapter

        // Posting defers adding the offset listener until the app bar has been laid out.
        mViewBinding.appBarLayout.post {
            addAppBarListener()
        }

        mViewBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        mViewBinding.refreshLayout.setOnLoadMoreListener { onLoadMore() }

        mViewBinding.shareImg.setClickWithTrigger {
            shareColumn()
        }
    }

    override fun onPause() {
        DiscoveryBurying.instance.leaveVideoPage(columnTitle)
        TopicTracker.releaseSession()
        super.onPause()
    }

    override fun onResume() {
        if (!firstVisit) {
            DiscoveryBurying.instance.enterVideoPage(columnTitle, true);
        }
        TopicTracker.startTopicDetail()
        super.onResume()
    }

    override fun initClick() {

    }

    override fun initData() {
        // The request is created once and kept; onRefresh and onLoadMore only change its pageIndex
        // and send it again.
        cmsItemPageReq = CmsItemPageReq(divExtParam, false, topCmsColumnCode, 1, 10)
        mViewModel.queryCmsItemPages(true, cmsItemPageReq)
    }

    private fun addAppBarListener() {
        mViewBinding.appBarLayout.addOnOffsetChangedListener(
            object :
                AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    //verticalOffset是负的,最大值为0
                    onAppBarOffsetChanged(appBarLayout, verticalOffset)
                }
            })
    }

    /**
     *  监听AppBarLayout的滑动,根据滑动的距离设置toolbar的alpha
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        appBarOffset = verticalOffset
        // Example: totalScrollRange 400 and offset -300 give percentage 0.75, a toolbar alpha of
        // 191, a title alpha of 0.75 and a header image alpha of 0.25. Past half way, the back
        // icon and share tint switch from white to dark so they stay visible on the light toolbar.
        val percentage = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        val alpha = (percentage * 255).toInt()
        tvTitle?.alpha = percentage
        mToolbar?.background?.mutate()?.alpha = alpha
        mViewBinding.ivBg.alpha = 1 - percentage
        if (percentage > 0.5f) {
            mViewBinding.toolbarRoot.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_back)
        } else {
            mViewBinding.toolbarRoot.navigationIcon =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_white_back
                )
        }
        mViewBinding.shareImg.run {
            setImageDrawable(
                ContextCompat.getDrawable(context, R.mipmap.ico_toolbar_right_white_share)?.tintDrawable(
                    ContextCompat.getColor(context, if (percentage > 0.5f) R.color.color_111111 else R.color.white)
                )
            )
        }
    }

    private fun onRefresh() {
        refreshing = true;
        // Goes back to the first page; the refreshing flag set just before makes its response
        // replace the list rather than extend it.
        cmsItemPageReq.pageIndex = 1
        mViewModel.queryCmsItemPages(false, cmsItemPageReq)
        (mViewBinding.hotListRvMain.adapter as CmsItemAdapter).setFooterVisible(false)
        // The refresh indicator closes after a fixed 500 ms, not when the response arrives.
        mViewBinding.refreshLayout.finishRefresh(500)
        mViewBinding.refreshLayout.setEnableLoadMore(true)
    }

    private fun onLoadMore() {
        if (noMoreData) {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            mViewBinding.refreshLayout.finishLoadMore(500)
            (mViewBinding.hotListRvMain.adapter as CmsItemAdapter).setFooterVisible(noMoreData)
            return
        }
        // Advances the shared request's page; the observer appends the result because refreshing
        // is false here.
        cmsItemPageReq.pageIndex += 1
        mViewModel.queryCmsItemPages(false, cmsItemPageReq)
        mViewBinding.refreshLayout.finishLoadMore(500)
    }

    //分享
    private fun shareColumn() {
        VideoTracker.instance.trackShareClick()
        // Content comes from the last response, with empty strings when a field or the whole
        // response is missing. At most the first two items are included.
        val cmsData = CMSShareData(
            title = pageResponse?.columnName ?: "",
            description = pageResponse?.columnDescribe ?: "",
            thumbImage = pageResponse?.columnImg ?: "",
            linkUrl = "${UrlConfig.instance.shareUrlPrefix()}1&columnCode=${pageResponse?.divExtParam}#/video/list?isTopPage=1",
            cmsItems = pageResponse?.cmsItemData?.take(2)?.map {
                CmsItemShareData.run { it.cmsItemDataResponseTo(1) }
            },
        )
        // With at least one item, the dialog gets the type that also offers a long image;
        // otherwise it gets the plain web type.
        WechatUtils.instance.showSnsShareDialog(
            supportFragmentManager,
            if (cmsData.cmsItems?.isNotEmpty() == true) "parent_type_web_and_long_graph" else "parent_type_web",
            "column_horizontal_video",
            Bundle().apply { putParcelable("cmsData", cmsData) },
            block = { channel ->
                TopicTracker.trackShareChannel(channel)
            },
            null,
        ) { block ->
            val shareBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_video_page_share)
            val shareTitle = cmsData.title
            // The description falls back to a default string when empty. The callback gets a fixed
            // bundled image, the column title, this description and the column link.
            val shareDesc = cmsData.description.ifEmpty {
                resources.getString(R.string.find_video_share_default_desc)
            }
            val shareUrl = cmsData.linkUrl
            block(shareBitmap!!, shareTitle, shareDesc, shareUrl)
        }
    }
}
