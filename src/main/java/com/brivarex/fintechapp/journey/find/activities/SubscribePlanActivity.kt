/*
 * Runs a wealth-plan screen whose panels are chosen by view model results. On start, and again
 * whenever a key_logined bus event arrives, it checks whether the user's profile is complete. If
 * it is not, it shows a prompt to complete it; otherwise it calls fetchUserStarPlan. The userPlan,
 * starPlan and subscribePlan observers in initVM then pick among the user's own plan, a pager of
 * plans to subscribe to, an area-without-plans notice and a success panel. Each panel is inflated
 * from its stub in mViewBinding the first time its show method runs, and its click handlers are
 * attached once then. Later calls only switch its contentLayout visibility and set the toolbar
 * title when it is shown.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.adapters.PWPViewPageAdapter
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils as ScreenUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession as LoginHelp
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ActivitySubscribePlanBinding
import com.brivarex.fintechapp.journey.databinding.ViewAreaNotPlanBinding
import com.brivarex.fintechapp.journey.databinding.ViewMyPlanBinding
import com.brivarex.fintechapp.journey.databinding.ViewPlanPersonalInformationBinding
import com.brivarex.fintechapp.journey.databinding.ViewPlanVpBinding
import com.brivarex.fintechapp.journey.databinding.ViewSubscribeOtherBinding
import com.brivarex.fintechapp.journey.databinding.ViewSubscribeSucceedBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.pwp.beans.response.PwpInfo
import com.brivarex.fintechapp.journey.find.viewmodels.PlanViewModel

class SubscribePlanActivity : BaseActivity<PlanViewModel, ActivitySubscribePlanBinding>() {
    /**
     * Each binding field stays null until its show method first inflates the stub. That null check
     * is what keeps inflate() and the click wiring to a single run.
     */
    private var personalInfoBinding: ViewPlanPersonalInformationBinding? = null

    private var areaNotPlanBinding: ViewAreaNotPlanBinding? = null

    private var planVpBinding: ViewPlanVpBinding? = null

    private var myPlanBinding: ViewMyPlanBinding? = null

    private var subscribeSucceedBinding: ViewSubscribeSucceedBinding? = null

    private var subscribeOtherBinding: ViewSubscribeOtherBinding? = null

    private fun showPersonalInformation(isVisible: Boolean) {
        if (personalInfoBinding == null) {
            personalInfoBinding = ViewPlanPersonalInformationBinding.bind(mViewBinding.planPersonalInformation.inflate())
            personalInfoBinding?.completeInfoButton?.let {
                setClickWithTrigger(it) {
                    Internals.startActivity(this, MinePerfectInfoActivity::class.java, arrayOf())
                    // Opening the profile screen and then calling onBackPressed makes one tap
                    // leave this screen as well.
                    onBackPressed()
                }
            }
        }
        // The toolbar title is set only in the visible branch, so hiding a panel leaves whatever
        // title is already there.
        personalInfoBinding?.contentLayout?.visibility = if (isVisible) {
            setToolBarTitle(resources.getString(R.string.me_wealth_plan))
            View.VISIBLE
        } else View.GONE
    }

    private fun showAreaNotPlan(isVisible: Boolean) {
        if (areaNotPlanBinding == null) {
            areaNotPlanBinding =
                ViewAreaNotPlanBinding.bind(mViewBinding.viewAreaNotPlan.inflate())
            areaNotPlanBinding?.miniProgramButton?.let {
                setClickWithTrigger(it) {
                    WechatUtils.launchMiniProgram(
                        "YOUR_MINI_PROGRAM_ID", "/pages/webContent/webContent?eid=14679188&c=14676471"
                    )
                }
            }
        }
        areaNotPlanBinding?.contentLayout?.visibility = if (isVisible) {
            setToolBarTitle(resources.getString(R.string.me_wealth_plan))
            View.VISIBLE
        } else View.GONE
    }

    private fun showPlanVp(isVisible: Boolean, pwpInfos: ArrayList<PwpInfo>? = arrayListOf()) {
        val appointmentScenes =
            intent.getIntExtra("key_appointment_scenes", 0)
        if (planVpBinding == null) {
            planVpBinding = ViewPlanVpBinding.bind(mViewBinding.planVp.inflate())
            planVpBinding?.subscribeButton?.let {
                setClickWithTrigger(it) {
                    // 订阅当前页展示的方案
                    val urbanPlannerResp = mViewModel.starPlan.value
                    // The pager position serves as the index into starPlan's pwpInfos. The pager's
                    // adapter was built from that same list, in order, by initVpPlan.
                    val pwpId =
                        urbanPlannerResp?.pwpInfos?.get(findViewById<ViewPager>(R.id.vp_plan).currentItem)?.pwpId
                    if (pwpId != null) {
                        mViewModel.fetchSubscribePlan(
                            true,
                            resources.getString(R.string.loading),
                            pwpId,
                            appointmentScenes
                        )
                    }
                }
            }
        }
        // initVpPlan runs on every visible call, so showing the pager again rebuilds its adapter
        // from the new list.
        planVpBinding?.contentLayout?.visibility = if (isVisible) {
            setToolBarTitle(resources.getString(R.string.me_wealth_plan))
            initVpPlan(pwpInfos)
            View.VISIBLE
        } else View.GONE
    }

    private fun initVpPlan(pwpInfos: ArrayList<PwpInfo>?) {
        planVpBinding?.apply {
            // The indicator is hidden only for exactly one plan. A null or empty list leaves it
            // visible with a count of zero.
            if (pwpInfos != null && pwpInfos.size == 1) {
                setGone(llIndicator)
            }
            // Only each plan's fileId is passed to the adapter, and a null list becomes an empty
            // one.
            val planImageIds = pwpInfos?.mapTo(ArrayList()) {
                it.fileId
            } ?: arrayListOf()
            vpPlan.adapter = PWPViewPageAdapter(
                planImageIds,
                this@SubscribePlanActivity
            )
            llIndicator.setCount(planImageIds.size)
            // Old listeners are cleared first so that repeated calls do not stack several
            // indicator updates on one page change.
            vpPlan.clearOnPageChangeListeners()
            vpPlan.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The modulo keeps the indicator index inside the image count, for example
                    // position 4 with 3 images gives 1.
                    llIndicator.setCurrentCount(position % (planImageIds.size))
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Two pages are kept alive on each side of the current one, with a 30 dp gap between
            // pages.
            vpPlan.offscreenPageLimit = 2
            vpPlan.pageMargin = 30.dpToPxInt()
            // The height comes from the screen width minus 150 dp, at a ratio of 21.7 wide to 49.4
            // high. For example, a 1080 px screen at density 3 gives 1080 - 450 = 630, and 630 /
            // 21.7 * 49.4 ≈ 1434 px. The width stays MATCH_PARENT.
            vpPlan.post {
                // 按 21.7 : 49.4 的宽高比计算方案图高度
                val width = ScreenUtils.getScreenWidth() - 150.dpToPxInt()
                val height = width / 21.7 * 49.4
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height.toInt()
                )
                vpPlan.layoutParams = params
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showMyPlan(isVisible: Boolean, plan: MyPlan? = null) {
        val appointmentScenes =
            intent.getIntExtra("key_appointment_scenes", 0)
        if (myPlanBinding == null) {
            myPlanBinding = ViewMyPlanBinding.bind(mViewBinding.myPlan.inflate())
            myPlanBinding?.subscribeButton?.let {
                setClickWithTrigger(it) {
                    // Nothing is sent when the plan or its pwpId is null. The plan used is the
                    // latest user plan delivered by the view model.
                    mViewModel.userPlan.value?.pwpId?.toInt()?.let { it1 ->
                        mViewModel.fetchSubscribePlan(
                            true,
                            resources.getString(R.string.loading),
                            it1, appointmentScenes
                        )
                    }
                }
            }
            // Resubscribe sends exactly the same request as subscribe: the user plan's pwpId as an
            // Int, along with the captured scene value.
            myPlanBinding?.resubscribeButton?.let {
                setClickWithTrigger(it) {
                    mViewModel.userPlan.value?.pwpId?.toInt()?.let { it1 ->
                        mViewModel.fetchSubscribePlan(
                            true,
                            resources.getString(R.string.loading),
                            it1, appointmentScenes
                        )
                    }
                }
            }
        }
        myPlanBinding?.contentLayout?.visibility = if (isVisible) {
            setToolBarTitle(resources.getString(R.string.my_plan))
            // When the plan has no fileId, or the plan is null, a text line replaces the image. A
            // name of "A" with pwpId 12 shows "A | 12", a blank name shows just "12", and a null
            // plan sets null text.
            if (TextUtils.isEmpty(plan?.fileId)) {
                myPlanBinding?.imageLayout?.visibility = View.GONE
                myPlanBinding?.textLayout?.visibility = View.VISIBLE
                myPlanBinding?.planNameText?.text =
                    if (TextUtils.isEmpty(plan?.pwpName)) plan?.pwpId?.toString()
                    else "${plan?.pwpName} | ${plan?.pwpId}"
            } else {
                myPlanBinding?.imageLayout?.visibility = View.VISIBLE
                myPlanBinding?.textLayout?.visibility = View.GONE
                // When a fileId is present, the image is loaded from it and the text layout is
                // hidden.
                myPlanBinding?.planImage?.let { it.loadImage(plan?.fileId) }
            }
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Shown when the user has a prospect but assignStatus is not "1". This panel gets no click
     * handlers.
     */
    private fun showSubscribeOther(isVisible: Boolean) {
        if (subscribeOtherBinding == null) {
            subscribeOtherBinding = ViewSubscribeOtherBinding.bind(mViewBinding.subscribeOther.inflate())
        }
        subscribeOtherBinding?.contentLayout?.visibility = if (isVisible) {
            setToolBarTitle(resources.getString(R.string.my_plan))
            View.VISIBLE
        } else View.GONE
    }

    private fun showSubscribeSucceed(isVisible: Boolean) {
        if (subscribeSucceedBinding == null) {
            subscribeSucceedBinding =
                ViewSubscribeSucceedBinding.bind(mViewBinding.subscribeSucceed.inflate())
            subscribeSucceedBinding?.backButton?.let {
                setClickWithTrigger(it) {
                    // The success panel's back button only leaves the screen.
                    onBackPressed()
                }
            }
        }
        subscribeSucceedBinding?.contentLayout?.visibility = if (isVisible) {
            setToolBarTitle(resources.getString(R.string.me_wealth_plan))
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Clicks are wired inside each show method when its panel is first inflated, not here.
     */
    override fun initClick() {}

    override fun initView() {
        // The title starts empty over a transparent toolbar until some panel sets its own title.
        setToolBarTitle("")
        setToolBarBackground(R.color.transparent)
        // The event's Boolean value is ignored. Each emission repeats the same completeness check
        // as initData and may start another fetch.
        LiveDataBus.getInstance().with("key_logined", Boolean::class.java)
            .observe(this) {
                val completeInformation =
                    LoginHelp.getUser(mContext).isCompleteInformation
                //资料未完善时为 0
                if (completeInformation == null || completeInformation != 0) {
                    mViewModel.fetchUserStarPlan(true, resources.getString(R.string.loading), null)
                } else {
                    showPersonalInformation(true)
                }
            }
    }

    override fun initData() {
        // When ensureLoggedIn returns false nothing happens here. The key_logined observer in
        // initView repeats this check whenever that event arrives.
        if (ensureLoggedIn(this)) run {
            val completeInformation =
                LoginHelp.getUser(mContext).isCompleteInformation
            //资料未完善时为 0
            if (completeInformation == null || completeInformation != 0) {
                mViewModel.fetchUserStarPlan(
                    true,
                    resources.getString(R.string.loading), null
                )
            } else {
                showPersonalInformation(true)
            }
        }
    }

    override fun initVM() {
        // This hides the user's plan panel first. A flag of 1 with a non-empty list shows the
        // pager, a flag of 1 with an empty list shows nothing new, and any other flag shows the
        // area-without-plans notice.
        mViewModel.starPlan.observe(this) {
            dismissLoading()

            showMyPlan(false)

            if (it.openAppointPlanningFlag == 1) {
                val list = it.pwpInfos
                if (!list.isNullOrEmpty()) {
                    showPlanVp(true, list as ArrayList<PwpInfo>)
                }
            } else {
                showAreaNotPlan(true)
            }
        }
        // An empty or null prospectId means there is no plan to show, so this fetches the plan
        // list instead and lets the starPlan observer pick the panel.
        mViewModel.userPlan.observe(this) {
            dismissLoading()
            val prospectId = it.prospectId
            if (prospectId.isNullOrEmpty()) {
                mViewModel.fetchStarPlan(
                    true,
                    resources.getString(R.string.loading)
                )
                return@observe
            }
            // Only the string "1" shows the user's plan, and a null assignStatus falls to the
            // other branch.
            if (it.assignStatus.equals("1")) {
                showMyPlan(true, it)
            } else {
                showSubscribeOther(true)
            }
        }
        // After a subscription, both panels that hold subscribe buttons are hidden before the
        // success panel is shown. Other panels keep their current visibility.
        mViewModel.subscribePlan.observe(this) {
            dismissLoading()
            showMyPlan(false)
            showPlanVp(false)
            showSubscribeSucceed(true)
        }
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun statusBarDark(): Boolean {
        return true
    }
}
