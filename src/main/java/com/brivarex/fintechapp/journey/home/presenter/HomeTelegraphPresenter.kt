/*
 * Drives the home feed of Telegraph items shown in rvTelegraph: it loads pages through
 * HomeViewModel, fills the adapter's shared mList, and keeps a date header and the
 * bottom-navigation icon in step with scrolling. A refresh calls loadArticles with no articleId,
 * and a bottom load passes the last item's articleId. Each delivered batch goes through
 * updateList, which either replaces or appends depending on isRefresh. The flags isLoadingMore and
 * footLoad decide whether reaching the bottom triggers another load. Share, like and expand clicks
 * update single items or views and report the action through uploadOperate.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.setFixedHeight
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as setupLayoutManager
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import app.tracking.Analytics
import com.brivarex.fintechapp.journey.home.adapters.HomeTelegraphAdapter
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.beans.Telegraph
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import java.util.Date

class HomeTelegraphPresenter(
    private val binding: FragmentHomeBinding,
    private val context: Context,
    private val model: HomeViewModel,
) {

    /**
     * Created on first use with a do-nothing item callback; its mList is the one list read by the
     * scroll listener, paging and the share/like callbacks.
     */
    private val mAdapter by lazy { HomeTelegraphAdapter(context) { } }

    /**
     * Set by loadArticles: true when no articleId was given, so updateList clears mList before
     * adding the batch.
     */
    private var isRefresh = false

    private var expanded = false

    /**
     * Becomes true once a batch arrives whose size is not 4, which stops further bottom loads.
     */
    private var footLoad = false

    var offset = 0 //滑动的距离


    init {
        binding.rvTelegraph.itemAnimator = null
        // Posted so the heights are measured after layout. Taking dp(16) as 16 and dp(71) as 71, a
        // root of 800 and a headLayout of 200 give 800 - 184 - 71 = 545.
        binding.rvTelegraph.post {
            binding.rvTelegraph.setFixedHeight(binding.root.height - (binding.headLayout.height - dp(16)) - dp(
                71))
        }
        binding.rvTelegraph.isNestedScrollingEnabled = false
        binding.rvTelegraph.setupLayoutManager()
        binding.rvTelegraph.adapter = mAdapter
        // While headBottomLayout is visible, the list scrolls itself and keeps the parent from
        // stealing the gesture; otherwise the parent may intercept.
        binding.rvTelegraph.setOnTouchListener { _, _ ->
            if (binding.headBottomLayout.isVisible) {
                binding.rvTelegraph.isNestedScrollingEnabled = true
                binding.rvTelegraph.parent.requestDisallowInterceptTouchEvent(true)
            } else {
                //处理滚动冲突
                binding.rvTelegraph.isNestedScrollingEnabled = false
                binding.rvTelegraph.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the RecyclerView's normal handling.
            false
        }
        binding.rvTelegraph.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (mAdapter.itemCount > 0) {
                    // The first visible row's publishTime decides which date the header shows.
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val telegraph = mAdapter.mList[position]
                    updateDateHeader(DateUtils.getTimeMillis(telegraph.publishTime))

                    //滑到最底端且不在加载中时，加载下一页
                    if (!recyclerView.canScrollVertically(1) && !footLoad && !isLoadingMore) {
                        // Bottom paging needs all three conditions: no further downward scroll,
                        // footLoad false and no load in flight. The last item's articleId is
                        // passed as the cursor, so isRefresh becomes false.
                        setHeaderLoading(true)
                        loadArticles(loadType, mAdapter.mList[mAdapter.mList.size - 1].articleId)
                    }
                }
            }
        })
        binding.rvTelegraph.setOnScrollChangeListener { _, _, _, _, _ ->
            offset = binding.rvTelegraph.computeVerticalScrollOffset()
            // The icon event is true only when the list is scrolled and headBottomLayout is
            // visible; every other scroll change posts false.
            if (offset > 0 && binding.headBottomLayout.isVisible) {
                EventBus.instance.channel("key_home_bottom_navigation_icon_change", Boolean::class.java).postValue(true)
            } else {
                EventBus.instance.channel("key_home_bottom_navigation_icon_change", Boolean::class.java).postValue(false)
            }
        }
        initListeners()
    }

    /**
     * Starts true, so bottom paging stays blocked until updateList receives a non-empty list or a
     * load fails.
     */
    private var isLoadingMore = true

    private var loadType = 4

    private fun updateFooterState(size: Int) {
        // A batch of 4 keeps footLoad false so more can load; 3 or 0 sets it and switches the
        // adapter to mode 2.
        footLoad = size != 4
        if (footLoad) setFooterLoading(true)
    }

    private fun setLoadingMore(loadingMore: Boolean) {
        isLoadingMore = loadingMore
    }

    fun updateList(list: MutableList<Telegraph>?) {
        // The header mode is reset first so that a footer mode set by updateFooterState below is
        // the one that remains.
        setHeaderLoading(false)
        reportExposure(list)
        // A null or empty batch leaves mList and isLoadingMore untouched and only ends paging via
        // footLoad.
        if (list.isNullOrEmpty()) {
            updateFooterState(0)
        } else {
            updateFooterState(list.size)
            setLoadingMore(false)
            if (isRefresh) {
                mAdapter.mList.clear()
                mAdapter.mList.addAll(list)
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.mList.addAll(list)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setHeaderLoading(isLoading: Boolean) {
        if (isLoading) {
            mAdapter.setMode(1)
        }else{
            mAdapter.setMode(0)
        }
    }

    private fun setFooterLoading(isLoading: Boolean) {
        if (isLoading) {
            mAdapter.setMode(2)
        }else{
            mAdapter.setMode(0)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateDateHeader(time: Long) {
        // The today icon appears only when the date falls on the current day; any other date
        // clears the start drawables.
        if (DateUtils.isToday(Date(time))) {
            val icon = R.drawable.icon_home_telegraph_today
            binding.marketCountDateTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context,
                icon), null, null, null)
            binding.marketAutoLoadDateTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, icon), null, null, null)
        } else {
            binding.marketCountDateTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                null,
                null,
                null)
            binding.marketAutoLoadDateTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                null,
                null,
                null)
        }
        // Both header text views receive the same formatted date followed by the weekday.
        binding.marketCountDateTxt.text = "${DateUtils.formatTime(time, "yyyy年MM月dd日")}  ${DateUtils.getChineseWeekday(Date(time))}"
        binding.marketAutoLoadDateTxt.text = "${DateUtils.formatTime(time, "yyyy年MM月dd日")}  ${DateUtils.getChineseWeekday(Date(time))}"
    }

    fun loadArticles(type: Int, articleId: Int? = null) {
        setLoadingMore(true)
        isRefresh = articleId == null
        // The callback shows the data-error string and clears both the loading flag and the header
        // mode, so a later bottom scroll can retry.
        model.loadArticles(type, articleId) { _, _ ->
            context.resources.getString(R.string.telegraph_data_error).showToast()
            setLoadingMore(false)
            setHeaderLoading(false)
        }
    }

    private fun onRefreshClick(view: View) {
        // The view is set toward 0 degrees and then turned to 360 over 500 ms.
        view.animate().rotation(0f).setDuration(0L).start()
        view.animate().rotation(360f).setDuration(500L).start()
        loadArticles(resetLoadType());setFooterLoading(true)
        Analytics.trackRefresh()
    }

    private fun reportExposure(telegraphs: MutableList<Telegraph>?) {
        telegraphs?.forEach {
            // One request is sent per delivered item; a null list sends none.
            model.uploadOperate(
                OperationRequest(
                    6,
                    6,
                    it.articleId.toString()
                )
            )
        }
    }

    /**
     * Keeps the text up to and including the first 】: "【A】body" gives "【A】", and text without 】
     * gives "".
     */
    private fun String.normalizedTitle(): String =
        substringBefore("】", "").let { if (it.isNotEmpty()) "$it】" else it }

    /**
     * Returns the text after the first 】: "【A】body" gives "body", and text without 】 comes back
     * whole.
     */
    private fun String.cropBody(): String = substringAfter("】")

    /**
     * Puts loadType back to 4 and returns it, so a refresh and later bottom loads use the same
     * type.
     */
    fun resetLoadType(): Int {
        loadType = 4
        return 4
    }

    private fun initListeners() {
        binding.tabTelegraph.throttleClick {
            onRefreshClick(it)
        }
        // Both the tab and BalanceLayout run the same refresh.
        binding.BalanceLayout.throttleClick {
            onRefreshClick(it)
        }
        mAdapter.setShareListener { pos, telegraph ->
            WechatUtils.shareArticle(context,
                telegraph.content.normalizedTitle(),
                telegraph.content.cropBody(),
                DateUtils.getTimeMillis(telegraph.publishTime),telegraph.imageList) {
                // Runs after a share completes: it bumps the local forward count, redraws only
                // that row and reports the share.
                telegraph.forwardTotal = telegraph.forwardTotal.inc()
                mAdapter.notifyItemChanged(pos)
                model.uploadOperate(
                    OperationRequest(
                        7,
                        6,
                        telegraph.articleId.toString()
                    )
                )
            }
        }
        mAdapter.setLikeListener { pos, telegraph ->
            telegraph.upvoteType?.let {
                model.uploadOperate(
                    OperationRequest(
                        it,
                        6,
                        telegraph.articleId.toString()
                    )
                ) { _, _ ->
                    mAdapter.toggleUpvote(telegraph, pos)
                }
            }
        }
        binding.importantIc.throttleClick {
            Analytics.trackExpand()
            // When expanded, the next click shows the open icon and sets maxLines to 0; otherwise
            // it shows the close icon and allows up to 100 lines. The flag is flipped afterwards.
            if (expanded) {
                binding.importantIc.setImageResource(R.drawable.icon_telegraph_agreement_open_mark)
                binding.importantContentTxt.maxLines = 0
            } else {
                binding.importantIc.setImageResource(R.drawable.icon_telegraph_agreement_close_mark)
                binding.importantContentTxt.maxLines = 100
            }
            expanded = !expanded
        }

    }


}
