/*
 * Builds a four-row home screen in a RecyclerView: a top image, a content section, a tabbed
 * information section and a footer. The secondary constructor hands in all data up front.
 * getItemCount fixes the row count to the number of ItemType values, and getItemViewType maps each
 * position to a type ordinal. onCreateViewHolder turns that ordinal back into the matching holder,
 * and onBindViewHolder fills it from the stored lists. The content row rebuilds its child views on
 * every bind, and the information row ties four tab labels to a ViewPager2 whose height follows
 * the selected page.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.showWeek as applyWeekStyle
import com.brivarex.fintechapp.journey.common.extension.setHtmlText as bindDesc
import com.brivarex.fintechapp.journey.common.extension.setStatusText as bindStatus
import com.brivarex.fintechapp.journey.common.extension.orDefault as buildFileUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp as formatDate
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp as formatWithPattern
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.showDate as resetText
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage as setImageRes
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBottomBinding
import com.brivarex.fintechapp.journey.databinding.ItemColumnOneBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeBottomContentBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeContentBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeEventBinding
import com.brivarex.fintechapp.journey.find.activities.ChildEduActivity
import com.brivarex.fintechapp.journey.home.activities.EduActivity
import com.brivarex.fintechapp.journey.home.activities.EventListActivity
import com.brivarex.fintechapp.journey.home.activities.KnowAndSeeActivity
import com.brivarex.fintechapp.journey.home.beans.Data
import com.brivarex.fintechapp.journey.home.beans.HomeVideoData
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.beans.PhotoTypeFile
import com.brivarex.fintechapp.journey.home.beans.QueryInfomationData

class HomeAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used for inflation, string and colour lookup and starting activities in every holder,
     * including the inner holder classes.
     */
    lateinit var context: Context

    /**
     * Each entry becomes one event row in the content section; an empty list hides that block.
     */
    private lateinit var eventList: ArrayList<Data>
    private var videoData: HomeVideoData? = null
    /**
     * Only the first item's first photo file is read, for the top image.
     */
    private lateinit var marketingList: ArrayList<MarketingResponse>
    /**
     * One banner page per entry in the content section's ViewPager.
     */
    private lateinit var carouselMarketingList: List<MarketingResponse>
    /**
     * Supplies tab titles and page texts for the bottom information row.
     */
    private var infomationData: QueryInfomationData? = null

    /**
     * The empty primary constructor leaves the lateinit fields unset, so creating or binding any
     * row then throws UninitializedPropertyAccessException; instances must come through this
     * constructor.
     */
    constructor(context: Context, eventList: ArrayList<Data>, videoData: HomeVideoData?, marketingList: ArrayList<MarketingResponse>,
                carouselMarketingList: List<MarketingResponse>, infomationData: QueryInfomationData?) : this() {
        this.context = context
        this.eventList = eventList
        this.videoData = videoData
        this.marketingList = marketingList
        this.carouselMarketingList = carouselMarketingList
        this.infomationData = infomationData
    }

    /**
     * Declaration order matters: the ordinals serve as the view type ints, and getItemCount counts
     * these constants, so adding a constant adds a row.
     */
    enum class ItemType {
        HOME_TOP,
        HOME_CONTENT,
        HOME_CONTENT_BOTTOM,
        HOME_FOOT
    }

    /**
     * Always four rows, whatever the sizes of the lists.
     */
    override fun getItemCount(): Int {
        return ItemType.values().size
    }

    /**
     * With four rows: position 0 gives HOME_TOP, 3 gives HOME_FOOT, 2 gives HOME_CONTENT_BOTTOM
     * and 1 gives HOME_CONTENT, so each position's view type equals its own index.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ItemType.HOME_TOP.ordinal
        } else if(position == itemCount - 1) {
            ItemType.HOME_FOOT.ordinal
        } else if(position == itemCount - 2){
            ItemType.HOME_CONTENT_BOTTOM.ordinal
        } else{
            ItemType.HOME_CONTENT.ordinal
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopViewHolder) {
            holder.topImage.throttleClick {
            }
            // Leaves the top image unbound when there is no marketing item or the first one has no
            // files; a null photoTypeFile list throws at the !! instead.
            if(marketingList.isEmpty() || marketingList[0].photoTypeFile!!.isEmpty()){
                return
            }
            // The first file's fileUrl is passed through buildFileUrl together with its fileId.
            holder.topImage.loadImage(
                (marketingList[0].photoTypeFile!![0] as PhotoTypeFile).fileUrl.buildFileUrl(
                    (marketingList[0].photoTypeFile!![0] as PhotoTypeFile).fileId
                )
            )
        } else if (holder is ContentViewHolder) {
            val binding = holder.contentBinding
            binding.tvData.resetText()
            binding.tvWeek.applyWeekStyle()
            binding.tvRecentActivities.throttleClick {
                Internals.startActivity(context, EventListActivity::class.java)
            }
            val dynamicAddLayout = binding.llDynamicAdd
            // A holder can be bound again, so both containers are emptied first; without this,
            // event rows and column cards would pile up on every rebind.
            dynamicAddLayout.removeAllViews()

            val columnLayout = binding.llColumn
            columnLayout.removeAllViews()

            // With no events, the event container and the greetings block are hidden, while the
            // rest of the row is still bound.
            if(eventList.size == 0){
                binding.llDynamicAdd.visibility = View.GONE
                binding.rlGreetings.visibility = View.GONE
            } else {
                // Inflates one item_home_event view per event, added in list order.
                eventList.forEachIndexed { index, _ ->
                    val viewBinding = ItemHomeEventBinding.bind(
                        View.inflate(
                            context,
                            R.layout.item_home_event, null
                        )
                    )
                    dynamicAddLayout.addView(viewBinding.root)
                    viewBinding.root.throttleClick {

                    }
                    eventList[index].let {
                        viewBinding.titleText.text = it.title
                        viewBinding.contentText.bindDesc(it.desc)
                        viewBinding.statusText.bindStatus(it.status)
                        // A type of 0 is shown as online; any other value is shown as offline.
                        viewBinding.typeText.text = if (it.type == 0) context.getString(R.string.home_type_online) else context.getString(R.string.home_type_offline)
                        // Three renderings of the same start time joined by two spaces: the
                        // default format, then the EEEE and HH:mm patterns.
                        viewBinding.timeText.text = it.holdingStartTime.formatDate() + "  " +
                                it.holdingStartTime.formatWithPattern("EEEE") + "  " +
                                it.holdingStartTime.formatWithPattern("HH:mm")
                        // Only the first image URL is loaded; a null or empty list leaves the
                        // image as inflated.
                        it.bigImageUrl?.let { list ->
                            if (!list.isNullOrEmpty()) {
                                viewBinding.eventImage.loadImage(list.elementAt(0))
                            }
                        }
                    }
                }
            }
            // A single column card is added, whatever the size of videoVOList.
            val viewBinding = ItemColumnOneBinding.bind(
                View.inflate(
                    context,
                    R.layout.item_column_one, null
                )
            )
            columnLayout.addView(viewBinding.root)
            binding.tvKnowSee.text = videoData?.columnTitle
            // Indexes the video list by adapter position; with four rows this holder sits at
            // position 1, so the second video fills the card. A null videoData or list leaves the
            // card fields unset.
            videoData?.videoVOList?.get(position)?.let {
                viewBinding.tvDes.text = it.videoIntroduction
                viewBinding.tvTitle.text = it.topicTitle
                viewBinding.imgColumn.loadImage(
                    it.videoCoverFileUrl.buildFileUrl(it.videoCoverFileId)
                )
            }

            // banner list
            val views: ArrayList<RoundCornerImageView> = arrayListOf()
            // Each carousel entry becomes one page view; tapping it opens CommonWebViewActivity
            // with the entry's urlPath under the key url. The image is the entry's first photo
            // file, and a null photo list throws.
            carouselMarketingList.forEachIndexed(){ _, response ->
                val imageView = RoundCornerImageView(context)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                views.add(imageView)
                imageView.throttleClick {
                    val intent = Intent().apply {
                        setClass(imageView.context, CommonWebViewActivity::class.java)
                        putExtra("url", response.urlPath)
                    }
                    imageView.context.startActivity(intent)
                }
                imageView.loadImage(
                    (response.photoTypeFile!![0] as PhotoTypeFile).fileUrl.buildFileUrl(
                        (response.photoTypeFile!![0] as PhotoTypeFile).fileId
                    )
                )
            }
            // The collected views become the ViewPager's pages in carousel order.
            val bottomAdapter = HomeBottomAdapter(views)
            binding.vpHome.adapter = bottomAdapter
            binding.vpHome.pageMargin = 16.dpToPx()
            binding.rlMore.throttleClick {
                val intent = Intent(context, KnowAndSeeActivity::class.java)
                context.startActivity(intent)
            }
            binding.llChildEdu.throttleClick {
                Internals.startActivity(context, ChildEduActivity::class.java)
            }
            binding.llRetirementPlanning.throttleClick {
            }

            // The indicator gets one dot per banner page.
            binding.llVpHomeIndicator.setCount(views.size)
            binding.vpHome.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        // Maps the page index onto a dot by taking it modulo the page count, e.g.
                        // page 4 with 3 banners lights dot 1.
                        binding.llVpHomeIndicator.setCurrentCount(position % views.size)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            // Starts at half of the pager's current child count.
            binding.vpHome.currentItem = binding.vpHome.childCount / 2
            binding.imgGif.setImageRes(R.drawable.img_home_feature_all)

            // 按照广告数据 余成到数值 控制首页 轮播图区域显示
            if (carouselMarketingList.isEmpty()) {
                // Only the banner area is hidden; the adapter, indicator and listener above are
                // still set.
                binding.rlVpHome.visibility = View.GONE
            }

        } else if (holder is ContentBottomViewHolder) {
            val binding = holder.bottomBinding

            // Tab labels come from the first tabViews.size (four) columns; a null infomationData
            // leaves the tabs unlabeled. Each tab click moves the bottom pager.
            infomationData?.apply {
                repeat(holder.tabViews.size) {
                    holder.tabViews[it].text = infomationColumnResponseList[it].columnTitle
                    holder.tabViews[it].throttleClick {
                        binding.vpHomeBottom.setCurrentItem(holder.tabViews.indexOf(it))
                    }
                }
            }

            val pagerViews = arrayListOf<FragmentHomeBottomBinding>()
            // Builds four pages, one per tab, each opening EduActivity on tap and showing columns
            // 0 to 3; this needs infomationData to be non-null and to hold at least four columns,
            // or the !! or the index throws.
            repeat(4) {
                val viewBinding = FragmentHomeBottomBinding.bind(
                    View.inflate(
                        context,
                        R.layout.fragment_home_bottom, null
                    )
                )
                viewBinding.itemLayout.throttleClick {
                    Internals.startActivity(context, EduActivity::class.java)
                }
                viewBinding.tvDescription.text = infomationData!!.infomationColumnResponseList[it].columnDescription
                viewBinding.tvIntroduce.text = infomationData!!.infomationColumnResponseList[it].columnIntroduce

                pagerViews.add(viewBinding)
            }
            holder.bottomBinding.vpHomeBottom.apply {
                // The pager adapter receives the prebuilt pages together with the full column
                // list.
                adapter =HomeBottomForViewAdapter2(this@HomeAdapter.context, pagerViews, infomationData!!.infomationColumnResponseList)
                this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the tab highlight in step with swipes as well as tab taps.
                        holder.selectTab(position)
                        val item = pagerViews[position]
                        // Measuring is posted so it runs after the page has been laid out and has
                        // a real width; before layout that width would be zero.
                        item.root.post {
                            measureAndSetHeight(item, binding)
                        }
                    }
                    // resize the pager to the height of the selected page
                    private fun measureAndSetHeight(view: FragmentHomeBottomBinding, thisWith: ItemHomeBottomContentBinding){
                        // An exact current width with an unspecified height yields the page's
                        // natural content height, e.g. a page 360px wide whose text needs 900px
                        // measures 900px.
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(
                            view.root.width, View.MeasureSpec.EXACTLY
                        )
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED
                        )
                        view.root.measure(widthSpec, heightSpec)
                        // Assigns only when the height changed, avoiding a new layout request on
                        // every page selection.
                        if (thisWith.homeBottomPager.layoutParams.height != view.root.measuredHeight) {
                            val layoutParams = thisWith.homeBottomPager.layoutParams
                            layoutParams.height = view.root.measuredHeight
                            thisWith.homeBottomPager.layoutParams = layoutParams
                        }
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ItemType.HOME_TOP.ordinal) {
            // Inflated with no parent, so the root's XML layout params are dropped and
            // RecyclerView supplies defaults; the footer and bottom rows keep theirs by inflating
            // against parent.
            val topView: View =
                View.inflate(context, R.layout.item_home_top, null)
            viewHolder = TopViewHolder(topView)
        } else if (viewType == ItemType.HOME_FOOT.ordinal) {
            val footView: View =
                LayoutInflater.from(context).inflate(R.layout.item_home_footer, parent, false)
            viewHolder = FooterViewHolder(footView)
        } else if (viewType == ItemType.HOME_CONTENT_BOTTOM.ordinal) {
            viewHolder = ContentBottomViewHolder(
                ItemHomeBottomContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            // Also inflated without a parent, so the content row's root layout params from XML are
            // not applied either.
            viewHolder = ContentViewHolder(
                ItemHomeContentBinding.inflate(LayoutInflater.from(parent.context), null, false)
            )
        }
        return viewHolder
    }

    inner class ContentViewHolder(val contentBinding: ItemHomeContentBinding) :
        RecyclerView.ViewHolder(contentBinding.root)

    inner class ContentBottomViewHolder(val bottomBinding: ItemHomeBottomContentBinding) :
            RecyclerView.ViewHolder(bottomBinding.root) {
        /**
         * Fixed to four buttons; their array order is the tab index used by selectTab and by the
         * bottom pager.
         */
        val tabViews = arrayOf<TextView>(
            bottomBinding.buttonOne,
            bottomBinding.buttonTwo,
            bottomBinding.buttonThree,
            bottomBinding.buttonFour
        )

        /**
         * Highlights the tab whose array index equals index and resets all the others; an index
         * outside 0 to 3 leaves every tab unselected.
         */
        fun selectTab(index: Int) {
            tabViews.forEach {
                if (tabViews.indexOf(it) == index) {
                    it.setBackgroundResource(R.drawable.img_home_page_selected)
                    it.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    it.setBackgroundResource(R.drawable.shape_c2c1cd_corner)
                    it.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))
                }
            }
        }
    }

    inner class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The image that is filled from the first marketing item's first photo file.
         */
        val topImage: ImageView = view.findViewById(R.id.img_top)
    }

    /**
     * Holds the footer layout as inflated; onBindViewHolder binds nothing to it.
     */
    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
