package com.brivarex.fintechapp.journey.wealth.adapters

/**
 * The target (tag) an [AccountAssetsAdapter] lists the asset types of: its deletes are sent for
 * [targetId] until setQueryParams gives another one.
 */
data class TargetQuery(val targetId: String? = null)
