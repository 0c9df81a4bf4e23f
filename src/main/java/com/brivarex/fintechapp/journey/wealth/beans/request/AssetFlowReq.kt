/*
 * Plain mutable holder for an asset id, type codes and paging numbers; parentOperationType starts
 * at 1.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class AssetFlowReq(

    var assetId :String?=null,

    var ledgerType:Int = 0,



    var parentOperationType :Int =1,

    var investType :Int =0,


    var pageNum :Int = 0,

    var pageSize :Int =0



)
