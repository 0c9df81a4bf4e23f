package com.brivarex.fintechapp.journey.planning.beans

import com.google.gson.annotations.SerializedName

data class LifeStageInfo(
    @SerializedName("life_stage") var lifeStage: Int,
    @SerializedName("life_stage_name") var lifeStageName: String,
    @SerializedName("todo") var todotag:ArrayList<String> = arrayListOf(),
    @SerializedName("profile") var profile: Profile,
)
