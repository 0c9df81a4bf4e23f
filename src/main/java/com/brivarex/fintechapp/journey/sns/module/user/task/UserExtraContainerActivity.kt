/*
 * Screen that hosts the avatar border fragment under a title bar and passes it the optional sample
 * avatar box from the launching intent. initView sizes the status bar spacer, sets the title and
 * attaches the fragment. initVM starts the reward presenter's observation, and the back arrow
 * finishes the screen.
 */
package com.brivarex.fintechapp.journey.sns.module.user.task

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.FragmentUserExtraContainerBinding
import com.brivarex.fintechapp.journey.sns.data.bean.UserRewardBean
import com.brivarex.fintechapp.journey.sns.module.common.CommonGetRewardPopPresenter
import com.brivarex.fintechapp.journey.sns.module.common.CommonViewModel
import app.util.StatusBarUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener

class UserExtraContainerActivity : Hilt_UserExtraContainerActivity<BaseViewModel, FragmentUserExtraContainerBinding>() {
    companion object {}

    override fun initView() {
        mViewBinding.titleBar.apply {
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(root.context)
            tvCenterText.text = root.context.getString(R.string.set_avatar_box_title)
        }
        // Looking up the fragment by tag first reuses one restored after recreation, so a second
        // copy is not made. Only a newly created fragment gets the intent's set_sample_avatar_box
        // parcelable as its arguments, and that value may be null.
        val fragment = supportFragmentManager.findFragmentByTag(MineAvatarBorderFragment::class.java.simpleName) ?: MineAvatarBorderFragment().also {
            val sampleAvatarBox = intent?.extras?.getParcelable<UserRewardBean>("set_sample_avatar_box")
            it.arguments = bundleOf("set_sample_avatar_box" to sampleAvatarBox)
        }
        // Commits at once, without throwing if the state has already been saved.
        if (!fragment.isAdded) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.cl_container, fragment, MineAvatarBorderFragment::class.java.simpleName)
                .commitNowAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    override fun initVM() {
        commonPresenter.observeRewardResponses()
    }

    override fun initClick() {
        mViewBinding.titleBar.ivLeftBack.setClickListener { finish() }
    }


    /**
     * Built on first use in initVM. Its CommonViewModel comes from ViewModelProvider(this), so it
     * is scoped to this activity.
     */
    private val commonPresenter by lazy {
        CommonGetRewardPopPresenter(this, supportFragmentManager, this, ViewModelProvider(this).get(CommonViewModel::class.java))
    }
}
