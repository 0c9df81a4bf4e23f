/*
 * Shows one content column as a two-column grid of CMS items, loaded ten per page through
 * CmsItemViewModel and drawn by CmsItemAdapter. Every page response goes to onPageLiveData, which
 * replaces the list after a refresh, appends after load-more, or patches one item after a change
 * event. The shared flags isFirst, isChange and isHasNoData decide which of these happens.
 * initData reads apdpParam and itemType, which initView assigns, so initView must run first. When
 * a header image exists, it fades out as the app bar collapses while the title and toolbar fade
 * in.
 */
package com.brivarex.fintechapp.journey.find.activities

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import app.tracking.ColumnTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.databinding.ActivityVideoSecondListBinding
import com.brivarex.fintechapp.journey.find.adapters.CmsItemAdapter
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.find.viewmodels.CmsItemViewModel
import kotlin.math.abs

class RedManHeavenlyRegimentActivity: BaseActivity<CmsItemViewModel, ActivityVideoSecondListBinding>(){
    private var columnName: String = ""
    private lateinit var apdpParam: String
    private lateinit var itemType: String
    /**
     * Adapter position reported on the "second_video_data_change" channel; for example, 23 is
     * refetched as page 23 / 10 + 1 = 3 and read at index 23 % 10 = 3.
     */
    private var positionOfChange = 0
    private var isChange = false
    /**
     * Set by pull-to-refresh so that the next response replaces itemList instead of being appended
     * to it.
     */
    private var isFirst = false
    private lateinit var itemPageReq: CmsItemPageReq
    /**
     * Stays true until the first response has tracked the column enter; after that, onResume does
     * the enter tracking.
     */
    private var isAdd = true
    private var itemList = arrayListOf<CmsItemDataResponse>()
    /**
     * True once the loaded count reaches the server's totalRow; it blocks further load-more
     * requests.
     */
    private var isHasNoData = true
    private lateinit var mAdapter: CmsItemAdapter
    private fun initObserves() {
        mViewModel.cmsItemPages.observe(this){data -> onPageLiveData(data)}
    }

