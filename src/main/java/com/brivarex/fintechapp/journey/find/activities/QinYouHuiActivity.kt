/*
 * Shows a paged list of CMS items for one column, identified by divExtParam and itemType from the
 * intent, loading 10 items per page through CmsItemViewModel. Each cmsItemPages response sets the
 * title and header image, then patches, replaces or appends to the local cmsItems list that feeds
 * CmsItemAdapter. Pull-to-refresh resets the shared cmsItemPageReq to page 1, while load-more
 * advances its page index. Two EventBus keys work together for single-item updates: one records
 * which position changed, and the other, posted from onResume, reloads the page holding that
 * position. While a header image exists, the app bar fades the title and toolbar in as the image
 * scrolls away.
 */
package com.brivarex.fintechapp.journey.find.activities

import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import app.tracking.ColumnTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.DimensionUtils
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as setVerticalLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.databinding.ActivityVideoSecondListBinding
import com.brivarex.fintechapp.journey.find.adapters.CmsItemAdapter
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.find.viewmodels.CmsItemViewModel

class QinYouHuiActivity : BaseActivity<CmsItemViewModel, ActivityVideoSecondListBinding>() {
    /**
     * divExtParam
     */
    private lateinit var divExtParam: String

    /**
     * 栏目类型
     */
    private lateinit var itemType: String

    /**
     * cms内容adapter
     */
    private lateinit var cmsItemAdapter: CmsItemAdapter

    /**
     * 是否离开过页面
     */
    private var isPaused = false

    /**
     * 是否刷新
     */
    private var isRefreshing = false

    /**
     * 是否更新数据
     */
    private var isItemUpdate = false

    /**
     * 更新位置
     */
    private var itemPosition = 0


    /**
     * 栏目cms列表请求参数
     */
    private lateinit var cmsItemPageReq: CmsItemPageReq

    /**
     * cms列表
     */
    private var cmsItems: ArrayList<CmsItemDataResponse> = arrayListOf()

    /**
     * 栏目名称
     */
    private var columnName: String = ""

    /**
     * 是否首次进入栏目
     */
    private var isPageTracked: Boolean = true

    /**
     * 是否已加载全部数据
     */
    private var hasMoreData: Boolean = true

    override fun initClick() {
    }

    override fun initData() {
        // Reads divExtParam and itemType, which initView must already have set or the lateinit
        // access throws; refresh and load-more later modify this same object.
        cmsItemPageReq = CmsItemPageReq(
            divExtParam = divExtParam,
            itemType = itemType,
            pageIndex = 1,
            pageSize = 10
        )
        mViewModel.queryCmsItemPages(true, cmsItemPageReq)
        // A posted position only marks that item as stale; the reload waits for the resume event.
        EventBus.getInstance().getLiveData("second_video_data_change")
            .observe(this) {
                itemPosition = it as Int
                isItemUpdate = true
            }
        EventBus.getInstance().getLiveData("second_video_data_resume")
            .observe(this) {
                if (isItemUpdate) {
                    // Reloads only the page containing the changed position: position 23 gives
                    // page 23 / 10 + 1 = 3, which holds positions 20 to 29.
                    mViewModel.queryCmsItemPages(
                        true, CmsItemPageReq(
                            divExtParam = divExtParam,
                            itemType = itemType,
                            pageIndex = itemPosition / 10 + 1,
                            pageSize = 10
                        )
                    )
                }
            }
    }

