package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import java.util.Date

class MyClassicsHeader : ClassicsHeader {
    constructor(context: Context) : super(context)


    /**
     * Sets the shown text from last_refresh and DateUtils.formatChatTime.
     */
    override fun setLastUpdateTime(time: Date): ClassicsHeader {
        mLastTime = time
        mLastUpdateText.text =
            String.format(resources.getString(R.string.last_refresh), DateUtils.formatChatTime(time))//修改下拉刷新上次更新时间的显示样式
        // Skipped in the layout editor preview and when mShared is null; otherwise time.time is
        // written under KEY_LAST_UPDATE_TIME.
        if (mShared != null && !isInEditMode) {
            mShared.edit().putLong(KEY_LAST_UPDATE_TIME, time.time).apply()
        }
        return this
    }
}
