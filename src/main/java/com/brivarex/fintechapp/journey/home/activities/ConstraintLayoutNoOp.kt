/*
 * Supplies a ConstraintLayout callback that does nothing, for places that need a handler but no
 * action.
 */
package com.brivarex.fintechapp.journey.home.activities

import androidx.constraintlayout.widget.ConstraintLayout

internal object ConstraintLayoutNoOp : (ConstraintLayout) -> Unit {
    override fun invoke(layout: ConstraintLayout) {
        // Click is intentionally ignored
    }
}
