/*
 * Counts down from countdown to 1 in the time label, one step per second, in a coroutine that
 * lifecycleScope cancels when the fragment is destroyed.
 */
package com.brivarex.fintechapp.journey.account.fragments.auth

import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.account.viewmodels.AuthViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.databinding.FragmentFirstAsyncBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AsyncFirstFragment : BaseFragment<AuthViewModel, FragmentFirstAsyncBinding>() {

    override fun initVM() {
        // Shows the remaining seconds and ticks down once per second
        lifecycleScope.launch {
            // With countdown at 10 the label shows 10s down to 1s, then stays at 1s because the
            // loop ends once countdown reaches 0.
            while (countdown > 0) {
                mViewBinding.tvTime.text = "${countdown}s"
                countdown--
                delay(1000)
            }
        }
    }

    /**
     * The loop in initVM decrements this to 0.
     */
    var countdown = 10
    override fun initView() {

    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun lazyLoadData() {

    }
}
