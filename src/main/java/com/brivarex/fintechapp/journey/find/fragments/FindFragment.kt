/*
 * Runs a tools screen with three planning cards (children's education, retirement, house purchase)
 * and a list of other tools. Every tool opens an activity or a web page only after a login check.
 * Data flows from mViewModel.getAllRecordStatus() into planData, whose observer switches each card
 * between its done and not-done look and writes its balance. Login and logout events from
 * LiveDataBus re-query or reset the cards. The firstLoad flag links lazyLoadData and onStart so
 * that later starts reload, and a scroll listener fades in the title bar.
 */
package com.brivarex.fintechapp.journey.find.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onDebounceClick
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentFindBinding
import com.brivarex.fintechapp.journey.databinding.IncludeFindToolBinding
import com.brivarex.fintechapp.journey.databinding.IncludeFinanceToolBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.brivarex.fintechapp.journey.find.activities.ChildEduActivity
import com.brivarex.fintechapp.journey.find.activities.FamilyWarrantyActivity
import com.brivarex.fintechapp.journey.find.activities.HistoryPlanActivity
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel

/**
 * The type arguments fix mViewModel as FindViewModel and mViewBinding as FragmentFindBinding, both
 * inherited from BaseFragment.
 */
class FindFragment : BaseFragment<FindViewModel,FragmentFindBinding>() {

    // 是否第一次加载数据
    private var firstLoad = true

    // The tools page's views, which the first-commit FragmentFindBinding does not hold: looked up in its root.
    private val findTitleLayout: View get() = mViewBinding.root.findViewById(R.id.find_title_layout)
    /**
     * These are getters, so every access runs findViewById on the root again. The lazy bindings
     * below bind once, on first use, and keep that binding.
     */
    private val findPage: NestedScrollView get() = mViewBinding.root.findViewById(R.id.find_page)
    private val findRefreshLayout: SmartRefreshLayout get() = mViewBinding.root.findViewById(R.id.find_refresh_layout)
    /**
     * Each card is the same IncludeFinanceToolBinding layout bound to a different include, so
     * ivLogo, tvTitle, tvSetFixedPlan and the other fields reach into that one card.
     */
    private val includeEdu by lazy { IncludeFinanceToolBinding.bind(mViewBinding.root.findViewById(R.id.include_edu)) }
    private val includeRetire by lazy { IncludeFinanceToolBinding.bind(mViewBinding.root.findViewById(R.id.include_retire)) }
    private val includeHouse by lazy { IncludeFinanceToolBinding.bind(mViewBinding.root.findViewById(R.id.include_house)) }
    private val findTool by lazy { IncludeFindToolBinding.bind(mViewBinding.root.findViewById(R.id.find_tool)) }

