/*
 * Mutable holder of nullable asset id, name and income text, plus mostFlag defaulting false.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class BoAccountIncomeLost(

    var assetId:String? = null,

    var assetName: String? = null,

    var assetIncome:String? = null,

    var mostFlag:Boolean = false
)
