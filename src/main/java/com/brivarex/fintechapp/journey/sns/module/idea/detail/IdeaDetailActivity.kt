/*
 * Hosts the idea detail screen in a single container fragment. start() opens the activity with the
 * idea id in the "idea_id" extra. initView passes all intent extras to the fragment as its
 * arguments and puts the fragment into the container view. The other lifecycle hooks do nothing.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.content.Context
import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding

class IdeaDetailActivity :
    Hilt_IdeaDetailActivity<BaseViewModel, ActivityCommonBaseBinding>() {

    private var containerFragment: IdeaDetailContainerFragment? = null

    companion object {
        fun start(context: Context, ideaId: Long) {
            Internals.internalStartActivity(
                context,
                IdeaDetailActivity::class.java,
                arrayOf<Pair<String, Any?>>("idea_id" to ideaId),
                true
            )
        }
    }


    override fun initVM() {
    }

    override fun initView() {
        if (containerFragment == null) {
            containerFragment = IdeaDetailContainerFragment().apply {
                // An empty Bundle stands in when the intent has no extras, so the fragment always
                // gets non-null arguments.
                arguments = intent.extras ?: Bundle()
            }
            containerFragment?.let {
                if (!it.isAdded) {
                    supportFragmentManager.beginTransaction()
                        .replace(mViewBinding.container.id, it)
                        .commitNow()
                }
            }
        }
    }

    override fun initClick() {
    }

    override fun initData() {
    }
}
