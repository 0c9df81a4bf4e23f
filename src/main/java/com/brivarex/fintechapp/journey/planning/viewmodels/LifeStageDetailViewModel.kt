/*
 * Reads the bundled lifestage.json asset as text and parses it with Gson into a list of
 * LifeStageInfo. A TypeToken keeps the generic list type that erasure would otherwise lose. Each
 * call reads and parses the file again.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import app.util.AssetReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.planning.beans.LifeStageInfo

class LifeStageDetailViewModel : BaseViewModel() {

    fun loadLifeStages(): List<LifeStageInfo> {
        val lifeStageJson =
            AssetReader.readAssetText("lifestage.json", AppContextHolder.getApp())
        // 解析 JSON
        val listType = object : TypeToken<List<LifeStageInfo>>() {}.type
        // Malformed JSON makes fromJson throw; nothing here catches it, so it reaches the caller.
        val lifeStages = Gson().fromJson<List<LifeStageInfo>>(lifeStageJson, listType)
        return lifeStages
    }
}
