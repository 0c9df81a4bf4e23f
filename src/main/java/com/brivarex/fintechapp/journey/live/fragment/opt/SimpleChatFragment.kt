/*
 * Shows live-event chat messages in a lane view and opens a user report dialog when an item is
 * tapped. Chat messages arrive from the view model shared with the host activity, either one at a
 * time or as a list. Each is converted with MessageChatData.getChatData and passed to this
 * fragment's view model through loadNickNames. That view model's messageList is then filtered and
 * pushed into the lane.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.widget.LiveUserReportFragment
import com.brivarex.fintechapp.journey.databinding.FragmentLiveSimpleChatBinding
import com.brivarex.fintechapp.journey.databinding.ItemDanmuListBinding
import com.brivarex.fintechapp.journey.live.data.MessageChatData
import com.brivarex.fintechapp.journey.live.viewmodel.LiveSimpleChatActivityScopeViewModel
import com.brivarex.fintechapp.journey.live.viewmodel.LiveSimpleChatFragmentViewModel

class SimpleChatFragment : BaseFragment<LiveSimpleChatFragmentViewModel, FragmentLiveSimpleChatBinding>() {


    private var eventId: String? = null
    private var eventName: String? = null

    companion object {

        /**
         * These bundle keys must match the ones read back in initData, or eventId and eventName
         * stay null.
         */
        fun newInstance(eventId: String, eventName: String): SimpleChatFragment {
            val eventDetailFragment = SimpleChatFragment()
            val args = Bundle()
            args.putString("BUNDLE_KEY_EVENT_ID", eventId)
            args.putString("BUNDLE_KEY_EVENT_NAME", eventName)
            eventDetailFragment.arguments = args
            return eventDetailFragment
        }
    }

    /**
     * With attachToRoot set to false, the lane is used only for layout params and is left to add
     * each item view itself.
     */
    private fun setUpLaneView() {
        mViewBinding.chatMsgLane.setCreateView {
            ItemDanmuListBinding.inflate(
                layoutInflater, mViewBinding.chatMsgLane,
                false
            ).root
        }
        // Only MessageChatData items are bound; any other data leaves the view unchanged. A
        // nickname "Ann" with text "hi" shows as "Ann : hi". A null nickname is printed as "null"
        // by Kotlin string concatenation.
        mViewBinding.chatMsgLane.setBindView { data, view ->
            if (data is MessageChatData) {
                view.findViewById<TextView>(R.id.tv_bottom_des)?.text =
                    data.realNickname + " : " + data.text_content
                view.setClickWithTriggerDefaults {
                    showUserReportDialog(eventId, eventName, data.realNickname)
                }
            }
        }
    }

    /**
     * Null arguments become empty strings before they reach the report dialog's setters.
     */
    private fun showUserReportDialog(
        eventId: String?,
        eventName: String?,
        nickname: String?,
    ) {
        LiveUserReportFragment()
            .setEventId(eventId ?: "")
            .setEventName(eventName ?: "")
            .setReportUserName(nickname ?: "")
            .setFragmentManager(requireActivity().supportFragmentManager)
            .show()
    }


    /**
     * Scoped to the host activity, so this instance is shared with anything else in that activity
     * that asks for the same type.
     */
    private val activityViewModel by activityViewModels<LiveSimpleChatActivityScopeViewModel>()

    override fun initClick() {

    }

    override fun initData() {
        eventId = arguments?.getString("BUNDLE_KEY_EVENT_ID")
        eventName = arguments?.getString("BUNDLE_KEY_EVENT_NAME")
    }

    override fun initView() {
    }

    override fun initVM() {
        setUpLaneView()

        // A single message is wrapped in a one-element list so both sources go through the same
        // loadNickNames path.
        activityViewModel.chatMessage.observe(viewLifecycleOwner) {
            mViewModel.loadNickNames(listOf(MessageChatData.getChatData(it)))
        }
        activityViewModel.chatMessageList.observe(viewLifecycleOwner) {
            mViewModel.loadNickNames(it.map { MessageChatData.getChatData(it) })

        }

        // Entries whose text_content is null or empty are dropped. A null list is passed to
        // setData as null.
        mViewModel.messageList.observe(viewLifecycleOwner) {
            mViewBinding.chatMsgLane.setData(it?.filter {
                !it.text_content.isNullOrEmpty()
            })
        }
    }

    override fun lazyLoadData() {
    }
}
