/*
 * Hosts a pager of money screens whose pages and tab strip are both driven by MoneyMainViewModel.
 * initData subscribes to its LiveData: onPagesChanged rebuilds the child fragments and pager data,
 * onTabsChanged refills a horizontal, draggable tab RecyclerView, and each pageIndex emission
 * moves the pager. A tab of type 2 opens a popup of sub-tabs; the choice is written back into that
 * tab and selected through the view model. Router parameters that arrive before any page exists
 * are held in pendingParams and pendingSubIndex and dispatched on the next pageIndex emission.
 */
package com.brivarex.fintechapp.journey.wealth.money

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.nav.MainRouter
import app.home.nav.ParamsListener
import app.tracking.MoneyManagerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.common.arch.base.BaseViewPagerFragment
import com.brivarex.fintechapp.journey.common.arch.list.BaseTouchViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.ItemTouchCallback
import com.brivarex.fintechapp.journey.common.arch.list.ListComponent
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.MoneyMainFragmentBinding
import com.brivarex.fintechapp.journey.databinding.MoneyMainMenuItemLayoutBinding
import com.brivarex.fintechapp.journey.databinding.MoneyMainTabItemLayoutBinding
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.presenter.WealthBookkeepingWindowPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import java.util.Collections

/**
 * The type argument is the pager's data item; each TabClz supplies the class that onPagesChanged
 * instantiates as a page.
 */
class MoneyMainFragment : BaseViewPagerFragment<MoneyMainViewModel.TabClz>(), ParamsListener {

    private lateinit var binding: MoneyMainFragmentBinding
    private lateinit var moneyMainViewModel: MoneyMainViewModel
    private lateinit var wealthViewModel: WealthViewModel

    /**
     * Holds the page last chosen by swipe callback, router parameters or a view model emission.
     */
    private var pageIndex = 0
    private lateinit var tabs: ListComponent<MoneyMainViewModel.Tab>
    /**
     * Page instances in the order of the latest tabsLiveData emission. createPageFragment indexes
     * into this list by position, so it must stay the same length and order as the pager's data
     * list.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Set only when router parameters arrive while fragments is empty. A pendingSubIndex of -1
     * means there is nothing left to dispatch.
     */
    private var pendingParams: MainRouterParams? = null
    private var pendingSubIndex: Int = -1

    /**
     * Passed to the presenter on every bookkeeping click. A RESULT_OK return while logged in
     * reloads the bonus list. Cancelled results, or any result while logged out, do nothing.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isLoggedIn() && it.resultCode == Activity.RESULT_OK) {
                wealthViewModel.queryBonusList(
                    BounsReceiveReq(
                        1,
                        500,
                        null
                    ), false
                )
            }
        }

    /**
     * Lazy, so requireActivity runs on the first bookkeeping click, when the fragment is attached.
     * Each callback records a fixed tracking label, then opens its screen only if ensureLoggedIn
     * returns true. The first callback starts EnterAssetsActivity and the second opens the
     * "insurance" route.
     */
    private val presenter by lazy {
        WealthBookkeepingWindowPresenter(requireActivity()).apply {
            setCallbacks({
                NewRecordFlowTracker.trackAssetSelect("投资理财")
                val context = requireContext()
                if (ensureLoggedIn(context)) {
                    EnterAssetsActivity.start(context)
                }
            }, {
                NewRecordFlowTracker.trackAssetSelect("保险保障")
                val context = requireContext()
                if (ensureLoggedIn(context)) {
                    MainRouter.openPage(
                        context,
                        "insurance"
                    )
                }
            })
        }
    }

    /**
     * Scoped to the host activity, unlike the fragment-scoped view models above, so every caller
     * of activityViewModels in that activity gets this same instance.
     */
    val wealthDataViewModel by activityViewModels<WealthDataViewModel>()

