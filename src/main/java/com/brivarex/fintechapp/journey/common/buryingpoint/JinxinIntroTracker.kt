package com.brivarex.fintechapp.journey.common.buryingpoint

/** The fund-house zone tracker that the home screens import under this name: it is [InstitutionZoneTracker]. */
typealias JinxinIntroTracker = InstitutionZoneTracker
