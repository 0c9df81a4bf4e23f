package com.brivarex.fintechapp.journey.home.engine

import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_HomeFragment base, so this annotation is required for the class to
 * compile.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
    }

    override fun initData() {
        super.initData()
    }
}
