package com.brivarex.fintechapp.journey.wealth.view

import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomAssociationTargetBinding

/**
 * Adds nothing to BaseSheet. The base is built with null and 0.
 */
class AssociationTargetSheet protected constructor() : BaseSheet<BottomAssociationTargetBinding>(null, 0)
