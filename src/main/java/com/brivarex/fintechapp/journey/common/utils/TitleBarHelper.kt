package com.brivarex.fintechapp.journey.common.utils

/** The asset-page helper that callers import under this name: it is [AssetUtils]. */
typealias TitleBarHelper = AssetUtils
