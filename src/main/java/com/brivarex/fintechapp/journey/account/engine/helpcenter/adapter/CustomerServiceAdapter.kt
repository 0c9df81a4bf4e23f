/*
 * Renders a help-center chat as one RecyclerView list in which each CustomerServiceItem's itemType
 * chooses the view holder that draws it. All rows live in the single `items` list. addItems,
 * loadHistory and updateItems change that list and send the matching notify calls, and the holders
 * only read the item they were last bound to. Every holder is an inner class, so its clicks go
 * straight to the activity-scoped HelpCenterViewModel (manual service, question and topic
 * selection, resend, solve feedback). State that must outlive view recycling is kept in
 * adapter-level collections keyed by msgId: whether a hot-question list is expanded, and which
 * page of exchange questions is shown. Partial refreshes arrive as the payload strings "msg_state"
 * and "solve_status", which reach bindPartial.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter

import android.animation.ValueAnimator
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.NewMessageBarActivity
import com.brivarex.fintechapp.journey.account.engine.helpcenter.AllQuestionActivity
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QueryCSHistoryRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QuestionInfo
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.viewmodels.HelpCenterViewModel
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.dialog.ImagePreviewerDialogFragment
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setEndDrawable
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setTopDrawable
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterAllBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterAnswerReceiveBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterExchangeBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterHeadBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterHistoryDividerBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterHistoryTimeBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterImageReceiveBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterManualStartBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterOtherOptionsBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterSubtopicListBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterSystemMsgBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterTextReceiveBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterTextSendBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterTopicListBinding
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterUnsolvedSuggestBinding
import analytics.MinePageTracker
import help.HelpCenterTracker
import app.tracking.HelpCenterTracker as HelpCenterEventTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * 在线客服适配器
 * 存在多种类型的Item，根据不同的Item类型
 * 分别显示不同的视图；
 */
class CustomerServiceAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list whose index equals the adapter position. Any change made outside addItems,
     * loadHistory or updateItems must be followed by the matching notify call, or RecyclerView's
     * view of the data drifts from the list.
     */
    val items = ArrayList<CustomerServiceItem>()


    /**
     * Fetched from the activity's ViewModelStore, so it is the same HelpCenterViewModel instance
     * the activity gets when it asks ViewModelProvider(activity) for this class.
     */
    private val viewModel = ViewModelProvider(activity).get(HelpCenterViewModel::class.java)

    /**
     * Inserts at startHint when it is zero or more, and otherwise appends. An empty list does
     * nothing, so no zero-size insert is reported. Example: with 3 items, appending 2 notifies
     * range (3, 2). startHint must not exceed items.size, or ArrayList.addAll throws
     * IndexOutOfBoundsException.
     */
    fun addItems(data: List<CustomerServiceItem>, startHint: Int = -1) {
        if (data.isNotEmpty()) {
            if (startHint >= 0) {
                items.addAll(startHint, data)
                notifyItemRangeInserted(startHint, data.size)
            } else {
                val start = items.size
                items.addAll(data)
                notifyItemRangeInserted(start, data.size)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the raw itemType. onCreateViewHolder maps it to a holder and sends unknown values to
     * a fallback.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.itemType
    }

    /**
     * One span instance shared by every subtopic-list holder. Its click only calls changeToManual,
     * so sharing it carries no per-row state.
     */
    private val contactSpan = ManualServiceSpan()

    /**
     * The pattern has day precision in the default locale and time zone, so two timestamps on the
     * same calendar day format to equal strings. loadHistory relies on that string equality to
     * group messages under one date line.
     */
    private val mDateFormat by lazy {
        SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
    }

    fun formatTime(timestamp: Long): String {
        return mDateFormat.format(Date(timestamp))
    }

    /**
     * Makes sure the end-of-history item (type 24) is added once at most, however many history
     * pages loadHistory receives.
     */
    private var endMarkerAdded = false

    /**
     * Builds a block of history rows and inserts it near the top of the list. A null or empty
     * chatRecord changes nothing, and endMarkerAdded is left as it was. The records are walked in
     * the reverse of their response order. A date line (type 23) is emitted whenever the formatted
     * day differs from the previous record's. Example: days A, A, B give [23 A, m1, m2, 23 B, m3].
     */
    fun loadHistory(historyRsp: QueryCSHistoryRsp) {
        if (!historyRsp.chatRecord.isNullOrEmpty()) {
            val data = ArrayList<CustomerServiceItem>()
            var date: String? = null

            // After this loop, `date` holds the day of the last record added, which is the bottom
            // of the new block. The de-duplication step below compares against this value.
            historyRsp.chatRecord?.reversed()?.forEach { rsp ->
                val timeL = formatTime(rsp.csmsgTime)
                if (date != timeL) {
                    // 在数据列表插入一个日期时间线
                    data.add(
                        CustomerServiceItem(
                            itemType = 23,
                            text = timeL
                        )
                    )
                    date = timeL
                }

                data.add(CustomerServiceItem.generate(rsp))
            }


            // The insert position is 0 for an empty list. Otherwise it is 1 when the first row is
            // the question header (type 1), so history always goes below that header.
            var startHint = 0
            if (items.isNotEmpty()) {
                var index = 0

                // 第一条是顶部问题头部时，从第二条开始
                if (items[index].itemType == 1) {
                    index = 1
                }

                startHint = index

                // 如果之前的数据列表里日期线和接口返回数据最上面的日期一致，那移除数据列表里前面那条日期
                if (startHint < items.size) {
                    val timeItem = items[startHint]
                    if (timeItem.itemType == 23) {
                        if (date == timeItem.text) {
                            items.removeAt(startHint)
                            notifyItemRemoved(startHint)
                        }
                    }
                }

            }

            // The marker goes at the end of the block, so it lands between the inserted history
            // and the rows that were already at the insert point.
            if (!endMarkerAdded) {
                // 如果之前没有已无历史到底item，就在数据列表增加一条已无历史到底item
                data.add(
                    CustomerServiceItem(
                        itemType = 24
                    )
                )
                endMarkerAdded = true
            }
            addItems(data, startHint)
        }

    }

    /**
     * For each (item, payload) pair, every list entry with an equal msgId is replaced and notified
     * with that payload. RecyclerView then routes the payload to the payload overload of
     * onBindViewHolder and on to bindPartial. Pairs with no match are ignored, and duplicate
     * msgIds are all replaced. The cost is pairs × list size.
     */
    fun updateItems(data: List<Pair<CustomerServiceItem, String>>) {
        data.forEach { pair ->
            items.forEachIndexed { index, customerServiceItem ->
                if (customerServiceItem.msgId == pair.first.msgId) {
                    items[index] = pair.first
                    notifyItemChanged(index, pair.second)
                }
            }
        }
    }

    /**
     * Empty payloads mean a full rebind. Otherwise the holder only refreshes the part named by the
     * payload strings, which RecyclerView may merge from several notifyItemChanged calls into one
     * list.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = items[position]
            if (holder is BaseViewHolder<*>) {
                holder.bindPartial(item, payloads)
            }
        }
    }

    /**
     * Several types share a layout: 2, 8 and 9 use the sent-text holder, 12, 13, 14 and 22 the
     * system-message holder, and 3, 15, 16 and 17 the received-text holder. Types 23 and 24 are
     * the date line and end marker that loadHistory creates. Any other value gets
     * HelpCenterUnknownHolder, which shows a fixed unsupported-type string instead of the content.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                QuestionHeaderHolder(ItemHelpCenterHeadBinding.inflate(inflater, parent, false))
            }
            7 -> {
                HelpCenterExchangeHolder(
                    ItemHelpCenterExchangeBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            18 -> {
                HelpCenterTopicListHolder(ItemHelpCenterTopicListBinding.inflate(inflater, parent, false))
            }
            6 -> {
                HelpCenterTopicQuestionsHolder(
                    ItemHelpCenterAllBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            2, 8, 9 -> {
                HelpCenterSendTextHolder(
                    ItemHelpCenterTextSendBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            19 -> {
                HelpCenterSubTopicListHolder(ItemHelpCenterSubtopicListBinding.inflate(inflater, parent, false))
            }
            10 -> {
                HelpCenterOtherHolder(
                    ItemHelpCenterOtherOptionsBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            11 -> {
                HelpCenterManualStartHolder(
                    ItemHelpCenterManualStartBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            12, 13, 14, 22 -> {
                HelpCenterSystemMsgHolder(ItemHelpCenterSystemMsgBinding.inflate(inflater, parent, false))
            }
            5 -> {
                HelpCenterReceiveImageHolder(
                    ItemHelpCenterImageReceiveBinding.inflate(
                        inflater,
                        parent, false
                    )
                )
            }
            3, 15, 16, 17 -> {
                HelpCenterReceiveTextHolder(
                    ItemHelpCenterTextReceiveBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            20 -> {
                HelpCenterReceiveAnswerHolder(
                    ItemHelpCenterAnswerReceiveBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            23 -> {
                HelpCenterHistoryTimeHolder(ItemHelpCenterHistoryTimeBinding.inflate(inflater, parent, false))
            }
            24 -> {
                HelpCenterHistoryDividerHolder(ItemHelpCenterHistoryDividerBinding.inflate(inflater, parent, false))
            }

            21 -> {
                HelpCenterUnsolvedSuggestHolder(ItemHelpCenterUnsolvedSuggestBinding.inflate(inflater, parent, false))
            }
            else -> {
                HelpCenterUnknownHolder(
                    ItemHelpCenterTextReceiveBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Every holder created above extends BaseViewHolder, so bind receives the item and records it
     * for later click handling.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is BaseViewHolder<*>) {
            holder.bind(item)
        }
    }

    /**
     * Hot questions for one topic, with a "more" button that cycles through states. Example with
     * totalRow 8: collapsed, then a tap expands and shows "collapse", then a tap collapses. With
     * totalRow 25: collapsed, then a tap expands and shows "all", then a tap opens
     * AllQuestionActivity with subtopic_id while the row stays expanded. With 5 or fewer the
     * button is gone.
     */
    inner class HelpCenterTopicQuestionsHolder(binding: ItemHelpCenterAllBinding) :
        BaseViewHolder<ItemHelpCenterAllBinding>(binding) {

        /**
         * Declared above the init block so its null initializer runs first. Moving it below init
         * would reset the adapter to null after init assigns it.
         */
        private var adapter: HelpCenterQuestionAllAdapter? = null

        init {
            binding.questionList.setLinearLayoutManager()

            binding.more.setClickWithTrigger {
                // An absent helpCenterKeyRsp counts as zero rows, which only the collapsed branch
                // can reach, since the button is hidden for 5 rows or fewer.
                val totalRow = item?.helpCenterKeyRsp?.totalRow ?: 0
                if (isExpanded()) {

                    if (totalRow > 10) {
                        // 如果大于 10 条数据
                        val topic = item!!.topicTypeInfo!!.helpTopicTitle!!
                        HelpCenterTracker.trackHotQuestionsAll(topic)
                        HelpCenterEventTracker.trackHotQuestion(topic)

                        Internals.startActivity(
                            it.context,
                            AllQuestionActivity::class.java,
                            arrayOf<Pair<String, Any?>>("subtopic_id" to item!!.topicTypeInfo!!.helpTopicId),
                            true
                        )

                    } else {
                        // 如果数据小于等于10条，仍有超过5条数据要进行收起操作
                        expandedMsgIds.remove(item!!.msgId)
                        updateMoreButton()
                        adapter?.setExpanded(isExpanded())
                    }
                } else {
                    expandedMsgIds.add(item!!.msgId)
                    updateMoreButton()
                    adapter?.setExpanded(isExpanded())
                }
            }
            // Questions whose type is 2 go to manual service through changeToManual with their
            // associateId and are tracked by their `string`. All other questions are tracked by
            // helpQuestionTitle and handed to onQuestionSelected. Both paths dereference
            // topicTypeInfo, so it must be set on this item type.
            adapter = HelpCenterQuestionAllAdapter {


                if (it.type == 2) {
                    viewModel.changeToManual(it.associateId)

                    val topic = item!!.topicTypeInfo!!
                    HelpCenterTracker.trackHotQuestionDetail(topic.helpTopicTitle, it.string)
                    HelpCenterEventTracker.trackHotQuestionDetail(topic.helpTopicTitle, it.string)

                } else {
                    val topic = item!!.topicTypeInfo!!
                    HelpCenterTracker.trackHotQuestionDetail(
                        topic.helpTopicTitle,
                        it.helpQuestionTitle
                    )

                    HelpCenterEventTracker.trackHotQuestionDetail(
                        topic.helpTopicTitle,
                        it.helpQuestionTitle
                    )

                    viewModel.onQuestionSelected(it)
                }


            }

            binding.questionList.adapter = adapter
        }

        /**
         * Reads the adapter-level set, not a holder field, so a recycled holder shows the state of
         * the message it is bound to. The item must already be bound, or item!! throws.
         */
        private fun isExpanded(): Boolean {
            return expandedMsgIds.contains(item!!.msgId)
        }

        /**
         * Above 5 rows the button shows. When expanded it reads "all" if there are more than 10
         * rows and "collapse" if there are 6 to 10. When collapsed it reads "expand".
         */
        private fun updateMoreButton() {
            val totalRow = item?.helpCenterKeyRsp?.totalRow ?: 0
            if (totalRow > 5) {
                binding.more.setVisible()
                if (isExpanded()) {
                    if (totalRow > 10) {
                        binding.more.setText(R.string.help_center_hot_question_all)
                        binding.more.setEndDrawable(R.drawable.ic_arrow_right)
                    } else {
                        binding.more.setText(R.string.help_center_hot_question_collapse)
                        binding.more.setEndDrawable(R.drawable.ic_arrow_up)
                    }
                } else {
                    binding.more.setText(R.string.help_center_hot_question_expand)
                    binding.more.setEndDrawable(R.drawable.ic_arrow_down)
                }
            } else {
                binding.more.setGone()
            }

        }

        /**
         * Passes the stored expansion flag together with the questions, so a reused holder
         * restores this message's state. helpCenterKeyRsp must be non-null for this item type.
         */
        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)
            adapter?.setQuestions(msg.helpCenterKeyRsp!!.data, isExpanded())
            binding.title.text = binding.title.context.getString(R.string.help_center_hot_question, msg.topicTypeInfo?.helpTopicTitle)

            updateMoreButton()
        }
    }

    inner class HelpCenterHistoryDividerHolder(binding: ItemHelpCenterHistoryDividerBinding) :
        BaseViewHolder<ItemHelpCenterHistoryDividerBinding>(binding)


    inner class HelpCenterHistoryTimeHolder(binding: ItemHelpCenterHistoryTimeBinding) :
        BaseViewHolder<ItemHelpCenterHistoryTimeBinding>(binding) {
        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)
            binding.content.text = msg.text
        }
    }

    inner class HelpCenterExchangeHolder(binding: ItemHelpCenterExchangeBinding) :
        BaseViewHolder<ItemHelpCenterExchangeBinding>(binding) {

        /**
         * Number of questions shown per page in the exchange list.
         */
        private val pageSize = 5;

        /**
         * Offset of the page currently shown for this message, looked up by msgId. It is 0 before
         * the first exchange or when no item is bound.
         */
        private val pageOffset: Int
            get() {
                val msgId = item?.msgId ?: return 0
                return pageOffsets.get(msgId) ?: 0
            }

        /**
         * Window of up to pageSize questions starting at pageOffset. Example: 12 questions at
         * offset 10 give subList(10, 12). Returns null when the item has no question data.
         */
        private fun getPageQuestions(): List<QuestionInfo>? {
            val totalRow = item?.helpCenterKeyRsp?.data ?: return null
            return totalRow.subList(pageOffset, (pageOffset + pageSize).coerceAtMost(totalRow.size))
        }

        /**
         * Advances by one page and wraps to 0 when the next start reaches the end. Example with 12
         * questions: offsets 0, 5, 10, then 0 again. Five or fewer questions make the tap do
         * nothing. The offset is stored before the adapter is refreshed, so a later rebind shows
         * the same page.
         */
        private fun refreshQuestions() {
            val totalRow = item?.helpCenterKeyRsp?.data?.size ?: 0
            if (totalRow <= pageSize) return

            var start = pageOffset + pageSize
            if (start >= totalRow) {
                start = 0
            }

            pageOffsets.put(item!!.msgId, start)

            adapter?.setQuestions(getPageQuestions())
        }

        private var adapter: HelpCenterExchangeQuestionAdapter? = null

        init {
            val exchangeView = binding.exchangeList
            exchangeView.setLinearLayoutManager()
            binding.exchangeIcon.setClickWithTrigger {

                HelpCenterTracker.trackRefreshGuess()
                HelpCenterEventTracker.trackChangeQuestion()

                refreshQuestions()
            }

            // Every tap is tracked by the question's `string`. Questions whose type is 2 switch to
            // manual service, and the rest go to onQuestionSelected.
            adapter = HelpCenterExchangeQuestionAdapter {

                HelpCenterTracker.trackGuessDetailClick(it.string)
                HelpCenterEventTracker.trackGuessDetail(it.string)

                if (it.type == 2) {
                    viewModel.changeToManual(it.associateId)
                } else {
                    viewModel.onQuestionSelected(it)
                }

            }

            binding.exchangeList.adapter = adapter

        }

        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)
            adapter?.setQuestions(getPageQuestions())
        }
    }

    inner class HelpCenterManualStartHolder(binding: ItemHelpCenterManualStartBinding) :
        BaseViewHolder<ItemHelpCenterManualStartBinding>(binding) {
        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)
            binding.hi.text = msg.text
        }
    }

    /**
     * Fallback options row. "All questions" opens AllQuestionActivity with no extras, so unlike
     * the hot-question path no subtopic is preselected. "Manual" calls changeToManual without an
     * id.
     */
    inner class HelpCenterOtherHolder(binding: ItemHelpCenterOtherOptionsBinding) :
        BaseViewHolder<ItemHelpCenterOtherOptionsBinding>(binding) {

        init {

            binding.allQuestion.setClickWithTrigger {


                HelpCenterTracker.trackFallbackReply(true)
                HelpCenterEventTracker.trackFallbackReply(true)

                Internals.startActivity(
                    it.context,
                    AllQuestionActivity::class.java,
                    arrayOf<Pair<String, Any?>>(),
                    true
                )

            }

            binding.comment.setClickWithTrigger {

                HelpCenterTracker.trackFallbackReply(false)
                HelpCenterEventTracker.trackFallbackReply(false)

                val target = NewMessageBarActivity::class.java
                val pairs = arrayOf<Pair<String, Any?>>()

                // Logged-in users go straight to NewMessageBarActivity. Otherwise the login screen
                // is launched with key_need_jump and the target class name under
                // key_target_intent, plus the same (empty) extras.
                if (LoginGuard.isLoggedIn()) {
                    Internals.startActivity(
                        it.context,
                        target,
                        pairs
                    )
                } else {
                    LoginGuard.launchLogin(
                        it.context,
                        "key_need_jump" to true,
                        "key_target_intent" to target.name,
                        *pairs
                    )
                }
            }

            binding.manual.setClickWithTrigger {
                viewModel.changeToManual()
            }

        }

    }


    /**
     * Link-style span that calls changeToManual when tapped. It only works inside a TextView whose
     * movement method is LinkMovementMethod.
     */
    inner class ManualServiceSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            viewModel.changeToManual()
        }

        /**
         * Keeps the default link paint from the superclass, then draws in color_DB0011 without an
         * underline. The color comes from the application context, so it ignores any activity
         * theme.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(AppContextHolder.appContext, R.color.color_DB0011)
            ds.isUnderlineText = false
        }

    }


    /**
     * Subtopic list of one topic, followed by a hint line whose tail switches to manual service.
     */
    inner class HelpCenterSubTopicListHolder(binding: ItemHelpCenterSubtopicListBinding) :
        BaseViewHolder<ItemHelpCenterSubtopicListBinding>(binding) {

        private var adapter: HelpCenterSubtopicAdapter? = null

        init {

            binding.data.setLinearLayoutManager()

            adapter = HelpCenterSubtopicAdapter {

                SoundVibrationHelper.vibrate2(binding.root.context)

                HelpCenterTracker.trackHotQuestionClick(it.helpTopicTitle)
                viewModel.onTopicSelected(it)

            }
            binding.data.adapter = adapter

            // Without LinkMovementMethod the ClickableSpan set below would never receive taps.
            binding.manual.movementMethod = LinkMovementMethod.getInstance()
            val hint1 = binding.manual.context.getString(R.string.help_center_suggest_manual)
            // Only the last six characters of help_center_suggest_manual are clickable, so
            // translations of that string must end in the six-character link text. A string
            // shorter than six characters makes setSpan throw.
            val hint = SpannableStringBuilder(hint1)
            // 最后6个字符可点击，转人工客服
            hint.setSpan(
                contactSpan,
                hint1.length - 6,
                hint1.length,
                Spannable.SPAN_MARK_MARK
            )
            binding.manual.text = hint

        }

        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)

            // topicTypeInfo and its subHelpTopicInfoList must both be non-null for this item type,
            // or the !! throws.
            adapter?.setTopics(msg.topicTypeInfo!!.subHelpTopicInfoList!!)
            binding.title.text = binding.title.context.getString(R.string.help_center_subtopic_list_title, msg.topicTypeInfo?.helpTopicTitle)
        }
    }

    /**
     * Row for a message the user sent, with a status icon: msgStatus 3 is sending and 4 is failed.
     */
    inner class HelpCenterSendTextHolder(binding: ItemHelpCenterTextSendBinding) :
        BaseViewHolder<ItemHelpCenterTextSendBinding>(binding) {

        init {
            // Computed once when the holder is created: the screen width minus 84dp, so long text
            // wraps before it reaches the avatar side.
            binding.tvTitle.maxWidth = DisplayUtils.getScreenWidth() - dpToPxInt(84)

            // Only a failed message reacts to the tap. The shared item object is set to sending
            // and redrawn before resend, so a rebind during the retry also shows the spinner.
            binding.stateIv.setOnClickListener {

                // 4: 发送失败，点击后重新发送（3: 发送中）
                if (item != null && item!!.msgStatus == 4) {

                    item!!.msgStatus = 3
                    updateSendState()

                    viewModel.resend(item!!)
                }
            }

        }

        /**
         * Sending starts a repeating linear rotation. Failed shows a static icon and the tips
         * text. Any other status hides both. The animation is cleared in the other two branches
         * because a recycled holder may still carry a rotation from a previous message.
         */
        private fun updateSendState() {

            item?.let {
                when (it.msgStatus) {
                    3 -> {
                        binding.stateIv.setVisible()
                        binding.stateIv.setImageResource(R.drawable.cs_msg_sending)
                        val operatingAnim = AnimationUtils.loadAnimation(binding.stateIv.context, R.anim.rotate_repeat)
                        operatingAnim.interpolator = LinearInterpolator()
                        binding.stateIv.startAnimation(operatingAnim)
                        binding.tvTips.setGone()
                    }
                    4 -> {
                        binding.stateIv.setVisible()
                        binding.stateIv.setImageResource(R.drawable.cs_msg_failed)
                        binding.stateIv.clearAnimation()
                        binding.tvTips.setVisible()
                    }
                    else -> {
                        binding.stateIv.setGone()
                        binding.stateIv.clearAnimation()
                        binding.tvTips.setGone()
                    }
                }
            }


        }

        /**
         * Reacts only to the "msg_state" payload, so a status change from updateItems redraws the
         * icon without resetting the text.
         */
        override fun bindPartial(msg: CustomerServiceItem, payloads: List<Any>) {
            super.bindPartial(msg, payloads)
            for (payload in payloads) {
                if (payload is String && payload == "msg_state") {
                    updateSendState()
                }
            }
        }

        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)
            binding.tvTitle.text = msg.text
            updateSendState()
        }
    }

    inner class HelpCenterReceiveTextHolder(binding: ItemHelpCenterTextReceiveBinding) :
        BaseViewHolder<ItemHelpCenterTextReceiveBinding>(binding) {

        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)
            binding.title.text = msg.text
        }

    }

    inner class HelpCenterSystemMsgHolder(binding: ItemHelpCenterSystemMsgBinding) :
        BaseViewHolder<ItemHelpCenterSystemMsgBinding>(binding) {
        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)
            binding.content.text = msg.text
        }
    }

    /**
     * 未解决建议
     */
    inner class HelpCenterUnsolvedSuggestHolder(binding: ItemHelpCenterUnsolvedSuggestBinding) :
        BaseViewHolder<ItemHelpCenterUnsolvedSuggestBinding>(binding) {
        init {
            binding.tvManual.setClickWithTrigger {
                viewModel.changeToManual()
            }
        }
    }

    /**
     * The item's text is used as the image source both for loading and for the full-screen
     * previewer, which opens only when that text is non-null.
     */
    inner class HelpCenterReceiveImageHolder(binding: ItemHelpCenterImageReceiveBinding) :
        BaseViewHolder<ItemHelpCenterImageReceiveBinding>(binding) {
        init {
            binding.photo.setRoundOutline(dpToPxInt(8).toFloat())

            binding.photo.setClickWithTrigger {
                item?.text?.let {
                    val dialog = ImagePreviewerDialogFragment.newInstance(it)
                    dialog.show(activity.supportFragmentManager, null)
                }
            }
        }

        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)

            binding.photo.loadImage(
                msg.text,
                R.color.white,
                R.color.white
            )
        }
    }

    /**
     * Top-level topic list built from headerRsp, which must be non-null for this item type.
     */
    inner class HelpCenterTopicListHolder(binding: ItemHelpCenterTopicListBinding) :
        BaseViewHolder<ItemHelpCenterTopicListBinding>(binding) {

        private var adapter: HelpCenterSubtopicAdapter? = null

        init {
            binding.rvData.setLinearLayoutManager()
            adapter = HelpCenterSubtopicAdapter {
                SoundVibrationHelper.vibrate2(binding.root.context)

                HelpCenterTracker.trackHotQuestionClick(it.helpTopicTitle)
                viewModel.onTopicSelected(it)
            }

            binding.rvData.adapter = adapter
        }

        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)
            adapter?.setTopics(msg.headerRsp!!.helpTopicInfoList)
            binding.tvTitle.setText(R.string.help_center_topic_list_title)
        }

    }

    /**
     * 不支持的消息类型，显示提示文案
     */
    inner class HelpCenterUnknownHolder(binding: ItemHelpCenterTextReceiveBinding) :
        BaseViewHolder<ItemHelpCenterTextReceiveBinding>(binding) {
        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)
            binding.title.text = binding.root.context.getString(R.string.help_center_unknown_msg_type)
        }
    }

    /**
     * Answer row with solved and unsolved buttons. A tap only posts the result through the view
     * model and does not change the buttons. They are restyled when a "solve_status" payload or a
     * full rebind arrives with the new msgStatus.
     */
    inner class HelpCenterReceiveAnswerHolder(binding: ItemHelpCenterAnswerReceiveBinding) :
        BaseViewHolder<ItemHelpCenterAnswerReceiveBinding>(binding) {

        init {

            binding.solved.setOnClickListener {
                viewModel.postSolveResult(item!!, true)
            }

            binding.unsolved.setOnClickListener {
                viewModel.postSolveResult(item!!, false)
            }

            // Needed so links in the HTML answer below respond to taps.
            binding.title.movementMethod = LinkMovementMethod.getInstance()

        }

        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)

            // Parsed in legacy mode, so block elements are separated by blank lines.
            binding.title.text = Html.fromHtml(msg.helpQuestionAnswer, Html.FROM_HTML_MODE_LEGACY)
            updateSolveState()
        }

        /**
         * msgStatus 10 highlights solved and 11 highlights unsolved. Any other value, including
         * null before the first bind, shows both buttons in grey.
         */
        private fun updateSolveState() {
            val status = item?.msgStatus
            // 10: 已解决，11: 未解决
            if (status == 10) {
                binding.solved.setTopDrawable(R.drawable.icon_help_center_like)
                binding.solved.setTextColor(ContextCompat.getColor(activity, R.color.color_111111))

                binding.unsolved.setTopDrawable(R.drawable.icon_help_center_unlike_f)
                binding.unsolved.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
            } else if (status == 11) {
                binding.solved.setTopDrawable(R.drawable.icon_help_center_like_f)
                binding.solved.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
                binding.unsolved.setTopDrawable(R.drawable.icon_help_center_unlike)
                binding.unsolved.setTextColor(ContextCompat.getColor(activity, R.color.color_111111))
            } else {
                // 未选择，两个按钮均设置为灰色
                binding.solved.setTopDrawable(R.drawable.icon_help_center_like_f)
                binding.unsolved.setTopDrawable(R.drawable.icon_help_center_unlike_f)
                binding.solved.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
                binding.unsolved.setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
            }
        }

        override fun bindPartial(msg: CustomerServiceItem, payloads: List<Any>) {
            super.bindPartial(msg, payloads)
            for (payload in payloads) {
                if (payload is String && payload == "solve_status") {
                    updateSolveState()
                }
            }
        }
    }

    /**
     * Welcome header with the user's avatar, a day-count greeting and a horizontal row of hot
     * topics.
     */
    inner class QuestionHeaderHolder(binding: ItemHelpCenterHeadBinding) :
        BaseViewHolder<ItemHelpCenterHeadBinding>(binding) {
        init {
            this.binding = binding
        }

        /**
         * Must stay above the second init block, which attaches this adapter, because property
         * initializers and init blocks run in declaration order.
         */
        private val adapter = HotQuestionAdapter {
            SoundVibrationHelper.vibrate2(binding.root.context)


            MinePageTracker.trackQuestionGuide(it.helpTopicTitle)
            viewModel.onTopicSelected(it)
        }

        /**
         * The one-second fade-in starts when the holder is created, not on bind. A recycled header
         * rebinds without fading in again.
         */
        init {
            binding.rvQuestion.setLinearLayoutManager(RecyclerView.HORIZONTAL).adapter = adapter

            // 创建一个渐显动画
            val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.setDuration(1000)
            valueAnimator.setRepeatCount(0)

            // 添加更新监听器
            valueAnimator.addUpdateListener {
                val value = it.animatedValue as Float
                binding.imgAvatar.alpha = value
                binding.welcome.alpha = value
                binding.tvDesc.alpha = value
            }

            // 开始动画
            valueAnimator.start()
        }


        /**
         * createTime is read as seconds and scaled to milliseconds. An absent or non-numeric value
         * becomes 0. One is added to DateUtils.daysBetween before the result is formatted into
         * help_center_desc. The avatar falls back to icon_default_head.
         */
        override fun bind(msg: CustomerServiceItem) {
            super.bind(msg)

            val ctx = binding.root.context
            val userInfoRsp = UserSession.loadUserResp(ctx)
            binding.tvDesc.text = String.format(
                ctx.getString(R.string.help_center_desc),
                DateUtils.daysBetween(
                    System.currentTimeMillis(),
                    (userInfoRsp.createTime?.toLongOrNull() ?: 0L) * 1000
                ) + 1
            )

            binding.imgAvatar.loadImage(
                userInfoRsp.headImgUrl,
                R.drawable.icon_default_head,
                R.drawable.icon_default_head,
                true
            )

            adapter.replaceItems(msg.headerRsp?.helpTopicInfoList)
        }

    }

    /**
     * Base for every holder. It is open and inner so subclasses can reach the view model, the
     * activity and the adapter-level state.
     */
    open inner class BaseViewHolder<BD : ViewBinding>(var binding: BD) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Recording the item is what lets click listeners set up in init act on the current
         * message. Overrides must call super first.
         */
        open fun bind(msg: CustomerServiceItem) {
            this.item = msg
        }

        open fun bindPartial(msg: CustomerServiceItem, payloads: List<Any>) {
            this.item = msg
        }

        /**
         * Null until the first bind. Handlers that use item!! assume the row has been bound before
         * it can be tapped.
         */
        var item: CustomerServiceItem? = null
            private set
    }

    /**
     * Ids of hot-question rows the user expanded. It is held by the adapter because holders are
     * recycled between messages.
     */
    private val expandedMsgIds = HashSet<Long>()

    /**
     * Current exchange page offset per msgId. A missing key means offset 0.
     */
    private val pageOffsets = LongSparseArray<Int>()

}
