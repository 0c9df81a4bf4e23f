/*
 * Hosts PublishIdeaFragment in the shared container layout and hands it the launch intent's extras
 * as arguments. Launcher.start builds that intent with the discuss id, the optional IdeaBean and
 * the optional from_type.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseSimpleActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublishIdeaActivity : Hilt_PublishIdeaActivity<BaseViewModel, ActivityCommonBaseBinding>() {
    private var fragment: PublishIdeaFragment? = null
    override fun initView() {
        // The null check means at most one fragment is created per activity instance, even if
        // initView runs again. If newInstance returns null, nothing is shown.
        if (fragment == null) {
            // Missing extras become an empty Bundle, so the fragment always receives arguments.
            val args: Bundle = intent.extras?:Bundle()
            PublishIdeaFragment.newInstance(args)?.let {
                fragment = it
                if (!it.isAdded) {
                    // commitNow attaches the fragment synchronously, so it is added before
                    // initView returns.
                    supportFragmentManager.beginTransaction()
                        .replace(mViewBinding.container.id, it)
                        .commitNow()
                }
            }
        }
    }

    override fun initVM() {
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    companion object Launcher{
        /**
         * Writes discess_info under the key "discuss_info". The fragment reads these extras
         * through the arguments Bundle.
         */
        fun start(context: Context, discess_info: Long, idea_info: IdeaBean?=null,from_type:String?=null){
            var intent = Intent(context,PublishIdeaActivity::class.java)
            intent.putExtra("discuss_info",discess_info)
            intent.putExtra("idea_info",idea_info)
            // from_type is added only when non-null, so a missing key means no source type was
            // given.
            if(from_type!=null){
                intent.putExtra("from_type",from_type)
            }
            context.startActivity(intent)
        }
    }


}