    override fun initVM() {
        mViewModel.cmsItemPages.observe(this) {
            setToolBarTitle(it.columnName)
            columnName = it.columnName
            // isPageTracked is true only until it is cleared through delayExecuteActivityEx, so
            // entry is tracked here for the first response and in onResume afterwards.
            if (isPageTracked) {
                ColumnTracker.trackColumnEnter(columnName, true)
                delayExecuteActivityEx {
                    isPageTracked = false
                }
            }
            mViewBinding.ivColumnImg.loadImage(it.columnImg)
            // Without a header image, the toolbar is fully opaque and the app bar shrinks to the
            // toolbar height. With one, the toolbar starts transparent over a 168dp header.
            if (it.columnImg.isNullOrEmpty()) {
                mToolbar?.background?.alpha = 255
                tvTitle?.alpha = 1F
                mViewBinding.ivColumnImg.hide()
                mViewBinding.appBarLayout.layoutParams.height = mViewBinding.toolbar.height
                mViewBinding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_back)
            } else {
                mToolbar?.background?.alpha = 0
                tvTitle?.alpha = 0F
                mViewBinding.ivColumnImg.show()
                mViewBinding.appBarLayout.layoutParams.height = DimensionUtils.dpToPx(this, 168f).toInt()
                mViewBinding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(this, R.drawable.icon_white_back)

            }
            it.cmsItemData?.let { data ->
                if (isItemUpdate) {
                    isItemUpdate = false
                    // Only the flagged slot is replaced. It is taken from its index within the
                    // reloaded page that holds it.
                    cmsItems[itemPosition] = data[itemPosition % 10]
                    cmsItemAdapter.notifyItemChanged(itemPosition)
                } else {
                    if (isRefreshing) {
                        // After a pull-to-refresh, page 1 replaces the list instead of being
                        // appended, and the flag is cleared so later pages append.
                        cmsItems = data as ArrayList<CmsItemDataResponse>
                        isRefreshing = false
                    }else{
                        cmsItems.addAll(data)
                    }
                    cmsItemAdapter.setDate(cmsItems)
                }

            }
            // True once the local list holds at least totalRow items, and a null totalRow counts
            // as 0. For totalRow 25, it is false after 20 items and true after 25.
            hasMoreData = cmsItems.size >= (it.totalRow ?: 0)
            // When true, the footer is shown and load-more is switched off.
            if(hasMoreData){
                (mViewBinding.recyclerView.adapter as CmsItemAdapter).setFooterVisible(hasMoreData)
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun initView() {
        divExtParam = intent.getStringExtra("divExtParam") ?: ""
        itemType = intent.getStringExtra("itemType") ?: ""
        setToolBarTitleColor(ContextCompat.getColor(this, R.color.color_FF16142D))
        mViewBinding.recyclerView.setVerticalLayout()
        cmsItemAdapter = CmsItemAdapter(mContext, 0, divExtParam)
        mViewBinding.recyclerView.adapter = cmsItemAdapter
        mViewBinding.appBarLayout.post {
            // The listener returns early when the current response has no header image, keeping
            // the fixed opaque state set in initVM.
            mViewBinding.appBarLayout.addOnOffsetChangedListener { app, verticalOffset ->
                if (mViewModel.cmsItemPages.value?.columnImg.isNullOrEmpty()) return@addOnOffsetChangedListener
                // 计算透明度比例
                val alpha = Math.abs(verticalOffset) / app.totalScrollRange.toFloat()
                // alpha runs from 0 with the header fully expanded to 1 when it is collapsed. An
                // offset of -84 with a scroll range of 168 gives 0.5: a half-opaque title and
                // toolbar and a half-faded image.
                tvTitle?.alpha = alpha
                mToolbar?.background?.alpha = (alpha * 255).toInt()
                mViewBinding.ivColumnImg.alpha = 1 - alpha
                // Past halfway, the dark back icon replaces the white one to match the mostly
                // opaque toolbar.
                if (alpha > 0.5) {
                    mViewBinding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(this@QinYouHuiActivity, R.drawable.icon_back)
                } else {
                    mViewBinding.toolbar.navigationIcon = ContextCompat.getDrawable(
                        this@QinYouHuiActivity,
                        R.drawable.icon_white_back
                    )
                }

            }
        }
        // 设置下拉刷新监听
        mViewBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            isRefreshing = true
            // 重置页码并重新加载数据
            cmsItemPageReq.pageIndex = 1
            // Because isRefreshing is set above, the page-1 response replaces cmsItems. The footer
            // is hidden and load-more re-enabled for the reset list.
            mViewModel.queryCmsItemPages(
                false, cmsItemPageReq
            )
            (mViewBinding.recyclerView.adapter as CmsItemAdapter).setFooterVisible(false)
            mViewBinding.refreshLayout.finishRefresh(500)
            mViewBinding.refreshLayout.setEnableLoadMore(true)
        }

        // 设置上拉加载更多监听
        mViewBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            // 已加载全部数据时直接结束加载
            if (hasMoreData) {
                // When hasMoreData is true, every row is already loaded, so no request is sent;
                // load-more is disabled and the footer shown instead.
                mViewBinding.refreshLayout.setEnableLoadMore(false)
                // 延迟结束加载
                mViewBinding.refreshLayout.finishLoadMore(500)
                (mViewBinding.recyclerView.adapter as CmsItemAdapter).setFooterVisible(true)
                return@setOnLoadMoreListener
            }
            
            // 加载下一页数据
            val nextPage = cmsItemPageReq.pageIndex + 1
            // The shared request keeps the advanced index, so the next load-more continues from it
            // and a refresh resets it to 1.
            cmsItemPageReq.pageIndex = nextPage
            mViewModel.queryCmsItemPages(
                false, cmsItemPageReq
            )
            
            // 结束加载
            mViewBinding.refreshLayout.finishLoadMore(500)
        }
    }

    override fun onPause() {
        // Marks that the user left the screen, so the next onResume posts the resume event and
        // leave tracking pairs with the entry tracking.
        isPaused = true
        ColumnTracker.trackColumnLeave(columnName)
        super.onPause()
    }

    override fun onResume() {
        // Posting the resume event triggers a page reload only if a change position was flagged
        // while away.
        if (isPaused) EventBus.getInstance()
            .getLiveData("second_video_data_resume").postValue("")
        // Tracks entry again on returns after the first response, which was already tracked when
        // its data arrived.
        if (!isPageTracked) {
            ColumnTracker.trackColumnEnter(columnName, true)
        }
        super.onResume()
    }

    override fun hideStatusBar(): Boolean {
        return true
    }
}