    private fun onPageLiveData(data: CmsItemPageResponse) {
        setToolBarTitle(data.columnName)
        columnName = data.columnName
        // The column name is known only from the response, so the first enter is tracked here, and
        // the flag is cleared only through delayExecuteActivityEx.
        if (isAdd) {
            ColumnTracker.trackColumnEnter(columnName)
            delayExecuteActivityEx {
                isAdd = false
            }
        }
        mViewBinding.ivColumnImg.loadImage(data.columnImg)
        // With no image, the toolbar is opaque and the app bar shrinks to toolbar height with the
        // dark icon. Otherwise the app bar is 168dp tall and starts transparent, with the white
        // icon, for the offset listener to fade.
        if (data.columnImg.isNullOrEmpty()) {
            mToolbar?.background?.alpha = 255
            tvTitle?.alpha = 1F
            mViewBinding.ivColumnImg.hide()
            mViewBinding.appBarLayout.layoutParams.height =
                mViewBinding.toolbar.height
            mViewBinding.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_back)
        } else {
            mToolbar?.background?.alpha = 0
            tvTitle?.alpha = 0F
            mViewBinding.ivColumnImg.show()
            mViewBinding.appBarLayout.layoutParams.height = 168.dpToPxInt()
            mViewBinding.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.icon_white_back)
        }
        data.cmsItemData?.let {
            if (isChange){
                isChange = false
                // The refetch after a change replaces only the item at positionOfChange, taking
                // its index within the returned page, and redraws just that row.
                itemList[positionOfChange] = it[positionOfChange % 10]
                mAdapter.notifyItemChanged(positionOfChange)
            }else{
                if (isFirst) {
                    // A refresh swaps in the response list object itself, so earlier pages are
                    // dropped.
                    itemList = it as ArrayList<CmsItemDataResponse>
                    isFirst = false
                }else{
                    itemList.addAll(it)
                }
                mAdapter.setDate(itemList)
            }
        }
        // With totalRow 25, three pages give 25 items, so the footer shows and load-more is
        // disabled; a null totalRow counts as 0, which always ends paging.
        isHasNoData = itemList.size >= (data.totalRow ?: 0)
        if (isHasNoData){
            (mViewBinding.recyclerView.adapter as CmsItemAdapter).setFooterVisible(isHasNoData)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
        }
    }

    override fun hideStatusBar() = true

    override fun initVM() {
        initObserves()
    }
    override fun initView() {
        apdpParam = intent.getStringExtra("divExtParam") ?: ""
        itemType = intent.getStringExtra("itemType") ?: ""
        setToolBarTitleColor(ContextCompat.getColor(this, R.color.color_FF16142D))
        val manager = GridLayoutManager(mContext, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
               // The position one past the last item is the footer, which spans both columns.
               return if (itemList.size == position) {
                    2//最后一个占2格
                }else {
                    1//占一格
                }
            }
        }
        mViewBinding.recyclerView.layoutManager = manager
        mAdapter = CmsItemAdapter(mContext, 1, apdpParam)
        mViewBinding.recyclerView.adapter = mAdapter

        mViewBinding.appBarLayout.post {
            addOffsetListener()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            // A refresh restarts at page 1, hides the footer and re-enables load-more, which a
            // finished list had disabled.
            isFirst = true
            itemPageReq.pageIndex = 1
            mViewModel.queryCmsItemPages(false, itemPageReq)
            (mViewBinding.recyclerView.adapter as CmsItemAdapter).setFooterVisible(false)
            mViewBinding.refreshLayout.finishRefresh(500)
            mViewBinding.refreshLayout.setEnableLoadMore(true)
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            if (isHasNoData) {
                mViewBinding.refreshLayout.setEnableLoadMore(false)
                mViewBinding.refreshLayout.finishLoadMore(500)
                (mViewBinding.recyclerView.adapter as CmsItemAdapter).setFooterVisible(isHasNoData)
            }else {
                // Advances the shared request object, so a later refresh has to reset pageIndex
                // back to 1.
                itemPageReq.pageIndex = itemPageReq.pageIndex + 1
                mViewModel.queryCmsItemPages(false, itemPageReq)
                mViewBinding.refreshLayout.finishLoadMore(500)
            }
        }
    }

    override fun initData() {
        // Page size 10 is what the / 10 and % 10 in the change handling rely on.
        itemPageReq = CmsItemPageReq(apdpParam, false, itemType, 1, 10)
        mViewModel.queryCmsItemPages(true, itemPageReq)
        EventBus.getInstance()
            .getChannel("second_video_data_change")
            .observe(this) { integer ->
                positionOfChange = integer as Int
                isChange = true
            }
        EventBus.getInstance()
            .getChannel("second_video_data_resume")
            .observe(this) {
                if (isChange){
                    // Only the page that contains the changed item is requested, not the whole
                    // list.
                    val changeReq = CmsItemPageReq(apdpParam, false, itemType, positionOfChange / 10 + 1, 10)
                    mViewModel.queryCmsItemPages(true, changeReq)
                }
            }
    }
    // 添加偏移量变化监听器
    private fun addOffsetListener() {
        mViewBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val bean = mViewModel.cmsItemPages.value
                // Fading happens only when an image exists; otherwise the opaque state set in
                // onPageLiveData stays.
                if (!bean?.columnImg.isNullOrEmpty()) {
                    // 计算滚动进度，取值范围为 0.0f 到 1.0f
                    val progress = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
                    // 计算背景透明度，范围为 0 到 255
                    val alpha = (progress * 255).toInt()
                    // 更新标题透明度（完全折叠时显示标题）
                    tvTitle?.alpha = progress
                    mToolbar?.background?.alpha = alpha
                    mViewBinding.ivColumnImg.alpha = 1 - progress
                    if (progress > 0.5f){
                        // 使用深色返回图标
                        mViewBinding.toolbar.navigationIcon =
                            ContextCompat.getDrawable(this, R.drawable.icon_back)
                    }else{
                        // 使用浅色返回图标
                        mViewBinding.toolbar.navigationIcon =
                            ContextCompat.getDrawable(this, R.drawable.icon_white_back)
                    }

                }
            }
        )
    }

    override fun initClick(){}
    private var backJump = false
    override fun onPause() {
        // Never reset, so every resume after the first pause posts the resume event, which
        // refetches only if isChange is set.
        backJump = true
        ColumnTracker.trackColumnExit(columnName)
        super.onPause()
    }
    override fun onResume() {
        if (backJump)
            EventBus.getInstance()
                .getChannel("second_video_data_resume")
                .postValue("")
        // Skipped before the first response, because onPageLiveData tracks that first enter
        // itself.
        if (!isAdd) {
            ColumnTracker.trackColumnEnter(columnName)
        }
        super.onResume()

    }
}
