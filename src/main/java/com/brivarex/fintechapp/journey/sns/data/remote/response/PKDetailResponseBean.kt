/*
 * Wraps a single mutable, non-null PKInfoBean under pkInfo.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean

data class PKDetailResponseBean(
    var pkInfo:PKInfoBean
)
