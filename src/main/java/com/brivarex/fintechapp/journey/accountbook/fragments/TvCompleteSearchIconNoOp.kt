/*
 * Icon click handler whose invocation has no effect; one shared instance serves every caller.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import androidx.appcompat.widget.AppCompatImageView

object TvCompleteSearchIconNoOp:Function1<AppCompatImageView,Unit> {
    override fun invoke(view: AppCompatImageView) {

    }
}
