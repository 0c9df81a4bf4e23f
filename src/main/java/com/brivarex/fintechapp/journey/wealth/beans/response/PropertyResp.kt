/*
 * Mutable holder pairing AssetCategory items with a FourMoneyHomeCard; not a data class, so no
 * generated equals or copy.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory

import java.util.ArrayList

class PropertyResp(
    var investAsset: ArrayList<AssetCategory>,
    var fourMoneyHomeCard: FourMoneyHomeCard
    )
