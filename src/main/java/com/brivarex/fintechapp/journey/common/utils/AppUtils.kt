package com.brivarex.fintechapp.journey.common.utils

/** The asset-screen helpers that callers import under this name: they are [AssetUtils]. */
typealias AppUtils = AssetUtils
