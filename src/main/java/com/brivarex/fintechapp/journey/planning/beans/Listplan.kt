/*
 * One planning step read from JSON, whose actiontype code is passed to the adapter's click
 * listener.
 */
package com.brivarex.fintechapp.journey.planning.beans

import com.google.gson.annotations.SerializedName

data class Listplan(
    @SerializedName("title") var title:String,
    @SerializedName("subtitle") var subtitle:String,
    @SerializedName("actiontitle") var actiontitle:String,
    @SerializedName("actiontype") var actiontype:Int
)
