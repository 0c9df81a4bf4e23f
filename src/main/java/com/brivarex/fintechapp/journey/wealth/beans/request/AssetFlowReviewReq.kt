/*
 * Mutable holder whose four fields all start null, so unset stays distinct from zero.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class AssetFlowReviewReq(

    var assetFlowId :String?=null,

    var tradeDiscipline : Int?=null,

    var tradeScore:Int? = null,

    var tradeIdea:String?= null

)
