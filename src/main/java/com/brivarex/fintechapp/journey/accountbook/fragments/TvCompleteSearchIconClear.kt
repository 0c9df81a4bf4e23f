/*
 * Icon click handler that empties the bank-assets fragment's autocomplete text; the clicked view
 * itself is ignored.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import androidx.appcompat.widget.AppCompatImageView

class TvCompleteSearchIconClear(private var fragment:BankAssetsFragment):Function1<AppCompatImageView,Unit> {
    override fun invoke(view: AppCompatImageView) {
        fragment.mViewBinding.tvCompleteAuto.setText("")
    }
}
