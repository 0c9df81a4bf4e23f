/*
 * A bottom sheet showing the association-target layout through BaseSheet; it adds no behavior, and
 * its protected constructor can't be called from outside the class.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomAssociationTargetBinding

class AssociationTargetSheet protected constructor(ctx: Context) : BaseSheet<BottomAssociationTargetBinding>(ctx, 0)
