/*
 * Data class whose generated equals, hashCode, copy and toString use all eight mutable properties,
 * each defaulted so an instance can be built with no arguments.
 */
package com.brivarex.fintechapp.journey.insurance.beans

/**
 * accountType starts at 3 rather than 0.
 */
data class WealthAccountTopInfo(var accountId: String? = null,
                                var accountType: Int = 3,
                                var accountName: String? = null,
                                var topFlag: Boolean = false,
                                var balance: String? = null,
                                var relateAssetFlag: Boolean = false,
                                var assetCount: Int = 0,
                                var targetId: String? = null)
