/*
 * Home-feed card that asks the user for a star rating, sends it to the server and then switches
 * from the prompt to a star description plus a tip. The tip for 1 or 2 stars offers a link to the
 * message board. Views and listeners are wired only after the root view's posted task runs.
 * Ratings come in two ways: through the rating bar listener, which saves, tracks and renders at
 * once, and through setupViewData, which rebinds feed data. Both paths share feedbackVO and
 * position, and markMessageLeaved re-renders from the stored state.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.NewMessageBarActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseViewWithLifecycle
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ViewFeedsRatingFeedbackBinding
import com.brivarex.fintechapp.journey.home.view.newhome.PositionListener
import com.brivarex.fintechapp.journey.home.view.newhome.bean.SaveSatisfactionReq
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.home.view.newhome.net.HomeFeedsApiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import app.tracking4.FeedTracker

class HomeFeedsRatingFeedbackView(val ctx: Context, attributeSet: AttributeSet?) :
    BaseViewWithLifecycle(ctx, attributeSet) {

    /**
     * Survives rebinds; its userRate, msgLeaved and userId are copied into new data only while
     * userId matches the current session user.
     */
    private var feedbackVO: FeedsRatingFeedbackViewVO? = null
    /**
     * Kept only as the index sent to tracking, as its string form.
     */
    private var position = 0

    /**
     * Inflated and attached to this view on first access.
     */
    private val binding: ViewFeedsRatingFeedbackBinding by lazy {
        ViewFeedsRatingFeedbackBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    init {
        // Defers wiring until the posted task runs, so listeners exist only from then on.
        binding.root.post {
            initView()
            initListener()
        }
    }

    /**
     * Any rating above zero shows the result state, while zero or less resets the bar and shows
     * the prompt again. For example, 4 gives the "nice" tip, the star-4 text and a hidden link.
     */
    private fun showRating(rating: Int) {
        if (rating > 0) {
            // Shows both tip and link first; the branch below may hide the link again.
            setTellReasonVisibility(true)
            binding.ratingHint.setGone()
            when (rating) {
                1, 2 -> {
                    // A low rating asks for a reason only until markMessageLeaved sets msgLeaved;
                    // after that it thanks the user instead.
                    if (feedbackVO?.msgLeaved == true) {
                        binding.tvFeedbackTip.text = ctx.getText(R.string.home_feeds_satisfied_feedback_thank_for_your_support)
                        binding.tvLeaveMessage.setGone()
                    } else {
                        binding.tvFeedbackTip.text = ctx.getText(R.string.home_feeds_satisfied_feedback_tell_reason)
                        binding.tvLeaveMessage.setVisible()
                    }
                }
                else -> {
                    binding.tvFeedbackTip.text = ctx.getText(R.string.home_feeds_satisfied_feedback_nice)
                    binding.tvLeaveMessage.setGone()
                }
            }
            // Ratings above 5 get empty description text.
            binding.tvStarDesc.text = when (rating) {
                1 -> {
                    ctx.getText(R.string.home_feeds_satisfied_feedback_star_1)
                }
                2 -> {
                    ctx.getText(R.string.home_feeds_satisfied_feedback_star_2)
                }
                3 -> {
                    ctx.getText(R.string.home_feeds_satisfied_feedback_star_3)
                }
                4 -> {
                    ctx.getText(R.string.home_feeds_satisfied_feedback_star_4)
                }
                5 -> {
                    ctx.getText(R.string.home_feeds_satisfied_feedback_star_5)
                }
                else -> ""
            }
            binding.ratingTitle.setGone()
            binding.ratingSubtitle.setGone()
            binding.tvStarDesc.setVisible()
        } else {
            // Also reached for a null userRate, since callers pass 0 in its place.
            binding.ratingBar.reset()
            binding.ratingTitle.setVisible()
            binding.ratingSubtitle.setVisible()
            binding.tvStarDesc.setGone()
            setTellReasonVisibility(false)
            binding.ratingHint.setVisible()
        }
    }

    private fun setTellReasonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.tvFeedbackTip.setVisible()
            binding.tvLeaveMessage.setVisible()
        } else {
            binding.tvFeedbackTip.setGone()
            binding.tvLeaveMessage.setGone()
        }
    }

    private fun initListener() {
        binding.tvLeaveMessage.setClickWithTrigger {
            val viewContext = context
            val params = emptyArray<Pair<String, Any?>>()
            // Logged-in users go straight to the message board; others log in first and are sent there afterwards
            if (LoginGuard.isLoggedIn()) {
                Internals.internalStartActivity(viewContext, NewMessageBarActivity::class.java, params)
            } else {
                LoginGuard.launchLogin(
                    viewContext,
                    "key_need_jump" to true,
                    "key_target_intent" to NewMessageBarActivity::class.java.name,
                    *params
                )
            }
            // Tracking failures are swallowed so the click still completes.
            kotlin.runCatching {
                FeedTracker.trackResource(position.toString(), FeedTracker.feedTypeNames[FeedsInfoType.ASSISTANT.type], "满意度调查", "去留言板")
            }
        }
    }

    private fun initView() {
        binding.ratingBar.setOnCommonRatingBarListener(object : PositionListener {
            override fun onIndexChanged(progress: Int) {
                // Maps bar progress to stars in steps of 20, capped at 5: 0 gives 1, 45 gives 3,
                // 100 gives 6 and is clamped to 5.
                var starRating = progress / 20 + 1
                if (starRating > 5) {
                    starRating = 5
                }
                feedbackVO?.userRate = starRating
                feedbackVO?.userId = UserSession.getUserId2()
                (if (lifecycleScope.isActive) {
                        lifecycleScope
                    } else {
                        CoroutineScope(Dispatchers.Main)
                    }).request(
                    api = {
                        HomeFeedsApiManager.homeFeedsApiService
                            .saveSatisfaction(
                                UserSession.loadUserResp(AppContextHolder.appContext).userId?.toString() ?: "",
                                SaveSatisfactionReq(starRating)
                            )
                    },
                    httpCallBack = HttpCallBack({
                        // On success the stored userId is refreshed to the session user, which
                        // setupViewData later compares against.
                        feedbackVO?.userId = UserSession.getUserId2()
                    }, {
                        // On failure only a toast is shown; the rating already rendered locally
                        // stays.
                        ToastUtils.showRepeatableToast(ctx, it.originMsg)
                    })
                )
                kotlin.runCatching {
                    FeedTracker.trackResource(position.toString(), FeedTracker.feedTypeNames[FeedsInfoType.ASSISTANT.type], "满意度调查", starRating.toString())
                }
                // Renders straight away without waiting for the request result.
                showRating(starRating)
            }
        })
    }

    fun setupViewData(data: FeedsRatingFeedbackViewVO, position: Int) {
        // Drops the stored state when it belongs to a different user; when nothing is stored this
        // changes nothing.
        if (feedbackVO?.userId != UserSession.getUserId2()) {
            feedbackVO = null
        }
        this.position = position
        // The local rating, message flag and user id override whatever the incoming data carried.
        feedbackVO?.let {
            data.userRate = it.userRate
            data.msgLeaved = it.msgLeaved
            data.userId = it.userId
        }
        feedbackVO = data
        showRating(data.userRate ?: 0)
    }

    /**
     * Sets the message flag and re-renders the current rating. If nothing is bound yet, this
     * renders the prompt state.
     */
    fun markMessageLeaved() {
        feedbackVO?.msgLeaved = true
        showRating(feedbackVO?.userRate ?: 0)
    }

}