    /**
     * Marks the tab's sub-list open and redraws the strip, which flips its arrow and highlight. It
     * then shows a drop-down of the sub-tabs under the anchor. Dismissal closes the sub-list and
     * redraws the strip again.
     */
    private fun showMoreMenu(anchorView: View, tab: MoneyMainViewModel.Tab) {
        tab.subTabList.open()
        tabs.adapter.notifyDataSetChanged()
        val nmenuBinding = MoneyMainMenuItemLayoutBinding.inflate(layoutInflater)
        val binding = binding
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val listComponent = MoreListComponent(tab, this, popupWindow, nmenuBinding.recyclerView)
        listComponent.setLayoutManager(LinearLayoutManager(requireContext()))
        listComponent.items.clear()
        listComponent.items.addAll(tab.subTabList.subs)
        listComponent.adapter.notifyDataSetChanged()
        popupWindow.contentView = nmenuBinding.root
        // A focusable popup takes key input, so the back key dismisses it and fires the dismiss
        // listener below.
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(anchorView)
        popupWindow.setOnDismissListener {
            tab.subTabList.close()
            tabs.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the whole tab list rather than diffing it, so every holder rebinds and restyles.
     */
    private fun onTabsChanged(list: ArrayList<MoneyMainViewModel.Tab>) {
        tabs.items.clear()
        tabs.items.addAll(list)
        tabs.adapter.notifyDataSetChanged()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Swiping is off, so pages change only through tab selection, router parameters or
        // pageIndex emissions.
        mViewPager.isUserInputEnabled = false
        // The same from/to pair is applied to the local items, the adapter and the view model, so
        // all three keep one order. For example, dragging tab 0 onto slot 1 swaps entries 0 and 1
        // in each.
        val touchCallback = object : ItemTouchCallback() {
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                Collections.swap(tabs.items, fromPosition, toPosition)
                tabs.adapter.notifyItemMoved(fromPosition, toPosition)
                moneyMainViewModel.swapTabs(fromPosition, toPosition)
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }
        }
        ItemTouchHelper(touchCallback).attachToRecyclerView(binding.recyclerView)
        tabs = TabListComponent(binding.recyclerView)
        tabs.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        binding.noteLayout.setClickWithTrigger {
            MoneyManagerTracker.trackBookkeepingClick()
            presenter.show(it)
            presenter.setActivityResultLauncher(activityLauncher)
        }
    }

    /**
     * Depends on onPagesChanged having filled fragments first. A position past its end throws
     * IndexOutOfBoundsException.
     */
    override fun createPageFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun onPageSelected2(position: Int) {
        MoneyTabDefaults.log("onPageSelected:$position")
        pageIndex = position
        moneyMainViewModel.selectByPosition(position)
    }

    /**
     * With no pages yet, the parameters are stored for the pageIndex observer. Otherwise the pager
     * jumps without animation to the index CollectionUtils.safeIndex derives from subIndex, and
     * that page receives the parameters. pageIndex always takes the raw subIndex.
     */
    override fun onRouterParams(params: MainRouterParams) {
        if (fragments.size == 0) {
            pendingParams = params
            pendingSubIndex = params.subIndex
        } else {
            val index = CollectionUtils.safeIndex(params.subIndex, fragments)
            mViewPager.setCurrentItem(index, false)
            MainRouter.dispatchParams(fragments[index], params)
        }
        pageIndex = params.subIndex
    }

    /**
     * The refresh observer and all view model observers are attached before initTabs, so the
     * values it produces reach them.
     */
    override fun initData() {
        observeRefreshEvents()
        // Fragment-scoped. MoreListComponent reaches this same instance through its
        // moneyMainFragment reference.
        moneyMainViewModel = ViewModelProvider(this).get(MoneyMainViewModel::class.java)
        moneyMainViewModel.tabsLiveData.observe(this) { onPagesChanged(it) }
        moneyMainViewModel.tabListLiveData.observe(this) { onTabsChanged(it) }
        moneyMainViewModel.statusEvent.observe(this) { onTabStatusChanged(it) }
        // A pending router target overrides the emitted index once. Resetting pendingSubIndex to
        // -1 lets later emissions pass through unchanged.
        moneyMainViewModel.pageIndex.observe(this) { value ->
            var index = value
            pageIndex = index
            // a pending router target replaces the page to show
            pendingParams?.let {
                if (pendingSubIndex != -1) {
                    index = CollectionUtils.safeIndex(pendingSubIndex, fragments)
                    MainRouter.dispatchParams(fragments[index], it)
                    pendingSubIndex = -1
                }
            }
            mViewPager.setCurrentItem(index, false)
            binding.noteLayout.setVisible()
            // Indices 0–2 get one background and 3–5 another. Any other index keeps the previous
            // background.
            when (index) {
                0, 1, 2 -> binding.contentLayout.setBackgroundColor(
                    Color.parseColor(
                        "#ff101010"
                    )
                )
                3, 4, 5 -> binding.contentLayout.setBackgroundColor(
                    Color.parseColor(
                        "#404044"
                    )
                )
            }
        }
        moneyMainViewModel.initTabs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fragment-scoped, and a separate instance from the activity-scoped wealthDataViewModel.
        wealthViewModel = ViewModelProvider(this).get(WealthViewModel::class.java)
        binding = MoneyMainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    private var lastClickTime = 0L

    /**
     * Only bus value 2 is handled. While logged in, the bottom refresh is throttled to one call
     * per 700 ms, measured from the last accepted call. For example, events at t, t+500 and t+900
     * refresh at t and t+900 only. The vibration runs on every value-2 event, whatever the login
     * state or throttle.
     */
    private fun observeRefreshEvents() {
        LiveDataBus.getInstance().getOrCreateLiveData(
            "key_home_click_refresh",
            Int::class.javaPrimitiveType!!
        ).observe(this) { value ->
            if (value == 2) {
                if (isLoggedIn()) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 700) {
                        lastClickTime = now
                        wealthDataViewModel.mBottomRefresh.call()
                    }
                }
                SoundVibrationHelper.vibrate2(requireContext())
            }
        }
    }

