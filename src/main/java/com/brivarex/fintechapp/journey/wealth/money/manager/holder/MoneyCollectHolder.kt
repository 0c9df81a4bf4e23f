/*
 * Shows the savings-plan card on the money manager page. bind takes a MoneyCollect from the
 * listener, then either shows the empty state or rebuilds the nested CollectListComponent through
 * updateItem. The nested list mixes CollectItem rows with one string footer entry, and each
 * entry's view type depends on whether it is a CollectItem. The expanded or collapsed state is
 * kept in the model's collectList.open flag, which the footer flips before calling updateItem
 * again. Row taps go to updateCollectItem, which opens a detail page, opens one of two deposit
 * screens, or shows a toast.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.MoneyManagerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.PlanInfo
import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.ListComponent
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.MoneyManagerCollectLayoutBinding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerCollectLayoutItemBinding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerCollectLayoutItemFooterBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanDetailItem
import com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanActivity
import com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanDetailActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.lead.PlanAddActivity
import com.brivarex.fintechapp.journey.wealth.money.manager.CollectItem
import com.brivarex.fintechapp.journey.wealth.money.manager.MoneyCollect

class MoneyCollectHolder(
    private val binding: MoneyManagerCollectLayoutBinding,
    private val listener: ItemListener
) : BaseViewHolder(binding.root) {

    /**
     * Set on each bind. The footer holder reads it, which works because footer rows only exist
     * after bind has run updateItem.
     */
    private lateinit var item: MoneyCollect

    interface ItemListener : ItemProvider<MoneyCollect>

    private val list = CollectListComponent(binding.collectRecyclerView)

    init {
        list.setLayoutManager(LinearLayoutManager(itemView.context))
        /**
         * The add label and the empty image open the same screen with the same from value; only
         * the tracking label differs.
         */
        binding.planAddLabel.setOnClickListener {
            MoneyManagerTracker.trackSavingsPlan("右上角新建计划")
            PlanAddActivity.start(itemView.context, from = 5)
        }
        binding.emptyImage.setOnClickListener {
            MoneyManagerTracker.trackSavingsPlan("引导创建新建计划")
            PlanAddActivity.start(itemView.context, from = 5)
        }
        binding.planMainImage.setOnClickListener {
            MoneyManagerTracker.trackSavingsPlan("全部")
            Internals.startActivity(it.context, SavePlanActivity::class.java, emptyArray(), true)
        }
    }

    /**
     * Builds the extra for the older deposit screen; a null planFrequency becomes timeUnit 0.
     */
    private fun toPlanDetailItem(planInfo: PlanInfo): SavePlanDetailItem {
        return SavePlanDetailItem(
            planInfo.savingsDate,
            investmentPlanId = planInfo.planId,
            timeUnit = planInfo.planFrequency ?: 0
        )
    }

    /**
     * Typed as Any because its items mix CollectItem rows with the footer marker string that
     * updateItem adds.
     */
    inner class CollectListComponent(view: RecyclerView) : ListComponent<Any>(view) {

        inner class Holder(private val itemBinding: MoneyManagerCollectLayoutItemBinding) : BaseViewHolder(itemBinding.root) {
            private lateinit var collectItem: CollectItem

            override fun bind(position: Int) {

                // items is this list component's shared list, which updateItem fills and
                // getItemViewType also reads.
                val item = items[position]

                // The cast holds because getItemViewType sends only CollectItem entries to this
                // holder.
                collectItem = item as CollectItem

                val plan = item.plan
                itemBinding.planNameLabel.text = plan.planName
                itemBinding.planProgressLabel.text = "进度：${plan.getProgress()}%"
                itemBinding.planAmountLabel.text = "存${plan.planAmount}"

                // isDone decides the labels here, while the tap handler checks completeFlag == 1
                // instead.
                if (plan.isDone()) {
                    itemBinding.rightLabel.text = "查看"
                    itemBinding.doneGroup.visibility = View.VISIBLE
                    itemBinding.todoImage.visibility = View.GONE
                } else {
                    itemBinding.planDateLabel.text =
                        "${plan.savingsDateStr} ${plan.cycleName()}"

                    itemBinding.doneGroup.visibility = View.GONE
                    itemBinding.todoImage.visibility = View.VISIBLE
                    itemBinding.rightLabel.text = "记存钱"
                }

                // Expired plans get their own date color and a muted color for name and progress.
                // The else branch resets all three colors because row views are reused for other
                // plans.
                if (plan.isExpired()) {
                    itemBinding.planDateLabel.setTextColor(
                        android.graphics.Color.parseColor(
                            "#E23341"
                        )
                    )
                    itemBinding.planNameLabel.setTextColor(
                        android.graphics.Color.parseColor(
                            "#9D9BAF"
                        )
                    )
                    itemBinding.planProgressLabel.setTextColor(
                        android.graphics.Color.parseColor(
                            "#9D9BAF"
                        )
                    )
                } else {
                    itemBinding.planDateLabel.setTextColor(
                        android.graphics.Color.parseColor(
                            "#16142D"
                        )
                    )
                    itemBinding.planNameLabel.setTextColor(
                        android.graphics.Color.parseColor(
                            "#16142D"
                        )
                    )
                    itemBinding.planProgressLabel.setTextColor(
                        android.graphics.Color.parseColor(
                            "#16142D"
                        )
                    )
                }

                // items.size is 1 only when there is exactly one plan, because two or more plans
                // always add the footer entry; only then is the divider hidden.
                if (items.size == 1) {
                    itemBinding.divider.visibility = View.GONE
                } else {
                    itemBinding.divider.visibility = View.VISIBLE
                }
            }

            private fun onItemClick(view: View) {
                // collectItem is assigned in bind, so a tap acts on the plan last bound to this
                // row.
                updateCollectItem(collectItem)
            }

            init {
                itemBinding.root.setOnClickListener(this::onItemClick)
            }
        }


        inner class FooterHolder(private val footerBinding: MoneyManagerCollectLayoutItemFooterBinding) :
            BaseViewHolder(footerBinding.root) {

            override fun bind(position: Int) {

                // Reads the outer card's current model, whose open flag holds the expand state.
                // For example, collapsed with 3 plans, the label shows the count 3 with a down
                // arrow.
                val item = this@MoneyCollectHolder.item

                if (item.collectList.open) {
                    footerBinding.footerLabel.text = "收起"
                    footerBinding.footerLabel.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_up_arrow, 0
                    )
                } else {
                    footerBinding.footerLabel.text =
                        "展开本周${this@MoneyCollectHolder.item.collectList.list.data!!.size}个计划"
                    footerBinding.footerLabel.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.icon_bottom_arrow, 0
                    )
                }
            }

            private fun onFooterClick(view: View) {
                if (this@MoneyCollectHolder.item.collectList.open) {
                    MoneyManagerTracker.trackSavingsPlan("收起")
                } else {
                    MoneyManagerTracker.trackSavingsPlan("展开")
                }
                // The flag is flipped on the model first and the list is then rebuilt from it, so
                // the state survives later rebinds of this card.
                this@MoneyCollectHolder.item.collectList.open =
                    !this@MoneyCollectHolder.item.collectList.open
                updateItem(this@MoneyCollectHolder.item)
            }

            init {
                itemView.setOnClickListener(this::onFooterClick)
            }
        }

        /**
         * Type 1 rows are plans and type 2 is the footer; createViewHolder treats any type other
         * than 1 as a footer.
         */
        private val itemViewType = 1
        private val footerViewType = 2

        override fun getItemViewType(position: Int): Int {
            // Any entry that is not a CollectItem maps to the footer type; here that is only the
            // footer string.
            return if (items[position] is CollectItem) {
                this@CollectListComponent.itemViewType
            } else {
                this@CollectListComponent.footerViewType
            }
        }

        override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return if (viewType == itemViewType) {
                Holder(
                    MoneyManagerCollectLayoutItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                FooterHolder(
                    MoneyManagerCollectLayoutItemFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Rebuilds the nested list from scratch: collapsed shows only the first plan, expanded shows
     * all of them, and a footer marker follows when there is more than one plan. For example, 3
     * plans collapsed give [plan0, footer], expanded give [plan0, plan1, plan2, footer], and 1
     * plan gives [plan0] either way. data must be non-null; bind checks this before calling.
     */
    private fun updateItem(moneyCollect: MoneyCollect) {

        list.items.clear()

        if (moneyCollect.collectList.open) {
            list.items.addAll(moneyCollect.collectList.list.data!!)
        } else {
            if (moneyCollect.collectList.list.data!!.size > 0) {
                list.items.add(moneyCollect.collectList.list.data!![0])
            }
        }

        if (moneyCollect.collectList.list.data!!.size > 1) {
            list.items.add("footer")
        }

        // Refreshes the whole list, since the row count and row types can all change at once.
        list.adapter.notifyDataSetChanged()
    }

    /**
     * completeFlag == 1 opens the plan detail page. Otherwise canSave gates saving: older
     * record-type plans open the quick entry screen with a SavePlanDetailItem, and newer ones open
     * the asset entry screen with plan id, resource type and target id. If saving isn't allowed
     * yet, a toast is shown. A null planName is tracked as an empty string.
     */
    private fun updateCollectItem(collectItem: CollectItem) {
        if (collectItem.plan.completeFlag == 1) {
            MoneyManagerTracker.trackSavingsPlanClick("查看详情", collectItem.plan.planName ?: "")
            SavePlanDetailActivity.start(itemView.context, collectItem.plan.planId)
        } else {
            MoneyManagerTracker.trackSavingsPlanClick("记存钱", collectItem.plan.planName ?: "")

            if (collectItem.plan.canSave()) {
                if (collectItem.plan.isOldRecordType()) {
                    // 老sp计划存款
                    val intent = Intent(
                        itemView.context,
                        NewQuicklyEntryAccountActivity::class.java
                    )
                    intent.putExtra("form_quickly_page_position", 4)
                    intent.putExtra("form_quickly_page_target", 0)
                    intent.putExtra("item", toPlanDetailItem(collectItem.plan))
                    itemView.context.startActivity(intent)
                } else {
                    // 新sp计划存款
                    EnterAssetsActivity.start(
                        itemView.context,
                        planId = collectItem.plan.planId,
                        resourceType = collectItem.plan.getResourceType().toString(),
                        targetId = collectItem.plan.targetId ?: ""
                    )
                }
            } else {
                ToastUtils.instance.showRepeatableToast(
                    itemView.context,
                    "暂不能存入，要到存款当月/当周，才可存入资金哦~"
                )
            }
        }
    }

    override fun bind(position: Int) {
        item = listener.getItem(position)

        // An unsuccessful response and null or empty data both show the empty state. The return
        // skips updateItem, so the hidden nested list keeps its previous items. The header images
        // become INVISIBLE rather than GONE, so they keep their space.
        if (!item.collectList.list.isSuccessful || item.collectList.list.data.isNullOrEmpty()) {
            binding.emptyGroup.visibility = View.VISIBLE
            binding.collectRecyclerView.visibility = View.GONE
            binding.planMainImage.visibility = View.INVISIBLE
            binding.planAddLabel.visibility = View.INVISIBLE
            return
        }

        // Visibility is reset on every bind because this card view may have shown the empty state
        // for an earlier item.
        binding.emptyGroup.visibility = View.GONE
        binding.collectRecyclerView.visibility = View.VISIBLE
        binding.planMainImage.visibility = View.VISIBLE
        binding.planAddLabel.visibility = View.VISIBLE

        updateItem(item)
    }
}
