/*
 * Ignores the new config value, even null, and signals true on the sns_update_comment_config bus
 * channel so listeners learn of the change.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsSystemConfigBean

class SnsConfigObserver : Observer<SnsSystemConfigBean?> {

    override fun onChanged(value: SnsSystemConfigBean?) {
        // postValue can be called from any thread and delivers on the main thread.
        LiveDataBus.instance.getLiveData("sns_update_comment_config").postValue(true)
    }
}
