/*
 * Creates a new, empty MutableLiveData for grow-up detail responses on every invoke, so each
 * caller gets its own holder.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.GrowUpDetailRsp

internal object GrowUpDetailLiveDataInitializer : () -> MutableLiveData<GrowUpDetailRsp> {
    override fun invoke() = MutableLiveData<GrowUpDetailRsp>()
}
