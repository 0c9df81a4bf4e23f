/*
 * Hosts one InteractivePlazaFragment in the common container layout and passes the launch extras
 * to it as arguments, including the serialized page type. start converts a raw string to a
 * PageType through toPageType before putting it in the Intent, so the extra it writes is always a
 * PageType.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseBindActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class InteractivePlazaActivity :
    Hilt_InteractivePlazaActivity<BaseViewModel, ActivityCommonBaseBinding>() {

    private var fragment: InteractivePlazaFragment? = null


    override fun initVM() {

    }

    override fun initClick() {

    }

    override fun initView() {
        // The let block runs only while fragment is null, so a repeated initView call reuses the
        // existing fragment instead of adding another.
        fragment ?: InteractivePlazaFragment().let {
            // Falls back to an empty Bundle so the fragment's arguments are never null.
            it.arguments = intent.extras ?: Bundle()
            fragment = it
            if (!it.isAdded) {
                supportFragmentManager.beginTransaction()
                    .replace(mViewBinding.container.id, it)
                    .commitNow()
            }
        }
    }

    override fun initData() {

    }

    /**
     * Serializable so instances can be put into an Intent as an extra.
     */
    sealed class PageType private constructor(val type: String) : Serializable {
        object PageAll : PageType("all")
        object PagePk : PageType("pk")
    }


    companion object {
        private const val BUNDLE_PAGE_TYPE = "BUNDLE_PAGE_TYPE"

        fun start(context: Context, pageType: String?) {
            val intent = Intent(context, InteractivePlazaActivity::class.java)
            intent.putExtra(BUNDLE_PAGE_TYPE, toPageType(pageType))
            context.startActivity(intent)
        }

        /**
         * Only "pk" gives PagePk; null, "all" or any other string, such as "PK", gives PageAll.
         */
        fun toPageType(pageType: String?): PageType {
            return when (pageType) {
                PageType.PagePk.type -> PageType.PagePk
                else -> PageType.PageAll
            }
        }

    }

}
