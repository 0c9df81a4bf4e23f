/*
 * Shows a feed card where the user toggles preference tags in a flexbox list and submits them to
 * the server. Each tap flips the tag's own selected flag in the adapter and reports the whole
 * selected subset back to the view, which keeps it in items and switches between three visual
 * states. Submitting sends the selected tag ids and moves to the submitted state on success. The
 * state and the owning user id are written into the bound FeedsChoosePreferenceVO, so a rebind
 * with a new data object keeps the state while the same user is signed in.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking4.FeedTracker
import com.google.android.flexbox.FlexboxLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewWithLifecycle
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsPreferenceTagBinding
import com.brivarex.fintechapp.journey.databinding.ViewFeedsPreferencesChooseBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.home.view.newhome.net.HomeFeedsApiManager
import com.brivarex.fintechapp.journey.home.view.newhome.net.HomeFeedsApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FeedsChoosePreferenceView(
    val ctx: Context,
    attributeSet: AttributeSet?
) : BaseViewWithLifecycle(ctx, attributeSet) {

    /**
     * Inflated on first access and attached to this view as its child; the first access happens in
     * init.
     */
    private val binding by lazy { ViewFeedsPreferencesChooseBinding.inflate(LayoutInflater.from(ctx), this, true) }
    private val items = mutableListOf<FeedsChoosePreferenceItem>()
    /**
     * Feed position from setupViewData, used only as the label in tracking calls.
     */
    private var position = 0
    private val adapter by lazy { FeedsChoosePreferenceAdapter() }

    init {
        // Runs layout-manager and listener setup on a later main-thread message rather than inside
        // the constructor.
        binding.root.post { init() }
    }

    private fun init() {
        initView()
        initListener()
    }

    private fun initView() {
        with(binding) {
            rcvPreference.layoutManager = FlexboxLayoutManager(context)
            rcvPreference.adapter = adapter

            adapter.apply {
                // Receives every selected tag after each tap and replaces items with them; an
                // empty list switches to TagsUnselected, so deselecting the last tag hides the
                // submit button again.
                selectionListener = {
                    items.clear()
                    items.addAll(it)
                    applyState(
                        if (it.isNotEmpty())
                            FeedsChoosePreferenceViewState.TagsSelected.state
                        else FeedsChoosePreferenceViewState.TagsUnselected.state
                    )
                }
            }
        }

        isNestedScrollingEnabled = false
    }

    /**
     * Last bound view data; it carries the display state and the user id it belongs to from one
     * bind to the next.
     */
    private var currentData: FeedsChoosePreferenceVO? = null

    fun setupViewData(data: FeedsChoosePreferenceVO, position: Int) {
        this.position = position
        // Saved state belonging to another user is discarded
        if (currentData?.userId != UserSession.getUserId2()) {
            currentData = null
        }
        // Copies the previous state onto the new object, so a card that was already submitted
        // stays submitted when it is bound again.
        currentData?.let {
            data.currentState = it.currentState
        }
        // Past the check above, this id is either the current user's or skipped because
        // currentData was cleared.
        currentData?.userId?.let { data.userId = it }
        currentData = data
        // Called after currentData is set, so the state and the current user id are written into
        // the new object.
        applyState(data.currentState)
        adapter.setData(data)
        items.clear()
        // Seeds items from tags already flagged selected, so submit sends them without another
        // tap.
        items.addAll(data.tagList.filter { it.selected })
    }

    private fun initListener() {
        with(binding) {
            closeLayout.setClickWithTrigger {
                // Only posts true on the bus key; any removal of the card is left to whoever
                // observes it.
                LiveDataBus.getInstance().getOrCreateLiveData("KEY_USER_REMOVE_PREFERENCE", Boolean::class.java).postValue(true)
            }

            btnSubmit.setClickWithTrigger {
                // Tags with a null tagId are left out of the request.
                val ids = items.mapNotNull { it.tagId }
                // Falls back to an empty id when the stored user response has none.
                val userId = UserSession.loadUserResp(AppContextHolder.getAppContext()).userId?.toString() ?: ""
                // On success the card switches to Submitted; on failure it stays in its current
                // state and shows the server's message in a toast.
                CoroutineScope(Dispatchers.IO).request({
                    HomeFeedsApiManager.homeFeedsApiService.saveFavor(
                        userId,
                        HomeFeedsApiService.SaveFavorParams(ids)
                    )
                }, HttpCallBack({
                    applyState(FeedsChoosePreferenceViewState.Submitted.state)
                }, {
                    ToastUtils.showRepeatableToast(ctx, it.originMsg)
                }))
                // Wrapped so that a failure in tracking cannot break the submit click.
                kotlin.runCatching {
                    FeedTracker.trackResource("$position", FeedTracker.feedTypeNames[FeedsInfoType.ASSISTANT.type], "搜索偏好", "提交反馈")
                }
            }
        }
    }

    /**
     * Records the state and the current user id in currentData, then shows or hides views for it;
     * a value matching no case leaves the views as they are, and errors are logged rather than
     * thrown.
     */
    private fun applyState(state: Int) {
        currentData?.apply {
            currentState = state
            userId = UserSession.getUserId2()
        }
        kotlin.runCatching {
            binding.apply {
                when (state) {
                    FeedsChoosePreferenceViewState.TagsUnselected.state -> {
                        binding.tvPreferenceTips.setVisible()
                        binding.tvPreferenceDesc.setGone()
                        binding.flSubmit.setVisible()
                        binding.rcvPreference.setVisible()

                        binding.closeLayout.setGone()
                        binding.btnSubmit.setGone()
                        binding.ivSuccess.setGone()
                    }
                    FeedsChoosePreferenceViewState.TagsSelected.state -> {
                        binding.tvPreferenceTips.setVisible()
                        binding.tvPreferenceDesc.setGone()
                        binding.btnSubmit.setVisible()
                        binding.rcvPreference.setVisible()

                        binding.closeLayout.setGone()
                        binding.flSubmit.setInvisible()
                        binding.ivSuccess.setGone()
                    }
                    // Hides the tag list and submit button and shows the close layout, which is
                    // the only way out of this state.
                    FeedsChoosePreferenceViewState.Submitted.state -> {
                        binding.tvPreferenceTips.setGone()
                        binding.tvPreferenceDesc.setVisible()
                        binding.flSubmit.setVisible()

                        binding.closeLayout.setVisible()
                        binding.ivSuccess.setVisible()

                        binding.btnSubmit.setGone()
                        binding.rcvPreference.setGone()
                    }
                }
            }
        }.onFailure {
            Logger2.logThrowable(it)
        }
    }

    inner class FeedsChoosePreferenceAdapter : RecyclerView.Adapter<SelectPreferenceViewHolder>() {

        /**
         * Holds the same item objects as the data's tagList, so toggling selected here also
         * changes the bound data.
         */
        private val tags = mutableListOf<FeedsChoosePreferenceItem>()
        var selectionListener: ((List<FeedsChoosePreferenceItem>) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPreferenceViewHolder {
            val binding = ItemviewFeedsPreferenceTagBinding.inflate(LayoutInflater.from(context), parent, false)
            return SelectPreferenceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SelectPreferenceViewHolder, position: Int) {
            // Returns without binding if the position is past the end of the list.
            val item = tags.getOrNull(position) ?: return
            // Set again on every bind, so a recycled holder toggles the item it now shows.
            holder.itemView.setOnClickListener {
                item.selected = !item.selected
                // Sends the full selected subset; e.g. tags A, B, C with A selected, tapping C
                // sends [A, C].
                selectionListener?.invoke(tags.filter { it.selected })
                // Restyles only this holder; no notify is needed because the flag was changed on
                // the item in place.
                holder.setSelectedStyle(item.selected)
                kotlin.runCatching {
                    FeedTracker.trackResource("${this@FeedsChoosePreferenceView.position}", FeedTracker.feedTypeNames[FeedsInfoType.ASSISTANT.type], "搜索偏好", item.tag)
                }
            }
            holder.bind(item)
        }

        override fun getItemCount() = tags.size

        fun setData(data: FeedsChoosePreferenceVO) {
            tags.clear()
            tags.addAll(data.tagList)
            // Rebinds every row because the whole list is replaced.
            notifyDataSetChanged()
        }
    }

    inner class SelectPreferenceViewHolder(
        private val binding: ItemviewFeedsPreferenceTagBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setSelectedStyle(isSelected: Boolean) {
            with(binding.root) {
                if (isSelected) {
                    setTextColor(context.getColor(R.color.color_DB0011))
                    setBackgroundResource(R.drawable.bg_feeds_preference_1adb0011)
                    // Keeps the current font family and changes only its weight.
                    setTypeface(binding.root.typeface, Typeface.BOLD)
                } else {
                    setTextColor(context.getColor(R.color.color_777777))
                    setBackgroundResource(R.drawable.bg_feeds_preference_white_boder_ccccc)
                    setTypeface(binding.root.typeface, Typeface.NORMAL)
                }
            }
        }

        fun bind(data: FeedsChoosePreferenceItem) {
            binding.root.text = data.tag
            setSelectedStyle(data.selected)
        }
    }

}
