/*
 * Shows an IdeaFocusFragment in the container, passes the activity's intent extras to it as
 * arguments, and returns true from statusBarDark.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.focus

import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding

class IdeaFocusActivity : BaseActivity<BaseViewModel, ActivityCommonBaseBinding>() {

    override fun initVM() {

    }

    override fun initView() {
        // The elvis expression covers the whole chain. When focusFragment is already set, nothing
        // else runs. Otherwise a new fragment gets the extras, is cached, and is committed if it
        // is not yet added.
        focusFragment ?: IdeaFocusFragment().also {
            it.arguments = intent.extras
        }.also {
            focusFragment = it
        }.takeIf {
            !it.isAdded
        }?.also {
            supportFragmentManager.beginTransaction().replace(mViewBinding.container.id, it)
                .commitNow()
        }
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun statusBarDark(): Boolean = true

    private var focusFragment: IdeaFocusFragment? = null
}
