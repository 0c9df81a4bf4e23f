/*
 * Factory function object that yields a new MutableLiveData for setting data, with no value set,
 * on every invoke.
 */
package com.brivarex.fintechapp.journey.mine

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.mine.beans.MineSettingData

object MineSettingLiveDataInit : () -> MutableLiveData<MineSettingData> {
    override fun invoke(): MutableLiveData<MineSettingData> {
        return MutableLiveData()
    }
}
