/*
 * Shows a paged list of CMS items for one column, with a collapsing header whose image, toolbar
 * background, title and icons fade as the app bar scrolls. Intent extras set up a page request
 * that initData sends and that later refresh and load-more actions reuse with a new page index.
 * Each page the view model emits fills the header and either replaces or extends the shared item
 * list, depending on the isRefreshing flag set by onRefresh. When the list reaches the reported
 * total row count, load-more is turned off and the adapter footer is shown. A share button offers
 * two WechatUtils channels and a long-image share built from the loaded items.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.DiscoveryBurying
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.buildShareLink
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ActivityVideoSecondListBinding
import com.brivarex.fintechapp.journey.find.adapters.CmsItemAdapter
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.find.viewmodels.CmsItemViewModel
import com.brivarex.fintechapp.journey.home.view.CommonShareView
import app.audio.ShareMenuFactory
import app.tracking.HotRankTracker
import app.tracking4.EventTracker
import kotlin.math.abs

class HotListActivity : BaseActivity<CmsItemViewModel, ActivityVideoSecondListBinding>() {

    /**
     * Created in initView and mutated in place by onRefresh and onLoadMore, so every query sends
     * the same object with its current pageIndex.
     */
    private var pageRequest: CmsItemPageReq? = null

    /**
     * Set just before a refresh query so the next emitted page replaces dataList instead of being
     * appended to it.
     */
    private var isRefreshing = false
    /**
     * Recomputed on every emission; while true, onLoadMore sends no query.
     */
    private var noMoreData = false
    private var dataList = arrayListOf<CmsItemDataResponse>()
    private lateinit var cmsItemAdapter: CmsItemAdapter
    private lateinit var divExtParam: String
    private lateinit var topCmsColumnCode: String
    private var titleName = ""
    /**
     * Last vertical offset from the app bar: 0 when fully expanded, negative as it collapses. The
     * observer reads it so new data does not reset the toolbar fade mid-scroll.
     */
    private var appBarOffset = 0

    override fun hideStatusBar(): Boolean = true

    override fun initVM() {
        mViewModel.cmsItemPages.observe(this) {
            // While the app bar is fully expanded, an emission makes the toolbar and title fully
            // transparent again and restores the white back icon.
            if (appBarOffset == 0) {
                mToolbar?.background?.mutate()?.alpha = 0
                tvTitle?.alpha = 0f
            }
            mViewBinding.ivBg.setVisible()
            if (appBarOffset == 0) {
                mViewBinding.toolbarRoot.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_white_back)
            }
            // Every emission carries the column header, so the title, description and background
            // image are rewritten even when only a later page arrives.
            setToolBarTitle(it.columnName)
            mViewBinding.tvContent.text = it.columnName
            mViewBinding.tvDesc.text = it.columnDescribe
            it.columnImg?.let {
                mViewBinding.ivBg.loadImagePlaceholder(it, R.drawable.shape_image_load_right_angle)
            }

            // A page with null cmsItemData leaves both the list and isRefreshing unchanged.
            it.cmsItemData?.let { it ->
                if (isRefreshing) {
                    dataList = it
                    isRefreshing = false
                } else {
                    dataList.addAll(it)
                }
                cmsItemAdapter.setDate(dataList)

            }

            // The share button is shown only for the "XHYL3" divExtParam and only once at least
            // one item is loaded.
            val isShowShare = divExtParam.equals("XHYL3")
            if (isShowShare && dataList.isNotEmpty()) mViewBinding.shareImg.setVisible() else mViewBinding.shareImg.setGone()

            // For example, with a total of 25 and pages of 10, the third page brings the size to
            // 25, which is at least 25, so loading stops. A null totalRow counts as 0, which makes
            // this true on any emission.
            noMoreData = dataList.size >= (it.totalRow ?: 0)
            if (noMoreData) {
                (mViewBinding.hotListRvMain.adapter as CmsItemAdapter).setFooterVisible(noMoreData)
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun initView() {

        titleName = intent.getStringExtra("titleName") ?: ""
        divExtParam = intent.getStringExtra("divExtParam") ?: ""
        topCmsColumnCode = intent.getStringExtra("top_cms_column_code") ?: ""
        // Starts at page 1 with 10 items per page.
        pageRequest = CmsItemPageReq("", false, topCmsColumnCode, 1, 10)
        setToolBarTitleColor(ContextCompat.getColor(this, R.color.color_111111))
        setToolBarBackground(R.color.white)
        // The toolbar starts fully transparent over the header image and becomes opaque through
        // the offset listener as the app bar collapses.
        mToolbar?.background?.mutate()?.alpha = 0
        tvTitle?.alpha = 0f

        // The listener is attached in a posted runnable, so it only runs once the app bar's queued
        // work has been handled.
        mViewBinding.appBarLayout.post {
            bindOffsetListener()
        }
        // The adapter is kept in a field, but other code reaches the same instance through the
        // RecyclerView's adapter cast.
        cmsItemAdapter = CmsItemAdapter(this, 2, divExtParam)
        mViewBinding.hotListRvMain.let {
            it.setLinearLayout().apply {
                adapter = cmsItemAdapter
            }
            it.addSpacesDecoration(12, 8, 12)
        }


        mViewBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }


    }

    private fun bindOffsetListener() {
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        appBarOffset = verticalOffset
        // verticalOffset runs from 0 down to minus totalScrollRange, so alpha goes from 0 when
        // expanded to 1 when collapsed. For example, an offset of -150 with a range of 300 gives
        // alpha 0.5 and a toolbar alpha of 127.
        val alpha = (abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange)
        val tvAlpha = (alpha * 255).toInt()
        tvTitle?.let {
            it.alpha = alpha
        }
        mToolbar?.background?.mutate()?.alpha = tvAlpha
        // The header image fades out as the toolbar fades in.
        mViewBinding.ivBg.alpha = 1 - alpha
        // At exactly 0.5 the icons stay white; dark icons are used only once more than half of the
        // header has collapsed. The share icon drawable is loaded again and tinted on every offset
        // callback.
        if (alpha > 0.5) {
            mViewBinding.toolbarRoot.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_back)
            val drawable = AppCompatResources.getDrawable(this, R.drawable.icon_sharepwp_top)
            if (drawable != null) {
                DrawableCompat.setTint(drawable, Color.BLACK)
                mViewBinding.shareImg.setImageDrawable(drawable)
            }
        } else {
            mViewBinding.toolbarRoot.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_white_back)
            val drawable = AppCompatResources.getDrawable(this, R.drawable.icon_sharepwp_top)
            if (drawable != null) {
                DrawableCompat.setTint(drawable, Color.WHITE)
                mViewBinding.shareImg.setImageDrawable(drawable)
            }
        }
    }

    private fun onRefresh() {
        // Must be set before the query so the matching emission replaces the list rather than
        // appending to it.
        isRefreshing = true
        pageRequest?.let {
            it.pageIndex = 1
            mViewModel.queryCmsItemPages(false, it)
        }
        (mViewBinding.hotListRvMain.adapter as CmsItemAdapter).setFooterVisible(false)
        // Ends the refresh animation after 500 ms, without waiting for the query to return.
        mViewBinding.refreshLayout.finishRefresh(500)
        mViewBinding.refreshLayout.setEnableLoadMore(true)
    }

    private fun onLoadMore() {
        if (noMoreData) {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            mViewBinding.refreshLayout.finishLoadMore(500)
        } else {
            pageRequest?.let {
                // The index is advanced before the query is sent, so page 1 is followed by a
                // request for page 2.
                it.pageIndex = it.pageIndex.plus(1)
                val pageIndex = it.pageIndex
                mViewModel.queryCmsItemPages(false, it)
            }
            mViewBinding.refreshLayout.finishLoadMore(500)
        }
    }


    private fun shareLongGraph() {
        CommonShareView.showCommonShareDialog(
            dataList, this,
        ) {
            it.setTitle(getString(R.string.share_hot_title))
            it.setTopHeadImage(R.drawable.img_hot_wind_top)
        }
    }

    private fun sendWechatShare(shareType: Int) {
        val iconBitmap = AppCompatResources.getDrawable(this, R.drawable.hot_share_icon)
            ?.let { icon -> BitmapUtils.drawableToBitmap(icon) }
        WechatUtils.shareByChannel(
            shareType,
            1,
            iconBitmap!!,
            getString(R.string.home_feeds_hot_list_title_content),
            getString(R.string.home_feeds_hot_list_title),
            "app://feeds/hotTop/list".buildShareLink()
        )
    }

    fun share() {
        val viewDataList = arrayListOf(
            ShareMenuFactory.instance.createWechatFriendsShare(this),
            ShareMenuFactory.instance.createWechatMomentsShare(this),
            ShareMenuFactory.instance.createLongGraphShare(this),
        )

        // Category 1 and 2 send through the two share channels and category 3 opens the long-image
        // share. Each tracking call is wrapped in runCatching, so a tracking failure cannot undo a
        // share that has already started. The listener returns true for every category.
        CommonShareFragmentDialog()
            .setFragmentManager(supportFragmentManager)
            .setSpanCount(3)
            .setViewDataList(viewDataList)
            .setItemActionListener { shareViewData, _ ->
                when (shareViewData.category) {
                    1 -> {
                        sendWechatShare(1)
                        runCatching {
                            EventTracker.trackPageElementClick(elementContent = "微信好友")
                        }
                    }

                    2 -> {
                        sendWechatShare(2)
                        runCatching {
                            EventTracker.trackPageElementClick(elementContent = "朋友圈")
                        }
                    }

                    3 -> {
                        shareLongGraph()
                        runCatching {
                            EventTracker.trackPageElementClick(elementContent = "长图分享")
                        }
                    }
                }
                true
            }
            .setViewInitializer {
                // This assumes the item view's layout params are MarginLayoutParams, since the
                // cast throws otherwise. It gives each item a 24 dp start and end margin.
                it.layoutParams =
                    (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = 24.autoSizeDpToPx()
                        marginEnd = 24.autoSizeDpToPx()
                    }
            }
            .setCustomView(ImageView(this))
            .show()
    }


    override fun initClick() {


        mViewBinding.shareImg.setClickWithTrigger {
            share()
            runCatching {
                EventTracker.trackElementClick()
            }
        }


    }

    override fun initData() {
        // This needs pageRequest from initView; if it is null, no first query is sent.
        pageRequest?.divExtParam = divExtParam
        pageRequest?.topCmsColumnCode = topCmsColumnCode
        pageRequest?.let { mViewModel.queryCmsItemPages(true, it) }
    }

    override fun onResume() {
        // Enter and leave events are both keyed by the titleName extra, which is empty when that
        // extra is missing.
        DiscoveryBurying.enterRankingPage(titleName)
        HotRankTracker.trackPageView()
        super.onResume()
    }

    override fun onPause() {
        DiscoveryBurying.leaveRankingPage(titleName)
        HotRankTracker.trackPageLeave()
        super.onPause()
    }

}
