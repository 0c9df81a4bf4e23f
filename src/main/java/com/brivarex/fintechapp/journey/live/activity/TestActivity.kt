/*
 * Demo screen for the lane view: it plays a cue sound, seeds nine chat messages, tells the lane
 * view how to inflate and fill each item, and lets a button append whatever the edit field holds.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.ActivityTestBinding
import com.brivarex.fintechapp.journey.databinding.ItemDanmuListBinding
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel
import com.brivarex.fintechapp.journey.live.data.MessageChatData
import java.util.ArrayList

class TestActivity : BaseActivity<LiveViewModel, ActivityTestBinding>() {

    /**
     * Seed list passed to laneView.setDataList at the end of initView; typed messages go in
     * through addData instead of being added here.
     */
    private val messages = ArrayList<MessageChatData>()

    override fun initView() {
        SoundVibrationHelper.playRawAudio(R.raw.cue_ding)
        val messageChatData = MessageChatData()
        messageChatData.text_content = "hhhh"
        messages.add(messageChatData)
        val messageChatData1 = MessageChatData()
        messageChatData1.text_content = "fffffff"
        messages.add(messageChatData1)
        val messageChatData2 = MessageChatData()
        messageChatData2.text_content = "ddddddd"
        messages.add(messageChatData2)
        val messageChatData3 = MessageChatData()
        messageChatData3.text_content = "dkfjdslkfjsdkf"
        messages.add(messageChatData3)
        val messageChatData4 = MessageChatData()
        messageChatData4.text_content = "哈heieieie"
        messages.add(messageChatData4)
        val messageChatData5 = MessageChatData()
        messageChatData5.text_content = "nihaoadiaoj"
        messages.add(messageChatData5)
        val messageChatData6 = MessageChatData()
        messageChatData6.text_content = "55555555555"
        messages.add(messageChatData6)
        val messageChatData7 = MessageChatData()
        messageChatData7.text_content = "2333333333"
        messages.add(messageChatData7)
        val messageChatData8 = MessageChatData()
        messageChatData8.text_content = "暗恋"
        messages.add(messageChatData8)
        // Item views are inflated with attachToRoot false, so laneView is used only for layout
        // params and is left to add each view itself.
        mViewBinding.laneView.setCreateView { ItemDanmuListBinding.inflate(layoutInflater, mViewBinding.laneView, false).root }
        // The binder receives untyped data, so the is-check skips anything that isn't
        // MessageChatData, and the safe call leaves the view untouched if it has no tv_bottom_des.
        mViewBinding.laneView.setBindView { data, view ->
            if (data is MessageChatData) {
                view.findViewById<TextView>(R.id.tv_bottom_des)?.text = data.text_content
            }
        }
        // Each click builds a fresh message from the current edit text, an empty string included.
        mViewBinding.btn.setClickWithTriggerDefaults {
            val messageChatData9 = MessageChatData()
            messageChatData9.text_content = mViewBinding.editText.text.toString()
            mViewBinding.laneView.addData(messageChatData9)
        }
        // The data is set after the create and bind callbacks are registered, so items built from
        // it can use both.
        mViewBinding.laneView.setDataList(messages)
    }

    /**
     * The remaining lifecycle hooks are empty; all setup for this screen happens in initView.
     */
    override fun initVM() {
    }

    override fun initClick() {
    }

    override fun initData() {
    }
}
