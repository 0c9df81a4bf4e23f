/*
 * Shows a screen that lists four fixed account choices beneath an advertising banner, and routes
 * the user onward when a choice is tapped. initData appends the Menu entries, and the view holder
 * from createViewHolder renders them. A row tap calls routeAccount, which records the tap and
 * passes the entry's action and router to the AccountRouterUseCase. That use case is created in
 * onAttach, so it exists before any view or resume callback uses it. The banner is filled only
 * once AdVM reports a successful ad load, while page view, page leave and login tracking follow
 * onResume and onPause.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BaseListFragment
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.MoneyLeadAccountFragmentBinding
import com.brivarex.fintechapp.journey.databinding.MoneyLeadAccountItemLayoutBinding
import com.youth.banner.indicator.CircleIndicator
import app.tracking6.AccountGuideTracker

class MoneyLeadAccountFragment : BaseListFragment<MoneyLeadAccountFragment.Menu>() {

    private lateinit var binding: MoneyLeadAccountFragmentBinding
    /**
     * Created in onAttach from the hosting activity, which must be an AppCompatActivity or the
     * cast throws; it is lateinit, so any use before attach fails.
     */
    private lateinit var mAccountRouterUesCase: AccountRouterUseCase

    private val adVM: AdVM by viewModels()

    @Suppress("SpellCheckingInspection")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneyLeadAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mAccountRouterUesCase = AccountRouterUseCase(requireActivity() as AppCompatActivity)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.backImg.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onResumeAfterPause() {
        super.onResumeAfterPause()
        mAccountRouterUesCase.cancelPendingRequests()
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView =
            layoutInflater.inflate(R.layout.money_lead_account_item_layout, parent, false)

        return object : BaseViewHolder(itemView) {
            // Set by bind before the row is shown; the click listener installed in init reads it,
            // so a recycled holder routes whichever entry it was last bound to.
            private lateinit var item: Menu
            private val binding = MoneyLeadAccountItemLayoutBinding.bind(itemView)

            init {
                itemView.setClickWithTrigger {
                    routeAccount(item)
                }
            }

            override fun bind(position: Int) {
                // Looks up the entry by adapter position in the same list that initData fills.
                val data = getListData()[position]
                item = data

                binding.apply {
                    mIconImg.setImageResource(data.icon)
                    mHintLabel.text = data.hint
                    mTitleLabel.text = data.title
                }

            }
        }
    }

    override fun initData() {
        super.initData()

        adVM.adList.observe(this) { ad ->
            if (ad.isSuccessful) {
                // Registers the banner with the fragment lifecycle, shows the marketing responses
                // as images, sends clicks to BannerItemClickListener and starts on the first page;
                // this runs again on each successful emission.
                binding.moneyBannerView.addBannerLifecycleObserver(this)
                    .setAdapter(BannerImageAdapter(ad.data?.marketingResponses!!))
                    .setOnBannerListener(BannerItemClickListener(this))
                    .setIndicator(CircleIndicator(requireContext()))
                    .setStartPosition(0)
            }
        }
        // The request is made after the observer is attached, so its result reaches the code
        // above.
        adVM.loadAd("FINANCIAL_GUIDE_CHOOSE_ACCOUNT")

        // Entries are appended in display order, and each action number from 1 to 4 travels with
        // its router link into AccountRouterUseCase.route when tapped.
        getListData().add(
            Menu(
                R.drawable.icon_account_reserve_en,
                "日常开销，短期要用的钱或应急资金",
                "备用金账户",
                1,
                "app://home/tab?name=ledger&type=account&accotid=spare"
            )
        )
        getListData().add(
            Menu(
                R.drawable.icon_account_special_en,
                "为了养老、购房或教育等大额支出项",
                "专款账户",
                2,
                "app://home/tab?name=ledger&type=account&accotid=special"
            )
        )
        getListData().add(
            Menu(
                R.drawable.icon_account_long_en,
                "合理配置降低波动，定期调仓，长期不用的钱",
                "长期投资账户",
                3,
                "app://home/tab?name=ledger&type=account&accotid=longterm"
            )
        )
        getListData().add(
            Menu(
                R.drawable.icon_account_bo_en,
                "通过多次交易以博收益，需要总结复盘的钱",
                "博收益账户",
                4,
                "app://home/tab?name=ledger&type=account&accotid=earning"
            )
        )
        // One full refresh covers all four rows, because they were added straight to the list
        // without any per-item adapter notification.
        getListAdapter().notifyDataSetChanged()
    }

    private fun routeAccount(item: Menu) {
        // The title is tracked before routing, so the tap is recorded even if routing moves away
        // from this screen.
        AccountGuideTracker.trackGuideListClick("${item.title}")
        mAccountRouterUesCase.route(item.action, item.router)
    }

    /**
     * Immutable description of one row: the icon resource and the hint and title text shown in the
     * row, plus the action and router passed to routing on tap.
     */
    data class Menu(
        val icon: Int,
        val hint: String,
        val title: String,
        val action: Int,
        val router: String
    )

    override fun onPause() {
        super.onPause()
        /**
         * Page leave is reported on every pause and page view on every resume, so a single visit
         * can produce several view and leave pairs.
         */
        AccountGuideTracker.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // The login button is rebound on every resume; the lambda passed here only records the
        // login tap.
        configLoginView(binding.mLoginBtn) {
            AccountGuideTracker.trackFriendLogin()
        }
        AccountGuideTracker.reportPageView()
    }
}