    /**
     * The title bar background starts at alpha 0, so at the top of the page only the content shows
     * through it.
     */
    override fun initView() {
        initPlaceholder()

        bindToolCards()
        initRefresh()

        // mutate() gives this drawable its own state, so changing its alpha does not change other
        // views that share the same drawable resource.
        val noColorDraw = findTitleLayout.background.mutate()
        noColorDraw.alpha = 0
        // 根据滚动距离渐显标题栏
        findPage.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { coordinatorLayout,
                                                          _, scrollY,
                                                          oldScrollX, oldScrollY ->

            var alpha = Math.abs(scrollY).toFloat() / dp(150)
            // The fade grows linearly up to the distance dp(150) returns, then stays
            // at 1. For example, if that is 450, a scrollY of 225 gives 0.5 and a background alpha
            // of 127.
            if (alpha > 1f) {
                alpha = 1f
            }
            // Background alpha is an int from 0 to 255 and view alpha is a float from 0 to 1, so
            // both are set to fade the background and the title's children together. toInt()
            // truncates, so 0.5 × 255 = 127.5 becomes 127.
            findTitleLayout.background.mutate().alpha = (alpha*255).toInt()
            findTitleLayout.alpha = alpha
        })
    }

    private fun initPlaceholder() {
    }

    /**
     * The three cards differ only in icon, background color and two strings. The color is set only
     * when a context is available.
     */
    private fun bindToolCards() {
        mViewBinding.run {

            includeEdu.run {
                ivLogo.setImageResource(R.drawable.icon_children_education)
                context?.let { c ->  cardRoot.setCardBackgroundColor(ContextCompat.getColor(c, R.color.color_FDE8E5)) }
                tvTitle.text = resources.getString(R.string.children_edu)
                tvSubtitle.text = resources.getString(R.string.children_edu_tips)
            }

            includeRetire.run {
                ivLogo.setImageResource(R.drawable.icon_retirement_planning)
                context?.let { c ->  cardRoot.setCardBackgroundColor(ContextCompat.getColor(c, R.color.color_FCF4E4)) }
                tvTitle.text = resources.getString(R.string.retirement_plan)
                tvSubtitle.text = resources.getString(R.string.retirement_planning_tips)
            }

            includeHouse.run {
                ivLogo.setImageResource(R.drawable.icon_house_purchase_planning)
                context?.let { c ->  cardRoot.setCardBackgroundColor(ContextCompat.getColor(c, R.color.color_DDE2F0)) }
                tvTitle.text = resources.getString(R.string.buy_housing_plan)
                tvSubtitle.text = resources.getString(R.string.housing_purchase_plan_tips)
            }

        }
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefresh() {
        mViewBinding.run {
            // Load-more is off, so the only gesture left is pull-to-refresh.
            findRefreshLayout.setEnableLoadMore(false)
            findRefreshLayout.setEnableRefresh(true)
            // 刷新时重新加载数据
            findRefreshLayout.setOnRefreshListener {
                // The spinner is scheduled to close after 500 ms without waiting for the query.
                // Reloading through lazyLoadData also clears firstLoad.
                findRefreshLayout.finishRefresh(500)
                lazyLoadData()
            }
        }
    }

    /**
     * 页面展现进行数据加载
     */
    override fun lazyLoadData() {
        // Once this is false, every later onStart reloads the data.
        firstLoad = false
        // The result arrives asynchronously through the planData observer set up in initVM.
        mViewModel.getAllRecordStatus()
    }


    /**
     * 非第一次展现时重新加载数据
     */
    override fun onStart() {
        super.onStart()
        // Before the first lazyLoadData, firstLoad is true, so the first start leaves loading to
        // whatever calls lazyLoadData.
        if (!firstLoad) {
            lazyLoadData()
        }
    }

    /**
     * Sets an empty arguments Bundle on this same instance and returns it, so it must run before
     * the fragment is added.
     */
    fun newInstance(): Fragment {
        arguments = Bundle()
        return this
    }

    override fun initData() {
        // The event's Boolean payload is ignored; any login event re-queries the plan statuses.
        LiveDataBus.get().channel("key_logined",Boolean::class.java).
        observe(this) { mViewModel.getAllRecordStatus() }

        LiveDataBus.get().channel("key_login_out",Boolean::class.java).
        observe(this) {
            // Logout resets all three cards to not-done locally, without a query, and leaves
            // labelBalance's text as it was.
            setToolState(false,includeEdu)
            setToolState(false,includeRetire)
            setToolState(false,includeHouse)
        }
    }

    override fun initVM() {
        // The observer is bound to this fragment's lifecycle. For each plan, isDone picks the card
        // state and balance fills the card's balance label.
        mViewModel.planData.observe(this,{
            // 观察记录是否存在
            setToolState(it.childEdu.isDone,includeEdu)
            setToolState(it.retirePlan.isDone,includeRetire)
            setToolState(it.housePlan.isDone,includeHouse)
            // 设置状态数据
            setToolBalance(it.childEdu.balance.toString(),includeEdu)
            setToolBalance(it.retirePlan.balance.toString(),includeRetire)
            setToolBalance(it.housePlan.balance.toString(),includeHouse)
        })
    }

    /**
     * 切换 tab 选项时执行
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Only becoming visible changes anything. When hidden, the status bar keeps whatever look
        // it had.
        if(isVisibleToUser) {
            // 设置浅色状态栏目
            ViewCompat.getWindowInsetsController(mViewBinding.root)?.isAppearanceLightStatusBars = true
        }
    }

    /**
     * Clicks go through setClickWithTrigger, imported under the alias onDebounceClick. Every
     * handler first checks LoginGuard and, when logged out, returns launchLogin's result from the
     * lambda, so the target screen never opens.
     */
    override fun initClick() {

        // 工具卡片
        mViewBinding.run {

            includeEdu.run {
                // 开始规划
                tvSetFixedPlan.onDebounceClick {
                    // The labeled return both starts the login screen and leaves the handler in
                    // one statement.
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    // context?.let opens nothing when the fragment is detached, while the history
                    // handlers use requireActivity(), which throws in that case.
                    context?.let { c -> Internals.startActivity(c, ChildEduActivity::class.java, arrayOf()) }
                }
                // 历史记录
                labelBalanceTxt.onDebounceClick {
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    // The history screen learns which plan to show only from the title string
                    // passed under key_history_plan_title.
                    Internals.startActivity(requireActivity(), HistoryPlanActivity::class.java, arrayOf(
                            "key_history_plan_title" to resources.getString(R.string.children_edu)
                    ))
                }
            }

            // 退休规划 - H5
            includeRetire.run {
                // 开始规划
                tvSetFixedPlan.onDebounceClick {
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    // The retirement page gets only a URL, with no key_web_map token, unlike the
                    // tools in findTool.
                    Internals.startActivity(requireActivity(), CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to "https://m.app.example/#/planning/retirement"))
                }
                // 历史记录
                labelBalanceTxt.onDebounceClick {
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    Internals.startActivity(requireActivity(), HistoryPlanActivity::class.java, arrayOf(
                            "key_history_plan_title" to resources.getString(R.string.retirement_planning)
                    ))
                }
            }

            // 购房 - H5
            includeHouse.run {
                // 开始规划
                tvSetFixedPlan.onDebounceClick {
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    // The house page is opened the same way, with a fixed URL and no title or
                    // token extras.
                    Internals.startActivity(requireActivity(), CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to "https://m.app.example/#/planning/house"))
                }
                // 历史记录
                labelBalanceTxt.onDebounceClick {
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    Internals.startActivity(requireActivity(), HistoryPlanActivity::class.java, arrayOf(
                            "key_history_plan_title" to resources.getString(R.string.buy_housing_plan)
                    ))
                }
            }

            // 其他工具
            findTool.run {

                // 基金筛选 - H5
                root.findViewById<View>(R.id.line_filter).onDebounceClick {
                    // findTool's rows are found by id in its root view rather than through binding
                    // fields.
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    // The map carries the current session token under "token" in key_web_map, for
                    // CommonWebViewActivity to use with the page.
                    val param = HashMap<String, Any>()
                    param["token"] = UserSession.getToken()
                    Internals.startActivity(requireActivity(), CommonWebViewActivity::class.java, arrayOf(
                            "key_web_url" to "https://m.app.example/#/fund/selector",
                            "key_web_title" to resources.getString(R.string.found_filter),
                            "key_web_map" to param,
                    ))
                }

                // 学费计算器 - H5
                root.findViewById<View>(R.id.line_tuition).onDebounceClick {
                    // The tuition tool repeats the fund filter's pattern with its own URL and
                    // title.
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    val param = HashMap<String, Any>()
                    param["token"] = UserSession.getToken()
                    Internals.startActivity(requireActivity(), CommonWebViewActivity::class.java, arrayOf(
                            "key_web_url" to "https://m.app.example/mini-tools/feeQuery/feeQuery.html",
                            "key_web_title" to resources.getString(R.string.tuition),
                            "key_web_map" to param,
                    ))
                }

                // 个人税 - H5
                root.findViewById<View>(R.id.line_tax).onDebounceClick {
                    // The tax tool repeats the same pattern: its own URL and title, with the token
                    // map.
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    val param = HashMap<String, Any>()
                    param["token"] = UserSession.getToken()
                    Internals.startActivity(requireActivity(), CommonWebViewActivity::class.java, arrayOf(
                            "key_web_url" to "https://m.app.example/mini-tools/tax/tax.html",
                            "key_web_title" to resources.getString(R.string.tax),
                            "key_web_map" to param,
                    ))
                }

                // 贴近的直系亲里的保险保障
                root.findViewById<View>(R.id.line_policy_scan).onDebounceClick {
                    if(!LoginGuard.isLoggedIn()) return@onDebounceClick LoginGuard.launchLogin(requireContext())
                    // Opens the family coverage screen with no extras, skipped when no context is
                    // available.
                    context?.let { c -> Internals.startActivity(c, FamilyWarrantyActivity::class.java, arrayOf()) }
                }

            }
        }
    }

    /**
     * 设置工具卡片状态
     * @param state 是否已完成规划
     * @param toolbinding
     */
    private fun setToolState(state: Boolean, toolbinding: IncludeFinanceToolBinding) {
        // When done, the label, update time and history link show, and the button reads
        // reset_planning. When not done, the button reads start_planning.
        if(state) {
            toolbinding.toolLabel.visibility = View.VISIBLE
            toolbinding.labelUpdateTime.visibility = View.VISIBLE
            toolbinding.tvSetFixedPlan.text = resources.getString(R.string.reset_planning)
            toolbinding.labelBalanceTxt.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps toolLabel's space in the layout, while the GONE views below collapse
            // theirs.
            toolbinding.toolLabel.visibility = View.INVISIBLE
            toolbinding.labelUpdateTime.visibility = View.GONE
            toolbinding.tvSetFixedPlan.text = resources.getString(R.string.start_planning)
            toolbinding.labelBalanceTxt.visibility = View.GONE
        }
    }

    /**
     *
     * 覆盖原余额，设置到对应的 view 中
     * @param balance 余额
     * @param binding 对应状态的卡片判断设置
     */
    private fun setToolBalance(balance: String, binding: IncludeFinanceToolBinding) {
        binding.labelBalance.text =  balance.toDouble().formatDouble("###.00")
    }

}
