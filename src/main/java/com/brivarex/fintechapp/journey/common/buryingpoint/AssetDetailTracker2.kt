package com.brivarex.fintechapp.journey.common.buryingpoint

/** The asset-detail tracker that some callers import under this name: it is [BuryingPointTracker]. */
typealias AssetDetailTracker2 = BuryingPointTracker
