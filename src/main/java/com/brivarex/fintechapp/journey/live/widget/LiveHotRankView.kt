/*
 * Shows a ranked list in a vertical layout and switches it between list, loading, refreshing and
 * empty states. The host passes data in through setupData and gets events back through onRefresh
 * and onLeaveLive. The viewData and hintDialog fields, set by setupData, decide what initView and
 * the hint icon show. Loading and refreshing start a 5000 ms spin and a timer job that hides the
 * spinner afterwards, and each new timer cancels the last. Tapping a row records a reservation in
 * the background and passes the row's string to onLeaveLive.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.findFragmentManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ViewLivePwpHotRankBinding
import com.brivarex.fintechapp.journey.live.adapter.LiveHotRankAdapter
import com.brivarex.fintechapp.journey.live.data.RecordRankingReq
import com.brivarex.fintechapp.journey.live.dialog.LiveHotRankHintDialog
import com.brivarex.fintechapp.journey.live.net.LiveApiManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveHotRankView(ctx: Context, attributeSet: AttributeSet) : LinearLayoutCompat(ctx, attributeSet) {

    val binding by lazy { ViewLivePwpHotRankBinding.inflate(LayoutInflater.from(ctx), this) }

    private val adapter by lazy {
        // A non-null item posts a reservation request on an IO scope with empty callbacks, then
        // calls onLeaveLive at once without waiting for the reply. A null item opens the hint
        // dialog with pwpReachInviteLimitHint instead, which needs setupData to have run and a
        // fragment manager to be found; otherwise nothing happens.
        LiveHotRankAdapter {
            if (it != null) {
                CoroutineScope(Dispatchers.IO).request({
                    LiveApiManager.api.recordRankingsReservation(
                        UserSession.loadUserResp(AppContextHolder.getAppContext()).userId.toString(),
                        RecordRankingReq(mEventId, it)
                    )
                }, HttpCallBack<Any>({}, {}))
                onLeaveLive?.invoke(it)
            } else {
                viewData?.let { viewData ->
                    findFragmentManager(ctx)?.let {
                        LiveHotRankHintDialog.newInstance(
                            ctx.getString(R.string.live_active_pwp_hot_rank_hint_title),
                            viewData.pwpReachInviteLimitHint.orEmpty()
                        ).show(it, LiveHotRankHintDialog.getDialogTag())
                    }
                }
            }
        }
    }

    init {
        orientation = VERTICAL
        // Runs after the current main-thread message. initView ends in showLoadingView, which
        // hides the list, unless setupData has already run and supplied the data to show.
        post {
            initView()
        }
    }

    private fun initView() {
        binding.rvPwpHotRank.let { rv ->
            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        }
        binding.ivHint.setClickWithTrigger {
            LivePageTracker.trackRuleEntry()
            findFragmentManager(context)?.let {
                hintDialog?.show(it, LiveHotRankHintDialog.getDialogTag())
            }
        }

        binding.emptyBinding.btnRefresh.setClickWithTrigger {
            onRefresh?.invoke()
            showRefreshingView()
        }

        if (viewData == null) {
            showLoadingView()
        }
    }


    /**
     * Null until setupData runs; initView reads it to decide whether to show the loading state.
     */
    private var viewData: LiveHotRankViewVO? = null
    /**
     * Rebuilt on each setupData call; until the first call, tapping the hint icon does nothing.
     */
    private var hintDialog: LiveHotRankHintDialog? = null
    /**
     * Holds the one pending hide-spinner timer, so a newer loading or refresh call can cancel the
     * older one.
     */
    private var refreshJob: Job? = null
    /**
     * Serves as both the timer delay and the animation duration, so the spinner stops turning just
     * as it is hidden.
     */
    private val refreshDelay = 5000L
    private fun showListView() {
        setGone(binding.emptyBinding.root)
        setVisible(binding.rvPwpHotRank)
    }

    /**
     * Keeps the empty container visible with its loading part hidden, which is what the user sees
     * when the list has no items.
     */
    private fun showEmptyView() {
        showHeaderView()
        setGone(binding.emptyBinding.loadingLayout)
    }

    fun showLoadingView(dispatcherMain: CoroutineDispatcher = Dispatchers.Main) {
        showHeaderView()
        startRotateAnimation()
        setVisible(binding.emptyBinding.loadingLayout)
        binding.emptyBinding.tvLoading.text = context.getString(R.string.loading2)
        // Cancelling first stops an earlier timer from hiding the spinner this call just showed.
        // The hide step runs on the given dispatcher, Main by default, because view changes belong
        // on the main thread.
        refreshJob?.cancel()
        // Hide the loading indicator once the rotation animation has finished
        refreshJob = CoroutineScope(Dispatchers.IO).launch {
            delay(refreshDelay)
            withContext(dispatcherMain) {
                hideLoadingIndicator()
            }
        }
    }

    /**
     * Like showLoadingView but with the refreshing text; it is called right after onRefresh, so
     * the host's reload and the spinner start together.
     */
    private fun showRefreshingView(dispatcher: CoroutineDispatcher = Dispatchers.Main) {
        showHeaderView()
        setVisible(binding.emptyBinding.loadingLayout)
        binding.emptyBinding.tvLoading.text = context.getString(R.string.home_refresh_header_hint_refreshing)
        startRotateAnimation()
        refreshJob?.cancel()
        refreshJob = CoroutineScope(Dispatchers.IO).launch {
            delay(refreshDelay)
            withContext(dispatcher) {
                hideLoadingIndicator()
            }
        }
    }

    private fun startRotateAnimation() {
        // Turns from the current angle by 360 * 6 = 2160 degrees, six full turns in 5000 ms, a
        // steady 432 degrees per second.
        val animator = ObjectAnimator.ofFloat(
            binding.emptyBinding.ivLoading,
            "rotation",
            binding.emptyBinding.ivLoading.rotation,
            binding.emptyBinding.ivLoading.rotation + 360 * 6
        )
        animator.duration = refreshDelay
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    private fun hideLoadingIndicator() {
        setGone(binding.emptyBinding.loadingLayout)
    }

    private fun showHeaderView() {
        setGone(binding.rvPwpHotRank)
        setVisible(binding.emptyBinding.root)
    }

    var onRefresh: (() -> Unit)? = null

    var onLeaveLive: ((String) -> Unit)? = null

    var mEventId: String? = null

    fun setupData(data: LiveHotRankViewVO) {
        if (data.hintContent.isNullOrEmpty()) {
            setGone(binding.ivHint)
        } else {
            setVisible(binding.ivHint)
        }
        // viewData is stored before the views switch, so a later initView skips the loading state
        // and leaves this list or empty view in place.
        this.viewData = data
        if (data.pwpList.isNullOrEmpty()) {
            showEmptyView()
        } else {
            showListView()
            adapter.setItems(data.pwpList!!)
        }
        // Sends one exposure event per item, with its zero-based position as a string, such as "0"
        // for the first item, and an empty name when name is null.
        data.pwpList?.forEachIndexed { index, it ->
            LivePageTracker.exposeReservationDialog("$index", it.name ?: "")
        }
        // The title falls back to the default string resource and the content to "" when either is
        // missing.
        hintDialog = LiveHotRankHintDialog.newInstance(
            data.hintTitle ?: context.getString(R.string.live_active_pwp_hot_rank_hint_title),
            data.hintContent ?: ""
        )
        binding.tvTitle.text = data.title
    }
}
