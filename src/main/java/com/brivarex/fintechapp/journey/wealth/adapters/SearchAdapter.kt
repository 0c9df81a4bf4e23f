/*
 * Lays out the search home list as five rows, each a card whose section depends on which
 * recommendation responses in a QueryAllListBean are non-null and on a search mode.
 * getItemViewType maps a row to a section number: 0 for fund, 1 for insurance, 2 for tool, 3 for
 * topic, 4 for news, and 6 when no section applies. onBindViewHolder passes that number and the
 * mode to a nested SearchChildAdapter and picks the card's backgrounds from it. Every row inflates
 * the same layout, so all per-section styling happens at bind time. The context and the result
 * must be given through the secondary constructor before the list is attached.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryAllListBean
import com.brivarex.fintechapp.journey.common.extension.setVisible as display
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchSecondBinding

/**
 * 搜索首页适配器
 */

class SearchAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used both to inflate rows and for the child adapters. The secondary constructor assigns it;
     * built without it, the first layout pass throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Read on every getItemViewType call; the secondary constructor assigns it before the five
     * rows are laid out.
     */
    private lateinit var queryResult: QueryAllListBean
    /**
     * Search mode. 0 spreads every present section across the rows, 1 to 5 each restrict the rows
     * to one response, and any other value gives type 6 for every row. It stays 0 when the
     * secondary constructor's default is used.
     */
    private var searchType = 0

    constructor(context: Context, queryResult: QueryAllListBean, searchType: Int = 0) : this() {
        this.context = context
        this.queryResult = queryResult
        this.searchType = searchType
    }

    /**
     * 获取item布局类型
     */
    override fun getItemViewType(position: Int): Int {
        // In mode 0 the result depends on position. In modes 1 to 5 the position is ignored, so
        // all five rows report the same type.
        when (searchType) {
            0 -> {
                // Each position takes the slot of its own non-null response in the order fund,
                // insurance, tool, news, topic, so no section is shown twice. A position past
                // the last non-null response gets 6.
                return when (sectionSlot(position)) {
                    -1 -> 6
                    // Slots 0 to 3 are the fund, insurance, tool and news responses, and the else
                    // branch is slot 4, topic. Since sectionSlot only yields indexes of non-null
                    // responses, slot 0 resolves to type 0, slot 1 to 1, slot 2 to 2, slot 3
                    // (news) to 4 and slot 4 (topic) to 3, so news and topic swap numbers relative
                    // to slot order.
                    0 -> {
                        if (queryResult.searchFundRecommendResponse == null) {
                            if (queryResult.searchInsuranceRecommendResponse == null) {
                                if (queryResult.searchToolRecommendResponse == null) {
                                    if (queryResult.searchNewsRecommendResponse == null) {
                                        if (queryResult.searchTopicRecommendResponse == null) {
                                            6
                                        } else {
                                            3
                                        }
                                    } else {
                                        4
                                    }
                                } else {
                                    2
                                }
                            } else {
                                1
                            }
                        } else {
                            0
                        }
                    }

                    1 -> {
                        if (queryResult.searchInsuranceRecommendResponse == null) {
                            if (queryResult.searchToolRecommendResponse == null) {
                                if (queryResult.searchNewsRecommendResponse == null) {
                                    if (queryResult.searchTopicRecommendResponse == null) {
                                        6
                                    } else {
                                        3
                                    }
                                } else {
                                    4
                                }
                            } else {
                                2
                            }
                        } else {
                            1
                        }
                    }

                    2 -> {
                        if (queryResult.searchToolRecommendResponse == null) {
                            if (queryResult.searchNewsRecommendResponse == null) {
                                if (queryResult.searchTopicRecommendResponse == null) {
                                    6
                                } else {
                                    3
                                }
                            } else {
                                4
                            }
                        } else {
                            2
                        }
                    }

                    3 -> {
                        if (queryResult.searchNewsRecommendResponse == null) {
                            if (queryResult.searchTopicRecommendResponse == null) {
                                6
                            } else {
                                3
                            }
                        } else {
                            4
                        }
                    }

                    else -> if (queryResult.searchTopicRecommendResponse == null) {
                        6
                    } else {
                        3
                    }
                }
            }

            // Single-section modes: the row shows the mode's response when it is present,
            // otherwise type 6.
            1 -> {
                return if (queryResult.searchFundRecommendResponse == null) {
                    6
                } else {
                    0
                }
            }

            2 -> {
                return if (queryResult.searchInsuranceRecommendResponse == null) {
                    6
                } else {
                    1
                }
            }

            3 -> {
                return if (queryResult.searchToolRecommendResponse == null) {
                    6
                } else {
                    2
                }
            }

            4 -> {
                return if (queryResult.searchTopicRecommendResponse == null) {
                    6
                } else {
                    3
                }
            }

            // When news is null, mode 5 falls through to the shared return of 6 below, as does any
            // mode outside 0 to 5.
            5 -> {
                if (queryResult.searchNewsRecommendResponse != null) {
                    return 4
                }
            }
        }
        return 6
    }

    /**
     * Builds the slot list fresh on each call from the five responses, in fund, insurance, tool,
     * news, topic order, and keeps the indexes of the non-null ones. For example, with only
     * insurance and news present the list is [1, 3], so position 0 maps to slot 1 (type 1),
     * position 1 maps to slot 3 (type 4), and positions 2 to 4 fall through to -1.
     */
    private fun sectionSlot(position: Int): Int {
        val slots = listOf<Any?>(
            queryResult.searchFundRecommendResponse,
            queryResult.searchInsuranceRecommendResponse,
            queryResult.searchToolRecommendResponse,
            queryResult.searchNewsRecommendResponse,
            queryResult.searchTopicRecommendResponse
        ).withIndex().filter { it.value != null }.map { it.index }
        // getOrElse gives -1 for any position beyond the list. When all five responses are null
        // the list is empty, so every row gets -1 and therefore type 6.
        return slots.getOrElse(position) { -1 }
    }

    /**
     * viewType is not consulted. Every row uses ItemHomeSearchSecondBinding, and each section's
     * look is applied in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHomeSearchSecondBinding.inflate(LayoutInflater.from(context), parent, false)
        return RootViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RootViewHolder
        holder.binding.fundRecyclerView.setLinearLayout()
        // A new child adapter is created on every bind and replaces the one a recycled holder
        // carried. It receives the row's section type and the mode.
        val childAdapter = SearchChildAdapter(context, getItemViewType(position), searchType)
        holder.binding.fundRecyclerView.adapter = childAdapter
        // Each branch sets fundOnlyView's visibility and both backgrounds, because a recycled
        // holder keeps whatever the previous section applied. Only type 0 (fund) shows
        // fundOnlyView.
        when (getItemViewType(position)) {
            0 -> {
                holder.binding.fundOnlyView.display()
                holder.binding.rootLayout.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_search_fund_root_bg)
                holder.binding.contentLayout.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_search_fund_bg)
            }

            1 -> {
                holder.binding.fundOnlyView.hide()
                holder.binding.rootLayout.background =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.shape_search_insurance_root_bg
                    )
                holder.binding.contentLayout.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_search_insurance_bg)
            }

            2 -> {
                holder.binding.fundOnlyView.hide()
                holder.binding.rootLayout.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_search_tool_root_bg)
                holder.binding.contentLayout.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_search_tool_bg)
            }

            3 -> {
                holder.binding.fundOnlyView.hide()
                holder.binding.rootLayout.background =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.shape_search_special_root_bg
                    )
                holder.binding.contentLayout.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_search_special_bg)
            }

            4 -> {
                holder.binding.fundOnlyView.hide()
                holder.binding.rootLayout.background =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.shape_search_information_root_bg
                    )
                holder.binding.contentLayout.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_search_information_bg)
            }

            5 -> {
                holder.binding.fundOnlyView.hide()
                holder.binding.rootLayout.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_search_stock_root_bg)
                holder.binding.contentLayout.background =
                    AppCompatResources.getDrawable(context, R.drawable.shape_search_stock_bg)
            }
        }
    }

    override fun getItemCount(): Int {
        // There are always five rows, one per possible section, however many responses are
        // present. Rows without a section get type 6.
        return 5
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the nested list and both layouts
     * directly.
     */
    inner class RootViewHolder(val binding: ItemHomeSearchSecondBinding) :
        RecyclerView.ViewHolder(binding.root)
}
