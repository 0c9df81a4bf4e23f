/*
 * Inflates FragmentWatchLiveV2Binding from a LayoutInflater with no parent view, for use where a
 * function from LayoutInflater to binding is expected.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import android.view.LayoutInflater

import com.brivarex.fintechapp.journey.databinding.FragmentWatchLiveV2Binding

/** 创建 FragmentWatchLiveV2Binding 的 inflate 函数 */
internal object WatchLiveBindingInflater : (LayoutInflater) -> FragmentWatchLiveV2Binding {
  override fun invoke(layoutInflater: LayoutInflater): FragmentWatchLiveV2Binding {
    return FragmentWatchLiveV2Binding.inflate(layoutInflater)
  }
}
