package com.brivarex.fintechapp.journey.sns.module.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.audio.UrlConfig
import app.home.nav.MainRouter
import app.util.TimeFormatUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.databinding.ItemMedalListCategoryBinding
import com.brivarex.fintechapp.journey.databinding.ItemMedalListLinkBinding
import com.brivarex.fintechapp.journey.databinding.ItemMedalListMedalBinding
import com.brivarex.fintechapp.journey.sns.module.user.MedalInfoActivity
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalCategory
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalInfo
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalListRsp

/**
 * Flattens a MedalListRsp into one list: a header row per group, a cell per medal, then at most
 * one trailing link row.
 */
class MedalListAdapter : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val MEDAL_LIST_ITEM_TYPE_CATEGORY = 1
        private const val MEDAL_LIST_ITEM_TYPE_MEDAL = 2
        private const val MEDAL_LIST_ITEM_TYPE_LINK = 3
    }

    data class ItemInfo(
        val type: Int,
        val title: String? = null,
        val medalInfo: MedalInfo? = null,
        val medalCategory: MedalCategory? = null
    )

    private val items = mutableListOf<ItemInfo>()

    private var category: MedalCategory? = null


    /**
     * Replaces every row, so the whole list is redrawn with notifyDataSetChanged rather than
     * per-item updates.
     */
    fun setData(rsp: MedalListRsp, category: MedalCategory) {
        this.category = category
        items.clear()

        rsp.medalList?.forEach {
            items.add(
                ItemInfo(
                    MEDAL_LIST_ITEM_TYPE_CATEGORY,
                    title = if (category.code == MedalCategory.HYLC.code) {
                        it.categoryDesc
                    } else {
                        it.categoryName
                    }
                )
            )
            it.categoryMedalList?.forEach {
                items.add(ItemInfo(MEDAL_LIST_ITEM_TYPE_MEDAL, medalInfo = it))
            }
        }

        // The link row needs at least one row and a non-empty linkName, so an empty response shows
        // no lone link.
        if (!items.isEmpty() && !category.linkName.isNullOrEmpty()) {
            items.add(ItemInfo(MEDAL_LIST_ITEM_TYPE_LINK, medalCategory = category))
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * setData gives medal rows a medalInfo and link rows a medalCategory, so the !! calls hold for
     * every row it builds.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CategoryViewHolder -> holder.setTitle(item.title)
            is MedalViewHolder -> holder.bind(item.medalInfo!!)
            is LinkViewHolder -> holder.bind(item.medalCategory!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            MEDAL_LIST_ITEM_TYPE_CATEGORY -> {
                val binding = ItemMedalListCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CategoryViewHolder(binding)
            }

            MEDAL_LIST_ITEM_TYPE_MEDAL -> {
                val binding = ItemMedalListMedalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MedalViewHolder(binding)
            }

            MEDAL_LIST_ITEM_TYPE_LINK -> {
                val binding = ItemMedalListLinkBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LinkViewHolder(binding)
            }

            else -> {
                val binding = ItemMedalListCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CategoryViewHolder(binding)
            }
        }

    }

    // Medals take a single grid column; category headers and links span the full row.
    fun getSpanSize(position: Int): Int {
        return if (items[position].type == MEDAL_LIST_ITEM_TYPE_MEDAL) 1 else 3
    }

    inner class CategoryViewHolder(private val binding: ItemMedalListCategoryBinding) :
        ViewHolder(binding.root) {

        fun setTitle(title: String?) {
            binding.tvTitle.text = title
        }

    }

    inner class MedalViewHolder(private val binding: ItemMedalListMedalBinding) :
        ViewHolder(binding.root) {

        /**
         * The click listener is attached once in init, so it reads the medal from the latest bind
         * instead of capturing one.
         */
        private var medalInfo: MedalInfo? = null

        private fun formatAchieveTime(achieveTime: Long): String {
            return TimeFormatUtils.formatTime(achieveTime, "yyyy.MM.dd")
        }

        init {
            binding.vwClick.setClickWithTrigger {
                val activity = it.context.getAppCompatActivity()
                Internals.internalStartActivity(
                    activity,
                    MedalInfoActivity::class.java,
                    arrayOf("EXTRA_MEDAL_ID" to medalInfo!!.medalId),
                    true
                )
            }
        }

        fun bind(medalInfo: MedalInfo) {
            this.medalInfo = medalInfo

            // A medal without a medalCode throws here; the icon lookup needs a code.
            val code = medalInfo.medalCode!!
            // Only an achieveStatus of exactly 1 counts as achieved; null or any other value draws
            // the not-achieved icon.
            val achieved = medalInfo.achieveStatus == 1
            MedalManager.displayMedalByCode(binding.ivIcon, code, achieved)

            binding.tvTitle.text = medalInfo.medalName
            // The description follows achieveTime alone, so a medal with status 1 but no time
            // still reads as not achieved.
            if (medalInfo.achieveTime == null) {
                binding.tvDesc.text = AppContextHolder.getAppContext().getString(R.string.medals_not_achieve)
            } else {
                val timeStr = formatAchieveTime(medalInfo.achieveTime!!)
                binding.tvDesc.text = AppContextHolder.getAppContext().getString(R.string.medals_achieve_time, timeStr)
            }
        }
    }

    inner class LinkViewHolder(private val binding: ItemMedalListLinkBinding) :
        ViewHolder(binding.root) {

        fun bind(medalCategory: MedalCategory) {
            binding.tvTitle.text = medalCategory.linkName

            // The listener is set again on every bind, so a recycled holder opens the link for its
            // current category.
            binding.tvTitle.setClickWithTrigger {
                // Only HYLC, NRHD and DTSH open a page; a link row of any other category does
                // nothing when tapped.
                when (medalCategory) {
                    MedalCategory.HYLC ->
                        Internals.internalStartActivity(
                            it.context,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to "app://user/member"),
                            true
                        )

                    MedalCategory.NRHD -> MainRouter.openWebView(
                        it.context.getAppCompatActivity(), "app://feeds/list?type=discuss"
                    )

                    MedalCategory.DTSH -> {
                        val activity = it.context.getAppCompatActivity()
                        Internals.internalStartActivity(
                            activity,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to UrlConfig.dtshUrl()),
                            true
                        )
                    }

                    else -> {
                        // no thing to do
                    }
                }

            }
        }

    }
}
