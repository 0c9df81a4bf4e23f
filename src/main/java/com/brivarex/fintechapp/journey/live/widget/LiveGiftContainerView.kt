/*
 * Shows the current live-show campaigns as a row of gift views, driven by an activity-scoped
 * ViewModel's campaignList and loadingVisible LiveData. The view is its own LifecycleOwner:
 * construction sets CREATED and subscribes, attaching moves to STARTED so updates are delivered,
 * and detaching removes both observers and drops to CREATED. Each campaignList update adds views
 * for newly seen campaigns, clears the tracked campaign once it is completed, and makes the first
 * incomplete campaign current. The current view then slides in from the right and runs its watch
 * timer, which loadingVisible pauses and resumes.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.live.net.bean.CampaignInfo
import com.brivarex.fintechapp.journey.live.viewmodel.LiveShowActivityViewModel

class LiveGiftContainerView : LinearLayout, LifecycleOwner {
    private var viewModel: LiveShowActivityViewModel? = null
    private var campaignInfo: CampaignInfo? = null
    /**
     * Keyed by campaignId. A view evicted from the layout keeps its key with a null value, so
     * contains() stays true and that campaign is never re-added.
     */
    private val giftViews = HashMap<String?, LiveGiftView?>()
    /**
     * Set on detach so the next attach re-subscribes, since the constructors subscribe only once.
     */
    private var observersRemoved = false
    private val mLifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize()
    }

    override val lifecycle: Lifecycle
        get() = this.mLifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (observersRemoved) {
            observersRemoved = false
            initViewModel()
        }
        // LiveData delivers only to STARTED owners, so values set while detached arrive here.
        mLifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.loadingVisible?.removeObservers(this)
        viewModel?.campaignList?.removeObservers(this)
        observersRemoved = true
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    private fun initialize() {
        this.mLifecycleRegistry.currentState = Lifecycle.State.CREATED

        // Scoped to the activity, so this view shares one ViewModel instance with the activity.
        // The context must resolve to an AppCompatActivity.
        viewModel = ViewModelProvider(context.getAppCompatActivity()).get(
            LiveShowActivityViewModel::class.java
        )
        this.initViewModel()
    }

    private fun initViewModel() {
        viewModel?.let { vm ->
            vm.loadingVisible.observe(this) { visible ->
                if (visible) {
                    vm.startRefresh()
                } else {
                    vm.stopRefresh()
                }

                // Timer toggling applies only to the current campaign; with none set, only refresh
                // is started or stopped.
                val info = campaignInfo ?: return@observe
                val id = info.campaignId ?: return@observe
                if (visible) {
                    giftViews[id]?.startWatchTimer()
                } else {
                    giftViews[id]?.stopWatchTimer()
                }
            }

            vm.campaignList.observe(this) { campaigns ->
                if (campaigns != null) {
                    // Walks the completed campaigns up to and including the first active one. For
                    // example, [done, done, active, active] yields views for the first three only.
                    for (info in campaigns) {
                        // Also true for evicted ids, whose null value makes showObtained a no-op.
                        if (giftViews.contains(info.campaignId)) {
                            giftViews[info.campaignId]?.showObtained()
                        } else {
                            val v = LiveGiftView(context)
                            val params = LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPxInt(28)
                            )
                            params.marginEnd = dpToPxInt(8)
                            addView(v, params)

                            LivePageTracker.exposeRewardIcon()

                            giftViews[info.campaignId] = v

                            v.setCampaignInfo(info)
                            v.setOnTimerComplete {
                                viewModel
                                    ?.postCampaignComplete(it)
                            }
                            // Expanding one view collapses at most one other expanded view.
                            // HashMap order decides which one is found first.
                            v.setOnExpandListener { gv ->
                                var giftView: LiveGiftView?
                                for (entry in giftViews.entries) {
                                    giftView = entry.value
                                    if (giftView != null && giftView != gv) {
                                        if (giftView.isExpanded()) {
                                            giftView.setExpanded(false)
                                            break
                                        }
                                    }
                                }
                            }
                            if (info.completed) {
                                v.resetState()
                            } else {
                                v.expand()
                            }

                            // Keeps at most three children: adding a fourth removes the oldest at
                            // index 0 and maps its id to null.
                            if (childCount > 3) {
                                val removeChild = getChildAt(0) as LiveGiftView
                                giftViews.put(removeChild.campaignId, null)
                                removeView(removeChild)
                            }
                        }
                        // Stop at the first campaign that is still active
                        if (!info.completed) {
                            break
                        }
                    }
                }
                // The current campaign is released only when its stored info reports completed;
                // its view is reset first.
                if (campaignInfo != null) {
                    if (campaignInfo!!.completed) {
                        val giftView = giftViews[campaignInfo!!.campaignId]
                        giftView?.resetState()
                        campaignInfo = null
                    }
                }
                // Schedule first new active campaign
                if (campaignInfo == null && campaigns != null) {
                    // Picks the first incomplete campaign. The loop above has already created its
                    // view, unless it was evicted.
                    for (info in campaigns) {
                        if (!info.completed) {
                            applyCampaignInfo(info)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun applyCampaignInfo(info: CampaignInfo?) {
        campaignInfo = info
        val v = giftViews[info!!.campaignId] ?: return

        // Hidden until the slide starts, so it never flashes at its laid-out position.
        setInvisible(v)
        v.expand()
        v.startWatchTimer()
        // Posted so layout has run and getLocationOnScreen returns the final position.
        v.post {
            slideIntoPlace(
                v,
                this,
                v
            )
        }
    }

    private fun slideIntoPlace(target: LiveGiftView, container: LiveGiftContainerView, view: LiveGiftView) {
        val loc = IntArray(2)
        target.getLocationOnScreen(loc)
        // Offsets the view to the screen's right edge. For example, a 1080 px screen and x = 300
        // gives 780, which animates to 0 over 1500 ms.
        target.translationX = resources.displayMetrics.widthPixels.toFloat() - loc[0]
        target.animate().translationX(0f).setDuration(1500).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                setVisible(target)
                // Clicks on all gift views are blocked while the slide runs.
                container.setAllViewEnabled(false)
            }

            override fun onAnimationEnd(animation: Animator) {
                container.setAllViewEnabled(true)
                // Collapsing is scheduled only after a slide that runs to completion.
                target.scheduleAutoCollapse()
            }

            override fun onAnimationCancel(animation: Animator) {
                // On cancel the view snaps into place and is reset instead of auto-collapsing.
                view.translationX = 0F
                view.resetState()
                container.setAllViewEnabled(true)
            }

            override fun onAnimationRepeat(p0: Animator) {}

        }).start()
    }

    /**
     * Skips the null entries left by evicted views.
     */
    private fun setAllViewEnabled(enabled: Boolean) {
        var giftView: LiveGiftView?
        for (entry in giftViews.entries) {
            giftView = entry.value
            if (giftView != null) {
                giftView.setItemClickable(enabled)
            }
        }
    }
}