    /**
     * Makes a new instance of each class through its no-argument constructor, discarding the
     * previous pages. The fragment list is rebuilt before the adapter is notified, so
     * createPageFragment sees the new list.
     */
    private fun onPagesChanged(btns: ArrayList<MoneyMainViewModel.TabClz>) {
        fragments.clear()
        for (btn in btns) {
            fragments += btn.clazz.newInstance()
        }
        data.clear()
        data.addAll(btns)
        adapter.notifyDataSetChanged()
    }

    /**
     * The status string is only logged. A full redraw lets each holder re-read the current
     * selection and open state.
     */
    private fun onTabStatusChanged(tab: String) {
        MoneyTabDefaults.log("onTabStatusChanged:$tab")
        tabs.adapter.notifyDataSetChanged()
    }

    /**
     * A nested class, not an inner one, so the fragment, the more tab and the popup are passed in
     * explicitly.
     */
    class MoreListComponent(
        private val moreTab: MoneyMainViewModel.Tab,
        private val moneyMainFragment: MoneyMainFragment,
        private val popupWindow: PopupWindow,
        recyclerView: RecyclerView
    ) : ListComponent<MoneyMainViewModel.Tab>(recyclerView) {

        inner class TabHolder(itemView: View) : BaseViewHolder(itemView) {
            lateinit var tab: MoneyMainViewModel.Tab

            init {
                val tv = itemView as TextView
                tv.gravity = Gravity.CENTER
                tv.setBackgroundColor(Color.WHITE)
                // Stores the tapped sub-tab's position in the more tab's list, then selects the
                // more tab itself. Dismissing the popup then closes the sub-list through the
                // listener set in showMoreMenu. indexOf gives -1 if the bound tab is not in subs.
                itemView.setOnClickListener { v ->
                    moreTab.subTabList.selectedIndex = moreTab.subTabList.subs.indexOf(tab)
                    moneyMainFragment.moneyMainViewModel.selectTab(moreTab)
                    popupWindow.dismiss()
                }
            }

            override fun bind(position: Int) {
                tab = items[position]
                (itemView as TextView).text = tab.title
            }

        }


        /**
         * The root of simple_list_item_1 is a TextView, which TabHolder casts itemView to.
         */
        override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val inflate: View = moneyMainFragment.layoutInflater.inflate(
                android.R.layout.simple_list_item_1,
                parent,
                false
            )
            return TabHolder(inflate)
        }

    }

    inner class TabListComponent(
        recyclerView: RecyclerView
    ) : ListComponent<MoneyMainViewModel.Tab>(recyclerView) {

        override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = MoneyMainTabItemLayoutBinding.inflate(layoutInflater, parent, false)
            return TabHolder(binding)
        }

        inner class TabHolder(
            private val binding: MoneyMainTabItemLayoutBinding
        ) : BaseTouchViewHolder(
            binding.root
        ) {
            private lateinit var item: MoneyMainViewModel.Tab

            init {
                // A type 2 tab opens its menu on every tap, even when already selected. Other tabs
                // are selected only if not already selected, so repeat taps send nothing to the
                // view model.
                itemView.setOnClickListener { v ->
                    if (item.type == 2) {
                        showMoreMenu(v, item)
                    } else if (!moneyMainViewModel.isSelectedTab(item)) {
                        moneyMainViewModel.selectTab(item)
                    }
                }
            }

            /**
             * A highlighted tab is white at 19sp and any other is grey at 15sp. A type 2 tab is
             * highlighted when selected or while its menu is open. Another tab is highlighted only
             * when selected and the last item's sub-list is closed, so no other tab is highlighted
             * while that menu is open.
             */
            private fun updateTabStyle() {
                if (item.type == 2) {
                    binding.mTabMoreImg.visibility = View.VISIBLE
                    binding.mTabMoreImg.setImageResource(if (item.subTabList.open) R.drawable.tab_arrow_up else R.drawable.tab_arrow_down)
                    if (moneyMainViewModel.isSelectedTab(item) || item.subTabList.open) {
                        binding.mTabNameLabel.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.mTabNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                    } else {
                        binding.mTabNameLabel.setTextColor(Color.parseColor("#9F9FA1"))
                        binding.mTabNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    }
                } else {
                    binding.mTabMoreImg.visibility = View.GONE
                    if (moneyMainViewModel.isSelectedTab(item) && !items[items.size - 1].subTabList.open) {
                        binding.mTabNameLabel.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.mTabNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                    } else {
                        binding.mTabNameLabel.setTextColor(Color.parseColor("#9F9FA1"))
                        binding.mTabNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    }
                }
            }

            /**
             * Only the tab at the last position refuses to start a drag.
             */
            override fun canDrag(): Boolean {
                return (items.indexOf(item)) != items.size - 1
            }

            /**
             * Stores the bound tab for the click listener and updateTabStyle, then sets its label
             * and style.
             */
            override fun bind(position: Int) {
                item = items[position]
                binding.mTabNameLabel.text = item.displayTitle()
                updateTabStyle()
            }

        }
    }

}
