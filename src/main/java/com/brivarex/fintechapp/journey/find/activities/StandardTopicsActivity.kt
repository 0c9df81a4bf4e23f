/*
 * Shows one CMS column as a collapsing header over a paged list of items that grows on pull-up.
 * initView builds the adapter, turns off pull-to-refresh and defers attaching the app bar offset
 * listener. initData sends the first page request, and initVM sends every emission of cmsItemPages
 * to onPageLoaded. onPageLoaded fills the header from the view model's current value, then appends
 * the page to cmsItems and hands the whole list to the adapter. onLoadMore advances the shared
 * pageRequest's pageIndex and queries again until noMoreData is set, while the offset listener
 * fades the title and toolbar in and the background image out as the header collapses.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.utils.UrlCodec
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as initLayoutManager
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap as loadBitmap
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebounceClick
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ActivityStandardTopicsBinding
import com.brivarex.fintechapp.journey.find.adapters.StandardTopicsAdapter
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.find.viewmodels.CmsItemViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.math.abs

class StandardTopicsActivity : BaseActivity<CmsItemViewModel, ActivityStandardTopicsBinding>() {

    /**
     * Every loaded page is appended here, and the adapter always receives this full accumulated
     * list rather than just the latest page.
     */
    private var cmsItems = arrayListOf<CmsItemDataResponse>()
    /**
     * One request object is reused for all pages: initData sets its divExtParam and onLoadMore
     * changes its pageIndex in place, so each later query and the share link read the same
     * instance.
     */
    private val pageRequest = CmsItemPageReq("UDS", true, null, 1, 20)
    private var pageIndex = 1
    private var totalPages = 3
    /**
     * Recomputed after each page load; once true, the next pull-up turns load-more off instead of
     * querying.
     */
    private var noMoreData = false
    private lateinit var divExtParam : String

    override fun initView() {
        divExtParam = intent.getStringExtra("divExtParam").toString()
        mViewBinding.refreshLayout.setEnableRefresh(false)
        //toolbar 0重透明度
        mToolbar?.background?.alpha = 0
        tvTitle?.alpha = 0f
        // The offset listener is attached through post, so it is registered from the app bar's
        // message queue after initView returns rather than during it.
        mViewBinding.appBarLayout.post { addScrollListener() }
        // topicsAdapter is lateinit, so it must be assigned here before any page reaches
        // onPageLoaded, or that access throws.
        topicsAdapter = StandardTopicsAdapter(this,divExtParam)
        // 初始化 RecyclerView
        mViewBinding.recyclerView.initLayoutManager()
        mViewBinding.recyclerView.adapter = topicsAdapter

        // 设置上拉加载监听器
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }

    }

    override fun initClick() {
    }

    override fun initData() {
        pageRequest.divExtParam = divExtParam
        mViewModel.queryCmsItemPages(true,pageRequest)
    }

    private lateinit var topicsAdapter: StandardTopicsAdapter
    override fun initVM() {
        mViewModel.cmsItemPages.observe(this, Observer{
            onPageLoaded(it)
        })

    }
    private fun onPageLoaded(response: CmsItemPageResponse) {
        updateColumnHeader()

        // The list counts as finished when pageIndex has reached totalPages or when the response
        // carries no items, whether null or empty.
        noMoreData = pageIndex >= totalPages || response.cmsItemData.isNullOrEmpty()

        response.cmsItemData?.let {
            cmsItems.addAll(it)
        }
        topicsAdapter.setData(cmsItems)
    }

    private fun addScrollListener() {
        // 滚动监听
        mViewBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                onOffsetChanged(
                    appBarLayout,
                    verticalOffset
                )
            })
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        //滚动距离
        val scroll = abs(verticalOffset).toFloat()
        // Fraction of the collapse, 0 when fully expanded and 1 when fully collapsed; e.g.
        // verticalOffset -150 with a totalScrollRange of 300 gives 0.5, toolbar alpha 127, image
        // alpha 0.5, and the white back icon because 0.5 is not above 0.5.
        val offset01 = scroll / appBarLayout.totalScrollRange
        val alpha = (255 * offset01).toInt()
        //设置各自的透明度
        tvTitle?.alpha = offset01
        mToolbar?.background?.alpha = alpha
        mViewBinding.bgImage.alpha = 1 - offset01
        // Past half collapse the toolbar background is mostly opaque, so the icon switches from
        // the white drawable to the regular back drawable.
        if (offset01 > 0.5f) {
            mViewBinding.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_back)
        } else {
            mViewBinding.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_white_back)
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // With no more data, load-more is switched off and the adapter is told so it can show its
        // end state; the 500 ms finish only closes the footer.
        if (noMoreData) {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            mViewBinding.refreshLayout.finishLoadMore(500)
            (mViewBinding.recyclerView.adapter as StandardTopicsAdapter).setNoMoreData(
                noMoreData
            )
            return
        }
        // Only the request's own pageIndex advances here; the resulting page arrives through the
        // cmsItemPages observer.
        pageRequest.pageIndex = pageRequest.pageIndex+1

        mViewModel.queryCmsItemPages(false,pageRequest)
        mViewBinding.refreshLayout.finishLoadMore(500)
    }


    private fun updateColumnHeader() {
        // Reads the latest posted value instead of taking a parameter, and leaves the header
        // untouched if nothing has been posted yet.
        val response = mViewModel.cmsItemPages.value ?: return

        with(mViewBinding) {
            bgImage.loadImage(response.columnImg)
            setToolBarTitle(response.columnName)
            title.text = response.columnName
            subTitle.text = response.columnDescribe
            shareImage.setDebounceClick {
                // Looked up again at click time, so the share uses whatever page response is
                // current rather than the one present when the listener was set.
                val pageResponse =  mViewModel.cmsItemPages.value
                pageResponse?.let {
                    mContext.loadBitmap(it.columnImg ) { bitmap: Bitmap? ->
                        if (bitmap != null) {
                            WechatUtils.shareWithWechat(
                                mContext,
                                1,
                                bitmap,
                                it.columnDescribe,
                                it.columnName,
                                UrlCodec.encode2(pageRequest.divExtParam)
                            )
                        }
                    }

                }
            }
        }
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

}
