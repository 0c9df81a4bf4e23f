/*
 * Runs a tag-picking screen that starts on a welcome panel and then shows a swipeable stack of
 * cards built from HomeViewModel.marking. initData requests the cards. Each emission of marking
 * enables the like and dislike buttons, shows the last item's image as a cover and rebuilds the
 * adapter. Button presses and finger drags both end in onCardSwiped, which turns the swipe
 * direction into a like or dislike for that card. Skipping, starting and finishing the stack each
 * report a different marking record, and onDestroy announces the finish on LiveDataBus.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityToTagBinding
import com.brivarex.fintechapp.journey.home.adapters.WelcomeToTagAdapter
import com.brivarex.fintechapp.journey.home.beans.QueryMarkingData
import com.brivarex.fintechapp.journey.home.beans.QueryMarkingInfo
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

/**
 * 欢迎界面打标签界面
 */
class WelcomeToTagActivity : BaseActivity<HomeViewModel, ActivityToTagBinding>(), CardStackListener {

    private var markingData: QueryMarkingData? = null //猜你喜欢数据
    private var adapter: WelcomeToTagAdapter? = null // card item适配器

    /**
     * Created on first access and then shared by setupCards and both buttons, so every swipe
     * setting lands on the manager attached to the card stack.
     */
    private val layoutManagerLazy: Lazy<CardStackLayoutManager> =// card布局管理器
        lazy { CardStackLayoutManager(this, this) }

    companion object {

        /**
         * 跳转方法
         */
        fun start2(context: Context) {
            Internals.internalStartActivity(context, WelcomeToTagActivity::class.java, emptyArray(), true)
        }
    }


    override fun initView() {
        mViewBinding.welcomeLayout.setVisible()
        mViewBinding.contentLayout.setGone()
    }

    override fun initVM() {
        mViewModel.marking.observe(this) { data ->
            mViewBinding.likeView.isEnabled = true
            mViewBinding.dislikeView.isEnabled = true

            markingData = data
            // The last list item supplies the cover; an empty or null list leaves the cover
            // unchanged.
            showCoverImage(data.markingInfoList?.lastOrNull())
            setupCards()
        }

        //初始化界面禁用喜欢和不喜欢按钮
        mViewBinding.likeView.isEnabled = false
        // The buttons stay disabled until the first marking data arrives, so a press before the
        // cards load does nothing.
        mViewBinding.dislikeView.isEnabled = false
    }

    override fun initClick() {
        mViewBinding.skipText.setClickWithTrigger {
            closeActivity()
        }

        mViewBinding.beginText.setClickWithTrigger {
            mViewBinding.welcomeLayout.setGone()
            mViewBinding.contentLayout.setVisible()

            // Starting the cards reports record type 3, skipping reports type 2, and finishing the
            // last card reports type 1.
            mViewModel.markingRecordType3()
        }

        mViewBinding.dislikeView.setClickWithTrigger {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            // The direction has to be set on the layout manager before swipe(), because swipe()
            // takes it from the current animation setting; Left then reaches onCardSwiped as a
            // dislike.
            getLayoutManager().setSwipeAnimationSetting(setting)
            mViewBinding.cardStack.swipe()
        }

        mViewBinding.likeView.setClickWithTrigger {
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
            getLayoutManager().setSwipeAnimationSetting(setting)
            mViewBinding.cardStack.swipe()
        }
    }

    override fun initData() {
        // Only the failure path is handled here, with a toast; the cards are set up from the
        // marking observer in initVM.
        mViewModel.queryMarking { _, _ ->
            ToastUtils.showToast(this, "哎呀，网络出错了~")
        }
    }

    /**
     * 关闭activity
     */
    private fun closeActivity() {
        mViewModel.markingRecordType2()
        finish()
    }

    /**
     * 设置图片
     */
    private fun showCoverImage(temp: QueryMarkingInfo?) {
        temp?.let {
            mViewBinding.coverImage.loadImage(it.imageFileUrl)
        }
    }

    /**
     * 不喜欢接口
     */
    private fun dislikeItem(info: QueryMarkingInfo?) {
        // A null info sends nothing, and a missing questionId is sent as 0; like follows the same
        // rule.
        info?.let { mViewModel.disLike(it.questionId ?: 0) }
    }

    /**
     * 喜欢接口
     */
    private fun like(info: QueryMarkingInfo?) {
        info?.let { mViewModel.like(it.questionId ?: 0) }
    }

    /**
     * 获取LayoutManager
     */
    private fun getLayoutManager(): CardStackLayoutManager {
        return layoutManagerLazy.value
    }

    /**
     * 设置card
     */
    private fun setupCards() {
        // The whole marking data goes to the adapter, and the reused manager is configured again
        // on every call before it is attached.
        adapter = WelcomeToTagAdapter(this, markingData)
        getLayoutManager().setStackFrom(StackFrom.None)
        // Up to five cards are laid out at once, each deeper one offset by 8 and scaled by 0.95
        // relative to the one above it.
        getLayoutManager().setVisibleCount(5)
        getLayoutManager().setTranslationInterval(8.0f)
        getLayoutManager().setScaleInterval(0.95f)
        // A released drag past 0.3 of the swipe distance counts as a swipe; a shorter one is
        // canceled and reaches onCardCanceled.
        getLayoutManager().setSwipeThreshold(0.3f)
        getLayoutManager().setMaxDegree(20.0f)
        // Only left and right swipes are accepted, even though vertical scrolling is enabled, so
        // onCardSwiped sees Left or Right.
        getLayoutManager().setDirections(Direction.HORIZONTAL)
        getLayoutManager().setCanScrollHorizontal(true)
        getLayoutManager().setCanScrollVertical(true)
        getLayoutManager().setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        getLayoutManager().setOverlayInterpolator(LinearInterpolator())

        mViewBinding.cardStack.layoutManager = getLayoutManager()
        mViewBinding.cardStack.adapter = adapter
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        // This fires only for the last card: with four items, position 3 equals size minus 1. A
        // null list makes the right side null, so nothing happens.
        if (position == mViewModel.marking.value?.markingInfoList?.size?.minus(1)) {
            mViewBinding.likeView.visibility = View.GONE
            mViewBinding.dislikeView.visibility = View.GONE
            playExitAnimation()

            mViewModel.markingRecordType1()


        }
    }


    /**
     * 退出动画
     */
    private fun playExitAnimation() {
        mViewBinding.coverImage.visibility = View.GONE
        mViewBinding.welcomeIcon.run {
            // Scales the welcome icon to full size; the activity finishes in onAnimationEnd, and
            // the other listener methods do nothing.
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        this@WelcomeToTagActivity.finish()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                }).start()

        }
    }


    override fun onCardDragging(direction: Direction?, ratio: Float) {
        //左右滑动回调
    }

    override fun onCardSwiped(direction: Direction?) {
        // When this runs, the top position has already moved past the swiped card, so subtracting
        // one gives that card's index: swiping the first card leaves top position 1 and index 0.
        val position = getLayoutManager().getTopPosition() - 1
        mViewModel.marking.value?.markingInfoList?.let {
            when (direction) {
                Direction.Left -> {
                    dislikeItem(it[position])
                }
                Direction.Right -> {
                    like(it[position])
                }
                else -> {
                }
            }
        }
    }

    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts "tag finish" on the action_user_tag_finish channel every time this screen is
        // destroyed, whether it was skipped or completed.
        LiveDataBus.getInstance().getOrCreateLiveData("action_user_tag_finish", String::class.java).postValue("tag finish")
    }


}
