/*
 * Holds the asset-detail edit activity as an AccountActionSheet.ActionListener, with that activity
 * reference as its only state.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.wealth.view.AccountActionSheet

class AccountActionSheetListenerImpl internal constructor(
        private val activity: NewBankEditAssetDetailActivity
    ) : AccountActionSheet.ActionListener
