/*
 * Holds two mutable lists, of house-property and rest-home entries, each defaulting to null when
 * omitted.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MyCollectToolResp(
    var myFavorHousePropertyResponses : List<MyFavorHousePropertyResponse>?=null,
    var myFavorRestHomeResponses : List<MyFavorRestHomeResponses>?=null
)
