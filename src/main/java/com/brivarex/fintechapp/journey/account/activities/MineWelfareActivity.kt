/*
 * Shows a welfare center screen with six swipeable tabs, each a WelfareCenterFragment created with
 * its own type code, plus a benefit-record fragment placed in a separate container. currentTab
 * follows the selected page, and getWelfareType turns it back into the type code used at creation.
 * So tabTitles, the fragment list and that mapping must keep the same order. A bus event named
 * "WELFARE_refresh_ticket" jumps to the fourth tab and posts "WELFARE_GET_KEY". setHeaderVisible
 * shows or hides the record container; the first hide also plays a one-time slide-and-bounce
 * animation. onResume and onPause send paired stay and page-view tracking.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.fragments.welfarecenter.WelfareBenefitRecordFragment
import com.brivarex.fintechapp.journey.account.fragments.welfarecenter.WelfareCenterFragment
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.databinding.ActivityMineWelfareBinding
import app.tracking.WelfarePageTracker

/**
 * 我的 福利中心
 */
class MineWelfareActivity : BaseActivity<MineViewModel, ActivityMineWelfareBinding>() {
    private var currentTab = 0
    /**
     * The tab titles are All, Physical goods, Coupons, Pass, Virtual goods and Other. These
     * strings are also sent to both trackers on page change.
     */
    private var tabTitles = listOf("全部", "实物", "卡券", "通票", "虚拟商品", "其他")
    private val fragments = arrayListOf<Fragment>()
    /**
     * Guards the slide animation so that only the first call to setHeaderVisible(false) posts it.
     */
    private var firstLoad = true

    override fun initData() {
    }

    /**
     * 初始化VM
     */
    override fun initVM() {
    }

    override fun initView() {
        // Tab index and type code pairs: 0 is 0, 1 is 601, 2 is 1, 3 is 2, 4 is 701, 5 is 801.
        // getWelfareType repeats this table.
        fragments.add(WelfareCenterFragment.create(0))
        fragments.add(WelfareCenterFragment.create(601))
        fragments.add(WelfareCenterFragment.create(1))
        fragments.add(WelfareCenterFragment.create(2))
        fragments.add(WelfareCenterFragment.create(701))
        fragments.add(WelfareCenterFragment.create(801))
        val adapter = MyViewPagerAdapter(supportFragmentManager, fragments, tabTitles.toTypedArray())
        mViewBinding.apply {
            // A limit equal to the tab count (6) keeps every page's fragment alive while swiping.
            viewPager.offscreenPageLimit = tabTitles.size
            viewPager.adapter = adapter
            viewPager.currentItem = 0
            welfareTab.setupWithViewPager(viewPager)

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Fires on both swipes and tab taps. It updates currentTab after tracking, so
                // getWelfareType reflects the new page.
                override fun onPageSelected(position: Int) {
                    //卡片列表tab点击
                    MinePageBurying
                        .clickWelfareListItem(tabTitles[position])

                    // 发送埋点
                    WelfarePageTracker.trackWelfareListClick(tabTitles[position])

                    currentTab = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // 初始化福利兑换记录
            supportFragmentManager.beginTransaction()
                .add(R.id.benefit_record_layout, WelfareBenefitRecordFragment())
                .commitAllowingStateLoss()


        }

        // Any value posted on this key, true or false, triggers the ticket tab switch. The
        // observation is tied to this activity's lifecycle.
        LiveEventBus.getInstance()
            .getOrCreateLiveData("WELFARE_refresh_ticket", Boolean::class.java)
            .observe(this) {
                showTicketTab()
            }


    }

    private fun showTicketTab() {
        // Index 3 is the "Pass" tab, whose fragment was created with type 2. The smooth scroll
        // also fires onPageSelected and its tracking.
        mViewBinding.viewPager.setCurrentItem(3, true)
        LiveEventBus.getInstance()
            .getOrCreateLiveData("WELFARE_GET_KEY", Boolean::class.java).value = true
    }

    private fun postSlideAnimation() {
        val binding = mViewBinding
        // The 500 ms delay lets the record layout be measured before the animation reads its
        // height.
        mViewBinding.clAnimLayout.postDelayed({ runSlideAnimation(this, binding) }, 500)
    }

    private fun runSlideAnimation(activity: MineWelfareActivity, binding: ActivityMineWelfareBinding) {
        val lp = activity.mViewBinding.clAnimLayout.layoutParams as FrameLayout.LayoutParams
        // Moves clAnimLayout's top margin from 0 to the record layout's full height over 300 ms.
        // For example, a 200 px height at value 0.5 gives a 100 px margin.
        val animation = ValueAnimator.ofFloat(0f, 1f)
        animation.duration = 300
        animation.addUpdateListener { animation2 ->
            val value = animation2.animatedValue as Float
            lp.topMargin = (binding.benefitRecordLayout.height * value).toInt()
            activity.mViewBinding.clAnimLayout.layoutParams = lp

        }

        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // After the slide, the layout bounces up 50 px and back down over 500 ms.
            override fun onAnimationEnd(animation: Animator) {
                val set = AnimatorSet()
                val anim = ObjectAnimator.ofFloat(activity.mViewBinding.clAnimLayout, "translationY", 0f, -50f, 0f)
                anim.repeatMode = ValueAnimator.REVERSE
                set.duration = 500
                set.playSequentially(anim)
                set.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animation.start()
    }

    fun setHeaderVisible(visible: Boolean) {
        val binding = mViewBinding
        if (!visible && firstLoad) {
            firstLoad = false
            postSlideAnimation()
        }
        // Showing the header hides the record container and resets the top margin to 0. This
        // undoes any offset left by the slide animation.
        if (visible) {
            mViewBinding.benefitRecordLayout.setGone()
            val lp = mViewBinding.clAnimLayout.layoutParams as FrameLayout.LayoutParams
            lp.topMargin = 0
            mViewBinding.clAnimLayout.layoutParams = lp
        } else {
            binding.benefitRecordLayout.setVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        //福利tab停留埋点
        MinePageBurying.startMineWelfareStay()

        // 发送埋点
        WelfarePageTracker.trackPageView()
    }

    override fun onPause() {
        super.onPause()
        //福利tab停留埋点
        MinePageBurying.endMineWelfareStay()

        // 发送埋点
        WelfarePageTracker.trackPageLeave()
    }

    override fun hideStatusBar(): Boolean = true

    override fun initClick() {
        mViewBinding.apply {
            ivBack.setClickWithTrigger { finish() }
            tvScoreExchange.setClickWithTrigger {
                Internals.startActivity(this@MineWelfareActivity, ScoreExchangeActivity::class.java, arrayOf(), true)
            }
        }
    }

    companion object {

    }

    /**
     * Maps the selected page back to its type code. For example, currentTab 4 gives 701, and any
     * index outside 0 to 5 falls back to 0.
     */
    fun getWelfareType(): Int {
        return when (currentTab) {
            0 -> 0
            1 -> 601
            2 -> 1
            3 -> 2
            4 -> 701
            5 -> 801
            else -> 0
        }
    }
}
