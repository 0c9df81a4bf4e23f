/*
 * Lets NewFundAssetEditActivity receive actions from an AccountActionSheet through its listener
 * interface.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.wealth.view.AccountActionSheet

class ActionSheetCallback(
    private val activity: NewFundAssetEditActivity
) : AccountActionSheet.ActionListener
