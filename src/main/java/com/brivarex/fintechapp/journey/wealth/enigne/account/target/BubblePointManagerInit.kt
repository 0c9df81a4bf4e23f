/*
 * Factory function that builds a new BonusBubblePresenter on every call rather than sharing one
 * instance.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter

object BubblePointManagerInit : () -> BonusBubblePresenter {
    override fun invoke(): BonusBubblePresenter = BonusBubblePresenter()
}
