/*
 * Shows navigation icons as horizontally swiped pages of five, with a pill indicator below when
 * there is more than one page. setData is the entry point: it hides the view for an empty list,
 * otherwise sets up the RecyclerView once, splits the icons into IconPage groups and hands them to
 * the adapter. Each bound page fills up to five fixed slots. A PagerSnapHelper and a scroll
 * listener keep the indicator's index in step with the page that settles on screen.
 */
package com.brivarex.fintechapp.journey.find.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.tracking.DiscoveryTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemFindColumnKingBinding
import com.brivarex.fintechapp.journey.databinding.ViewFindColumnTabBinding
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon
import com.brivarex.fintechapp.journey.home.beans.NavigationData

class FindColumnTabView(
    var ctx: Context
) : RelativeLayout(ctx) {

    /**
     * Snaps the horizontal list one page at a time; the scroll listener also asks it which page
     * view is currently snapped.
     */
    var mPageHelper: PagerSnapHelper = PagerSnapHelper()

    /**
     * Guards initTabView so the snap helper, adapter setup and scroll listener are installed only
     * once, on the first non-empty setData call.
     */
    private var tabViewInitialized = false

    private val binding: ViewFindColumnTabBinding =
        ViewFindColumnTabBinding.inflateInto(LayoutInflater.from(ctx), this)

    init {
        setPadding(0, 10.dpToPxInt(), 0, 0)
    }

    private fun initTabView() {
        mPageHelper.attachToRecyclerView(binding.rvTab)
        binding.rvTab.setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .setup {
                // Each adapter item is one IconPage, bound to the five-slot layout.
                addType<IconPage>(R.layout.item_find_column_king)
            }
            .onBind {
                val itemBinding = getBinding<ItemFindColumnKingBinding>()
                val model = typedModel<IconPage>()
                // These three lists are parallel: index i of each refers to the container, image
                // and label of the same slot, so icon i of the page goes into slot i.
                val llArray = arrayListOf(
                    itemBinding.llKing1,
                    itemBinding.llKing2,
                    itemBinding.llKing3,
                    itemBinding.llKing4,
                    itemBinding.llKing5
                )
                val ivArray = arrayListOf(
                    itemBinding.ivKing1,
                    itemBinding.ivKing2,
                    itemBinding.ivKing3,
                    itemBinding.ivKing4,
                    itemBinding.ivKing5
                )
                val tvArray = arrayListOf(
                    itemBinding.tvKing1,
                    itemBinding.tvKing2,
                    itemBinding.tvKing3,
                    itemBinding.tvKing4,
                    itemBinding.tvKing5
                )

                (llArray + ivArray + tvArray).forEach { it.visibility = View.INVISIBLE }
                // All fifteen views were just made invisible because a recycled holder may still
                // show a previous page's slots; only slots that have an icon are revealed here. A
                // page holds at most five icons, because setData groups icons by five.
                model.list.forEachIndexed { index, kingKongIcon ->
                    llArray[index].visibility = View.VISIBLE
                    ivArray[index].visibility = View.VISIBLE
                    tvArray[index].visibility = View.VISIBLE
                    ivArray[index].loadImage(kingKongIcon.iconPictureId)
                    tvArray[index].text = kingKongIcon.iconText
                    llArray[index].setClickWithTrigger {
                        // The tracker gets an empty string when the icon has no label.
                        DiscoveryTracker.trackToolbarClick(kingKongIcon.iconText ?: "")
                        ctx.openTargetLink(
                            kingKongIcon.jumpUrl,
                            kingKongIcon.iconText,
                            kingKongIcon.loginFlag,
                            kingKongIcon.targetLinkInfo
                        )
                    }
                }
                false
            }
        binding.rvTab.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The indicator moves only once scrolling has settled and some page is laid out,
                // taking the adapter position of the snapped page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && binding.rvTab.childCount > 0) {
                    // 获取正在显示的项的索引
                    val view: View? = mPageHelper.findSnapView(binding.rvTab.layoutManager)
                    val position =
                        (view?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                    binding.indicator.setIndex(position)
                }
            }
        })
    }

    /**
     * One swipe page of up to five icons.
     */
    class IconPage(
        private val index: Int = 0,
        val list: ArrayList<KingKongIcon> = arrayListOf()
    )

    fun setData(navigationData: NavigationData) {
        /**
         * A null or empty icon list removes the whole view from layout.
         */
        if (CollectionUtils.instance.isListEmpty(navigationData.resourceBitResponses)) {
            setGone()
            return
        }
        setVisible()
        if (!tabViewInitialized) {
            initTabView()
            tabViewInitialized = true
        }
        val array = arrayListOf<IconPage>()
        /**
         * Integer division puts icons 0–4 on page 0, 5–9 on page 1 and so on, and a page is
         * created when its first icon arrives. For 12 icons this gives pages of 5, 5 and 2.
         */
        navigationData.resourceBitResponses?.forEachIndexed { index, kingKongIcon ->
            val pageIndex = index / 5
            if (array.size > pageIndex) {
                array[pageIndex].list.add(kingKongIcon)
            } else {
                val iconPage = IconPage(index / 5)
                array.add(iconPage)
                iconPage.list.add(kingKongIcon)
            }
        }
        binding.rvTab.getBaseAdapter().setData(array)
        /**
         * A single page needs no indicator; otherwise the pill is sized for the page count and
         * reset to the first page.
         */
        if (array.size > 1) {
            binding.indicator.setVisible()
            binding.indicator.setMax(array.size)
            binding.indicator.setIndex(0)
        } else {
            binding.indicator.setGone()
        }
    }
}
