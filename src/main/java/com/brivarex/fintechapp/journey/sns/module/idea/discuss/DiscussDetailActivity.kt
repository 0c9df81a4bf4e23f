/*
 * Hosts a DiscussDetailFragment in the container of a shared base layout, passing the launching
 * intent's extras through unchanged as its arguments. start launches it with the discussion id
 * under the key "discuss_id".
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.content.Context
import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscussDetailActivity : Hilt_DiscussDetailActivity<BaseViewModel, ActivityCommonBaseBinding>() {

    companion object {
        fun start(context: Context, id: Long) {
            Internals.internalStartActivity(
                context,
                DiscussDetailActivity::class.java,
                arrayOf<Pair<String, Any?>>("discuss_id" to id),
                true
            )
        }
    }

    /**
     * Kept so that a later initView call on this instance does not build a second fragment.
     */
    private var fragment: DiscussDetailFragment? = null

    override fun initData() {
    }

    override fun initView() {
        if (fragment == null) {
            // Missing extras become an empty Bundle, so newInstance always gets a non-null one.
            fragment = DiscussDetailFragment
                .newInstance(
                    intent.extras ?: Bundle()
                )
            fragment?.let {
                if (!it.isAdded) {
                    // commitNow runs the transaction synchronously, so the fragment is attached
                    // before initView returns.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(mViewBinding.container.id, it)
                        .commitNow()
                }
            }
        }
    }

    override fun initVM() {
    }

    override fun initClick() {
    }
}
