/*
 * Shows the success screen after information authorization. start launches it with an activity id,
 * and initView picks the banner image for that id; the other lifecycle hooks do nothing.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Context
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityMessageAuthSuccessBinding

class MessageAuthSuccessActivity : BaseActivity<BaseViewModel, ActivityMessageAuthSuccessBinding>() {

    companion object {
        fun start(context: Context,activityId : String) {
            // Stores the id under "key_activity_id", the same key that initView reads back.
            Internals.startActivity(context, MessageAuthSuccessActivity::class.java, arrayOf("key_activity_id" to activityId), true)
        }
    }

    override fun initView() {
        val id = intent.getStringExtra("key_activity_id")
        setToolBarTitle(R.string.hsbc)
        setToolBarBackground(R.color.white)
        setStatusBarBackground(ContextCompat.getColor(this,R.color.white))

        // A null or unlisted id matches no branch, so the layout's default image stays.
        when(id){
            "14684106" ->{
                mViewBinding.imageView.setImageResource(R.drawable.img_message_auth_2023_five_thousandsuccess)
            }
            "14681274", "14681275" -> {
                mViewBinding.imageView.setImageResource(R.drawable.img_message_auth_success)
            }

        }
    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initClick() {

    }
}
