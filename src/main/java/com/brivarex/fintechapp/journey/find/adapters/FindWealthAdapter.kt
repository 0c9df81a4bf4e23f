/*
 * Turns a keyed map of sections into a flat RecyclerView list of section titles, a single String
 * entry, fund event cards, and physical or insurance asset cards. setData copies the map, and
 * rebuildItems flattens it in key order. List contents are added only when the title bean stored
 * under "fundTitle" or "insuranceTitle" is expanded. getItemViewType picks a row type from each
 * element's class, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the element back and fills the row. Tapping a title flips isExpand on that shared bean, then
 * rebuilds the flat list and redraws everything.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.nav.MainRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemFindWealthFundAssetBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindWealthFundAssetTitleBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindWealthInsuranceAssetBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindWealthMyFundBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindWealthRealAssetBinding
import com.brivarex.fintechapp.journey.find.beans.response.FundEventGroupBean
import com.brivarex.fintechapp.journey.find.beans.response.FundEventVo
import com.brivarex.fintechapp.journey.find.beans.response.PhysicalAndInsuranceEventInfo
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CarAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.HouseAssetDetailActivity
import java.util.Date

class FindWealthAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the flat list the adapter draws; rebuildItems clears and refills it from sections,
     * so entries added here directly are lost on the next setData or title tap.
     */
    var items: java.util.ArrayList<Any?>? = null
    /**
     * This is a copy of the map passed to setData, but its values are the same objects, so a
     * title's isExpand flipped in initTitleData is seen by rebuildItems.
     */
    private var sections: LinkedHashMap<String?, Any?>? = null
    /**
     * It must be set, by the one-argument constructor or by assignment, before the first
     * onCreateViewHolder or bind, since every inflate and string lookup uses it; otherwise the
     * access throws.
     */
    lateinit var context: Context

    constructor(context: Context) : this() {
        this.context = context
    }

    /**
     * Only the last one or two characters are kept, behind a single star: a one-character name is
     * unchanged, "ab" becomes "*b", "abcd" becomes "*cd", and an empty string is returned as is.
     */
    private fun maskName(fullName: String): String {
        var nameStr = fullName
        if (fullName.length == 1) {
            nameStr = fullName
        } else if (fullName.length == 2) {
            nameStr = "*" + fullName[fullName.length - 1]
        } else if (fullName.length > 2) {
            nameStr = "*" + fullName.substring(fullName.length - 2)
        }
        return nameStr
    }

    /** Shows [data] (section key → title bean or list), in its key order. */
    fun setData(data: Map<String, Any>) {
        // LinkedHashMap keeps the iteration order of data, which becomes the on-screen order;
        // items is created only on the first call and reused afterwards.
        sections = LinkedHashMap(data)
        if (items == null) items = ArrayList()
        rebuildItems()
        // A full refresh is used because the flattened list can change length and order anywhere.
        notifyDataSetChanged()
    }

    /**
     * Needs setData to have run first, since sections is dereferenced with !!. Title beans and
     * String values are always added; a list is added only when its first element's class matches
     * an expanded section, and then every non-null element goes in. For example, with
     * insuranceTitle expanded and fundTitle collapsed, a list [info1, null, info2] adds info1 and
     * info2, while a FundEventVo list adds nothing.
     */
    private fun rebuildItems() {
        items!!.clear()
        var fundExpand = false
        val fundExpandVal = sections!!["fundTitle"]
        // The value under "fundTitle" must be a FundEventGroupBean or the cast throws; a missing
        // key leaves the fund lists collapsed.
        if (fundExpandVal != null) {
            fundExpand = (fundExpandVal as FundEventGroupBean).isExpand
        }

        var insuranceExpand = false
        val insuranceExpandVal = sections!!["insuranceTitle"]
        if (insuranceExpandVal != null) {
            insuranceExpand = (insuranceExpandVal as FundEventGroupBean).isExpand
        }

        for ((_, value) in sections!!) {
            if (value is FundEventGroupBean) {
                items!!.add(value)
            }
            if (value is String) {
                items!!.add(value)
            }

            if (insuranceExpand) {
                if (value is List<*>) {
                    if (value.size > 0) {
                        // Only the first element is checked, so the remaining elements are added
                        // whatever their class.
                        if (value[0] is PhysicalAndInsuranceEventInfo) {
                            for (i in value) {
                                if (i != null) {
                                    items!!.add(i)
                                }
                            }
                        }
                    }
                }
            }
            if (fundExpand) {
                if (value is List<*>) {
                    if (value.size > 0) {
                        if (value[0] is FundEventVo) {
                            for (i in value) {
                                if (i != null) {
                                    items!!.add(i)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Elements matching no branch fall through to TYPE_HOLDER, which onCreateViewHolder serves
     * with the insurance row.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType: Int = TYPE_HOLDER
        if (items!![position] is FundEventGroupBean) {
            viewType = TYPE_BEAN
        } else if (items!![position] is FundEventVo) {
            viewType = TYPE_BEAN_1
        } else {
            val item = items!![position]
            // An asset entry with ledgerType 106 gets the real-asset row; one with any other
            // ledgerType keeps TYPE_HOLDER and is drawn as an insurance card.
            if (item is PhysicalAndInsuranceEventInfo && item.ledgerType == 106) {
                viewType = TYPE_BEAN_2
            } else if (item is String) {
                viewType = TYPE_BEAN_3
            }
        }
        return viewType
    }


    /**
     * Fills an insurance card. The repay date is read as epoch milliseconds and shown as month and
     * day, and the balance is formatted and suffixed with the yuan string.
     */
    private fun initInsuranceData(
        holder: ItemInsuranceHolder,
        beansDTO: PhysicalAndInsuranceEventInfo
    ) {
        val binding = holder.binding
        binding.tvAssetTypeName.text = beansDTO.productName
        // The name is shown in full only when relationship is 11 and the name equals the
        // R.string.myself_me text; every other case goes through maskName.
        binding.tvInsuredNameText.text = if (beansDTO.relationship == 11
            && beansDTO.fullName == context.getString(R.string.myself_me)
        ) beansDTO.fullName else maskName(beansDTO.fullName)
        binding.tvRepaymentDateValue.text = DateUtils.formatDate(Date(beansDTO.repayDate), "MM月dd日")
        binding.tvAmount.text = AppUtils.formatAmount(
            beansDTO.balance.toDouble()
        ) + context.getString(R.string.yuan)
        // Relationship codes without a branch show an empty label.
        binding.tvInsuredRelativeName.text = when (beansDTO.relationship) {
            11 -> {
                context.getString(R.string.myself_me)
            }
            101 -> {
                context.getString(R.string.mate)
            }
            91 -> {
                context.getString(R.string.dau_and_son)
            }
            111 -> {
                context.getString(R.string.dad_and_mam)
            }
            1 -> {
                context.getString(R.string.other)
            }
            else -> {
                ""
            }
        }

        // The detail page receives policyId under the key "asset_id", unlike the "assetId" key
        // used for real assets.
        binding.tvAssetDetails.setClickWithTrigger {
            Internals.openCustomActivity(
                context, WarrantyDetailActivity::class.java,
                arrayOf<Pair<String, Any?>>("asset_id" to beansDTO.policyId), true
            )
        }
    }

    private fun initTitleData(holder: ItemTitleHolder, bean: FundEventGroupBean) {
        val binding = holder.binding
        // Titles are matched against localized strings, so the two texts are set only when
        // titleName equals the fund or house_property string; any other name leaves them as they
        // were.
        when (bean.titleName) {
            context.getString(R.string.fund) -> {
                binding.tvTitle.text = context.getString(R.string.optional)
                binding.tvContent.text = context.getString(R.string.fund_user_Select)
            }
            context.getString(R.string.house_property) -> {
                binding.tvTitle.text = context.getString(R.string.my_yingmi_assets)
                binding.tvContent.text = context.getString(R.string.book_note_asset_repayment)
            }
        }
        if (bean.isExpand) {
            binding.itemFindWealthIcon.setImageResource(R.drawable.icon_arrow_up)
        } else {
            binding.itemFindWealthIcon.setImageResource(R.drawable.icon_arrow_down)
        }
        // Flipping isExpand mutates the bean held in sections, so the next rebuild adds or drops
        // the lists tied to that key; the full refresh also redraws the arrow.
        holder.binding.root.setOnClickListener {
            bean.isExpand = !bean.isExpand
            rebuildItems()
            notifyDataSetChanged()
        }
    }

    /**
     * Binds the String entry's row, whose only behaviour is opening the "book" page through
     * MainRouter on tap.
     */
    private fun bindMyFundHolder(holder: ItemMyFundHolder) {
        holder.binding.root.setOnClickListener {
            MainRouter.openPage(context, "book")
        }
    }

    private fun initRealData(holder: ItemRealHolder, beansDTO: PhysicalAndInsuranceEventInfo) {
        val binding = holder.binding
        binding.tvAssetTypeName.text = beansDTO.productName
        binding.tvRepaymentDateValue.text = DateUtils.formatDate(Date(beansDTO.repayDate), "MM月dd日")
        binding.tvAmount.text = AppUtils.formatAmount(
            beansDTO.balance.toDouble()
        ) + context.getString(R.string.yuan)

        // investType 10601 picks the house label and page, and 10602 the car ones; any other value
        // leaves the label unchanged and makes the details tap do nothing.
        when (beansDTO.investType) {
            10601 -> {
                binding.tvAssetTypeLogo.text =
                    context.getString(R.string.house_property)
            }
            10602 -> {
                binding.tvAssetTypeLogo.text =
                    context.getString(R.string.car)
            }
        }
        binding.tvAssetDetails.setClickWithTrigger {
            when (beansDTO.investType) {
                10601 -> {
                    Internals.openCustomActivity(
                        context, HouseAssetDetailActivity::class.java,
                        arrayOf<Pair<String, Any?>>("assetId" to beansDTO.assetId), true
                    )
                }
                10602 -> {
                    Internals.openCustomActivity(
                        context, CarAssetDetailActivity::class.java,
                        arrayOf<Pair<String, Any?>>("assetId" to beansDTO.assetId), true
                    )
                }
            }
        }
    }

    /**
     * Requires fundEventDetailDTOList to hold at least one entry, since index 0 is read
     * unconditionally.
     */
    private fun initFundData(holder: ItemFundHolder, beansDTO: FundEventVo) {
        val binding = holder.binding
        binding.tvFundCode.text = beansDTO.fundCode
        binding.tvFundName.text = beansDTO.fundName
        binding.tvFundAssetType.text = beansDTO.assetType
        binding.tvEventType.text = beansDTO.fundEventDetailDTOList[0].eventType
        binding.tvEventDetail.text = beansDTO.fundEventDetailDTOList[0].fundEventDetail
        binding.llEventType.setClickWithTrigger {
            // The open or closed state is kept only in the view's visibility, not in beansDTO, and
            // binding does not reset it.
            if (binding.tvEventDetail.visibility == View.GONE) {
                binding.tvEventDetail.setVisible()
                binding.ivEventArrow.setImageResource(R.drawable.icon_arrow_black_down)
            } else {
                binding.tvEventDetail.setGone()
                binding.ivEventArrow.setImageResource(R.drawable.icon_right_black)
            }
        }
        binding.llSecondEventType.setClickWithTrigger {
            if (binding.tvSecondEventDetail.visibility == View.GONE) {
                binding.tvSecondEventDetail.setVisible()
                binding.ivSecondEventArrow.setImageResource(R.drawable.icon_arrow_black_down)
            } else {
                binding.tvSecondEventDetail.setGone()
                binding.ivSecondEventArrow.setImageResource(R.drawable.icon_right_black)
            }
        }
        // A second detail entry fills both tvSecondEventType and tvSecondEventDetail. Section llSecondEvent is shown only when that entry
        // exists.
        if (beansDTO.fundEventDetailDTOList.size > 1) {
            binding.llSecondEvent.setVisible()
            binding.tvSecondEventType.text = beansDTO.fundEventDetailDTOList[1].eventType
            binding.tvSecondEventDetail.text = beansDTO.fundEventDetailDTOList[1].fundEventDetail
        } else {
            binding.llSecondEvent.setGone()
        }
    }

    /**
     * Dispatches on the holder's class and casts the element at position back to the type
     * getItemViewType saw, so items must not change between the two without a notify.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemTitleHolder -> {
                holder.run {
                    initTitleData(holder, items?.get(position) as FundEventGroupBean)
                }
            }
            is ItemFundHolder -> {
                holder.run {
                    initFundData(holder, items?.get(position) as FundEventVo)
                }
            }
            is ItemRealHolder -> {
                holder.run {
                    initRealData(
                        holder,
                        items?.get(position) as PhysicalAndInsuranceEventInfo
                    )
                }
            }
            is ItemInsuranceHolder -> {
                holder.run {
                    initInsuranceData(
                        holder,
                        items?.get(position) as PhysicalAndInsuranceEventInfo
                    )
                }
            }
            is ItemMyFundHolder -> {
                holder.run {
                    bindMyFundHolder(holder)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Inflates with the adapter's context rather than the parent's; each type maps to one binding
     * and holder, and the else branch also covers TYPE_HOLDER.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_BEAN -> {
                val binding = ItemFindWealthFundAssetTitleBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemTitleHolder(binding)
            }
            TYPE_BEAN_1 -> {
                val binding = ItemFindWealthFundAssetBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemFundHolder(binding)
            }

            TYPE_BEAN_2 -> {
                val binding = ItemFindWealthRealAssetBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemRealHolder(binding)
            }
            TYPE_BEAN_3 -> {
                val binding = ItemFindWealthMyFundBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemMyFundHolder(binding)
            }
            else -> {
                val binding = ItemFindWealthInsuranceAssetBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ItemInsuranceHolder(binding)
            }
        }
    }

    /**
     * Each holder only exposes its binding, and the adapter's bind methods do all the filling.
     */
    inner class ItemTitleHolder(val binding: ItemFindWealthFundAssetTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemFundHolder(val binding: ItemFindWealthFundAssetBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemRealHolder(val binding: ItemFindWealthRealAssetBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemInsuranceHolder(val binding: ItemFindWealthInsuranceAssetBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemMyFundHolder(val binding: ItemFindWealthMyFundBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * These are the row type ids shared by getItemViewType and onCreateViewHolder; they only need
     * to be distinct, and TYPE_HOLDER has no layout of its own.
     */
    companion object {
        private const val TYPE_BEAN = 0
        private const val TYPE_BEAN_1 = 1
        private const val TYPE_BEAN_2 = 2
        private const val TYPE_BEAN_3 = 4
        private const val TYPE_HOLDER = 3
    }
}
