package com.brivarex.fintechapp.journey.home.engine

import android.os.Bundle
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.FragmentHomeNewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_HomeFragment base, so this annotation is required for the class to
 * compile.
 *
 * The Hilt wrapper of the home tab: its layout is an empty container, and its content is the
 * home page itself, [com.brivarex.fintechapp.journey.home.fragments.HomeFragment], added once as
 * a child fragment.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeNewBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
    }

    override fun initData() {
        super.initData()
        val container = mBinding.root
        // The layout's root has no id: its layout id is stable across restores, and no view id
        // takes values of the layout type, so it names the container.
        if (container.id == View.NO_ID) container.id = R.layout.fragment_home_new
        // After a restore the child fragment manager brings the content back by itself.
        if (childFragmentManager.findFragmentByTag(CONTENT_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(container.id, com.brivarex.fintechapp.journey.home.fragments.HomeFragment(), CONTENT_TAG)
                .commit()
        }
    }

    companion object {
        private const val CONTENT_TAG = "home_content"
    }
}
