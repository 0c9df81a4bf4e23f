/*
 * Wraps a list of SnsBannerBean entries as one list item model.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import com.brivarex.fintechapp.journey.sns.data.bean.idea.SnsBannerBean

data class BindBannerItemModel(val bannerData: List<SnsBannerBean>)
