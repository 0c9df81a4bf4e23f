/*
 * Drives the wealth screen's card grid or list: it keeps four placeholder cards with codes 101 to
 * 104, overlays server cards on them, and switches the RecyclerView between a two-column grid
 * (layout type 1) and a vertical list (type 2). The adapter's layoutType is the shared mode state,
 * and toggleLayout, applyLayoutMode and updateCards all end in applyLayout, which swaps the layout
 * manager and the single item decoration and then rebinds the adapter. Card taps need a login,
 * then open a note, card-detail or web screen chosen by position and by the view model's net
 * insurance amount, and are followed by an analytics event. Construction calls reset, so the
 * adapter already holds the four placeholders.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivity
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.tools.GridRecyclerViewSpacesItemDecoration
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.RecyclerViewSpacesItemDecoration
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet
import com.brivarex.fintechapp.journey.databinding.FragmentWealthBinding
import app.audio.UrlConfig
import app.tracking.BuryingPointHelper
import com.brivarex.fintechapp.journey.wealth.adapters.WealthAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.FourMoneyCard
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel

@SuppressLint("NotifyDataSetChanged")
class WealthPresenter(
    private val context: Context,
    mViewBinding: FragmentWealthBinding,
    mViewModel: WealthViewModel,
) {

    private val binding = mViewBinding
    private val viewModel = mViewModel


    /**
     * Card list that the adapter holds as cardList, the same instance. After resetCards it has
     * exactly four entries, and positions 0 to 3 match codes 101 to 104, which the click listener
     * and checkCardGuide rely on.
     */
    private val list by lazy { arrayListOf<FourMoneyCard>() }

    /**
     * Vertical scrolling is turned off in both managers, so the RecyclerView never scrolls its
     * items itself.
     */
    private val gridLayoutManager = object : GridLayoutManager(context, 2) {
        override fun canScrollVertically() = false
    }

    private val linearLayoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically() = false
    }

    private val gridDecoration by lazy {
        GridRecyclerViewSpacesItemDecoration(
            2, dpToPx(6), dpToPx(11)
        )
    }

    /**
     * Only a bottom gap of 8dp is set, so list rows are spaced vertically with no side or top
     * padding.
     */
    private val listDecoration by lazy {
        RecyclerViewSpacesItemDecoration(HashMap<String, Int>().apply {
            this["left_decoration"] = 0
            this["top_decoration"] = 0
            this["right_decoration"] = 0
            this["bottom_decoration"] = dpToPx(8)
        }, false, 0)
    }


    val adapter by lazy {
        WealthAdapter(context).also {
            // Positions map to the fixed card order: 0 is code 101, 1 is 102, 2 is 103, 3 is 104.
            it.itemClickListener = click@{ position ->
                if (ensureLoggedIn(context)) {

                    // If the asset data is null, return@click leaves the lambda, so neither
                    // navigation nor checkCardGuide runs. This happens only for a logged-in user.
                    viewModel.assetLiveData().value?.apply {
                        var netInsuranceMoney: Double? = null

                        if (fourMoneyHomeCard?.netInsuranceMoney != null) {

                            netInsuranceMoney = viewModel.assetLiveData().value?.fourMoneyHomeCard?.netInsuranceMoney?.toDouble()
                        }

                        // A missing or zero amount routes by card. Positions 0 and 1 open the note
                        // screen with different come_type values, 2 opens FourMoneyActivity and 3
                        // opens the healthy-life web page. With an amount such as 1500.0,
                        // positions 0 to 2 all open FourMoneyActivity with their position.
                        if (netInsuranceMoney == null || netInsuranceMoney == 0.0) {


                            when (position) {
                                0 -> {
                                    Internals.startActivity(
                                        context, MakeANoteActivity::class.java, arrayOf(
                                            Pair("come_type", "come_spare_money")
                                        )
                                    )
                                }
                                1 -> {
                                    Internals.startActivity(
                                        context, MakeANoteActivity::class.java, arrayOf(
                                            Pair("come_type", "come_investment")
                                        )
                                    )

                                }

                                2 -> {
                                    Internals.startActivity(
                                        context, FourMoneyActivity::class.java,
                                        arrayOf(
                                            Pair("position", position)
                                        )
                                    )
                                }

                                3 -> {
                                    Internals.startActivity(
                                        context, CommonWebViewActivity::class.java,
                                        arrayOf(
                                            Pair("key_web_url", UrlConfig.getHealthyLifeUrl()),
                                            Pair("key_web_title", context.resources.getString(R.string.healthy_life))
                                        )
                                    )
                                }
                            }
                        } else {
                            if (position == 3) {

                                Internals.startActivity(
                                    context, CommonWebViewActivity::class.java,
                                    arrayOf(
                                        Pair("key_web_url", UrlConfig.getHealthyLifeUrl()),
                                        Pair("key_web_title", context.resources.getString(R.string.healthy_life))
                                    )
                                )
                            } else {
                                Internals.startActivity(
                                    context, FourMoneyActivity::class.java,
                                    arrayOf(
                                        Pair("position", position)
                                    )
                                )
                            }
                        }

                    } ?: return@click


                }
                // This sits outside the login check, so the analytics event also fires when
                // ensureLoggedIn returns false.
                checkCardGuide(position)
            }

        }.also {
            // The sheet is built on the first tip and reused afterwards. Only types 101 and 102
            // replace its content. Any other type shows the sheet with whatever content an earlier
            // call left, or none yet.
            it.tipsListener = { type ->
                if (sheet == null) {
                    sheet = PropertyInfoSheet(
                        context,
                        titleSize = 20,
                        infoSize = 14,
                        lineSpacingMultiplier = 1.3f
                    )
                }
                if (type == 101) {
                    // with on the nullable property makes this nullable, hence the safe calls.
                    // sheet has already been assigned just above.
                    with(sheet) {
                        this?.setContent(context.getString(R.string.living_money_management))
                        val tips = context.resources.getStringArray(R.array.wealth_spare_money_tips)
                        this?.setInfoList(arrayListOf<PropertyInfoSheet.InfoItem>().apply {
                            tips.forEach {
                                add(PropertyInfoSheet.InfoItem(it))
                            }
                        })
                    }
                } else if (type == 102) {
                    with(sheet) {
                        this?.setContent(context.getString(R.string.investment_increment))
                        val tips = context.resources.getStringArray(R.array.wealth_fdi_tips)
                        this?.setInfoList(arrayListOf<PropertyInfoSheet.InfoItem>().apply {
                            tips.forEach {
                                add(PropertyInfoSheet.InfoItem(it))
                            }
                        })
                    }
                }
                this.sheet?.show()
            }
        }
    }

    private val gridDecorationValue
        get() = gridDecoration

    /**
     * Stays null until the first tips callback.
     */
    private var sheet: PropertyInfoSheet? = null

    /**
     * Starts every presenter in list mode with the four empty placeholder cards.
     */
    init {
        reset()
    }


    private fun bindAdapter() {
        binding.includeWealth.rvWealth.adapter = adapter
    }

    /**
     * 改变toogleIcon
     */
    private fun updateToggleIcon(mode: Int) {
        // Any mode other than 1 shows the list icon.
        if (mode == 1) {
            binding.includeWealth.ivArrangement.setImageResource(R.drawable.icon_view_arrangement_grid)
        } else {
            binding.includeWealth.ivArrangement.setImageResource(R.drawable.icon_view_arrangement_list)
        }
    }

    /**
     * 设置recycle的布局 全局的mode变量置为相应值
     *
     */
    private fun applyLayout(mode: Int) {

        // Any mode other than 1 is treated as list mode and stores layoutType 2, so an unknown
        // value such as 0 ends up as 2.
        binding.includeWealth.rvWealth.run {
            if (mode == 1) {
                layoutManager = gridLayoutManager
                // At most one decoration is kept. The one at index 0 is removed before the new one
                // is added, so repeated calls never stack spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(gridDecorationValue)
                } else {
                    removeItemDecoration(getItemDecorationAt(0))
                    addItemDecoration(gridDecorationValue)
                }
                // The qualifier is needed because inside run the name adapter would resolve to
                // RecyclerView's own adapter property.
                this@WealthPresenter.adapter.layoutType = 1
            } else {
                layoutManager = linearLayoutManager
                if (itemDecorationCount == 0) {
                    addItemDecoration(listDecoration)
                } else {
                    removeItemDecoration(getItemDecorationAt(0))
                    addItemDecoration(listDecoration)
                }
                this@WealthPresenter.adapter.layoutType = 2
            }
        }

        // The adapter is set again after the layout manager changes, so the items are laid out
        // with the new manager.
        bindAdapter()
    }

    /**
     * Returns the layout type, 1 for grid or 2 for list, not the privacy mode.
     */
    fun getMode(): Int {
        return adapter.layoutType
    }

    /**
     * Stores the privacy mode without redrawing. refreshMode stores it and redraws all items.
     */
    fun setMode(mode: Int?) {
        adapter.privacyMode = mode
    }

    fun refreshMode(mode: Int?) {
        adapter.privacyMode = mode
        adapter.notifyDataSetChanged()
    }

    /**
     * Forces list mode, restores the placeholders and redraws.
     */
    fun reset() {

        adapter.layoutType = 2
        applyLayoutMode()
        resetCards()
        adapter.cardList = list
        adapter.notifyDataSetChanged()


    }

    /**
     * Null reapplies the adapter's current layout type, and a given mode overrides it.
     */
    fun applyLayoutMode(mode: Int? = null) {

        if (mode == null) {
            updateToggleIcon(adapter.layoutType)
            applyLayout(adapter.layoutType)
        } else {
            updateToggleIcon(mode)
            applyLayout(mode)
        }

    }


    /**
     * The list is rebuilt from placeholders first, so cards that are absent keep an empty
     * placeholder. Incoming cards with codes outside 101 to 104 are dropped. With duplicates, the
     * last card wins. A null list leaves four placeholders.
     */
    fun onCardsChanged(cards: List<FourMoneyCard>?) {

        resetCards()
        cards?.forEach {
            replaceCard(it)
        }
        adapter.cardList = list
        adapter.notifyDataSetChanged()

    }

    fun updateCards(cards: List<FourMoneyCard>?) {

        // The lookup runs with 30. Automatic switching happens only when that entry is missing or
        // its userOperation is null.
        val bean = viewModel.findUiData(viewModel.uiDataLiveData().value?.list, 30)

        if (bean?.userOperation == null) {

            // Any card with content switches to grid. Example: code 103 with insurancePolicyCount
            // 2 switches to grid. This method never switches back to list.
            cards?.forEach {

                if (it.fourMoneyCode == 101 && it.assetNum != null && it.assetNum!! >= 1) {

                    updateToggleIcon(1)
                    applyLayout(1)
                } else if (it.fourMoneyCode == 102 && it.assetNum != null && it.assetNum!! >= 1) {
                    updateToggleIcon(1)
                    applyLayout(1)
                } else if (it.fourMoneyCode == 103 && it.insurancePolicyCount != null && it.insurancePolicyCount!! >= 1) {
                    updateToggleIcon(1)
                    applyLayout(1)
                } else if (it.fourMoneyCode == 104 && it.displayStatus == 1) {
                    updateToggleIcon(1)
                    applyLayout(1)
                }
            }
        }

    }


    /**
     * Flips between 1 and 2. Any other value is left unchanged but still reapplied.
     */
    fun toggleLayout() {
        when (adapter.layoutType) {
            1 -> {
                adapter.layoutType = 2
            }

            2 -> {

                adapter.layoutType = 1
            }
        }

        applyLayout(adapter.layoutType)

        updateToggleIcon(adapter.layoutType)
    }


    /**
     * Each return exits the whole method, so the empty event fires only when no matching card has
     * content, including when the asset data or its card list is null.
     */
    private fun checkCardGuide(position: Int) {
        when (position) {
            0 -> {
                viewModel.assetLiveData().value?.fourMoneyCardList?.forEach {
                    if (it.fourMoneyCode == 101 && (it.assetNum != null && it.assetNum!! >= 1)) {
                        BuryingPointHelper.trackSpareMoneyCardOpened()
                        return
                    }
                }

                BuryingPointHelper.trackSpareMoneyCardEmpty(false)
            }
            1 -> {
                viewModel.assetLiveData().value?.fourMoneyCardList?.forEach {
                    if (it.fourMoneyCode == 102 && (it.assetNum != null && it.assetNum!! >= 1)) {
                        BuryingPointHelper.trackInvestmentCardOpened()
                        return
                    }
                }

                BuryingPointHelper.trackInvestmentCardEmpty(false)
            }
            2 -> {
                viewModel.assetLiveData().value?.fourMoneyCardList?.forEach {
                    if (it.fourMoneyCode == 103 && (it.insurancePolicyCount != null && it.insurancePolicyCount!! >= 1)) {
                        BuryingPointHelper.trackInsuranceCardOpened()
                        return
                    }
                }

                BuryingPointHelper.trackInsuranceCardEmpty(false)
            }
            3 -> {
                viewModel.assetLiveData().value?.fourMoneyCardList?.forEach {
                    if (it.fourMoneyCode == 104 && it.displayStatus == 1) {
                        BuryingPointHelper.trackHealthCardOpened()
                        return
                    }
                }

                BuryingPointHelper.trackHealthCardEmpty(false)
            }
        }
    }

    /**
     * 新建（没有开通）或者开通其一状态
     */
    private fun replaceCard(card: FourMoneyCard) {
        // Scans all four slots and replaces every slot whose code matches.
        list.indices.forEach {
            if (card.fourMoneyCode == list[it].fourMoneyCode) {
                list[it] = card
            }

        }
    }

    /**
     * 四张静态卡
     */
    private fun resetCards() {
        // The add index fixes each code's position, which the click listener's position routing
        // depends on.
        this.run {
            this@WealthPresenter.list.clear()
            this@WealthPresenter.list.add(
                0,
                FourMoneyCard(fourMoneyCode = 101)
            )
            this@WealthPresenter.list.add(
                1,
                FourMoneyCard(fourMoneyCode = 102)
            )
            this@WealthPresenter.list.add(
                2,
                FourMoneyCard(fourMoneyCode = 103)
            )
            this@WealthPresenter.list.add(
                3,
                FourMoneyCard(fourMoneyCode = 104)
            )
        }

    }

}
