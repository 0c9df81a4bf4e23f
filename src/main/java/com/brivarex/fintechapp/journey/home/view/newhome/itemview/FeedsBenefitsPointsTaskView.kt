/*
 * Shows a titled vertical list of points tasks inside this LinearLayoutCompat, each row with an
 * image and a task name. The binding is inflated lazily on first use in the constructor, and the
 * RecyclerView gets its layout manager and adapter in a post to the root, after the current
 * message. setupViewData hands tasks to the same lazy adapter instance, so items set before that
 * post still appear once it is attached.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache as loadImageWithPlaceholders
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsPointsTaskBinding
import com.brivarex.fintechapp.journey.databinding.ViewFeedsPointsTaskListBinding

class FeedsBenefitsPointsTaskView : LinearLayoutCompat {

    val ctx: Context
    /**
     * The lazy block reads ctx, so ctx must be assigned in the constructor before binding is first
     * touched; true adds the layout as this view's child.
     */
    private val binding: ViewFeedsPointsTaskListBinding by lazy {
        ViewFeedsPointsTaskListBinding.inflate(LayoutInflater.from(ctx), this, true)
    }
    private val redeemAdapter: FeedsTaskAdapter by lazy {
        FeedsTaskAdapter()
    }

    constructor(ctx: Context, attr: AttributeSet?) : super(ctx, attr) {
        this.ctx = ctx

        binding.root.post {
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            rvTaskList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvTaskList.adapter = redeemAdapter
        }
    }

    fun setupViewData(data: FeedsBenefitsTaskListVO) {
        binding.apply {

            // A null or blank title keeps whatever title the layout or an earlier call set.
            if (!data.title.isNullOrBlank()) {
                tvListTitle.text = data.title
            }

            // A null list keeps the previous rows; an empty list clears them.
            if (data.taskList != null) {
                redeemAdapter.setItems(data.taskList!!)
            }

        }

    }

    inner class FeedsTaskAdapter : RecyclerView.Adapter<FeedsTaskViewHolder>() {
        private var items = mutableListOf<FeedsBenefitsPointsTaskVO>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedsTaskViewHolder {
            val binding = ItemviewFeedsPointsTaskBinding.inflate(
                LayoutInflater.from(this@FeedsBenefitsPointsTaskView.context),
                parent,
                false
            )
            return FeedsTaskViewHolder(binding)
        }

        override fun onBindViewHolder(holder: FeedsTaskViewHolder, position: Int) {
            // A position outside the list is skipped instead of throwing.
            val vo = items.elementAtOrNull(position)
            vo?.let {
                holder.bind(vo)
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * Copies the caller's elements into the adapter's own list and redraws every row, so later
         * changes to the caller's list show only after another setItems call.
         */
        fun setItems(list: List<FeedsBenefitsPointsTaskVO>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class FeedsTaskViewHolder(private val binding: ItemviewFeedsPointsTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FeedsBenefitsPointsTaskVO) {
            binding.apply {
                ivPost.loadImageWithPlaceholders(data.postUrl, R.drawable.bg_home_feeds_placeholder, R.drawable.bg_home_feeds_placeholder)
                tvTitle.text = data.taskName
                // The click listener goes on the whole task list view and does nothing
                this@FeedsBenefitsPointsTaskView.setClickWithTrigger { }
            }
        }
    }
}
